package base;

import androidx.appcompat.app.AppCompatActivity;

/** The activity the practice-exam screens share. */
public class BaseActivity extends AppCompatActivity {
}

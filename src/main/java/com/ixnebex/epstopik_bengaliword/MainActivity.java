/*
 * Only sets the layout that holds HomeFragment; the home cards and the update checks live in that
 * fragment.
 */
package com.ixnebex.epstopik_bengaliword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: its layout holds HomeFragment. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

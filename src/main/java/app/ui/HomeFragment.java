/*
 * Builds the home screen and runs the app-update checks. Four cards each start one section's
 * activity. Update checks go through J2.e_2 with a HomeResultCallback: kind 1 when the fragment is
 * created and kind 0 on each resume. updateLauncher is registered as a field initializer, so it
 * exists before the fragment is created, as registerForActivityResult requires, and its results
 * also go to a kind-0 HomeResultCallback. onUpdateDownloaded only shows a long toast.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ixnebex.epstopik_bengaliword.DialogSection.WordBuilderActivity;
import com.ixnebex.epstopik_bengaliword.GrammarMainActivity;
import com.ixnebex.epstopik_bengaliword.HangulActivity;
import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;
import com.ixnebex.epstopik_bengaliword.R;

/** The home: four entries to the app's sections, and the check for an app update. */
public class HomeFragment extends Fragment {
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeResultCallback(this, 0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An available update starts the flow.
        J2.e_2.a(new HomeResultCallback(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // entries and screens are parallel arrays: card i opens screens[i], so both must keep the
        // same order and length, since the loop runs over entries.length only.
        int[] entries = {R.id.examCard, R.id.wordBuilderCard, R.id.grammarCard, R.id.hangulCard};
        Class<?>[] screens = {ExamPHomeActivity.class, WordBuilderActivity.class, GrammarMainActivity.class, HangulActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Copied into a local so each lambda captures its own iteration's class;
            // requireContext is called at click time, while the fragment is attached.
            Class<?> screen = screens[i];
            view.findViewById(entries[i]).setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A downloaded update is announced; one in progress resumes.
        J2.e_2.a(new HomeResultCallback(this, 0));
    }

    public void onUpdateDownloaded() {
        Toast.makeText(requireContext(), "An update has been downloaded. Restart the app to install it.", Toast.LENGTH_LONG).show();
    }
}

/*
 * Lists letters and speaks a tapped one through a single TextToSpeech engine held in a static
 * field. Subclasses change only speechTexts and kind in their constructor.
 */
package speech;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixnebex.epstopik_bengaliword.R;

import java.util.Locale;

import app.ui.ItemClickListener;

/** The Hangul vowels; a tapped row is spoken in Korean by the one shared engine. */
public class TextSpeechFragment extends Fragment {
    /**
     * Static so both Hangul pages share one engine; it is built on the application context, so it
     * holds no reference to a fragment or activity.
     */
    public static TextToSpeech textToSpeech;
    public String[] speechTexts = {"아", "야", "어", "여", "오", "요", "우", "유", "으", "이"};
    // The ItemClickListener kind this list is joined to.
    public int kind = 6;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created only for the first view; the Korean locale is set only if initialisation reports
        // SUCCESS.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(requireContext().getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.KOREAN);
                }
            });
        }
        ListView list = (ListView) inflater.inflate(R.layout.fragment_speech, container, false);
        list.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.item_letter, speechTexts));
        // kind is read here, after any subclass constructor has already set it.
        list.setOnItemClickListener(new ItemClickListener(this, kind));
        return list;
    }
}

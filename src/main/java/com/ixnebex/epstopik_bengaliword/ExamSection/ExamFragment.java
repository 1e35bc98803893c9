/*
 * Runs a timed multiple-choice exam inside a fragment. onCreateView binds the views, may start an
 * ad request, and classifies the active network. Unless the network is 2G or absent, it fetches
 * the question array from the static questionUrl with Volley. ExamFragmentDataCallback fills
 * questions, starts the timer and calls showQuestion. The navigation listeners move currentIndex
 * and keep rightCount, wrongCount and userResponses, calling showQuestion at each step. After the
 * last question, or when the timer ends, openResult puts the counts, responses and question list
 * into a ResultFragment that replaces this one.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import com.ixnebex.epstopik_bengaliword.MyApplication;
import com.ixnebex.epstopik_bengaliword.R;

import app.ui.InterstitialLoadListener;
import dialogs.DialogButtonListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ExamFragment extends Fragment
{

    /**
     * Static, so it is shared by every instance and keeps the last URL read from an activity's
     * extras.
     */
    public static String questionUrl;
    public View rootView;
    public MyApplication app;
    public r1.a_2 interstitialAd;
    public TextView questionCountText;
    public TextView timerText;
    public TextView questionView;
    public TextView questionTextView;
    public ImageView questionImage;
    public ProgressBar progressBar;
    public RadioGroup optionGroup;
    public RadioButton option1;
    public RadioButton option2;
    public RadioButton option3;
    public RadioButton option4;
    public AppCompatButton nextButton;
    public AppCompatButton previousButton;
    public long startTime;
    public CountDownTimer timer;
    /**
     * Stays -1 until the question list arrives; the data callback then sets it to 0, and the
     * listeners move it one step at a time.
     */
    public int currentIndex = -1;
    /**
     * The Next listener subtracts an earlier answer's score before adding the new one, so each
     * question adds to rightCount or wrongCount at most once.
     */
    public int rightCount = 0;
    public int wrongCount = 0;
    /**
     * Raw map keyed by question index; it reaches the result screen as
     * QUESTION_ANSWERED_CORRECTLY.
     */
    public final HashMap answeredCorrectly = new HashMap<>();
    /**
     * Maps the question index (a boxed Integer) to the text of the chosen option, not to its name;
     * showQuestion turns that text back into a radio button.
     */
    public final HashMap userResponses = new HashMap<>();
    /**
     * Holds ExamModel entries in the order of the server's array.
     */
    public final ArrayList questions = new ArrayList<>();

    public final void showDataError()
    {
        // The builder needs a context, and requireContext would throw on a detached fragment, so
        // only a log line is written then.
        if (isAdded())
        {
            Context context = requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Data is not coming!");
            builder.setMessage("Please check your internet or Try again later");
            builder.setPositiveButton("OK", new DialogButtonListener(4));
            builder.setCancelable(true);
            builder.show();
        } else
        {
            Log.e("ExamFragment", "Fragment is not attached to a context.");
        }
    }

    public final void openResult()
    {
        // startTime is set when the questions arrive, so the taken time is counted from then, in
        // milliseconds.
        long takenTime = System.currentTimeMillis() - startTime;
        Fragment resultFragment = new ResultFragment();
        Bundle bundle = new Bundle();
        ArrayList questions = this.questions;
        // Skipped is every question not scored: with 20 questions, 12 right and 5 wrong, answered
        // is 17 and skipped is 3.
        bundle.putInt("skipped", questions.size() - (rightCount + wrongCount));
        bundle.putInt("answered", rightCount + wrongCount);
        bundle.putInt("right", rightCount);
        bundle.putLong("takenTime", takenTime);
        bundle.putInt("wrong", wrongCount);
        bundle.putSerializable("USER_RESPONSES", userResponses);
        bundle.putSerializable("QUESTION_ANSWERED_CORRECTLY", answeredCorrectly);
        bundle.putParcelableArrayList("QUESTION_List", questions);
        resultFragment.setArguments(bundle);
        FragmentManager manager = getParentFragmentManager();
        // After the state has been saved, a plain commit throws IllegalStateException.
        // commitAllowingStateLoss() is used then. The result screen is never
        // added to the back stack.
        if (!manager.isStateSaved())
        {
            manager.beginTransaction().replace(R.id.root, resultFragment).commit();
        } else
        {
            manager.beginTransaction().replace(R.id.root, resultFragment).commitAllowingStateLoss();
        }
    }

    public final void showQuestion()
    {
        // Precondition: currentIndex lies in 0..size-1; the callers check that bound before
        // calling.
        ExamModel model = (ExamModel)questions.get(currentIndex);
        int size = questions.size();
        // Shows a 1-based position, so index 4 of 20 questions reads 5/20.
        questionCountText.setText("Question \n" + (currentIndex + 1) + "/" + size);
        String contentType = model.getContentType();
        // An image question loads its question string as a URL with Picasso; a content type other
        // than image or text leaves the visibility of both views as it was.
        if (contentType != null && contentType.equals("image"))
        {
            questionView.setVisibility(View.GONE);
            questionImage.setVisibility(View.VISIBLE);
            String question = model.getQuestion();
            Picasso.get().load(question).into(questionImage);
        } else
        if (contentType != null && contentType.equals("text"))
        {
            questionView.setVisibility(View.VISIBLE);
            questionImage.setVisibility(View.GONE);
            questionView.setText(model.getQuestion());
        }
        questionTextView.setText(model.getQuestionText());
        option1.setText(model.getOption1());
        option2.setText(model.getOption2());
        option3.setText(model.getOption3());
        option4.setText(model.getOption4());
        // Clearing first keeps the previous question's choice from showing on this one.
        optionGroup.clearCheck();
        // userResponses holds the chosen option's text; it is turned into that option's name.
        String response = "Option" + (1 + java.util.Arrays.asList(model.getOption1(), model.getOption2(), model.getOption3(), model.getOption4()).indexOf(userResponses.get(currentIndex)));
        if (response != null)
        {
            // With no stored response, indexOf gives -1, so the name is Option0 and the default
            // branch returns with nothing checked; a stored text equal to option 3 gives Option3.
            switch (response)
            {
            case "Option1":
                option1.setChecked(true);
                break;

            case "Option2":
                option2.setChecked(true);
                break;

            case "Option3":
                option3.setChecked(true);
                break;

            case "Option4":
                option4.setChecked(true);
                break;

            default:
                return;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int i = 0;
        // Inflated without attaching; the fragment manager adds the view to the container.
        rootView = inflater.inflate(R.layout.fragment_exam, container, false);
        MyApplication application = MyApplication.instance;
        app = application;
        // MyApplication.instance may be null, so the request runs only when the instance exists
        // and showAds is set; the outcome goes to an InterstitialLoadListener bound to this
        // fragment.
        if (application != null && application.showAds)
        {
            W0.e_2 requestBuilder = new W0.e_2();
            g1.e_2 request = new g1.e_2(requestBuilder);
            r1.a_2.a(requireContext(), getResources().getString(R.string.Interstitial_ad_unit_id), request, new InterstitialLoadListener(this, 12));
        }
        questionCountText = rootView.findViewById(R.id.questionCountText);
        RelativeLayout layout = rootView.findViewById(R.id.questionLayout);
        progressBar = rootView.findViewById(R.id.progressBar);
        questionImage = rootView.findViewById(R.id.questionImage);
        questionView = rootView.findViewById(R.id.questionView);
        questionTextView = rootView.findViewById(R.id.questionTextView);
        optionGroup = rootView.findViewById(R.id.optionGroup);
        option1 = rootView.findViewById(R.id.option1);
        option2 = rootView.findViewById(R.id.option2);
        option3 = rootView.findViewById(R.id.option3);
        option4 = rootView.findViewById(R.id.option4);
        nextButton = rootView.findViewById(R.id.nextButton);
        previousButton = rootView.findViewById(R.id.previousButton);
        timerText = rootView.findViewById(R.id.timerText);
        // The URL comes from the hosting activity's intent, not from the fragment's arguments.
        BaseBundle extras = requireActivity().getIntent().getExtras();
        if (extras != null)
        {
            ExamFragment.questionUrl = extras.getString("QUESTION_URL");
        } else
        {
            Toast.makeText(requireContext(), "No question URL provided", Toast.LENGTH_SHORT).show();
            // finish does not stop this method; the rest of the setup still runs.
            requireActivity().finish();
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Classify the connection by network type and mobile subtype
        String networkType;
        // A missing or disconnected network counts as No Connection. Type 0 is split by subtype
        // into generation labels, type 1 is Wi-Fi, and any other type is also No Connection.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
        {
            int type = activeNetworkInfo.getType();
            int subtype = activeNetworkInfo.getSubtype();
            if (type == 0)
            {
                // Subtype codes are grouped into 2G, 3G, 4G and 5G. A code not listed, such as 0,
                // gives Unknown Mobile Network, which still loads questions.
                switch (subtype)
                {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    networkType = "2G";
                    break;

                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 14:
                case 15:
                    networkType = "3G";
                    break;

                case 13:
                    networkType = "4G";
                    break;

                case 20:
                    networkType = "5G";
                    break;

                default:
                    networkType = "Unknown Mobile Network";
                    break;
                }
            } else
            if (type == 1)
            {
                networkType = "Wi-Fi";
            } else
            {
                networkType = "No Connection";
            }
        } else
        {
            networkType = "No Connection";
        }
        // Only 2G and No Connection block loading; Wi-Fi, 3G, 4G, 5G and unknown mobile all reach
        // the request.
        if (networkType.equals("2G"))
        {
            if (isAdded())
            {
                Toast.makeText(requireContext(), "Your network is" + networkType + ". Please Try again later", Toast.LENGTH_SHORT).show();
            }
        } else
        if (!networkType.equals("No Connection"))
        {
            String url = ExamFragment.questionUrl;
            if (url != null && !url.isEmpty())
            {
                // One callback object serves as both the success and the error listener of this
                // GET request for a JSON array; Volley delivers both replies on the main thread.
                JsonArrayRequest request = new JsonArrayRequest(ExamFragment.questionUrl, new ExamFragmentDataCallback(this), new ExamFragmentDataCallback(this));
                // A new request queue is created each time the view is created.
                Volley.newRequestQueue(requireContext()).add(request);
            } else
            if (isAdded())
            {
                Toast.makeText(requireContext(), "Please stay connected. We are solving very soon", Toast.LENGTH_SHORT).show();
            }
            for (; i < questions.size(); i++)
            {
                answeredCorrectly.put(i, Boolean.FALSE);
            }
        } else
        {
            Toast.makeText(requireContext(), "No network connection. Please Try again later", Toast.LENGTH_SHORT).show();
        }
        // The listeners are set even when no request was made; with an empty list, both buttons
        // show the data error dialog.
        nextButton.setOnClickListener(new ExamFragmentNavListener(this, 0));
        previousButton.setOnClickListener(new ExamFragmentNavListener(this, 1));
        return rootView;
    }

    @Override
    public final void onDestroy()
    {
        // Cancelling stops onTick and onFinish, so the timer cannot update views or open the
        // result after the fragment is destroyed.
        CountDownTimer timer = this.timer;
        if (timer != null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }
}

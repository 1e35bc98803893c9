/*
 * Runs a timed multiple-choice quiz: onCreate reads QUESTION_URL and SetName from the intent,
 * starts QuizCountDownTimer and fetches a JSON array with Volley, handing success and failure to
 * ExamPracticeDataCallback. Questions live in questions as maps read by keys such as question,
 * questionText, contentType, option1 to option4 and answer, and questionStatusList holds one
 * status string per question at the same index. Option rows feed ExamPracticeOptionListener and
 * the skip and submit buttons feed ExamPracticeNavListener. checkAnswer grades at most once per
 * shown question, guarded by answered, which showQuestion clears; openResult hands the tallies to
 * ResultActivity.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import app.ui.InterstitialLoadListener;

import ads.AdCounter;
import dialogs.DialogButtonListener;

import com.ixnebex.epstopik_bengaliword.MyApplication;
import com.ixnebex.epstopik_bengaliword.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ExamPracticeActivity extends AppCompatActivity {
    public g1.g adView;
    public r1.a_2 interstitialAd;
    /**
     * True once the shown question has been graded; checkAnswer ignores further taps until
     * showQuestion sets it back to false.
     */
    public boolean answered = false;

    public HashMap unusedMap;
    public CountDownTimer timer;
    public MyApplication app;
    public int currentIndex = 0;
    public TextView questionCounterText, titleText, questionText, questionTextOrImage, option1Text, option2Text, option3Text, option4Text;
    public LinearLayout option1Layout, option2Layout, option3Layout, option4Layout;
    /**
     * These tallies only grow on the first grading of a question; see checkAnswer.
     */
    public int rightCount = 0, wrongCount = 0;

    public final ArrayList questions = new ArrayList<>();
    /**
     * Parallel to questions: checkAnswer reads the entry at the current index and overwrites it
     * with "right" or "wrong", and the tallies only move when it was "unanswered" or "skipped"
     * before.
     */
    public final ArrayList questionStatusList = new ArrayList<>();
    /**
     * Static, so every instance shares one value and it stays set for the life of the process.
     */
    public static String questionUrl;
    public ProgressBar progressBar;
    public ImageView questionImage;
    public AppCompatButton submitButton, skipButton;
    public String setName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_exam_practics);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.card_color_exam));
        this.questionCounterText = findViewById(R.id.questionCounterText);
        this.titleText = findViewById(R.id.titleText);
        this.questionText = findViewById(R.id.questionText);
        this.questionTextOrImage = findViewById(R.id.questionTextOrImage);
        this.option1Text = findViewById(R.id.option1Text);
        this.option2Text = findViewById(R.id.option2Text);
        this.option3Text = findViewById(R.id.option3Text);
        this.option4Text = findViewById(R.id.option4Text);
        this.option1Layout = findViewById(R.id.option1_layout);
        this.option2Layout = findViewById(R.id.option2_layout);
        this.option3Layout = findViewById(R.id.option3_layout);
        this.option4Layout = findViewById(R.id.option4_layout);
        this.progressBar = findViewById(R.id.progressBar);
        this.questionImage = findViewById(R.id.questionImage);
        this.submitButton = findViewById(R.id.submitButton);
        this.skipButton = findViewById(R.id.skipButton);
        FrameLayout adContainer = findViewById(R.id.adBackgroundContainer);
        this.app = MyApplication.instance;
        // The banner and the interstitial request are only set up when app exists and showAds is
        // on; otherwise the container is hidden.
        if (app != null && app.showAds) {
            adContainer.setVisibility(View.VISIBLE);
            if (this.adView != null) {
                this.adView.a();
            }

            this.adView = new g1.g(this);
            this.adView.setAdUnitId(this.getResources().getString(R.string.banner_ad_unit_id));
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            // Same width rule as ExamActivity: window bounds on API 30 and later, display pixels
            // before, then divided by density to get dp.
            int screenWidth = Build.VERSION.SDK_INT >= 30
                    ? getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().width()
                    : widthPixels;
            this.adView.setAdSize(g1.f_2.a(this, (int) (screenWidth / displayMetrics.density)));
            adContainer.removeAllViews();
            adContainer.addView(adView);
            W0.e_2 bannerParams = new W0.e_2();
            g1.e_2 bannerRequest = new g1.e_2(bannerParams);
            this.adView.b(bannerRequest);
            // loadQuestions only makes the interstitial request; the questions themselves are
            // fetched further down.
            this.loadQuestions();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // The timer starts before the intent is checked, so it runs even when the screen is about
        // to finish; onDestroy cancels it.
        this.timer = new QuizCountDownTimer(this, 1).start();
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            questionUrl = extras.getString("QUESTION_URL");
            this.setName = extras.getString("SetName");
        } else {
            Toast.makeText(this, "No question URL provided", Toast.LENGTH_SHORT).show();
            // finish does not end onCreate, so the URL check and listener setup below still run.
            this.finish();
        }

        // A missing or empty URL only shows a message; no request is made, so nothing reaches
        // ExamPracticeDataCallback.
        if (questionUrl == null || questionUrl.isEmpty()) {
            Toast.makeText(this, "Please stay connected. We are solving very soon", Toast.LENGTH_SHORT).show();
        } else {
            // One callback object is the success listener and a second one the error listener;
            // Volley.newRequestQueue builds a new queue on each call.
            JsonArrayRequest request = new JsonArrayRequest(questionUrl, new ExamPracticeDataCallback(this), new ExamPracticeDataCallback(this));
            Volley.newRequestQueue(this).add(request);
        }

        // Each option row gets its own listener, numbered 0 to 3 in row order.
        this.option1Layout.setOnClickListener(new ExamPracticeOptionListener(this, 0));
        this.option2Layout.setOnClickListener(new ExamPracticeOptionListener(this, 1));
        this.option3Layout.setOnClickListener(new ExamPracticeOptionListener(this, 2));
        this.option4Layout.setOnClickListener(new ExamPracticeOptionListener(this, 3));

        this.skipButton.setOnClickListener(new ExamPracticeNavListener(this, 0));
        this.submitButton.setOnClickListener(new ExamPracticeNavListener(this, 1));
    }

    // Marks the chosen option and, on a wrong choice, also highlights the correct one.
    public static void checkAnswer(ExamPracticeActivity activity, LinearLayout layout, String selectedAnswer, TextView selectedTextView) {
        ArrayList questions = activity.questions;
        // Grading passes three gates: an empty list opens the data error dialog, an already graded
        // question is ignored, and an out-of-range index or a map without answer is only logged,
        // leaving answered false.
        if (questions.isEmpty()) {
            activity.showDataError();
        } else if (!activity.answered) {
            int index = activity.currentIndex;
            if (index >= 0 && index < questions.size()) {
                HashMap question = (HashMap) questions.get(activity.currentIndex);
                if (question != null && question.containsKey("answer")) {
                    String answer = (String) question.get("answer");
                    ArrayList statusList = activity.questionStatusList;
                    // The status is read before it is overwritten, so only a first grading moves
                    // the tallies: a question first answered wrong adds 1 to wrongCount and
                    // becomes "wrong", and answering it right on a later visit sets "right" while
                    // both tallies stay as they were. The list must have an entry at currentIndex.
                    String status = (String) statusList.get(activity.currentIndex);
                    // Plain string equality decides correctness, so the option text must match
                    // answer exactly, including case and spacing.
                    if (selectedAnswer.equals(answer)) {
                        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.right_option));
                        selectedTextView.setTextColor(ContextCompat.getColor(activity, R.color.white_text));
                        if (status.equals("unanswered") || status.equals("skipped")) {
                            activity.rightCount++;
                        }
                        statusList.set(activity.currentIndex, "right");
                    } else {
                        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.wrong_option));
                        selectedTextView.setTextColor(ContextCompat.getColor(activity, R.color.white_text));
                        if (status.equals("unanswered") || status.equals("skipped")) {
                            activity.wrongCount++;
                        }
                        statusList.set(activity.currentIndex, "wrong");
                        // The correct option is found by comparing each option's text with answer
                        // in order 1 to 4; the first match is coloured, and if none matches, only
                        // the wrong choice is marked.
                        if (activity.option1Text.getText().toString().equals(answer)) {
                            activity.option1Layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.right_option));
                            activity.option1Text.setTextColor(activity.getColor(R.color.white_text));
                        } else if (activity.option2Text.getText().toString().equals(answer)) {
                            activity.option2Text.setTextColor(activity.getColor(R.color.white_text));
                            activity.option2Layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.right_option));
                        } else if (activity.option3Text.getText().toString().equals(answer)) {
                            activity.option3Text.setTextColor(activity.getColor(R.color.white_text));
                            activity.option3Layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.right_option));
                        } else if (activity.option4Text.getText().toString().equals(answer)) {
                            activity.option4Text.setTextColor(activity.getColor(R.color.white_text));
                            activity.option4Layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.right_option));
                        }
                    }

                    // Set only after a valid question was graded, so logged failures leave the
                    // question open to another tap.
                    activity.answered = true;
                } else {
                    Log.e("QuizActivity", "Invalid question data at position: " + activity.currentIndex);
                }
            } else {
                Log.e("QuizActivity", "Invalid position: " + activity.currentIndex);
            }
        }
    }

    /**
     * Makes a request with the Interstitial_ad_unit_id resource and reports through
     * InterstitialLoadListener with code 13; onCreate calls it only when ads are on.
     */
    public final void loadQuestions() {
        W0.e_2 requestParams = new W0.e_2();
        g1.e_2 adRequest = new g1.e_2(requestParams);
        r1.a_2.a(this, this.getString(R.string.Interstitial_ad_unit_id), adRequest, new InterstitialLoadListener(this, 13));
    }

    public final void showDataError() {
        // Showing a dialog on a finishing or destroyed activity fails, so the dialog is skipped
        // then; it cannot be cancelled by back or outside taps, and its OK button uses
        // DialogButtonListener with code 4.
        if (!this.isFinishing() && !this.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Data is not Coming !");
            builder.setMessage("Please check your internet or Try again later");
            builder.setPositiveButton("OK", new DialogButtonListener(4));
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Passes right, wrong, the question count, SetName and the status list to ResultActivity, then
     * finishes so going back from the results does not return to this quiz.
     */
    public final void openResult() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("right", rightCount);
        intent.putExtra("wrong", wrongCount);
        intent.putExtra("totalQuestion", questions.size());
        intent.putExtra("SetName", setName);
        intent.putStringArrayListExtra("questionStatusList", questionStatusList);
        this.startActivity(intent);
        this.finish();
    }

    public final void showQuestion() {
        // currentIndex must point into a non-empty questions list; there is no bounds check here.
        HashMap question = (HashMap) this.questions.get(this.currentIndex);
        int total = this.questions.size();
        // The counter is 1-based: index 0 of 20 questions shows "1/20".
        this.questionCounterText.setText(this.currentIndex + 1 + "/" + total);
        String contentType = (String) question.get("contentType");
        // A contentType containing "image" loads the URL held in question with Picasso, an exact
        // "text" shows the question as text, and any other or missing value leaves both views as
        // the previous question set them.
        if (contentType != null && contentType.contains("image")) {
            this.questionTextOrImage.setVisibility(View.GONE);
            this.questionImage.setVisibility(View.VISIBLE);
            String imageUrl = (String) question.get("question");
            Picasso.get().load(imageUrl).into(this.questionImage);
        } else if (contentType != null && contentType.equals("text")) {
            this.questionTextOrImage.setVisibility(View.VISIBLE);
            this.questionImage.setVisibility(View.GONE);
            this.questionTextOrImage.setText((CharSequence) question.get("question"));
        }

        // Map values are cast to CharSequence, so they must be strings or null.
        this.questionText.setText((CharSequence) question.get("questionText"));
        this.option1Text.setText((CharSequence) question.get("option1"));
        this.option2Text.setText((CharSequence) question.get("option2"));
        this.option3Text.setText((CharSequence) question.get("option3"));
        this.option4Text.setText((CharSequence) question.get("option4"));
        // Backgrounds and text colours are reset because checkAnswer recolours the chosen and
        // correct rows, and the same views serve every question.
        this.option1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_option));
        this.option2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_option));
        this.option3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_option));
        this.option4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_option));
        this.option1Text.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        this.option2Text.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        this.option3Text.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        this.option4Text.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        // Clearing answered reopens grading for the new question.
        this.answered = false;
    }

    @Override
    public final void onBackPressed() {
        // Same back-press rule as ExamActivity with the shared AdCounter.count: with
        // interstitialAd set, the fifth press resets the count and hands off to
        // ExamPracticeAdCallback instead of leaving.
        if (this.app.showAds && AdCounter.count >= 4) {
            r1.a_2 ad = this.interstitialAd;
            if (ad != null) {
                AdCounter.count = 0;
                ad.c(this);
                this.interstitialAd.b(new ExamPracticeAdCallback(this, 1));
                return;
            }
        }

        if (this.app.showAds && this.interstitialAd != null) {
            ++AdCounter.count;
        }

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops the timer's callbacks from reaching the destroyed activity.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (this.adView != null) {
            g1.i_2 banner = this.adView;
            banner.a();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.adView != null) {
            g1.i_2 banner = this.adView;
            banner.c();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            g1.i_2 banner = this.adView;
            banner.d();
        }
    }
}

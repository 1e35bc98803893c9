/*
 * Builds the practice exam home screen: an auto-sliding banner pager above six cards whose taps go
 * to QuestionTimer with codes 0 to 5. onCreate binds the cards and pager, attaches BannerAdapter
 * and the circle indicator, posts BannerSlideRunnable on a main-thread Handler after 3 s and
 * registers BannerPageChangeListener. onDestroy removes that pending runnable from the same
 * handler.
 */
package com.ixnebex.epstopik_bengaliword.PracticeExamSection;

import banner.BannerSlideRunnable;

import androidx.core.content.ContextCompat;

import ui.BannerAdapter;

import exam.QuestionTimer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.ixnebex.epstopik_bengaliword.R;

import base.BaseActivity;

import pager.BannerPageChangeListener;

import java.util.Arrays;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public class ExamPHomeActivity extends BaseActivity {


    /**
     * The pager and the indicator are bound together, so the indicator follows the pager's current
     * page.
     */
    public ViewPager2 bannerPager;
    public CircleIndicator3 bannerIndicator;
    public int bannerPosition = 0;
    /**
     * The handler and the runnable are fields so that onDestroy can cancel the exact instance that
     * was posted.
     */
    public Handler handler;
    public BannerSlideRunnable slideRunnable;

    public List<String> bannerUrls;
    public CircularRevealCardView cardOne,cardTwo,cardThree,cardFour,cardFive,cardSix;
    public final String resultUrl ="https://www.exam-questions.example/question%20file/rosidset1.php";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_home_layout);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));

        cardOne =findViewById(R.id.ubtcard);
        cardTwo =findViewById(R.id.chapterCard);
        cardThree =findViewById(R.id.binkhancard);
        cardFour =findViewById(R.id.photocard);
        cardFive =findViewById(R.id.graphcard);
        cardSix =findViewById(R.id.rosidcard);

        bannerPager = findViewById(R.id.bannerImagePager);
        bannerIndicator = findViewById(R.id.indicator);

        // Arrays.asList gives a fixed-size list, so adding or removing entries throws, while set()
        // is allowed.
        bannerUrls = Arrays.asList(
                "https://www.exam-questions.example/chapter_photo/ch6/q3.png",
                "https://www.exam-questions.example/question_photo/set11/question1.png",
                "https://www.exam-questions.example/chapter_photo/ch30/q1.png",
                "https://www.exam-questions.example/question_photo/set11/question10.png",
                "https://www.exam-questions.example/chapter_photo/ch15/q3.png",
                "https://www.exam-questions.example/chapter_photo/ch15/q1.png"
        );
        BannerAdapter bannerAdapter=new BannerAdapter(this,1);
        bannerPager.setAdapter(bannerAdapter);
        //Set up indicator with ViewPager2
        bannerIndicator.setViewPager(bannerPager);

        // Initialize handler and banner slide runnable
        handler = new Handler(Looper.getMainLooper());
        // Created with this activity and code 16. Because the handler uses the main looper, the
        // runnable executes on the UI thread, where pager views may be changed.
        slideRunnable = new BannerSlideRunnable(this, 16);

        // Post the banner runnable after a delay
        handler.postDelayed(slideRunnable, 3000);

        // Register a page change listener on the banner pager
        bannerPager.registerOnPageChangeCallback(new BannerPageChangeListener(this,2));



        // Codes run 0 to 5 in the order the cards were bound above, so swapping these lines
        // changes which code each card sends.
        cardOne.setOnClickListener(new QuestionTimer(this,0));
        cardTwo.setOnClickListener(new QuestionTimer(this,1));
        cardThree.setOnClickListener(new QuestionTimer(this,2));
        cardFour.setOnClickListener(new QuestionTimer(this,3));
        cardFive.setOnClickListener(new QuestionTimer(this,4));
        cardSix.setOnClickListener(new QuestionTimer(this,5));

    }

    @Override
    public final void onDestroy() {
        // The slide runnable posts itself again every 3 s; stop it with the screen.
        handler.removeCallbacks(slideRunnable);
        super.onDestroy();
    }
}

/*
 * Hosts ExamFragment in R.id.root and, when the app's showAds flag is on, places adView in the ad
 * container and requests an interstitial through InterstitialLoadListener. The adView's a, c and d
 * calls are tied to onDestroy, onPause and onResume. Back presses share the static AdCounter.count
 * with other screens: once it reaches 4 and interstitialAd is set, the next press resets the count
 * and hands off to interstitialAd with AdDismissCallback instead of leaving, and performBack lets
 * outside code run the default back step later.
 */
package com.ixnebex.epstopik_bengaliword.ExamSection;

import app.ui.AdDismissCallback;
import app.ui.BannerAdListener;
import app.ui.InterstitialLoadListener;

import ads.AdCounter;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnebex.epstopik_bengaliword.MyApplication;
import com.ixnebex.epstopik_bengaliword.R;

public class ExamActivity extends AppCompatActivity {
    public static final int REQUEST_CODE;
    public MyApplication app;
    public g1.g adView;
    public r1.a_2 interstitialAd;

    static {
        REQUEST_CODE = 0;
    }

    // Runs the default back handling from outside the activity.
    public static void performBack(ExamActivity activity) {
        // super.onBackPressed can only be called from inside the class, so the private helper does
        // it; this path skips the ad check in onBackPressed.
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.card_color_exam));
        FrameLayout adContainer = findViewById(R.id.adBackgroundContainer);
        this.app = MyApplication.instance;
        // app comes from the static MyApplication.instance and is dereferenced at once, so it must
        // be set before this activity starts.
        if (app.showAds) {
            adContainer.setVisibility(View.VISIBLE);
            if (this.adView != null) {
                this.adView.a();
            }

            this.adView = new g1.g(this);
            this.adView.setAdUnitId(this.getResources().getString(R.string.banner_ad_unit_id));
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            // Width in pixels comes from the current window bounds on API 30 and later and from
            // the display metrics before that; dividing by density gives dp, e.g. 1080 px at
            // density 2.75 gives 392 after the int cast.
            int screenWidth = Build.VERSION.SDK_INT >= 30
                    ? getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().width()
                    : widthPixels;
            this.adView.setAdSize(g1.f_2.a(this, (int) (screenWidth / displayMetrics.density)));
            // The container is emptied first so only the new adView sits in it.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            W0.e_2 bannerParams = new W0.e_2();
            g1.e_2 bannerRequest = new g1.e_2(bannerParams);
            this.adView.setAdListener(new BannerAdListener(10));
            this.adView.b(bannerRequest);
            W0.e_2 interstitialParams = new W0.e_2();
            g1.e_2 interstitialRequest = new g1.e_2(interstitialParams);
            r1.a_2.a(this, this.getString(R.string.Interstitial_ad_unit_id), interstitialRequest, new InterstitialLoadListener(this, 11));
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // After a rotation or restore, the fragment manager brings back the screen that was shown.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.root, new ExamFragment());
            transaction.commit();
        }
    }

    @Override
    public final void onBackPressed() {
        // Worked count: with interstitialAd set, back presses one to four each add 1 and leave
        // normally; the fifth finds the count at 4, resets it to 0 and returns without
        // super.onBackPressed, so the screen stays open at that point.
        if (this.app.showAds && AdCounter.count >= 4) {
            r1.a_2 ad = this.interstitialAd;
            if (ad != null) {
                AdCounter.count = 0;
                ad.c(this);
                this.interstitialAd.b(new AdDismissCallback(this, 12));
                return;
            }
        }

        // The counter only advances when ads are on and interstitialAd is set, so presses without
        // one do not bring the next handoff closer.
        if (this.app.showAds && this.interstitialAd != null) {
            ++AdCounter.count;
        }

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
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

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

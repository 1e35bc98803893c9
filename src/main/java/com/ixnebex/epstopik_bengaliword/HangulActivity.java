/*
 * Shows the Hangul letters on two swipeable pages, vowels in TextSpeechFragment and consonants in
 * ItemSpeechFragment, with a tab row above them. The tabs are added by hand rather than linked to
 * the pager. HangulTabListener is given the activity, whose public viewPager field it can reach.
 */
package com.ixnebex.epstopik_bengaliword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.HangulTabListener;
import speech.ItemSpeechFragment;
import speech.TextSpeechFragment;

/** Hangul letters in two tabs, vowels and consonants; a tapped letter is spoken. */
public class HangulActivity extends AppCompatActivity {
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hangul);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 is the vowels and any other position builds the consonants; a new
                // fragment is created each time the adapter asks.
                return position == 0 ? new TextSpeechFragment() : new ItemSpeechFragment();
            }

            @Override
            public int getItemCount() {
                // Must match the two tabs added below.
                return 2;
            }
        });
        TabLayout tabs = findViewById(R.id.tabLayout);
        // Tab order follows page order: tab 0, Vowels, belongs to page 0.
        tabs.addTab(tabs.newTab().setText("Vowels"));
        tabs.addTab(tabs.newTab().setText("Consonants"));
        tabs.addOnTabSelectedListener(new HangulTabListener(this));
    }
}

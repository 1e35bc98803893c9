package com.ixnebex.epstopik_bengaliword;

import android.app.Application;

/** The application; the exam screens read the ads switch from its instance. */
public class MyApplication extends Application {
    public static MyApplication instance;
    public boolean showAds = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

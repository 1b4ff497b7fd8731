/*
 * onSplashStop runs once, 1000 ms after onCreate, on the main looper.
 */
package com.sum.lihuo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the Wsdk SDK's splash: one solid colour for a second, then onSplashStop(). */
public abstract class WanSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, 1000);
    }

    public abstract void onSplashStop();
}

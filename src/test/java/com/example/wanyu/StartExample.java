/*
 * Walks the start flow by hand: splash, then GameActivity built from the splash's Intent, then SDK
 * init and a login typed as player1, with logs printed to the console.
 */
package com.example.wanyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.game.GameActivity;
import com.norriria.usrcck.Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start (README), playing the host; the test command leaves it out. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Sends android.util.Log output to standard output, so the callback lines can be seen.
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent opened = shadowOf(splash).getNextStartedActivity();
        System.out.println("opened: " + opened.getComponent().getClassName());

        // Building with the opened Intent gives GameActivity the same extras the splash set.
        Activity game = Robolectric.buildActivity(GameActivity.class, opened).setup().get();
        Manager manager = new Manager();
        manager.onActivityCreate(game);
        manager.initSDK(game);
        manager.login();
        // login shows a dialog, so the latest one is the login prompt.
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(login).getView()).setText("player1");
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted, so the login result is logged before the method ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

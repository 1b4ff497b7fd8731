/*
 * Each reply goes straight to the listener field set by the matching setter, so the setters must
 * run before init, login, pay or the exit dialog. login keeps a user with a random UUID token and
 * a Unix-seconds time until LoginOut clears it, and the lifecycle methods only log one line each
 * under TAG.
 */
package com.sum.lihuo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.EditText;

import com.sum.lihuo.domain.PayInfor;
import com.sum.lihuo.domain.RoleInfo;
import com.sum.lihuo.domain.UserInfo;

import java.util.UUID;

/** Stand-in for the Wsdk SDK, a sign-in and billing service: plain dialogs; pay answers unpaid. */
public class WsdkManger {
    private static final String TAG = "WsdkManger";
    private static WsdkManger instance;

    private final Activity activity;
    private UserInfo user;
    public RoleInfo roleInfo;
    public PayInfor payInfor;
    public LoginLinstener loginLinstener;
    public PayLinstener payLinstener;
    public InitLinstener initLinstener;
    public LoginOutLinstener loginOutLinstener;
    public SwitchUserLinstener switchUserLinstener;
    public ExitLinstener exitLinstener;

    private WsdkManger(Activity activity) {
        this.activity = activity;
    }

    // One per activity: a new activity starts with nobody signed in.
    public static synchronized WsdkManger getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new WsdkManger(activity);
        }
        return instance;
    }

    public void onCreate(Activity activity) {
    }

    public void init(Activity activity) {
        initLinstener.onSuccess();
    }

    public void login(Activity activity) {
        EditText name = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Login").setView(name)
                .setPositiveButton("OK", (d, w) -> {
                    String username = name.getText().toString().trim();
                    if (username.isEmpty()) {
                        loginLinstener.onFailed("empty user name");
                        return;
                    }
                    user = new UserInfo(username, UUID.randomUUID().toString(),
                            String.valueOf(System.currentTimeMillis() / 1000));
                    loginLinstener.onSuccess(user);
                })
                .setNegativeButton("Cancel", (d, w) -> loginLinstener.onFailed("login cancel"))
                .show();
    }

    public void LoginOut(Activity activity) {
        if (user == null) {
            loginOutLinstener.onFailed();
        } else {
            user = null;
            loginOutLinstener.onSuccess();
        }
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void pay(Activity activity, PayInfor infor) {
        payInfor = infor;
        new AlertDialog.Builder(activity).setTitle("Pay")
                .setMessage(infor.goodsName + " " + infor.amount)
                .setPositiveButton("Pay", (d, w) -> payLinstener.onFailed("unpaid"))
                .setNegativeButton("Cancel", (d, w) -> payLinstener.onCancel("pay cancel"))
                .show();
    }

    public int showExitDialod(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Exit the game?")
                .setPositiveButton("Exit", (d, w) -> exitLinstener.onSuccess())
                .setNegativeButton("Cancel", (d, w) -> exitLinstener.onFailed())
                .show();
        // Returns 0 at once, before either button is pressed.
        return 0;
    }

    public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent"); }
    public void onConfigurationChanged(Configuration c) { Log.i(TAG, "onConfigurationChanged"); }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode);
    }

    public void setLoginLinstener(LoginLinstener l) { loginLinstener = l; }
    public void setPayLinstener(PayLinstener l) { payLinstener = l; }
    public void setInitLinstener(InitLinstener l) { initLinstener = l; }
    public void setLoginOutLinstener(LoginOutLinstener l) { loginOutLinstener = l; }
    public void setSwitchUserLinstener(SwitchUserLinstener l) { switchUserLinstener = l; }
    public void setExitLinstener(ExitLinstener l) { exitLinstener = l; }

    public interface LoginLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed(String msg);
    }

    public interface PayLinstener {
        void onSuccess(String msg);

        void onCancel(String msg);

        void onFailed(String msg);
    }

    public interface InitLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface LoginOutLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface SwitchUserLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed();
    }

    public interface ExitLinstener {
        void onSuccess();

        void onFailed();
    }
}

/*
 * Subclasses report results through the protected on-methods, which here each write one info line
 * under TAG; newError formats code and message as "code msg". updateRole and onActivityCreate only
 * store their argument in the protected fields.
 */
package com.norriria.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

/** Stand-in for the host's proxy framework, which drives Manager: it logs each result under TAG. */
public abstract class ThirdProxyManager {
    public static final String TAG = "ThirdProxyManager";

    protected Activity mActivity;
    protected ProxyRole mProxyRole;

    public abstract boolean protocol();

    public abstract void initSDK(Context context);

    public abstract void login();

    public abstract void logout();

    public abstract void switchAccount();

    public void updateRole(ProxyRole proxyRole) {
        mProxyRole = proxyRole;
    }

    public abstract void pay(ProxyRole proxyRole, ProxyPay proxyPay);

    public abstract boolean exit();

    public abstract void showFloat(boolean isshow);

    public abstract void attachBaseContext(Application application, Context base);

    public void onAppCreate(Application application) { }

    public abstract void onConfigurationChanged(Application application, Configuration newConfig);

    public abstract void onTerminate(Application application);

    public void onActivityCreate(Activity activity) {
        mActivity = activity;
    }

    public abstract void onActivityRestart();

    public abstract void onActivityStart();

    public abstract void onActivityPause();

    public abstract void onActivityResume();

    public abstract void onActivityStop();

    public void onActivityDestroy() { }

    public void onNewIntent(Intent intent) { }

    public void onActivityConfigurationChanged(Configuration newConfig) { }

    public void onWindowFocusChanged(boolean hasFocus) { }

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                    int[] grantResults);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    protected String newError(int code, String msg) {
        return code + " " + msg;
    }

    protected void onProtocol(boolean agree) {
        Log.i(TAG, "onProtocol " + agree);
    }

    protected void onInit(boolean ok, String error) {
        Log.i(TAG, "onInit " + ok + " " + error);
    }

    protected void onLogin(boolean ok, ProxyLoginInfo info, String error) {
        Log.i(TAG, "onLogin " + ok + " " + info + " " + error);
    }

    protected void onLogout(boolean ok, String error) {
        Log.i(TAG, "onLogout " + ok + " " + error);
    }

    protected void onUpdateRole(boolean ok, ProxyRole role, String error) {
        Log.i(TAG, "onUpdateRole " + ok + " " + role.getRoleid() + " " + error);
    }

    protected void onPay(boolean ok, String orderId, String error) {
        Log.i(TAG, "onPay " + ok + " " + orderId + " " + error);
    }
}

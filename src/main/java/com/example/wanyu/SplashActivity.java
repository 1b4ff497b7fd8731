/*
 * When the splash ends, reads the asset bst_channel.json, starts the activity whose class name is
 * stored under bst_main_activity, then finishes the splash; any failure is only printed and the
 * splash stays open.
 */
package com.example.wanyu;

import android.content.Intent;
import android.util.Log;

import com.norriria.usrcck.util.AssetsUtils;
import com.sum.lihuo.WanSplashActivity;

import org.json.JSONObject;

public class SplashActivity extends WanSplashActivity {

    @Override
    public void onSplashStop() {
        try {
            String json = AssetsUtils.readAssetsString(this, "bst_channel.json");
            JSONObject jsonObject = new JSONObject(json);
            // optString returns an empty string for a missing key, so Class.forName then throws
            // and the catch below handles it.
            String activity = jsonObject.optString("bst_main_activity");
            Log.e("SDK 接口日志", "activity :" + activity);
            this.startActivity(new Intent(this, Class.forName(activity)));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

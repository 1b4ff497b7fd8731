/*
 * Robolectric tests that drive Manager through the host-facing calls and check the last line
 * logged under ThirdProxyManager.TAG, plus what reaches WsdkManger. Each test gets a new
 * GameActivity and Manager with onActivityCreate already called. Dialogs are answered by clicking
 * the latest AlertDialog and idling the main looper.
 */
package com.norriria.usrcck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.EditText;

import com.example.game.GameActivity;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.norriria.proxy.ThirdProxyManager;
import com.sum.lihuo.WsdkManger;
import com.sum.lihuo.domain.PayInfor;
import com.sum.lihuo.domain.RoleInfo;
import com.sum.lihuo.domain.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own activity and therefore its
     * own WsdkManger.
     */
    private final Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final Manager manager = new Manager();

    {
        manager.onActivityCreate(activity);
    }

    private WsdkManger init() {
        manager.initSDK(activity);
        // getInstance keeps one instance per activity, so this is the one Manager set up.
        return WsdkManger.getInstance(activity);
    }

    private static String result() {
        List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag(ThirdProxyManager.TAG);
        // Only the newest line counts; with nothing logged under the tag, get(-1) throws.
        return results.get(results.size() - 1).msg;
    }

    private static void click(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling runs whatever the button handler posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The login dialog's view is just an EditText, so the cast reaches the name field.
     */
    private static void typeLogin(String name) {
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
        click(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void protocolIsAcceptedAtOnce() {
        assertTrue(manager.protocol());
        assertEquals("onProtocol true", result());
    }

    @Test
    public void initReportsSuccess() {
        init();
        // The error part reads as newError(1, "init success"): code, space, message.
        assertEquals("onInit true 1 init success", result());
    }

    @Test
    public void loginReportsTheUserWithGameIdOrFails() throws Exception {
        WsdkManger sdk = init();
        manager.login();
        typeLogin("alice");
        String login = result();
        assertTrue(login, login.startsWith("onLogin true alice {"));
        // Splitting on spaces yields onLogin, true, alice, then the ext JSON at index 3, provided
        // the JSON contains no space.
        JSONObject ext = new JSONObject(login.split(" ")[3]);
        assertEquals("1001", ext.getString("gameid"));
        assertFalse(ext.getString("token").isEmpty() || ext.getString("logintime").isEmpty());

        manager.login();
        typeLogin("");
        assertEquals("onLogin false null 0 empty user name", result());

        // Calls the success listener directly with a null user, expected to surface as a login
        // error.
        sdk.loginLinstener.onSuccess(null);
        assertEquals("onLogin false null 0 login error", result());
    }

    @Test
    public void logoutNeedsASignedInUser() {
        init();
        manager.logout();
        // With nobody signed in, logout fails; the empty message leaves "0" plus a trailing space.
        assertEquals("onLogout false 0 ", result());

        manager.login();
        typeLogin("alice");
        manager.logout();
        assertEquals("onLogout true 1 ", result());
    }

    @Test
    public void switchAccountLogsInAgainWithoutLogout() {
        init();
        manager.login();
        typeLogin("alice");
        manager.switchAccount();
        typeLogin("bob");

        assertTrue(result().startsWith("onLogin true bob {"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ThirdProxyManager.TAG)) {
            // Every line under the tag is checked, so no onLogout may appear at any point.
            assertFalse(item.msg, item.msg.startsWith("onLogout"));
        }
    }

    @Test
    public void userSwitchedInTheSdkIsReportedByTheNextLoginOnce() {
        init().switchUserLinstener.onSuccess(new UserInfo("carol", "t1", "1700000000"));
        assertEquals("onLogout true 1 ", result());

        manager.login();
        // No dialog has been shown in this test, so null proves carol was reported without a
        // prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(result().startsWith("onLogin true carol {"));

        manager.login();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateRoleHandsTheRoleToTheSdk() {
        WsdkManger sdk = init();
        ProxyRole role = new ProxyRole();
        role.roleid = "r1";
        role.servername = "s1";
        manager.updateRole(role);

        assertEquals("onUpdateRole true r1 1 update role success", result());
        RoleInfo info = sdk.roleInfo;
        assertEquals("r1 s1 ", info.roleId + " " + info.serverName + " " + info.partyRoleId);
        // Creation time is Unix seconds, accepted within one second.
        assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(info.roleCreateTime), 1);
    }

    @Test
    public void payReportsEachResultForTheOrder() {
        WsdkManger sdk = init();
        ProxyPay pay = new ProxyPay();
        pay.fx_order_id = "o1";
        pay.order_amount = 6;
        pay.goods_name = "gems";
        // A description of "null", like the empty one below, is expected to become goods_name.
        pay.goods_desc = "null";
        manager.pay(new ProxyRole(), pay);
        PayInfor infor = sdk.payInfor;
        assertEquals("6 1 o1 gems",
                infor.amount + " " + infor.count + " " + infor.cpOrderID + " " + infor.goodsdesc);
        click(AlertDialog.BUTTON_POSITIVE);
        // The Pay button answers onFailed("unpaid"); Manager is expected to report its own text.
        assertEquals("onPay false o1 0 pay failed", result());

        pay.goods_desc = "";
        manager.pay(new ProxyRole(), pay);
        assertEquals("gems", sdk.payInfor.goodsdesc);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("onPay false o1 0 pay cancel", result());

        // Success comes only from calling the listener directly, since the dialog never reports
        // it.
        sdk.payLinstener.onSuccess("paid");
        assertEquals("onPay true o1 1 pay success", result());
    }

    @Test
    public void exitShowsTheDialogAndCancelKeepsTheGame() {
        init();
        assertTrue(manager.exit());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesTheSdkOnlyAfterInit() {
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                init();
            }
            manager.onActivityRestart();
            manager.onActivityStart();
            manager.onActivityPause();
            manager.onActivityResume();
            manager.onActivityStop();
            manager.onActivityDestroy();
            manager.onNewIntent(new Intent());
            manager.onActivityConfigurationChanged(new Configuration());
            manager.onRequestPermissionsResult(1, new String[0], new int[0]);
            manager.onActivityResult(2, 0, null);
            // Counts accumulate: 0 after the first pass proves nothing reached WsdkManger before
            // init, 10 after the second means each of the ten calls logged once.
            assertEquals(i * 10, ShadowLog.getLogsForTag("WsdkManger").size());
        }
    }
}

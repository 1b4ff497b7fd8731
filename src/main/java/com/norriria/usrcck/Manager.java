/*
 * Maps the base proxy manager's calls (init, login, logout, account switch, role update, pay, exit
 * and lifecycle) onto a WsdkManger instance, and turns that SDK's listener callbacks into the base
 * class's onInit, onLogin, onLogout and onPay reports. initSDK must run first, because it creates
 * the instance, registers every listener and starts init; login, logout, pay and exit use
 * wsdkManger with no null check. Two flags carry state between calls: isSwitchingAccount makes the
 * next logout callback open a new login, and isUserSwitched makes the next login() report a user
 * saved by the switch-user callback. The latest pay request is kept so that the pay callbacks can
 * report its order id.
 */
package com.norriria.usrcck;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.norriria.proxy.ProxyLoginInfo;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.norriria.proxy.ThirdProxyManager;
import com.norriria.usrcck.units.BstConfig;
import com.sum.lihuo.WsdkManger;
import com.sum.lihuo.domain.PayInfor;
import com.sum.lihuo.domain.RoleInfo;
import com.sum.lihuo.domain.UserInfo;

import org.json.JSONObject;

public class Manager extends ThirdProxyManager {
    private static final String TAG = "btsdkThird";

    /**
     * Assigned only in initSDK and null before it runs.
     */
    private WsdkManger wsdkManger;

    /**
     * Set to true only by the init-success callback.
     */
    private boolean isInit;
    /**
     * Set by switchAccount and cleared by the logout-success callback, which then opens the SDK
     * login instead of reporting a logout.
     */
    private boolean isSwitchingAccount;
    /**
     * Set together with mUserInfo by the switch-user callback; login() clears it on first use, so
     * the saved user is reported only once.
     */
    private boolean isUserSwitched;
    private UserInfo mUserInfo;

    /**
     * Replaced by each pay() call, so every pay callback reports the order id of the most recent
     * request.
     */
    private ProxyPay mProxyPay;

    /**
     * Reports acceptance through onProtocol(true) right away and returns true; this code shows no
     * agreement dialog.
     */
    @Override
    public boolean protocol() {
        onProtocol(true);
        return true;
    }

    /**
     * The context parameter is not used, since every SDK call takes mActivity. All listeners are
     * registered before wsdkManger.init at the end, so even an immediate init result has a
     * listener to reach.
     */
    @Override
    public void initSDK(Context context) {
        wsdkManger = WsdkManger.getInstance(mActivity);
        wsdkManger.onCreate(mActivity);

        wsdkManger.setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                doLogin(userInfo);
            }

            @Override
            public void onFailed(String msg) {
                // Login failures use code 0 and pass on the SDK's message; successes go through
                // doLogin.
                onLogin(false, null, newError(0, msg));
            }
        });
        wsdkManger.setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String msg) {
                // Success reports code 1, while cancel and failure report code 0; all three report
                // mProxyPay's fx_order_id.
                onPay(true, mProxyPay.getFx_order_id(), newError(1, "pay success"));
            }

            @Override
            public void onCancel(String msg) {
                onPay(false, mProxyPay.getFx_order_id(), newError(0, "pay cancel"));
            }

            @Override
            public void onFailed(String msg) {
                onPay(false, mProxyPay.getFx_order_id(), newError(0, "pay failed"));
            }
        });

        wsdkManger.setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                isInit = true;
                onInit(true, newError(1, "init success"));
            }

            @Override
            public void onFailed() {
                onInit(false, newError(0, "init failed"));
            }
        });

        wsdkManger.setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                // Logout triggered by switchAccount() goes straight to a new login
                if (isSwitchingAccount) {
                    // The flag is cleared before the new login starts, so a later ordinary logout
                    // is reported again.
                    isSwitchingAccount = false;

                    wsdkManger.login(mActivity);
                } else {
                    onLogout(true, newError(1, ""));
                }
            }

            @Override
            public void onFailed() {
                onLogout(false, newError(0, ""));
            }
        });

        wsdkManger.setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Keep the new user so the next login() reports it without showing the SDK login
                isUserSwitched = true;
                mUserInfo = userInfo;
                // The game is told the old user logged out; the saved user is handed over when the
                // game next calls login().
                onLogout(true, newError(1, ""));
            }

            @Override
            public void onFailed() {

            }
        });

        wsdkManger.setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                Log.e("sdk","退出游戏");
                // Finishes the activity and then ends the whole process with status 0.
                mActivity.finish();
                System.exit(0);
            }

            @Override
            public void onFailed() {

            }
        });

        wsdkManger.init(mActivity);
    }

    /**
     * Builds the login result from the SDK user: the uid is the username, and ext is a JSON string
     * with logintime, token and gameid, where gameid is the Wlhsdk_GameId meta value. Any
     * exception, such as a null userInfo or a JSON error, is reported as a login failure with code
     * 0.
     */
    private void doLogin(UserInfo userInfo) {
        try {
            ProxyLoginInfo proxyLoginInfo = new ProxyLoginInfo();
            proxyLoginInfo.setUid(userInfo.getUsername());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("logintime", userInfo.getLogin_time());
            jsonObject.put("token", userInfo.getToken());
            jsonObject.put("gameid", BstConfig.getStringMeta(mActivity, "Wlhsdk_GameId"));
            proxyLoginInfo.setExt(jsonObject.toString());
            Log.e(TAG, "login mActivity:" + mActivity);
            onLogin(true, proxyLoginInfo, newError(1, "login success"));
        } catch (Exception e) {
            Log.e(TAG, "login onFinish error:" + mActivity, e);
            onLogin(false, null, newError(0, "login error"));
        }
    }

    @Override
    public void login() {
        Log.e(TAG, "login yyyy mActivity:" + mActivity);
        // A user saved by the switch-user callback is reported without opening the SDK login.
        if (isUserSwitched) {
            isUserSwitched = false;

            doLogin(mUserInfo);
        } else {
            wsdkManger.login(mActivity);
        }

    }

    @Override
    public void logout() {
        // The result arrives through the logout listener registered in initSDK.
        wsdkManger.LoginOut(mActivity);
    }

    @Override
    public void switchAccount() {
        isSwitchingAccount = true;

        // isSwitchingAccount is set before LoginOut, so the logout callback sees it and starts a
        // new login.
        wsdkManger.LoginOut(mActivity);
    }

    @Override
    public void updateRole(ProxyRole _proxyRole) {
        super.updateRole(_proxyRole);
        Log.e(TAG, "updateRole -- proxyRole:" + _proxyRole.toString());
        String serverId = _proxyRole.getServerid();//区服ID
        String serverName = _proxyRole.getServername(); //服务器名称
        String userLevel = _proxyRole.getRolelevel(); //等级
        String partyName = _proxyRole.getPartyname(); //工会名称
        String vipLevel = _proxyRole.getViplevel(); // VIP等级
        String userName = _proxyRole.getRolename(); //角色名称
        String gameUserBalance = _proxyRole.getRolebalance(); //玩家游戏币余额
        String userId = _proxyRole.getRoleid(); //角色ID
        // Milliseconds divided by 1000 as a long gives whole seconds, for example 12345678 ms
        // becomes "12345".
        String createTime = System.currentTimeMillis() / 1000 + ""; //角色创建时间,秒级时间戳
        String gameRolePower = _proxyRole.getRolepower();//战力
        String partyId = _proxyRole.getPartyid();//帮派ID
        String profession = _proxyRole.getProfession(); //职业
        String professionId = _proxyRole.getProfessionid(); //职业ID

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setFriendlist("");// 用户好友关系透传
        roleInfo.setGameRoleBalance(gameUserBalance);//角色游戏余额
        roleInfo.setGameRoleGender("");//玩家性别
        roleInfo.setGameRolePower(gameRolePower);//战力
        roleInfo.setPartyId(partyId);//公会ID
        roleInfo.setPartyName(partyName);//公会名称
        roleInfo.setPartyRoleName("");//角色在帮派中的名称
        roleInfo.setRoleName(userName);//角色名称
        roleInfo.setPartyRoleId("");//角色在帮派中的ID
        roleInfo.setRoleCreateTime(createTime);//角色创建时间
        roleInfo.setProfession(profession);//职业
        roleInfo.setProfessionId(professionId);//职业ID
        roleInfo.setRoleLevel(userLevel);//角色等级
        roleInfo.setRoleId(userId);//角色ID
        roleInfo.setServerId(serverId);//服务器ID
        roleInfo.setServerName(serverName);//服务器名称
        roleInfo.setVipLevel(vipLevel);//VIP等级

        wsdkManger.setRoleInfo(roleInfo);
        onUpdateRole(true, mProxyRole, newError(1, "update role success"));
    }

    @Override
    public void pay(ProxyRole _proxyRole, ProxyPay _proxyPay) {
        Log.e(TAG, "pay -- proxyRole:" + _proxyRole.toString());
        Log.e(TAG, "pay -- proxyPay:" + _proxyPay.toString());
        mProxyPay = _proxyPay;
        String price = _proxyPay.getOrder_amount() + "";
        Log.e(TAG, "pay -- price:" + price);
        Log.e(TAG, "pay -- userId:" + _proxyRole.getRoleid());
        String goodsDes = _proxyPay.getGoods_desc();// 商品描述
        String goodsID = _proxyPay.getGoods_id(); //商品id
        String goodsName = _proxyPay.getGoods_name();//商品名称
        String count = _proxyPay.getGamecount() + ""; //商品购买数量
        String serverId = _proxyRole.getServerid();//区服ID
        String serverName = _proxyRole.getServername(); //服务器名称
        String userLevel = _proxyRole.getRolelevel(); //等级
        String partyName = _proxyRole.getPartyname(); //工会名称
        String vipLevel = _proxyRole.getViplevel(); // VIP等级
        String userName = _proxyRole.getRolename(); //角色名称
        String gameUserBalance = _proxyRole.getRolebalance(); //玩家游戏币余额
        String userId = _proxyRole.getRoleid(); //角色ID
        String partyId = _proxyRole.getPartyid();//帮派ID
        String gameRolePower = _proxyRole.getRolepower();//战力
        String profession = _proxyRole.getProfession(); //职业
        // An empty description, or the literal text "null", is replaced by the goods name, for
        // example goods_desc "null" with goods_name "Gem Pack" becomes "Gem Pack".
        if (TextUtils.isEmpty(goodsDes) || goodsDes.equals("null")) {
            goodsDes = goodsName;
        }

        PayInfor infor = new PayInfor();
        infor.setAmount(price);
        infor.setCount(1);
        infor.setCpOrderID(_proxyPay.getFx_order_id());
        infor.setExtrasParams(_proxyPay.getExtrasParams());
        infor.setGameRoleBalance(gameUserBalance);
        infor.setGoodsdesc(goodsDes);
        infor.setGoodsID(goodsID);
        infor.setGoodsName(goodsName);
        infor.setPartyName(partyName);
        infor.setRoleId(userId);
        infor.setRoleName(userName);
        infor.setServerId(serverId);
        infor.setServerName(serverName);
        infor.setUserLevel(userLevel);
        infor.setVipLevel(vipLevel);
        infor.setSign(_proxyPay.getSign());
        wsdkManger.pay(mActivity, infor);
    }

    @Override
    public boolean exit() {
        return wsdkManger.showExitDialod(mActivity) != -1;
    }

    /**
     * Floating window requests are ignored.
     */
    @Override
    public void showFloat(boolean isshow) {

    }

    /**
     * This hook and the Application hooks for configuration change and terminate do nothing here.
     */
    @Override
    public void attachBaseContext(Application application, Context base) {

    }

    @Override
    public void onAppCreate(Application application) {
        super.onAppCreate(application);
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
    }

    @Override
    public void onTerminate(Application application) {
    }


    @Override
    public void onActivityCreate(Activity activity) {
        super.onActivityCreate(activity);
    }

    @Override
    public void onActivityRestart() {
        // The null check skips forwarding when a lifecycle event arrives before initSDK has
        // created wsdkManger or while mActivity is null; the other lifecycle forwards below use
        // the same check.
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onRestart(mActivity);
        }
    }

    @Override
    public void onActivityStart() {
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onStart(mActivity);
        }
    }

    @Override
    public void onActivityPause() {
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onPause(mActivity);
        }
    }

    @Override
    public void onActivityResume() {
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onResume(mActivity);
        }
    }

    @Override
    public void onActivityStop() {
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onStop(mActivity);
        }
    }

    @Override
    public void onActivityDestroy() {
        // The base class handles destroy first, and then the SDK is told.
        super.onActivityDestroy();
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onDestroy(mActivity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityConfigurationChanged(Configuration newConfig) {
        super.onActivityConfigurationChanged(newConfig);
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Focus changes go only to the base class; the SDK is not told.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Permission results are passed to the SDK unchanged.
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onRequestPermissionsResult(requestCode,
                    permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are passed to the SDK unchanged, under the same null check.
        if (mActivity != null && wsdkManger != null) {
            wsdkManger.onActivityResult(requestCode, resultCode, data);
        }
    }
}

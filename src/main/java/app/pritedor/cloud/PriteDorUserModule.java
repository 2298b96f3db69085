/*
 * Runs a cloud-game "free login" and passes its result to the game. The constructor sets up
 * handler loopers and loads and initialises the CgSdk. `login()` or `launch()` then posts message
 * 1, and `LoginHandler` runs `loginAsync` on its own looper thread. `loginAsync` picks a
 * dispatcher by the `cgInfo` login mode and hands it `loginCallback`. Success and failure both end
 * in `notifyGameLogin`, which stores `loginRecord` and informs the `UserListener`. `cgInfo` is
 * shared state that `setCgInfo` or `launch` must fill before the queued message runs.
 */
package app.pritedor.cloud;

import app.sdk.internal.core.base.log.Logger;
import app.sdk.internal.core.module.LoginModuleBase;
import app.sdk.internal.core.module.report.LoginReporter;
import app.sdk.internal.core.module.report.LoginType;
import app.sdk.internal.core.module.user.CgReporter;
import app.sdk.internal.core.module.user.pritedor.CgGameModule;
import app.sdk.internal.core.module.user.pritedor.CgLoginModule;
import app.sdk.internal.core.module.user.pritedor.cg.CgEnvInfo;
import app.sdk.internal.core.module.user.pritedor.cg.CgEnvHelper;
import app.sdk.internal.core.module.user.pritedor.cg.CgInfo;
import app.sdk.internal.core.module.user.pritedor.cg.CgLog;
import app.sdk.internal.core.module.user.pritedor.cg.CgLoginCallback;
import app.sdk.internal.core.module.user.pritedor.cg.CgLoginDispatcher;
import app.sdk.internal.core.module.user.pritedor.cg.CgLoginModes;
import app.sdk.internal.core.module.user.pritedor.cg.CgLoginResult;
import app.sdk.internal.core.module.user.pritedor.cg.CgSdkLoader;
import app.sdk.internal.core.module.user.pritedor.cg.event.CgEventStore;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.gamematrixsdk.CgSdk;
import com.tencent.gamematrixsdk.CgSdkEvent;
import com.tencent.gamematrixsdk.msg.CloudInfo;
import com.tencent.gamematrixsdk.msg.DeviceInfo;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.WakeupRet;
import com.tencent.ysdk.shell.framework.d_2;
import com.tencent.ysdk.shell.framework.i.e_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class PriteDorUserModule extends LoginModuleBase implements CgLoginModule, CgGameModule {
    /**
     * Set by `setUserListener`; while it is null, `notifyGameLogin` still updates `loginRecord`
     * but notifies nobody.
     */
    private UserListener userListener;
    /**
     * Holds the last result stored by `notifyGameLogin`. `logout` clears it, and `getLoginRecord`
     * then rebuilds a default in its place.
     */
    private UserLoginRet loginRecord;
    private Handler loginHandler;
    private CgSdk cgSdk;
    /**
     * Set only after `cgSdk.init()` returns. If loading or init throws, it stays false and a later
     * `initCGSdk` call tries again.
     */
    private final AtomicBoolean cgInitFlag = new AtomicBoolean();
    /**
     * Starts non-null; `setCgInfo` and `launch` replace it, and either may store null.
     */
    private CgInfo cgInfo = new CgInfo();
    private CgEventStore cgEventStore = new CgEventStore();

    /**
     * Receiver passed to the `CgSdk` constructor. Cloud and device info are only logged; client
     * event strings go to `cgEventStore`.
     */
    public CgSdkEvent cgSdkEvent = new CgSdkEvent() {
        @Override
        public void onClientEvent(String eventInfo) {
            Logger.i("YSDK_CG_LOGIN", "onClientEvent event is null " + (eventInfo == null));
            try {
                // Parse and dispatch errors are caught and logged, so a malformed event string
                // never propagates back into the SDK callback.
                cgEventStore.parse(eventInfo).dispatch();
            } catch (Exception e) {
                Logger.e("YSDK_CG_LOGIN", e.getMessage());
            }
        }

        @Override
        public void onCloudInfo(CloudInfo cloudInfo) {
            Logger.i("YSDK_CG_LOGIN", "onCloudInfo cloudInfo is null " + (cloudInfo == null));
            if (cloudInfo == null) {
                return;
            }
            Logger.i("YSDK_CG_LOGIN", "onDeviceInfo: " + "deviceId= " + cloudInfo.device_id + "identity= " + cloudInfo.identity);
        }

        @Override
        public void onDeviceInfo(DeviceInfo deviceInfo) {
            Logger.i("YSDK_CG_LOGIN", "onDeviceInfo deviceInfo is null " + (deviceInfo == null));
            if (deviceInfo == null) {
                return;
            }
            Logger.i("YSDK_CG_LOGIN", "onDeviceInfo: " + "qimei= " + deviceInfo.qimei
                    + "imei= " + deviceInfo.imei
                    + "type= " + deviceInfo.type
                    + "uevent= " + deviceInfo.uevent
                    + "extra= " + deviceInfo.extra);
        }
    };

    /**
     * Given to the login dispatcher in `loginAsync`; every outcome of a dispatched login comes
     * back through these two methods.
     */
    private final CgLoginCallback loginCallback = new CgLoginCallback() {
        @Override
        public void onLoginFail(int errorCode, String errorMsg) {
            // A failure sets ret to -1 and carries the error code in flag, so the listener can
            // tell the cause.
            PriteDorRet priteDorRet = new PriteDorRet();
            priteDorRet.ret = -1;
            priteDorRet.flag = errorCode;
            priteDorRet.msg = errorMsg;
            dispatchLoginResult(PriteDorUserModule.this, priteDorRet);

            HashMap<String, String> params = new HashMap<>();
            params.put("isCloudEnv", "1");
            // The timestamp is in seconds: 1700000000123 ms divided by 1000 gives 1700000000. The
            // extra parameter marks the report as coming from the cloud environment.
            LoginReporter.report(priteDorRet.ret, "login fail", ePlatform.PriteDor.val(), priteDorRet.open_id,
                    params, System.currentTimeMillis() / 1000, true, LoginType.Default, "");
        }

        @Override
        public void onLoginSucc(CgLoginResult loginResult) {
            CgLog.w("onLoginSucc loginMode= " + loginResult.getLoginMode() + " , cgInfo= " + loginResult.getCgInfo());
            // This local shadows the field, so validity and mode come from the result's info, not
            // from the info passed to `launch`.
            CgInfo cgInfo = loginResult.getCgInfo();
            // An invalid info reuses the failure path, so the listener receives ret -1 with flag
            // 103102 and no event report is made.
            if (!CgInfo.isValid(cgInfo)) {
                onLoginFail(103102, "cgInfo is invalid");
                return;
            }

            PriteDorRet priteDorRet;
            // Only the free-login mode goes on to reportPriteDorEvent with the full result. The
            // platform mode returns early and sends no event report.
            if (CgLoginModes.isPriteDor(cgInfo.getLoginMode())) {
                priteDorRet = PriteDorRet.from(loginResult);
                Logger.i("YSDK_CG_LOGIN", "priteDorRet= " + priteDorRet.toString());
                dispatchLoginResult(PriteDorUserModule.this, priteDorRet);
            } else if (CgLoginModes.isPlatformPriteDor(cgInfo.getLoginMode())) {
                priteDorRet = new PriteDorRet();
                priteDorRet.ret = 0;
                priteDorRet.flag = 0;
                priteDorRet.msg = "platform free login succ!";
                dispatchLoginResult(PriteDorUserModule.this, priteDorRet);
                return;
            } else {
                // For an unknown mode, `onLoginFail` already notifies and reports. The ret built
                // after it only feeds the event report below, so this case yields both reports.
                Logger.e("YSDK_CG_LOGIN", "not support this login mode " + cgInfo.getLoginMode());
                onLoginFail(8004, "not support this login mode " + cgInfo.getLoginMode());
                priteDorRet = new PriteDorRet();
                priteDorRet.ret = -1;
                priteDorRet.flag = 8004;
            }

            // Reached only for the free-login mode and the unsupported-mode branch, using the
            // begin time carried by the result.
            reportPriteDorEvent(priteDorRet, loginResult.getBeginTime());
        }
    };

    /**
     * Order matters here. The base class is initialised first, then the two loopers from indices 0
     * and 1 are fetched, then the SDK is set up. SDK errors are logged rather than thrown, so
     * construction finishes even when native libraries fail to load.
     */
    public PriteDorUserModule() {
        super.init();
        CgLog.i("PriteDorUserModule init start");
        Looper loginLooper = d_2.k().a(0);
        loginHandler = new LoginHandler(loginLooper);
        Looper reportLooper = d_2.k().a(1);
        new BackgroundLoginHandler(reportLooper);

        //初始化CGSDK
        initCGSdk();
        CgLog.i("PriteDorUserModule init finish");
    }

    /**
     * Runs on the `LoginHandler` looper thread. A null `cgInfo` goes straight to `notifyGameLogin`
     * with ret 1 and flag 103102, and no dispatcher is called.
     */
    private void loginAsync() {
        CgLog.i("free login OK-loginAsync");
        final HashMap<String, String> activeParams = new HashMap<>();

        if (cgInfo == null) {
            Logger.e("YSDK_LOGIN", "cgInfo is null");
            PriteDorRet priteDorRet = new PriteDorRet();
            priteDorRet.ret = 1;
            priteDorRet.flag = 103102;
            priteDorRet.msg = "cgInfo is null";
            notifyGameLogin(priteDorRet);
        } else {
            activeParams.put("cloudLoginMode", String.valueOf(cgInfo.getLoginMode()));
            ePlatform platform = cgInfo.getPlatform();
            // The outcome is not returned here; it arrives later through `loginCallback`.
            CgLoginDispatcher.forMode(cgInfo.getLoginMode()).login(cgInfo, loginCallback);
            // The mode check is applied to the platform value. Only when it passes is the extra
            // `CgReporter` report sent.
            if (CgLoginModes.isPriteDor(platform.val())) {
                CgReporter.report(0, "1", platform);
            }
        }
    }

    /**
     * Handles only message code 1, which `login()` posts; any other code is ignored.
     */
    public class LoginHandler extends Handler {
        public LoginHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Logger.i("YSDK_LOGIN", "loginAsync");
                    runLoginAsync(PriteDorUserModule.this);
                    break;
            }
        }
    }

    /**
     * Handles only message code 2 on the looper from index 1; other codes are ignored.
     */
    public class BackgroundLoginHandler extends Handler {
        public BackgroundLoginHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    Logger.i("YSDK_LOGIN", "loginAsync in bg");
                    runLoginAsync(PriteDorUserModule.this);
                    break;
            }
        }
    }

    @Override
    public WakeupRet handleIntent(Intent intent) {
        // Wakeup intents are not supported, so callers always get null and must handle it.
        Logger.w("YSDK_DOCTOR", "Free login don't support handleIntent!");
        return null;
    }

    /**
     * 注销
     */
    @Override
    public void logout() {
        Logger.i("YSDK", "Free logout!");
        // After this, `getLoginRecord` returns a fresh default instead of the previous result.
        loginRecord = null;
    }

    /**
     * 返回安卓activity的onActivityResult
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs, and always returns false, so this module never claims an activity result as
        // handled.
        Logger.i("YSDK_LOGIN", "requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        return false;
    }

    @Override
    public void sendGameEvent(String event) {
        CgLog.i("sendGameEvent");
        // `cgSdk` stays null when the constructor failed before assigning it; in that case events
        // are dropped with a log line.
        if (cgSdk == null) {
            CgLog.i("sendGameEvent but cgSdk is null");
            return;
        }
        try {
            cgSdk.sendGameEvent(event);
            CgLog.i("sendGameEvent finish");
        } catch (Exception e) {
            CgLog.w("sendGameEvent " + e.getMessage());
        }
    }

    @Override
    public void setUserListener(UserListener listener) {
        this.userListener = listener;
    }

    // 拉
    @Override
    public void queryUserInfo(UserRelationListener listener) {
        Logger.w("YSDK_DOCTOR", "Free login don't support queryUserInfo!");
        if (listener != null) {
            // The listener is still called, with null, so a caller waiting on it gets an answer.
            listener.OnRelationNotify(null);
        }
    }

    // 拉
    @Override
    public UserLoginRet getLoginRecord() {
        Logger.i("YSDK", "Free login getLoginRecord");
        // Lazily builds a placeholder with platform 8 and every other field at its `UserLoginRet`
        // default; callers never receive null.
        if (loginRecord == null) {
            loginRecord = new UserLoginRet();
            loginRecord.platform = 8;
        }
        return loginRecord;
    }

    // 拉取上次的登录态 拉
    @Override
    public UserLoginRet getLaunchRecord() {
        Logger.w("YSDK_DOCTOR", "Free login don't support getLaunchRecord!");
        return null;
    }

    @Override
    public void setCgInfo(CgInfo info) {
        // Only stores the info and starts no login. A null stored here makes the next `loginAsync`
        // report flag 103102.
        this.cgInfo = info;
    }

    @Override
    public void launch(CgInfo info) {
        // The field must be set before `login()` posts, because `loginAsync` reads it later on the
        // login thread.
        this.cgInfo = info;
        CgLog.w("launch cgInfo= " + info);
        login();
    }

    @Override
    public void loginWithCloudRecord(UserLoginRet userDaidenRet) {
        Logger.w("YSDK_DOCTOR", "Free login don't support loginWithCloudRecord!");
    }

    /**
     * 向登录线程发送登录消息
     **/
    @Override
    public void login() {
        Logger.i("YSDK_LOGIN", "Free login OK-login");
        // Posting instead of calling `loginAsync` directly moves the login off the caller's
        // thread; `what` = 1 matches `LoginHandler`.
        Message msg = new Message();
        msg.what = 1;
        loginHandler.sendMessage(msg);
    }

    private void loadSystemLibrary(String libName) {
        try {
            // Builds the file name from the bare library name; for example, "cgsdk" becomes
            // "libcgsdk.so".
            String path = "lib" + libName + ".so";
            d_2.k().b(path);
        } catch (UnsatisfiedLinkError | Exception error) {
            CgLog.w("trySystemLoadLibrary " + error.getMessage());
        }
    }

    /**
     * First loads all four libraries by file name in a fixed order. Then it passes the bare names
     * in the same order to `e_2.b`. An error in that second pass skips the remaining names but is
     * only logged.
     */
    private void tryLoadCgSdkLib() {
        try {
            CgLog.i("tryLoadCgSdkLib");
            loadSystemLibrary("protobuf");
            loadSystemLibrary("cgsdk");
            loadSystemLibrary("cgsdk-loader");
            loadSystemLibrary("cgsdk-jni");

            e_2.b("protobuf");
            e_2.b("cgsdk");
            e_2.b("cgsdk-loader");
            e_2.b("cgsdk-jni");
            CgLog.i("tryLoadCgSdkLib finish");
        } catch (UnsatisfiedLinkError | Exception error) {
            CgLog.w("tryLoadCgSdkLib " + error.getMessage());
        }
    }

    /**
     * Order is libraries, loader, SDK construction with `cgSdkEvent`, init, then the flag.
     * `CgSdkLoader.init` runs only when the SDK reports a cloud-game environment and the env info
     * confirms a cloud environment. A null env info returns early, with the flag already set.
     */
    private void registerCgEvent() {
        tryLoadCgSdkLib();

        CgSdkLoader.load();
        try {
            cgSdk = new CgSdk(cgSdkEvent);
            cgSdk.init();
            cgInitFlag.set(true);
            if (cgSdk.isCloudGameEnv()) {
                CgEnvInfo envInfo = CgEnvHelper.getEnvInfo();
                if (envInfo == null) {
                    return;
                }
                if (envInfo.isCloudEnv()) {
                    CgSdkLoader.init();
                }
            }
        } catch (UnsatisfiedLinkError | Exception error) {
            CgLog.w("registerCgEvent " + error.getMessage());
        }
    }

    /**
     * Once init has succeeded, repeated calls return immediately without reloading anything.
     */
    public void initCGSdk() {
        CgLog.i("initCGSdk");
        if (cgInitFlag.get()) {
            CgLog.w("cgsdk had init");
            return;
        }

        registerCgEvent();
    }


    /**
     * 登录结果通知
     */
    private void notifyGameLogin(PriteDorRet priteDorRet) {
        // A null result is replaced by ret 1 with flag 3104, so the listener always receives
        // something.
        if (priteDorRet == null) {
            priteDorRet = new PriteDorRet();
            priteDorRet.ret = 1;
            priteDorRet.flag = 3104;
            priteDorRet.msg = "notify game login ret is null";
        }
        priteDorRet.setLoginType(0);
        // `loginRecord` keeps the `PriteDorRet` object itself, while the listener gets a copy
        // carrying the same platform.
        loginRecord = priteDorRet;
        UserLoginRet ret = new UserLoginRet();
        ret.copy(loginRecord);
        ret.platform = priteDorRet.platform;
        int tokenType = 1;
        // Token entry 6 gets type 3 when the platform is WX; for example, any other platform value
        // leaves it at 1.
        if (ret.platform == ePlatform.WX.val()) {
            tokenType = 3;
        }
        ret.getTokenByType(6).type = tokenType;
        if (userListener != null) {
            userListener.OnLoginNotify(ret);
        }
    }

    /**
     * 上报免登录事件
     */
    public static void reportPriteDorEvent(PriteDorRet priteDorRet, long beginTime) {
        Logger.i("reportPriteDorEvent");
        String eventId = "YSDK_User_Login_LocalLogin_PRITEDOR";
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            int isFirst = priteDorRet.getUserType();
            params.put("isFirst", String.valueOf(isFirst));
            String channel = d_2.k().f();
            params.put("channel", channel);

            // 注册渠道
            String regChannel = priteDorRet.getRegChannel();
            params.put("regChannel", regChannel);

            String offerId = d_2.k().l();
            params.put("offerid", offerId);
        } catch (Exception e) {
            Logger.i("sandbox", e);
        }

        LoginReporter.report(eventId, priteDorRet.flag, priteDorRet.msg,
                7, priteDorRet.open_id, params, beginTime, true);
    }

    /**
     * Static bridge from `loginCallback` to the instance's private `notifyGameLogin`.
     */
    public static void dispatchLoginResult(PriteDorUserModule priteDorUserModule, PriteDorRet priteDorRet) {
        priteDorUserModule.notifyGameLogin(priteDorRet);
    }

    /**
     * Static bridge from both handlers to the instance's private `loginAsync`.
     */
    public static void runLoginAsync(PriteDorUserModule priteDorUserModule) {
        priteDorUserModule.loginAsync();
    }

    /**
     * Returns the module's own store, the same instance that `onClientEvent` parses into.
     */
    public static CgEventStore getEventStore(PriteDorUserModule priteDorUserModule) {
        return priteDorUserModule.cgEventStore;
    }
}

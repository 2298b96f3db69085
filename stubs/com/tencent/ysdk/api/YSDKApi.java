// Stand-in for YSDK's YSDKApi (sign-in and anti-addiction): a guest login answered on the main looper.
package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public class YSDKApi {
    /** The guest account of this process. */
    private static final String GUEST_OPEN_ID = "guest-" + UUID.randomUUID();

    private static boolean initialized;
    private static UserListener userListener;

    public static void init() {
        initialized = true;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /** The stand-in has no play-time rules, so it never has a notice for this listener. */
    public static void setAntiAddictListener(AntiAddictListener listener) {
    }

    /** No play-time rules: the start of play limits nothing. */
    public static void setAntiAddictGameStart() {
    }

    /**
     * Answers the user listener on the main looper: ret 0 with the guest open id for a guest
     * login, a failure for any other platform or before init.
     */
    public static void login(ePlatform platform) {
        final UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.val();
        if (!initialized) {
            ret.ret = 1;
            ret.flag = -1;
            ret.msg = "YSDK is not initialized";
        } else if (platform != ePlatform.Guest) {
            ret.ret = 1;
            ret.flag = -2;
            ret.msg = "only the guest login is available";
        } else {
            ret.ret = 0;
            ret.flag = 0;
            ret.msg = "guest login succ";
            ret.open_id = GUEST_OPEN_ID;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (userListener != null) {
                    userListener.OnLoginNotify(ret);
                }
            }
        });
    }
}

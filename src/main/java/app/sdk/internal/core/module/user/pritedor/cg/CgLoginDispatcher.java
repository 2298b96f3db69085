package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * Logs in with a CgInfo in one login mode and answers the callback on the calling thread.
 */
public class CgLoginDispatcher {
    private final int loginMode;

    private CgLoginDispatcher(int loginMode) {
        this.loginMode = loginMode;
    }

    public static CgLoginDispatcher forMode(int loginMode) {
        return new CgLoginDispatcher(loginMode);
    }

    /**
     * An invalid CgInfo fails with 103102; a valid one succeeds with the mode, the CgInfo and the
     * time the login began.
     */
    public void login(CgInfo info, CgLoginCallback callback) {
        long beginTime = System.currentTimeMillis();
        CgLog.i("CgLoginDispatcher login mode= " + loginMode);
        if (!CgInfo.isValid(info)) {
            callback.onLoginFail(103102, "cgInfo is invalid");
            return;
        }
        callback.onLoginSucc(new CgLoginResult(loginMode, info, beginTime));
    }
}

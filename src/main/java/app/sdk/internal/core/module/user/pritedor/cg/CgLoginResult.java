package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * A successful free login: its mode, the CgInfo it used and when it began (milliseconds).
 */
public class CgLoginResult {
    private final int loginMode;
    private final CgInfo cgInfo;
    private final long beginTime;

    public CgLoginResult(int loginMode, CgInfo cgInfo, long beginTime) {
        this.loginMode = loginMode;
        this.cgInfo = cgInfo;
        this.beginTime = beginTime;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public CgInfo getCgInfo() {
        return cgInfo;
    }

    public long getBeginTime() {
        return beginTime;
    }
}

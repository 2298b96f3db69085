package app.sdk.internal.core.module.user.pritedor.cg;

import com.tencent.ysdk.framework.common.ePlatform;

/**
 * What the cloud-game client hands the game for a free login: the login mode and the open id.
 */
public class CgInfo {
    private int loginMode;
    private String openId;

    public CgInfo() {
    }

    /**
     * A CgInfo is valid when it names a login mode and an open id.
     */
    public static boolean isValid(CgInfo info) {
        return info != null && info.loginMode > 0 && info.openId != null && !info.openId.isEmpty();
    }

    public int getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * A free login always signs in on the cloud-game platform.
     */
    public ePlatform getPlatform() {
        return ePlatform.PriteDor;
    }

    @Override
    public String toString() {
        return "CgInfo{loginMode=" + loginMode + ", openId=" + openId + "}";
    }
}

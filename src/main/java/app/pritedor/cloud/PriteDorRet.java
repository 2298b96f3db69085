package app.pritedor.cloud;

import app.sdk.internal.core.module.user.pritedor.cg.CgInfo;
import app.sdk.internal.core.module.user.pritedor.cg.CgLoginResult;

import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.shell.framework.d_2;

import java.util.HashSet;
import java.util.Set;

/**
 * The result of a cloud-game free login, with what the login report needs.
 */
public class PriteDorRet extends UserLoginRet {
    /** The open ids that have signed in since the process started. */
    private static final Set<String> SIGNED_IN = new HashSet<>();

    private int loginType;
    private int userType;
    private String regChannel = "";

    public PriteDorRet() {
    }

    /**
     * A successful free login of the CgInfo's open id. The user type is 1 on the first login of
     * an open id in this process, else 0.
     */
    public static PriteDorRet from(CgLoginResult loginResult) {
        CgInfo cgInfo = loginResult.getCgInfo();
        PriteDorRet priteDorRet = new PriteDorRet();
        priteDorRet.ret = 0;
        priteDorRet.flag = 0;
        priteDorRet.msg = "free login succ!";
        priteDorRet.open_id = cgInfo.getOpenId();
        priteDorRet.platform = cgInfo.getPlatform().val();
        synchronized (SIGNED_IN) {
            priteDorRet.userType = SIGNED_IN.add(cgInfo.getOpenId()) ? 1 : 0;
        }
        priteDorRet.regChannel = d_2.k().f();
        return priteDorRet;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getUserType() {
        return userType;
    }

    public String getRegChannel() {
        return regChannel;
    }

    @Override
    public String toString() {
        return "PriteDorRet{" + super.toString() + ", loginType=" + loginType + ", userType=" + userType
                + ", regChannel=" + regChannel + "}";
    }
}

package app.sdk.internal.core.module.user.pritedor;

import app.sdk.internal.core.module.user.pritedor.cg.CgInfo;

import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * The free login inside a cloud game.
 */
public interface CgLoginModule {
    void setCgInfo(CgInfo info);

    void launch(CgInfo info);

    void loginWithCloudRecord(UserLoginRet ret);
}

/*
 * Sets the contract a sign-in module must fill: everything except init is abstract, so each
 * subclass supplies its own login flow, records and Android callbacks, while init only logs the
 * concrete subclass's simple name, e.g. a subclass FooModule logs "FooModule init".
 */
package app.sdk.internal.core.module;

import android.content.Intent;

import app.sdk.internal.core.base.log.Logger;

import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.WakeupRet;

/**
 * The calls every sign-in module answers.
 */
public abstract class LoginModuleBase {

    /**
     * Subclasses overriding init should call super to keep this log line.
     */
    public void init() {
        Logger.i("YSDK", getClass().getSimpleName() + " init");
    }

    public abstract void login();

    public abstract void logout();

    public abstract void setUserListener(UserListener listener);

    public abstract UserLoginRet getLoginRecord();

    public abstract UserLoginRet getLaunchRecord();

    public abstract void queryUserInfo(UserRelationListener listener);

    public abstract WakeupRet handleIntent(Intent intent);

    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);
}

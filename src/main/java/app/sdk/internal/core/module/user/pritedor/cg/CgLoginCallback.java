package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * The answer of a CgLoginDispatcher.
 */
public interface CgLoginCallback {
    void onLoginFail(int errorCode, String errorMsg);

    void onLoginSucc(CgLoginResult loginResult);
}

package app.sdk.internal.core.module.user.pritedor.cg;

import com.tencent.gamematrixsdk.CgSdk;

/**
 * Asks the cloud-game SDK where the game runs.
 */
public class CgEnvHelper {

    public static CgEnvInfo getEnvInfo() {
        return new CgEnvInfo(new CgSdk(null).isCloudGameEnv());
    }
}

package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * Whether the game runs inside a cloud game.
 */
public class CgEnvInfo {
    private final boolean cloudEnv;

    public CgEnvInfo(boolean cloudEnv) {
        this.cloudEnv = cloudEnv;
    }

    public boolean isCloudEnv() {
        return cloudEnv;
    }
}

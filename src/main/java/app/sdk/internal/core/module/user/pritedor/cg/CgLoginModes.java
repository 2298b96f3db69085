package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * The login modes a CgInfo can ask for.
 */
public class CgLoginModes {
    /** Free login with the cloud account's own open id. */
    public static final int PRITEDOR = 1;
    /** Free login where the platform has already signed the player in. */
    public static final int PLATFORM_PRITEDOR = 2;

    public static boolean isPriteDor(int mode) {
        return mode == PRITEDOR;
    }

    public static boolean isPlatformPriteDor(int mode) {
        return mode == PLATFORM_PRITEDOR;
    }
}

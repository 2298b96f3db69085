package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * Marks the cloud-game SDK loaded, then set up for a cloud environment.
 */
public class CgSdkLoader {
    private static boolean loaded;

    public static void load() {
        loaded = true;
        CgLog.i("CgSdkLoader load");
    }

    public static void init() {
        if (!loaded) {
            CgLog.w("CgSdkLoader init before load");
            return;
        }
        CgLog.i("CgSdkLoader init");
    }
}

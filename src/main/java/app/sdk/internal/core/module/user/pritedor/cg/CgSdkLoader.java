package app.sdk.internal.core.module.user.pritedor.cg;

/**
 * Logs the cloud-game SDK being loaded, then set up for a cloud environment.
 */
public class CgSdkLoader {

    public static void load() {
        CgLog.i("CgSdkLoader load");
    }

    public static void init() {
        CgLog.i("CgSdkLoader init");
    }
}

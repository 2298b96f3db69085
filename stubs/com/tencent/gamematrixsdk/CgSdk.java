// Stand-in for the cloud-game SDK's CgSdk: the app never runs inside a cloud game here, so it says
// so and has no cloud client to send events to.
package com.tencent.gamematrixsdk;

public class CgSdk {
    /** No cloud client runs here, so no event ever reaches the listener. */
    public CgSdk(CgSdkEvent event) {
    }

    public void init() {
    }

    public boolean isCloudGameEnv() {
        return false;
    }

    public void sendGameEvent(String event) {
        throw new IllegalStateException("not a cloud game environment");
    }
}

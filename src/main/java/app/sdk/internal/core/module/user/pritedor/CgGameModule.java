package app.sdk.internal.core.module.user.pritedor;

/**
 * What a game sends to the cloud-game client.
 */
public interface CgGameModule {
    void sendGameEvent(String event);
}

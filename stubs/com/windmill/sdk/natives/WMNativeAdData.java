// Stand-in for the WindMill ad SDK's natives.WMNativeAdData: one loaded native ad, an express
// picture ad (no video, no download) whose render() hands the placeholder view to the interaction
// listener.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * render() posts a main-looper task that sizes the placeholder view to the stored dp times the
 * screen density and hands it, with the dp size, to onADRenderSuccess, so setInteractionListener
 * must come first. The media, download and dislike listeners are only stored and never called,
 * exposure, click and error never fire, and the ad always reports itself as an express picture ad
 * that opens nothing.
 */
public class WMNativeAdData {

    public interface NativeAdInteractionListener {

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoCompleted();
    }

    public interface AppDownloadListener {

        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {

        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }

    /** A picture ad: not the video pattern (4). */
    private static final int PATTERN_PICTURE = 1;
    /** Opens nothing: not the download type (1). */
    private static final int INTERACTION_NONE = 0;

    private final Context context;
    private final AdInfo adInfo;
    private final int widthDp;
    private final int heightDp;
    private NativeAdInteractionListener interactionListener;
    private NativeADMediaListener mediaListener;
    private AppDownloadListener downloadListener;
    private DislikeInteractionCallback dislikeCallback;

    public WMNativeAdData(Context context, AdInfo adInfo, int widthDp, int heightDp) {
        this.context = context;
        this.adInfo = adInfo;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public int getAdPatternType() {
        return PATTERN_PICTURE;
    }

    public void setMediaListener(NativeADMediaListener listener) {
        this.mediaListener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_NONE;
    }

    public void setDownloadListener(AppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public boolean isExpressAd() {
        return true;
    }

    /**
     * Builds the placeholder view at the ad's size and reports it rendered, on the main looper.
     */
    public void render() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                float density = context.getResources().getDisplayMetrics().density;
                View view = AdPlaceholder.newView(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        (int) (widthDp * density), (int) (heightDp * density)));
                interactionListener.onADRenderSuccess(adInfo, view, widthDp, heightDp);
            }
        });
    }
}

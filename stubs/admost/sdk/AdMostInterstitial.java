// Stand-in for the AdMost ad SDK's interstitial (an ad service that can't be had here): a load
// reports, on the main looper after a network's delay, the failure set in AdMost.loadFailureCode
// or ready; a loaded ad that is shown reports shown and then dismissed, and must be loaded again.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostFullScreenCallBack;

public class AdMostInterstitial {
    private static final long LOAD_MILLIS = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMostFullScreenCallBack callBack;
    private boolean loaded;
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostFullScreenCallBack callBack) {
        this.callBack = callBack;
    }

    // The flag is always false in this app; the stand-in never shows an ad by itself.
    public void refreshAd(boolean showWhenReady) {
        if (!AdMost.answersLoads) {
            return;
        }
        final int failureCode = AdMost.loadFailureCode;
        final int ecpm = AdMost.ecpm;
        handler.postDelayed(() -> {
            if (destroyed) {
                return;
            }
            if (failureCode != 0) {
                loaded = false;
                callBack.onFail(failureCode);
            } else {
                loaded = true;
                callBack.onReady(AdMost.NETWORK, ecpm);
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Does nothing unless an ad is loaded. */
    public void show(final String placementId) {
        if (!loaded || destroyed) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            callBack.onShown(placementId);
            handler.post(() -> callBack.onDismiss(placementId));
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public AdMostFullScreenCallBack getFullScreenCallBack() {
        return callBack;
    }

    public void setListener(AdMostFullScreenCallBack callBack) {
        this.callBack = callBack;
    }
}

/*
 * Shows an AdMost interstitial for one request, either at once when the request already holds a
 * loaded ad or by creating and loading a new one that shows itself when ready. One shared callback
 * drives the rest: onReady records ecpm and shows or fails the ad, onShown counts the show and
 * reports revenue, and onDismiss can reload. The inherited flags failureFired, dismissed and
 * loaded together decide whether a ready ad may still be shown, so only the first eligible ready
 * event displays it.
 */
package ads.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;

import ads.AdBuilder;
import ads.InterstitialHolder;
import model.AdRequest;
import platform.NetworkUtils;
import logging.LogUtils;
import logging.Settings;

public class AdMostInterstitialLoader extends InterstitialHolder<AdMostInterstitial> {

    private AdMostManager.AdMostRevenueListener revenueListener;
    private double ecpm, revenue;
    private String placementId;

    public AdMostInterstitialLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the fixed zone id when the network is up and the key is not forced; otherwise it falls
     * back to the id stored for the placement key.
     */
    private AdMostInterstitial getInterstitial(Activity activity, String placementKey, boolean forceKey) {
        LogUtils.logDebug(getLogTag(), "getInterstitial: GETTING NEW INTERS");
        loadKey = "YOUR_ADMOST_INTERSTITIAL_ZONE_ID";
        if (!NetworkUtils.Companion.isNetworkAvailable(activity) || forceKey) {
            loadKey = Settings.getInstance().getStoredId(placementKey);
        }
        return new AdMostInterstitial(activity, loadKey, fullScreenCallback);
    }

    @Override
    public String getLogTag() {
        return "ADH_ADMOST" + super.getLogTag();
    }

    private final AdMostFullScreenCallBack fullScreenCallback = new AdMostFullScreenCallBack() {
        @Override
        public void onReady(String network, int ecpm) {
            LogUtils.logDebug(getLogTag(), "network : " + network + ", ecpm : " + ecpm);
            AdMostInterstitialLoader.this.ecpm = ecpm / 100.0;
            revenue = AdMostInterstitialLoader.this.ecpm / 1000.0;

            // onShown runs once, when the first ad is ready and before it is displayed.
            if (onShown != null && !shownFired) {
                onShown.run();
                shownFired = true;
            }
            request.getLoadListener().onAdLoaded(ad);
            // Once failureFired has been set by a show or failure, later ready events skip showing
            // and only log a timeout.
            if (!failureFired && !dismissed && !loaded) {
                if (AdBuilder.isDisabled(placementKey)) {
                    if (onFailure != null) {
                        onFailure.run();
                        failureFired = true;
                    }
                } else {
                    ad.show(placementId);
                    failureFired = true;
                }
            } else if (failureFired) {
                LogUtils.logError(getLogTag(), "INTERSTITIAL ---> TIMEOUT: ", new Throwable("TIMEOUT"));
            }
        }

        @Override
        public void onStatusChanged(int status) {

        }

        @Override
        public void onFail(int errorCode) {
            onLoadFailed(String.valueOf(errorCode));
            ad.destroy();
            ad = null;
        }

        @Override
        public void onShown(String s) {
            countShow();
            if (revenueListener != null) {
                revenueListener.onRevenue(activity, revenue, ecpm);
            }
        }

        @Override
        public void onClicked(String s) {
            if (onDismiss != null) {
                onDismiss.run();
            }
        }

        @Override
        public void onDismiss(String s) {
            failureFired = true;
            if (request.getDismissCallback() != null) {
                request.getDismissCallback().run();
            }

            // With auto reload, failureFired is cleared while dismissed is set, so the reloaded ad
            // reaches onAdLoaded but the dismissed check in onReady still keeps it from showing.
            if (request.isAutoReload()) {
                LogUtils.logDebug(getLogTag(), "onDismiss: loading");
                dismissed = true;
                failureFired = false;
                ad.refreshAd(false);
            }
        }

        @Override
        public void onComplete(String s) { }
    };

    public AdMostInterstitialLoader setRevenueListener(AdMostManager.AdMostRevenueListener listener) {
        revenueListener = listener;
        return this;
    }

    public AdMostInterstitial showAd(AdRequest<AdMostInterstitial> request) {
        // The request must be set first because shouldSkipShow and the shared callback read it.
        super.setRequest(request);
        ad = request.getAd();

        if (shouldSkipShow()) {
            return null;
        }

        if (checkDisabled()) {
            return null;
        }
        scheduleTimeout();

        if (request.getAd() != null && !loaded) {
            if (ad.getFullScreenCallBack() != null) {
                ad.setListener(fullScreenCallback);
            }
            LogUtils.logDebug(getLogTag(), "show: SHOWING LOADED INTERS");
            if (AdBuilder.isDisabled(placementKey)) {
                if (onFailure != null) {
                    onFailure.run();
                    failureFired = true;
                }
            } else {
                ad.show(placementId);
                failureFired = true;
            }
        } else {
            // Reached when the request has no ad but a load was requested, or when loaded is set;
            // the new ad shows later from onReady.
            ad = getInterstitial(activity, request.getPlacementKey(), request.isForceKey());
            ad.refreshAd(false);
        }
        return ad;
    }

    public AdMostInterstitial showAdWithPlacement(AdRequest<AdMostInterstitial> request, String placementId) {
        // Stored before showAd, since both the direct show and onReady pass it to show.
        this.placementId = placementId;
        return showAd(request);
    }

    /**
     * Skips when no ad exists and no load was requested, or when the request's ad exists but is
     * not yet loaded; it runs onFailure in both cases without setting failureFired.
     */
    protected boolean shouldSkipShow() {
        if (!request.isLoadRequested() && request.getAd() == null) {
            if (onFailure != null) {
                onFailure.run();
            }
            return true;
        }

        if (request.getAd() != null && !request.getAd().isLoaded()) {
            if (onFailure != null) {
                onFailure.run();
            }
            return true;
        }
        return false;
    }
}

/*
 * Ties the AdMost SDK to the shared ad builder. It initialises the SDK with an app id and any
 * stored consent, then creates a banner, native or interstitial loader per request and gives it
 * the revenue listener and placement id. Banner and native views are kept so that activity
 * lifecycle callbacks, registered on the application, can pause, resume and destroy them.
 * updateActivity moves that registration when the activity changes, and foreground changes reach
 * the current interstitial loader as its loaded flag.
 */
package ads.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.AdMostView;
import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ads.AdBuilder;
import model.AdConfig;
import model.NativeConfig;
import platform.NetworkUtils;
import logging.LogUtils;
import logging.Settings;

public class AdMostManager extends AdBuilder<AdMostManager, AdMostInterstitial> {
    private final String adKey;
    private AdMostView bannerView;
    private AdMostRevenueListener revenueListener;
    private AdMostInterstitial interstitial;
    private AdMostInterstitialLoader interstitialLoader;
    private AdMostNativeLoader nativeLoader;
    private AdMostBannerLoader bannerLoader;
    private String placementId;

    public interface AdMostRevenueListener {
        void onRevenue(Activity activity, Double revenue, Double ecpm);
    }

    /**
     * The SDK is initialised before the lifecycle callbacks are registered, and uses the activity
     * given here to read network state and stored consent.
     */
    public AdMostManager(Activity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
        initAdMost();
        onForegroundChanged(false);
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void destroyInterstitial() {
        // The reference is cleared even when the ad was already destroyed, so a later call does
        // nothing.
        if (interstitial != null && !interstitial.isDestroyed()) {
            interstitial.destroy();
        }
        interstitial = null;
    }

    @Override
    public boolean showInterstitial() {
        boolean show = super.showInterstitial();
        if (show) {
            // A new loader is made for each shown interstitial, and each gets the revenue listener
            // current at that moment.
            interstitialLoader = new AdMostInterstitialLoader(activity);
            interstitialLoader.setRevenueListener(revenueListener);
            interstitial = interstitialLoader.showAdWithPlacement(request, placementId);
            alwaysShow = false;
        }
        return show;
    }

    private void initSdk(AdMostConfiguration configuration) {
        AdMost.getInstance().init(configuration, new AdMostInitListener() {
            @Override
            public void onInitCompleted() {
                LogUtils.logDebug(getTag(), "onInitCompleted: " + placementId);
            }

            @Override
            public void onInitFailed(int errorCode) {
                LogUtils.logError(getTag(), "onInitFailed: " + errorCode);
            }
        });
    }

    private void initAdMost() {
        String appId;
        // Example: online with test mode off uses the fixed app id; offline or in test mode uses
        // the id stored under adKey.
        if (NetworkUtils.Companion.isNetworkAvailable(activity) && !testMode) {
            appId = "YOUR_ADMOST_APP_ID";
        } else {
            appId = Settings.getInstance().getStoredId(adKey);
        }
        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(activity, appId);
        Boolean consentPref = AdMostConsent.getStoredConsent(activity);
        // Consent is passed only when known; with nothing stored the builder is left without a
        // consent setting.
        if (consentPref != null) {
            builder.setUserConsent(consentPref);
        }
        initSdk(builder.build());
    }

    @Override
    public void showNative() {
        if (nativeLoader == null) {
            nativeLoader = new AdMostNativeLoader();
            nativeLoader.setRevenueListener(revenueListener);
        }
        NativeConfig config = new NativeConfig(activity, idKey, ad, enableKey, container,
                backgroundColor, retries, onFinish, testMode, foregroundColor, fallbackColor,
                shown, ready);

        // The native view is kept in bannerView, so pause, resume and destroy act on whichever of
        // banner or native was shown or loaded last.
        bannerView = nativeLoader.showNative(config, placementId);
    }

    @Override
    public String getTag() {
        return super.getTag() + "ADMOST";
    }

    public AdMostManager setAutoLoad(boolean autoLoad) {
        // autoShow is always turned on here, the argument only sets frequencyEnabled, and an
        // interstitial show is attempted at once.
        autoShow = true;
        frequencyEnabled = autoLoad;
        showInterstitial();
        return this;
    }

    /**
     * Compares instances, so a recreated activity replaces the one held.
     */
    private boolean isSameActivity(Activity activity) {
        return activity == this.activity;
    }

    protected void updateActivity(Activity newActivity) {
        if (isSameActivity(newActivity)) {
            return;
        }
        // Unregistering from the old activity's application first keeps only a single registration
        // of the callbacks.
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        activity = newActivity;
        newActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public AdMostManager attachBanner(Activity activity, LinearLayout bannerLayout) {
        // The container is set before the activity swap, and withContainer then returns the
        // builder for chaining.
        this.container = bannerLayout;
        updateActivity(activity);
        return super.withContainer(bannerLayout);
    }

    public AdMostManager setRevenueListener(AdMostRevenueListener listener) {
        revenueListener = listener;
        return this;
    }

    public void setOnShowAction(@Nullable Runnable showAction) {
        this.showAction = showAction;
        // The default frequency is set up again each time the show action is replaced.
        initDefaultFrequency();
    }

    public AdMostManager setPlacementId(String id) {
        this.placementId = id;
        return this;
    }

    @Override
    public void onForegroundChanged(boolean isBackground) {
        if (interstitialLoader != null) {
            // Going to the background sets loaded, which blocks both the direct show in showAd and
            // the show in onReady until the app is foregrounded again.
            interstitialLoader.setLoaded(isBackground);
        }
    }

    @Override
    public void loadBanner() {
        // Each call replaces the loader, and the loaded view stays inside it instead of going into
        // bannerView, so showBanner later attaches it from this loader.
        bannerLoader = new AdMostBannerLoader();
        bannerLoader.setRevenueListener(revenueListener);

        AdConfig config = new AdConfig(activity, idKey, enableKey, container, backgroundColor,
                retries, onFinish, testMode, shown, ready);
        bannerLoader.loadBanner(config, placementId);
    }

    @Override
    public void loadNative() {
        // Unlike showNative, this always makes a fresh loader and drops any view held by the
        // previous one.
        nativeLoader = new AdMostNativeLoader();
        nativeLoader.setRevenueListener(revenueListener);
        NativeConfig config = new NativeConfig(activity, idKey, ad, enableKey, container,
                backgroundColor, retries, onFinish, testMode, foregroundColor, fallbackColor,
                shown, ready);
        bannerView = nativeLoader.loadNative(config, placementId);
    }

    @Override
    public void onDestroyed() {
        // bannerView holds the last banner or native view set here; it may be null when nothing
        // was loaded or the placement was disabled.
        if (bannerView != null) {
            bannerView.destroy();
        }
        destroyInterstitial();
    }

    @Override
    public void onPaused() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onResumed() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public void showBanner() {
        // The loader is created only when missing, so a view from an earlier loadBanner is
        // attached instead of being loaded again.
        if (bannerLoader == null) {
            bannerLoader = new AdMostBannerLoader();
            bannerLoader.setRevenueListener(revenueListener);
        }
        AdConfig config = new AdConfig(activity, idKey, enableKey, container, backgroundColor,
                retries, onFinish, testMode, shown, ready);
        bannerView = bannerLoader.showBanner(config, placementId);
    }
}

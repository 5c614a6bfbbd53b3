package model;

import android.app.Activity;

import listener.LoadListener;

/**
 * One interstitial request. Its placement key is the enable flag it follows and its frequency key
 * the setting that holds the session limit. onShown is the builder's step that runs its show
 * action once; the request ends through getOnFailure, which runs the dismiss callback and then
 * that action. The first request of an auto-loading builder shows by itself and carries no action.
 */
public class AdRequest<I> {
    private final Activity activity;
    private final String placementKey;
    private final String frequencyKey;
    private final Runnable onShown;
    private final Runnable onFailure;
    private final I ad;
    private final boolean forceKey;
    private final boolean autoReload;
    private final boolean loadRequested;
    private LoadListener<I> loadListener;

    public AdRequest(Activity activity, String idKey, String enableKey, Runnable onLoaded,
                     Runnable onFinish, long timeout, int loadTimeout, int expireTimeout, I ad,
                     boolean testMode, boolean frequencyEnabled, Runnable onDismiss,
                     boolean autoShow, boolean alwaysShow, LoadListener<I> loadListener,
                     String placementKey) {
        this.activity = activity;
        this.placementKey = enableKey;
        this.frequencyKey = placementKey;
        this.onShown = onFinish;
        this.ad = ad;
        this.forceKey = testMode;
        this.autoReload = frequencyEnabled;
        // Only a builder's first request loads an ad; later ones show the one kept loaded.
        this.loadRequested = alwaysShow;
        this.loadListener = loadListener;
        boolean carriesAction = !(autoShow && alwaysShow);
        onFailure = () -> {
            if (onDismiss != null) onDismiss.run();
            if (carriesAction) onLoaded.run();
        };
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    public String getFrequencyKey() {
        return frequencyKey;
    }

    public Runnable getOnShown() {
        return onShown;
    }

    public Runnable getOnFailure() {
        return onFailure;
    }

    /**
     * A dismissed ad ends the request like a failure does.
     */
    public Runnable getDismissCallback() {
        return onFailure;
    }

    public I getAd() {
        return ad;
    }

    public LoadListener<I> getLoadListener() {
        return loadListener;
    }

    public AdRequest<I> getCallback() {
        return this;
    }

    public void setListener(LoadListener<I> loadListener) {
        this.loadListener = loadListener;
    }

    public boolean isDismissed() {
        return false;
    }

    public boolean isLoadOnly() {
        return false;
    }

    public boolean isLoadRequested() {
        return loadRequested;
    }

    public boolean isAutoReload() {
        return autoReload;
    }

    public boolean isForceKey() {
        return forceKey;
    }
}

/*
 * Holds the state of one interstitial request. setRequest copies the callbacks and flags from an
 * AdRequest. The failureFired and shownFired flags keep the failure and shown callbacks to a
 * single run each, whether they come from the timeout path or the load-failure path.
 * scheduleTimeout posts onTimeout to the main thread after 30000 ms, and countShow raises the
 * session limiter's shown count.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import model.AdRequest;
import model.AdType;

import limits.InterstitialLimiter;
import logging.LogUtils;
import logging.Settings;

abstract public class InterstitialHolder<I> {

    public AdRequest<I> request;
    public boolean failureFired = false, dismissed = false, loaded = false, shownFired = false, loadOnly;
    public Runnable onFailure, onDismiss, onShown;
    public Activity activity;
    public I ad;
    public String loadKey;
    public String placementKey;

    private void onTimeout() {
        // Failure fires only if nothing has failed yet, the ad was not dismissed and it did not
        // load; onShown below still runs once whether or not it loaded.
        if (!failureFired && !dismissed && !loaded) {
            if (onFailure != null) onFailure.run();
            LogUtils.logDebug(getLogTag(), "Interstitial timeout");
            failureFired = true;
        }
        if (onShown != null && !shownFired) {
            onShown.run();

            shownFired = true;
        }
    }

    protected void scheduleTimeout() {
        new Handler(Looper.getMainLooper()).postDelayed(this::onTimeout, 30000);
    }

    protected String getLogTag() {
        return "_" + AdType.INTERSTITIAL.name();
    }

    protected void countShow() {
        Settings settings = Settings.getInstance();
        // The setting under the request's frequency key is cast to int, and it replaces the
        // limiter's limit only when it is positive.
        int current = (int) settings.getLong(request.getFrequencyKey());
        if (current > 0) {
            InterstitialLimiter.instance.setLimit(current);
        }
        InterstitialLimiter.instance.setShownCount(InterstitialLimiter.instance.getShownCount() + 1);
    }

    public I setRequest(AdRequest<I> request) {
        LogUtils.logDebug(getLogTag(), "show");

        this.request = request;
        onFailure = request.getOnFailure();
        activity = request.getActivity();
        placementKey = request.getPlacementKey();
        dismissed = request.isDismissed();
        onShown = request.getOnShown();
        loadOnly = request.isLoadOnly();
        // Returns the ad currently held, which is null until a subclass assigns one.
        return ad;

    }

    protected void onLoadFailed(String message) {
        LogUtils.logError(getLogTag(), message);
        if (onShown != null && !shownFired) {
            onShown.run();
            shownFired = true;
        }
        if (!failureFired && !dismissed) {
            if (onFailure != null) onFailure.run();
            failureFired = true;
        }
        // The callback's listener is cleared so that no later load result reaches it after a
        // failure.
        request.getCallback().setListener(null);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean checkDisabled() {

        // The placement counts as disabled only when its setting is off and that setting's source
        // equals 2; the failure callback then runs.
        boolean isRemote = Settings.getInstance().getSetting(request.getPlacementKey()).getSource() == 2;

        if (!Settings.getInstance().isEnabled(request.getPlacementKey()) && isRemote) {
            if (onFailure != null) onFailure.run();
            LogUtils.logDebug(getLogTag(), "disabledInters");
            return true;
        }
        return false;
    }


}

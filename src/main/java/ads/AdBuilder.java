/*
 * Builds an ad from chained setters that each return the concrete builder type T, then shows it
 * through a per-type dispatch map filled in the constructor. For interstitials, showAd calls
 * showInterstitial, which creates an AdRequest carrying onLoaded as its load callback and a
 * listener that stores the loaded value. shouldSkip then checks the session limiter and the
 * frequency counters before the request proceeds. Subclasses implement the banner, native and
 * lifecycle hooks, and lifecycleCallbacks reports foreground changes from the set of started
 * activities.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.github.cyvirel.core.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import limits.InterstitialLimiter;
import listener.LoadListener;
import logging.LogUtils;
import logging.Settings;
import model.AdSize;
import model.AdRequest;
import model.AdType;

public abstract class AdBuilder<T,I> {

    /**
     * Assigned in the constructor to setValue, so every load result handed to this listener
     * becomes the value field.
     */
    protected final LoadListener<I> loadListener;
    public Runnable showAction, onDismiss, onFinish;
    public AdSize ad;
    public LinearLayout container;
    private final HashMap<AdType, Runnable> showActions;
    /**
     * Reaches AdRequest unchanged and is set only by withTimeouts, so it stays 0 until that is
     * called.
     */
    private long timeout;
    /**
     * expireTimeout defaults to 1000 * 60, which is 60000.
     */
    public int backgroundColor = R.color.colorBlack,
            retries = 1,
    loadTimeout = 3000, expireTimeout = 1000 * 60;
    public Activity activity;
    private String placementKey;
    public String idKey;
    public String enableKey;
    public boolean shown, autoShow = false;
    public long impressionCount = 0;
    protected I value;
    private String frequencyKey;
    public boolean frequencyEnabled = false;
    /**
     * Stays null until setupFrequency runs, and while it is null shouldSkip does no frequency
     * counting.
     */
    public Long frequency;
    /**
     * Activities that are started but not yet stopped. Empty means none are started.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    static public boolean testMode;
    public boolean alwaysShow = true;
    protected AdRequest<I> request;
    public  boolean ready;
    /**
     * Both maps are keyed by frequencyKey; only the first setupFrequency call stores an entry, and
     * later calls reuse it.
     */
    final public Map<String, Long> frequencies = new HashMap<>();
    final public Map<String, Long> counts= new HashMap<>();
    /**
     * Reset by createRequest and set by onLoaded, so the show action runs at most once per created
     * request.
     */
    public boolean actionRun = false;
    public int foregroundColor = R.color.colorWhite, fallbackColor = backgroundColor;

    static public boolean isDisabled(String tag) {
        return !Settings.getInstance().isEnabled(tag);
    }

    /**
     * Compares class names, so any instance of the same activity class counts as a match, not only
     * this exact object.
     */
    private boolean isSameActivity(Activity activity) {
        return activity.getClass().getName().equals(this.activity.getClass().getName());
    }

    abstract public void onPaused();

    abstract public void onDestroyed();

    abstract public void onResumed();

    abstract public void loadBanner();

    abstract public void showBanner();

    abstract public void loadNative();

    abstract public void showNative();

    abstract public void onForegroundChanged(boolean isBackground);

    private void setValue(Object value) {
        this.value = (I) value;
    }

    // runs the show action at most once per request
    private void onLoaded() {
        if (showAction != null && !actionRun) {
            LogUtils.logDebug("ADH_", "deneme");
            showAction.run();
            actionRun = true;
        }
    }

    protected boolean showInterstitial() {

        // The request is built before the skip check so that its failure callback can run when the
        // show is skipped.
        request = createRequest(value, loadListener);

        if (shouldSkip()) {
            request.getOnFailure().run();
            return false;
        }

        return true;
    }

    public void initDefaultFrequency() {
        setupFrequency(0);
    }

    /**
     * A positive val replaces the stored setting, so setupFrequency(3) uses 3; 0 or a negative
     * value keeps the Settings value. Ends by calling showAd, so this also starts showing.
     */
    public void setupFrequency(int val) {
        frequencyKey = "frequency_inters_key";
        frequencyEnabled = true;
        long value = Settings.getInstance().getLong(frequencyKey);
        if (val > 0)
            value = val;
        // An existing entry is kept, so a later call with a different val neither changes the
        // frequency nor resets the count.
        if (frequencies.get(frequencyKey) == null) {
            frequencies.put(frequencyKey, value);
            counts.put(frequencyKey, 0L);
        }
        frequency = frequencies.get(frequencyKey);
        // A snapshot taken at setup time; shouldSkip updates counts, not this field.
        impressionCount = counts.get(frequencyKey);

        showAd();

    }

    public boolean shouldSkip() {
        InterstitialLimiter lim = InterstitialLimiter.instance;
        // The session limiter is checked first, so a reached limit skips even when alwaysShow is
        // true.
        if (!lim.canShow(getTag())) {
            LogUtils.logDebug(getTag(), String.format("%s/%s inter(s) showed in this session", lim.getShownCount(), lim.getLimit()));
            return true;
        }
        if (frequency != null) {
            // alwaysShow defaults to true, so the counter is neither incremented nor checked
            // unless it is set to false.
            if (alwaysShow) return false;
            Long count = counts.get(frequencyKey) + 1;
            counts.put(frequencyKey, count);
            // With frequency 3, counts 1 and 2 skip, 3 shows, 4 and 5 skip, and 6 shows; a
            // frequency of 0 never skips.
            boolean skip = frequency != 0 && count % frequency != 0;
            if (skip) {
                LogUtils.logDebug(getTag(), String.format("frequency: %s/%s - %s", count % frequency, frequency, "skipped"));
            }
            return skip;
        }
        return false;
    }

    protected String getTag() {
        return "ADH_";
    }

    public T withIntent(Intent intent) {
        setShowAction(() -> startIntentAndFinish(intent));

        return (T) this;
    }

    public T withTimeouts(long timeout, int loadTimeout, int expireTimeout) {
        this.timeout = timeout;
        this.expireTimeout = expireTimeout;
        this.loadTimeout = loadTimeout;
        return (T) this;
    }

    public T withPlacementKey(String key) {
        this.placementKey = key;
        return (T) this;
    }

    public T setShowAction(Runnable action) {
        this.showAction = action;
        return (T) this;
    }


    public <I> AdRequest<I> createRequest(I value, LoadListener<I> loadListener) {
        actionRun = false;
        return new AdRequest<I>(activity, idKey, enableKey, this::onLoaded, onFinish, timeout, loadTimeout, expireTimeout, value, testMode, frequencyEnabled, onDismiss, autoShow, alwaysShow, loadListener, placementKey);
    }

    public T withContainer(LinearLayout container) {
        // A null container is only logged and is still stored below.
        if (container == null) {
            LogUtils.logDebug(getTag(), "into: Container is NULL");
        }
        if (this.container != null) {
            // The previous container is hidden before it is replaced, so it does not stay visible
            // and empty.
            this.container.setVisibility(View.GONE);
        }
        this.container = container;
        return (T) this;
    }

    public T load(AdSize ad, String idKey, String enableKey) {
        // Null arguments are only logged; they are still assigned.
        if (ad == null || idKey == null || enableKey == null) {
            LogUtils.logDebug(getTag(), "load: Ad, idKey or enableKey is NULL");
        }
        this.ad = ad;
        this.idKey = idKey;
        this.enableKey = enableKey;
        return (T) this;
    }

    /**
     * Only banner and native types trigger loading here; an interstitial or a missing type does
     * nothing.
     */
    public void showByType() {
        if (ad == null || ad.getType() == null) return;
        if (ad.getType().equals(AdType.BANNER)) {
            loadBanner();
        } else if (ad.getType().equals(AdType.NATIVE)) {
            loadNative();
        }
    }

    public T setOnDismiss(Runnable action) {
        onDismiss = action;
        return (T) this;
    }

    private void startIntentAndFinish(Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }


    public void showAd() {
        if (ad == null || ad.getType() == null) return;
        showActions.get(ad.getType()).run();
    }

    public AdBuilder() {
        loadListener = this::setValue;
        // An anonymous HashMap subclass whose instance initializer registers one entry per type;
        // its helper methods call the outer builder's methods.
        showActions = new HashMap<AdType, Runnable>() {
            {

                put(AdType.INTERSTITIAL, this::runInterstitial);
                put(AdType.BANNER, this::runBanner);
                put(AdType.NATIVE, this::runNative);
            }

            private void runInterstitial() {
                showInterstitial();
            }

            private void runBanner() {
                showBanner();
            }

            private void runNative() {
                showNative();
            }
        };
    }

    final public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity act, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity act) {
            // Checked before adding, so foreground is reported only when the count of started
            // activities goes from zero to one.
            if (startedActivities.isEmpty()) {
                onForegroundChanged(false);


            }
            startedActivities.add(act);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resumed and paused events are forwarded for every activity, not only the builder's
            // own.
            AdBuilder.this.onResumed();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AdBuilder.this.onPaused();
        }

        @Override
        public void onActivityStopped(Activity act) {
            // Called when the last started activity stops; a stop counts only after its start.
            if (startedActivities.remove(act) && startedActivities.isEmpty()) {
                onForegroundChanged(true);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {


        }

        @Override
        public void onActivityDestroyed(Activity act) {

            // On a class-name match, onDestroyed runs and these callbacks unregister themselves
            // from the activity's application.
            if (isSameActivity(act)) {
                AdBuilder.this.onDestroyed();
                act.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }

        }
    };

}

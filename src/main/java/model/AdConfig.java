/*
 * Holds what a banner or native loader reads: the activity, container, background colour, enable
 * key, finish callback and test flag, all fixed at construction. Width and height don't come from
 * the arguments: the ad always fills the container's width and wraps its height.
 */
package model;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * What a banner or native loader needs from its builder. The placement key is the enable flag
 * the ad follows; test mode forces the stored key.
 */
public class AdConfig {
    private final Activity activity;
    private final String enableKey;
    private final LinearLayout container;
    private final int backgroundColor;
    private final Runnable onFinish;
    private final boolean testMode;

    public AdConfig(Activity activity, String idKey, String enableKey, LinearLayout container,
                    int backgroundColor, int retries, Runnable onFinish, boolean testMode,
                    boolean shown, boolean ready) {
        this.activity = activity;
        this.enableKey = enableKey;
        this.container = container;
        this.backgroundColor = backgroundColor;
        this.onFinish = onFinish;
        this.testMode = testMode;
    }

    public Activity getActivity() {
        return activity;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public String getPlacementKey() {
        return enableKey;
    }

    /**
     * Returns the onFinish runnable passed to the constructor, under the name the loaders use.
     */
    public Runnable getOnShown() {
        return onFinish;
    }

    public boolean isForced() {
        return testMode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}

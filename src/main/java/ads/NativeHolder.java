/*
 * Places a native ad view inside a LinearLayout container, as the banner holder does, but also
 * tracks a failed flag. init assigns adSize before adding the placeholder, whose height depends on
 * it: NATIVE_XLARGE fills the parent, and other sizes use their dimension resource. After a
 * failure, attachToContainer shows an empty wrapper instead of a placeholder.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.cyvirel.core.R;

import model.AdSize;
import model.AdType;
import model.NativeConfig;

import logging.LogUtils;
import logging.Settings;
import platform.NetworkUtils;

public class NativeHolder {

    public NativeConfig config;
    public Activity activity;
    public LinearLayout container, wrapper;
    public int width, height;
    public AdSize adSize;
    public String placementKey;

    protected View adView;
    /**
     * Set by onLoadFailed and never cleared here; it stops attachToContainer from showing a
     * placeholder after a failed load.
     */
    protected boolean failed;

    protected boolean attachToContainer(LinearLayout container) {
        this.container = container;
        Log.d("ADH_", "changing container" + (adView == null));
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        // A failed load with no view falls through to an empty wrapper and returns false.
        if (adView == null && !failed) {
            addPlaceholder();
            return false;
        } else {
            createWrapper();
            container.addView(wrapper);
            if (adView != null) {
                // A View can have only one parent, so it is detached before being added to the new
                // wrapper.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                wrapper.addView(adView);
                return true;
            } else {
                return false;
            }
        }

    }

    protected void createWrapper() {
        wrapper = new LinearLayout(activity);
        wrapper.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wrapper.setOrientation(LinearLayout.VERTICAL);
    }

    protected void addPlaceholder() {
        View placeholder = new FrameLayout(activity);
        placeholder.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        // The height comes from adSize, so adSize must be assigned before this runs.
        if (container != null)
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, adSize.equals(AdSize.NATIVE_XLARGE) ? ViewGroup.LayoutParams.MATCH_PARENT : (int) activity.getResources().getDimension(adSize.getResId()));
    }

    protected void init(NativeConfig config, String key) {
        this.config = config;
        container = config.getContainer();
        height = config.getHeight();
        width = config.getWidth();
        activity = config.getActivity();
        adSize = config.getAdSize();
        // Placed after adSize is assigned, because the placeholder height depends on it.
        addPlaceholder();
        resolveKey(key);
    }

    protected void runOnShown() {
        if (config.getOnShown() != null) {
            config.getOnShown().run();
        }
    }

    protected void onLoadFailed(String message) {
        LogUtils.logError(getLogTag(), "NATIVE --> " + message);
        failed = true;
        // Hides the container when it is set; the failed flag is recorded even when container is
        // null.
        if (container != null) container.setVisibility(View.GONE);
    }

    protected String getLogTag() {
        return "_" + AdType.NATIVE.name();
    }

    // falls back to the configured key when offline or forced
    protected void resolveKey(String key) {
        // The passed key is used unless the network is unavailable or the config is forced, in
        // which case the key is read from Settings under the config's placement key.
        placementKey = key;
        if (!NetworkUtils.Companion.isNetworkAvailable(activity) || config.isForced())
            placementKey = Settings.getInstance().getString(config.getPlacementKey());
    }
}

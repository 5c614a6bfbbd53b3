/*
 * Places a banner view inside a LinearLayout container. init copies the config, resolves the
 * placement key, adds a white placeholder sized by the banner dimension resource, and prepares a
 * wrapper. showAdView later puts the wrapper and the ad view into the container. attachToContainer
 * moves an existing view into a new container, or shows a placeholder when there is none yet, and
 * load errors hide the container.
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
import model.AdConfig;
import model.AdType;

import logging.LogUtils;
import logging.Settings;
import platform.NetworkUtils;

public class BannerHolder {
    public Activity activity;
    public LinearLayout container, wrapper;
    public int width, height;
    public AdConfig config;
    public String placementKey;
    private View adView;

    /**
     * Returns true only when an ad view exists and was placed in the new container; otherwise a
     * placeholder is shown and it returns false.
     */
    protected boolean attachToContainer(LinearLayout container) {
        this.container = container;
        Log.d("ADH_", "changing container");
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        if (adView == null) {
            addPlaceholder();
            return false;
        } else {
            createWrapper();
            container.addView(wrapper);
            if (adView != null) {
                // A View can have only one parent, and adding a view that still has one throws
                // IllegalStateException, so it is detached first.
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
        // The height comes from the banner dimension resource; nothing is added when container is
        // null.
        if (container != null)
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(AdSize.BANNER.getResId()));
    }

    protected void init(AdConfig config, String key) {
        this.config = config;
        activity = config.getActivity();
        container = config.getContainer();
        width = config.getWidth();
        height = config.getHeight();
        // Runs after activity and config are assigned, because resolveKey reads both.
        resolveKey(key);
        addPlaceholder();
        createWrapper();
    }

    protected void showAdView(String key, View adView) {
        this.adView = adView;
        // Visibility follows the enabled setting for the given key.
        container.setVisibility(Settings.getInstance().isEnabled(key) ? View.VISIBLE : View.GONE);
        container.removeAllViews();
        // By this point the container has been cleared, so a wrapper still in this container is
        // already detached; only a wrapper held by another parent ends the method, leaving the
        // container empty.
        if (wrapper.getParent() != null) {
            return;
        }
        container.addView(wrapper);
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            wrapper.addView(adView);
        }
    }

    protected void runOnShown() {
        if (config.getOnShown() != null) {
            config.getOnShown().run();
        }
    }

    protected void onLoadError(String message) {
        LogUtils.logError(getLogTag(), message);
        if (container != null) container.setVisibility(View.GONE);
    }

    protected String getLogTag() {
        return "_" + AdType.BANNER.name();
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

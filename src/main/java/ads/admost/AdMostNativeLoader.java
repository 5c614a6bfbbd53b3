/*
 * Loads an AdMost native ad into a view built from a size-specific layout and places it inside the
 * configured container. loadNative prepares an inner vertical layout and a view binder, then
 * starts the load; the ready callback keeps the ad view, binds it when a container exists and
 * reports revenue. showNative reuses a held view by binding it again. bindNativeView styles the
 * container, sets text colours, and places the ad choices and the inner layout before adding the
 * ad view.
 */
package ads.admost;

import admost.sdk.AdMostView;
import admost.sdk.AdMostViewBinder;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.github.cyvirel.admost.R;

import ads.NativeHolder;
import model.AdSize;
import model.NativeConfig;
import logging.Settings;
import logging.ViewHelper;

public class AdMostNativeLoader extends NativeHolder {
    private LinearLayout innerLayout;
    private int layoutRes;
    private AdMostView nativeView;
    private AdMostManager.AdMostRevenueListener revenueListener;
    private double ecpm, revenue;

    /**
     * Reads layoutRes, so initContainer must run before this; the ids name the views the SDK fills
     * in the chosen layout.
     */
    private AdMostViewBinder createViewBinder() {
        return new AdMostViewBinder.Builder(this.layoutRes, activity.getLayoutInflater())
                .iconImageId(R.id.ad_app_icon)
                .titleId(R.id.ad_headline)
                .callToActionId(R.id.ad_call_to_action)
                .textId(R.id.ad_body)
                .mainImageId(R.id.ad_image)
                .privacyIconId(R.id.ad_privacy_icon)
                .isRoundedMode(true)
                .build();
    }

    /**
     * A new inner layout is made on every load, replacing the one from the previous load.
     */
    private void initContainer(AdSize adSize, Activity activity) {
        layoutRes = adSize.getLayoutRes();
        innerLayout = new LinearLayout(activity);
        innerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        innerLayout.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public String getLogTag() {
        return "ADH_ADMOST" + super.getLogTag();
    }

    public AdMostView loadNative(final NativeConfig config, String placementId) {
        init(config, "YOUR_ADMOST_NATIVE_ZONE_ID");
        // Runs before the view is built because createViewBinder, called among the constructor's
        // arguments, reads layoutRes.
        initContainer(config.getAdSize(), activity);

        nativeView = new AdMostView(activity, placementKey, new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View view) {
                adView = view;
                if (config.getContainer() != null) {
                    bindNativeView(adView);
                }
                // Unlike the banner, ecpm and revenue are computed even without a listener: 250
                // becomes an ecpm of 2.5 and revenue of 0.0025.
                AdMostNativeLoader.this.ecpm = ecpm / 100.0;
                revenue = AdMostNativeLoader.this.ecpm / 1000.0;
                if (revenueListener != null) {
                    revenueListener.onRevenue(activity, revenue, AdMostNativeLoader.this.ecpm);
                }
            }

            @Override
            public void onFail(int errorCode) {
                onLoadFailed(String.valueOf(errorCode));
            }

            @Override
            public void onClick(String s) {
                runOnShown();
            }
        }, createViewBinder());

        nativeView.load(placementId);
        return nativeView;
    }

    public AdMostNativeLoader setRevenueListener(AdMostManager.AdMostRevenueListener listener) {
        revenueListener = listener;
        return this;
    }

    public AdMostView showNative(NativeConfig config, String placementId) {
        // A disabled placement returns null; with no container, the held view, possibly null, is
        // returned unbound.
        if (!Settings.getInstance().isEnabled(config.getPlacementKey())) {
            return null;
        }
        LinearLayout container = config.getContainer();
        if (container == null) {
            return nativeView;
        }

        if (nativeView != null) {
            // Binding again uses the adView kept from onReady; if onReady has not fired yet,
            // bindNativeView returns without changes.
            bindNativeView(adView);
            attachToContainer(container);
            return nativeView;
        }

        nativeView = loadNative(config, placementId);
        return nativeView;
    }

    protected void bindNativeView(View adView) {
        // Returns quietly when there is no container or when the ad has not arrived yet.
        if (container == null) {
            return;
        }

        if (adView == null) {
            return;
        }

        // A disabled placement is still bound, but its container is hidden.
        container.setVisibility(Settings.getInstance().isEnabled(config.getPlacementKey()) ?
                View.VISIBLE : View.GONE);
        Resources resources = activity.getResources();
        int textColor = ResourcesCompat.getColor(resources, config.getTextColor(), null);
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setTextColor(textColor);
        TextView body = adView.findViewById(R.id.ad_body);
        body.setTextColor(textColor);

        // large sizes get a bordered background
        if (adSize.equals(AdSize.NATIVE_LARGE) || adSize.equals(AdSize.NATIVE_XLARGE)) {
            LayerDrawable drawable = (LayerDrawable) ResourcesCompat.getDrawable(resources, R.drawable.native_bg_with_border, null);
            // The layer with id mItem takes the background colour; if that layer is missing, the
            // border drawable is used unchanged.
            GradientDrawable shape = (GradientDrawable) drawable.findDrawableByLayerId(R.id.mItem);
            if (shape != null) {
                shape.setColor(ResourcesCompat.getColor(resources, config.getBackgroundColor(), null));
            }
            container.setBackground(drawable);
        } else {
            container.setBackgroundColor(ResourcesCompat.getColor(resources, config.getBackgroundColor(), null));
        }

        // Clearing first keeps ad choices and inner layouts from piling up when the view is bound
        // again; if both ad choices flags are set, ad choices appear on both sides.
        container.removeAllViews();
        // adds ad choices before the inner layout
        if (config.isAdChoicesBefore()) {
            ViewHelper.addAdChoices(activity, container, width, height);
        }

        // moves the inner layout into the container
        if (innerLayout.getParent() != null) {
            ((ViewGroup) innerLayout.getParent()).removeView(innerLayout);
        }
        container.addView(innerLayout);

        // adds ad choices after the inner layout
        if (config.isAdChoicesAfter()) {
            ViewHelper.addAdChoices(activity, container, width, height);
        }
        // Detached first because ViewGroup.addView throws IllegalStateException for a child that
        // already has a parent, which happens when showNative binds the same view again.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        innerLayout.addView(adView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
    }
}

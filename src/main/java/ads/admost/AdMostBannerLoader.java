/*
 * Loads and places an AdMost banner view for one placement and reports its revenue. loadBanner
 * builds an AdMostView whose listener shows the ad view when it is ready, converts the reported
 * ecpm and passes revenue to the optional listener, and routes failures and clicks to inherited
 * handlers. showBanner reuses the view kept by an earlier load when it can, and loads only when
 * none is held.
 */
package ads.admost;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.view.View;

import ads.BannerHolder;
import model.AdConfig;
import logging.Settings;

public class AdMostBannerLoader extends BannerHolder {
    private AdMostView bannerView;
    private AdMostManager.AdMostRevenueListener revenueListener;
    private double ecpm, revenue;

    @Override
    public String getLogTag() {
        return "ADH_ADMOST" + super.getLogTag();
    }

    /**
     * Returns null without building anything when the placement is disabled; otherwise the
     * returned view has started loading but is not ready yet.
     */
    public AdMostView loadBanner(final AdConfig config, String placementId) {
        if (!Settings.getInstance().isEnabled(config.getPlacementKey())) {
            return null;
        }
        init(config, "YOUR_ADMOST_BANNER_ZONE_ID");
        bannerView = new AdMostView(activity, placementKey, new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View view) {
                showAdView(config.getPlacementKey(), view);
                if (revenueListener != null) {
                    // Computed only when a listener is set: an ecpm of 250 becomes 2.5, and
                    // revenue is 2.5 / 1000 = 0.0025.
                    AdMostBannerLoader.this.ecpm = ecpm / 100.0;
                    revenue = AdMostBannerLoader.this.ecpm / 1000.0;
                    revenueListener.onRevenue(activity, revenue, AdMostBannerLoader.this.ecpm);
                }
            }

            @Override
            public void onFail(int errorCode) {
                onLoadError(String.valueOf(errorCode));
            }

            @Override
            public void onClick(String s) {
                runOnShown();
            }
        }, null);
        bannerView.load(placementId);

        return bannerView;
    }

    public AdMostBannerLoader setRevenueListener(AdMostManager.AdMostRevenueListener listener) {
        revenueListener = listener;
        return this;
    }

    public AdMostView showBanner(final AdConfig config, String placementId) {
        if (!Settings.getInstance().isEnabled(config.getPlacementKey())) {
            return null;
        }
        // With no container it returns whatever view is held, possibly null, without loading.
        if (config.getContainer() == null) {
            return bannerView;
        }

        if (bannerView != null) {
            attachToContainer(config.getContainer());
            return bannerView;
        }

        bannerView = loadBanner(config, placementId);
        return bannerView;
    }
}

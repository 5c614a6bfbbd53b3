package model;

import com.github.cyvirel.admost.R;

/**
 * The ad formats the app places, each with its type, the height its placeholder takes and, for
 * native ads, the layout the ad is bound into.
 */
public enum AdSize {
    BANNER(AdType.BANNER, R.dimen.banner_height, 0),
    NATIVE_LARGE(AdType.NATIVE, R.dimen.native_large_height, R.layout.native_ad_large),
    NATIVE_XLARGE(AdType.NATIVE, R.dimen.native_xlarge_height, R.layout.native_ad_xlarge),
    INTERSTITIAL(AdType.INTERSTITIAL, 0, 0);

    private final AdType type;
    private final int resId;
    private final int layoutRes;

    AdSize(AdType type, int resId, int layoutRes) {
        this.type = type;
        this.resId = resId;
        this.layoutRes = layoutRes;
    }

    public AdType getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}

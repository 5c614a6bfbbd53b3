package model;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * A native ad's config: its size and text colour beside the banner fields. The ad layouts carry
 * their own privacy icon, so no ad choices view is added around them.
 */
public class NativeConfig extends AdConfig {
    private final AdSize adSize;
    private final int textColor;

    public NativeConfig(Activity activity, String idKey, AdSize adSize, String enableKey,
                        LinearLayout container, int backgroundColor, int retries,
                        Runnable onFinish, boolean testMode, int foregroundColor,
                        int fallbackColor, boolean shown, boolean ready) {
        super(activity, idKey, enableKey, container, backgroundColor, retries, onFinish, testMode,
                shown, ready);
        this.adSize = adSize;
        this.textColor = foregroundColor;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isAdChoicesBefore() {
        return false;
    }

    public boolean isAdChoicesAfter() {
        return false;
    }
}

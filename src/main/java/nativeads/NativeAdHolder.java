package nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import logging.Settings;

/**
 * A native ad prepared on one screen and shown on another. It travels in an intent, which Android
 * parcels; its listener, the screen that loaded the ad, stays in this process under the name.
 */
public class NativeAdHolder implements Serializable {

    public interface LoadListener {
        void loadNative(Activity activity, LinearLayout viewGroup);
    }

    private final String name;
    private String flagKey;
    private static final Map<String, LoadListener> listeners = new HashMap<>();

    public NativeAdHolder(String name) {
        this.name = name;
    }

    public void setFlagKey(String flagKey) {
        this.flagKey = flagKey;
    }

    public void setListener(LoadListener listener) {
        listeners.put(name, listener);
    }

    /**
     * Hands the container to the listener while the flag is enabled; otherwise hides it.
     */
    public void loadNative(Activity activity, LinearLayout container) {
        LoadListener listener = listeners.get(name);
        if (listener == null || !Settings.getInstance().isEnabled(flagKey)) {
            container.setVisibility(View.GONE);
            return;
        }
        listener.loadNative(activity, container);
    }
}

// Stand-in for the AdMost ad SDK entry point (an ad service that can't be had here): init
// completes, the consent region is answered, and the static fields below let tests steer the ads.
package admost.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostInitListener;
import admost.sdk.listener.AdMostPrivacyConsentListener;

public class AdMost {
    /** Network name that ready ads report. */
    public static final String NETWORK = "ADMOST";

    /** Consent region answered to setPrivacyConsentListener; "None" means no dialog is needed. */
    public static String consentRegion = "GDPR";
    /** Error code every ad load reports; 0 lets loads succeed. */
    public static int loadFailureCode = 0;
    /** Value a ready ad reports, in cents of eCPM (250 is eCPM 2.5). */
    public static int ecpm = 250;
    /** False makes interstitial loads never answer, as when the network hangs. */
    public static boolean answersLoads = true;

    private static AdMost instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMostConfiguration configuration;

    public static synchronized AdMost getInstance() {
        if (instance == null) {
            instance = new AdMost();
        }
        return instance;
    }

    /** Restores the knobs and drops the instance with its configuration. */
    public static synchronized void reset() {
        consentRegion = "GDPR";
        loadFailureCode = 0;
        ecpm = 250;
        answersLoads = true;
        instance = null;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        this.configuration = configuration;
        handler.post(listener::onInitCompleted);
    }

    /** The configuration of the last init, or null before any. */
    public AdMostConfiguration getConfiguration() {
        return configuration;
    }

    public void setPrivacyConsentListener(Activity activity, AdMostPrivacyConsentListener listener) {
        final String region = consentRegion;
        handler.post(() -> listener.onConsentRegion(region));
    }
}

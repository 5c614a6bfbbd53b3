/*
 * Handles user privacy consent for the AdMost SDK. A three-state answer (true, false or unknown)
 * is stored as a string in private preferences, and the SDK is asked whether a consent dialog is
 * needed. requestConsentIfNeeded skips that query when an answer is already stored, unless forced.
 * Otherwise it shows the dialog only when the SDK's reported consent is neither null nor "None".
 */
package ads.admost;

import admost.sdk.base.AdMost;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.github.cyvirel.admost.ConsentDialog;

import logging.LogUtils;

public class AdMostConsent {

    public static void setConsentListener(AppCompatActivity activity, AdMostConsentCallback callback) {
        AdMost.getInstance().setPrivacyConsentListener(activity,
                consent -> notifyConsent(callback, consent)
        );
    }

    private static SharedPreferences consentPrefs(Activity activity) {
        return activity.getSharedPreferences("consent_pref", Activity.MODE_PRIVATE);
    }

    /**
     * An empty or missing entry reads as null (unknown); other text reads as true only for "true"
     * in any letter case, so "yes" reads as false.
     */
    public static Boolean getStoredConsent(Activity activity) {
        SharedPreferences prefs = consentPrefs(activity);
        String storedConsent = prefs.getString("consent", "");
        if ("".equals(storedConsent)) {
            return null;
        }
        try {
            return Boolean.valueOf(storedConsent);
        } catch (Exception ignored) {
            return null;
        }
    }

    private static void notifyConsent(AdMostConsentCallback callback, String consent) {
        // A null or "None" consent means no dialog is needed and is reported as false.
        if (consent == null || consent.equals("None")) {
            callback.onConsentResult(false);
            LogUtils.logDebug("ADH_ADMOST", "No need to consent dialog");
        } else {
            callback.onConsentResult(true);
        }
    }

    private static void showConsentDialog(AppCompatActivity activity, boolean shouldShowDialog) {
        if (shouldShowDialog) {
            ConsentDialog.createInstance().show(activity.getSupportFragmentManager(), "consent_tag");
        }
    }

    public static void requestConsent(AppCompatActivity activity) {
        requestConsentIfNeeded(activity, false);
    }

    public static void requestConsentIfNeeded(AppCompatActivity activity, boolean forceRequest) {
        if (getStoredConsent(activity) != null && !forceRequest) {
            return;
        }
        setConsentListener(activity, dialogNeeded -> showConsentDialog(activity, dialogNeeded));
    }

    /**
     * A null consent writes an empty string, which getStoredConsent reads back as null.
     */
    public static void storeConsent(Activity activity, Boolean consent) {
        consentPrefs(activity).edit().putString("consent", consent == null ? "" : consent.toString()).apply();
    }
}

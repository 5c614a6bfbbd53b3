/*
 * Receives whether the SDK says a consent dialog should be shown.
 */
package ads.admost;

public interface AdMostConsentCallback {
    void onConsentResult(boolean dialogNeeded);
}

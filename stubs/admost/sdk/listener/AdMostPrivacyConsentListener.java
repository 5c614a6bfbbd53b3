// Stand-in for the AdMost ad SDK's privacy consent listener (the SDK can't be had here).
package admost.sdk.listener;

public interface AdMostPrivacyConsentListener {
    /**
     * Receives the consent region of the user, or "None" when no consent is required.
     */
    void onConsentRegion(String consentRegion);
}

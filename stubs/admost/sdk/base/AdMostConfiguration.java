// Stand-in for the AdMost ad SDK's init configuration (the SDK can't be had here).
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private final Boolean userConsent;

    private AdMostConfiguration(Builder builder) {
        userConsent = builder.userConsent;
    }

    /** The consent given to the builder, or null when none was set. */
    public Boolean getUserConsent() {
        return userConsent;
    }

    public static class Builder {
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
        }

        public Builder setUserConsent(boolean userConsent) {
            this.userConsent = userConsent;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}

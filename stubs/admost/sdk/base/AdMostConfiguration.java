// Stand-in for the AdMost ad SDK's init configuration (the SDK can't be had here).
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private final String appId;
    private final Boolean userConsent;

    private AdMostConfiguration(Builder builder) {
        appId = builder.appId;
        userConsent = builder.userConsent;
    }

    public String getAppId() {
        return appId;
    }

    /** The consent given to the builder, or null when none was set. */
    public Boolean getUserConsent() {
        return userConsent;
    }

    public static class Builder {
        private final String appId;
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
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

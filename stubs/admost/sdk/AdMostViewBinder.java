// Stand-in for the AdMost ad SDK's native view binder (the SDK can't be had here): names the
// layout a native ad is inflated from and the ids of its parts.
package admost.sdk;

import android.view.LayoutInflater;

public class AdMostViewBinder {
    final int layoutRes;
    final LayoutInflater inflater;
    final int iconImageId;
    final int titleId;
    final int callToActionId;
    final int textId;
    final int mainImageId;

    private AdMostViewBinder(Builder builder) {
        layoutRes = builder.layoutRes;
        inflater = builder.inflater;
        iconImageId = builder.iconImageId;
        titleId = builder.titleId;
        callToActionId = builder.callToActionId;
        textId = builder.textId;
        mainImageId = builder.mainImageId;
    }

    public static class Builder {
        private final int layoutRes;
        private final LayoutInflater inflater;
        private int iconImageId;
        private int titleId;
        private int callToActionId;
        private int textId;
        private int mainImageId;

        public Builder(int layoutRes, LayoutInflater inflater) {
            this.layoutRes = layoutRes;
            this.inflater = inflater;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        // The stand-in draws no privacy icon and no rounded corners, so these two are ignored.
        public Builder privacyIconId(int id) {
            return this;
        }

        public Builder isRoundedMode(boolean rounded) {
            return this;
        }

        public AdMostViewBinder build() {
            return new AdMostViewBinder(this);
        }
    }
}

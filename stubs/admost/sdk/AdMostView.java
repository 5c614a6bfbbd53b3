// Stand-in for the AdMost ad SDK's banner/native ad view (an ad service that can't be had here):
// a load reports, on the main looper, either the failure set in AdMost.loadFailureCode or a ready
// view: the binder's layout with sample texts, or without a binder a plain 50dp banner.
package admost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

public class AdMostView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final AdMostViewListener listener;
    private final AdMostViewBinder binder;
    private boolean destroyed;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, AdMostViewBinder binder) {
        this.activity = activity;
        this.listener = listener;
        this.binder = binder;
    }

    /**
     * placementId is ignored here, as is zoneId in the constructor; the real SDK uses these to
     * choose what to request, and it answers after a network request rather than on the next
     * main-looper turn.
     */
    public void load(String placementId) {
        final int failureCode = AdMost.loadFailureCode;
        final int ecpm = AdMost.ecpm;
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (failureCode != 0) {
                listener.onFail(failureCode);
            } else {
                listener.onReady(AdMost.NETWORK, ecpm, binder != null ? createNativeView() : createBannerView());
            }
        });
    }

    private View createNativeView() {
        // Fixed sample texts and plain gray images fill the binder's views, whereas the real SDK
        // fills them from the ad a network serves.
        View view = binder.inflater.inflate(binder.layoutRes, null, false);
        setText(view, binder.titleId, "Test ad");
        setText(view, binder.textId, "An ad from the AdMost stand-in.");
        setText(view, binder.callToActionId, "Open");
        setImage(view, binder.iconImageId, Color.LTGRAY);
        setImage(view, binder.mainImageId, Color.GRAY);
        return view;
    }

    private static void setText(View root, int id, String text) {
        View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void setImage(View root, int id, int color) {
        View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(new ColorDrawable(color));
        }
    }

    private View createBannerView() {
        int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        FrameLayout banner = new FrameLayout(activity);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        banner.setMinimumHeight(height);
        banner.setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        banner.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return banner;
    }

    // The stand-in does not refresh a loaded ad, so there is nothing to pause or resume.
    public void pause() { }

    public void resume() { }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}

// Stand-in for the AdMost ad SDK's interstitial callback (the SDK can't be had here).
package admost.sdk.listener;

public abstract class AdMostFullScreenCallBack {
    public void onReady(String network, int ecpm) { }

    public void onStatusChanged(int status) { }

    public void onFail(int errorCode) { }

    public void onShown(String network) { }

    public void onClicked(String network) { }

    public void onDismiss(String message) { }

    public void onComplete(String network) { }
}

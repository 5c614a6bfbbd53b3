// Stand-in for the AdMost ad SDK's init listener (the SDK can't be had here).
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}

// Stand-in for the AdMost ad SDK's banner/native view listener (the SDK can't be had here).
package admost.sdk.listener;

import android.view.View;

public interface AdMostViewListener {
    void onReady(String network, int ecpm, View view);

    void onFail(int errorCode);

    void onClick(String network);
}

// Stands in for the maker's tracking wrapper (tracking.TrackerInit, not to be had here): starts
// the Adjust SDK with the app's token and keeps it told which activity is in front.
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig

class TrackerInit private constructor() {

  /**
   * The six ids name the app's event-token strings (show rate, click rate, ILRD base, revenue
   * base, purchase, ad revenue); the two last arguments are optional extra tokens.
   */
  fun initialize(app: Application, showRateId: Int, clickRateId: Int, ilrdBaseId: Int, revenueBaseId: Int,
                 purchaseId: Int, adRevenueId: Int, extraToken1: String?, extraToken2: String?) {
    val appToken = app.getString(app.resources.getIdentifier("adjust_token", "string", app.packageName))
    Adjust.onCreate(AdjustConfig(app, appToken, AdjustConfig.ENVIRONMENT_SANDBOX))
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) = Adjust.onResume()
      override fun onActivityPaused(activity: Activity) = Adjust.onPause()
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
      override fun onActivityDestroyed(activity: Activity) {}
    })
  }

  companion object {
    val instance = TrackerInit()
  }
}

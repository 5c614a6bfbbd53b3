/*
 * Start screen that brings up the AdMost SDK and then shows an opening interstitial, given an
 * intent for the tutorial or the main screen. onCreate calls initAdmost, whose init callback calls
 * initAds on both success and failure. initAds prepares the tutorial native ad before reading
 * nextIntent, because that intent carries the holder when the tutorial is enabled. loadNative is
 * the holder's listener callback and places the preloaded native ad.
 */
package garbeto.simulation.lighter.simulator.activities

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import ads.AdBuilder
import ads.admost.AdMostConsent
import ads.admost.AdMostManager
import model.AdSize
import app.lighter.AppRateShare
import logging.Settings
import nativeads.NativeAdHolder
import platform.NetworkUtils
import garbeto.simulation.lighter.simulator.databinding.ActivityStartBinding

class StartActivity : AppCompatActivity(), NativeAdHolder.LoadListener {

  private var nativeHandler: AdMostManager? = null
  private var isAdsInitialized = false
  private var tutAdConfig: NativeAdHolder? = null

  private lateinit var binding: ActivityStartBinding

  /**
   * The setting is in seconds: 5 gives 5000 ms, while 0 or a negative value gives the 30000 ms
   * default. toInt truncates, so 0.5 also falls back to 30000.
   */
  private val maxTimeout: Int
    get() {
      val appOpenTimeoutSec = Settings.getInstance().getDouble("app_open_start_timeout").toInt()
      return if (appOpenTimeoutSec > 0) appOpenTimeoutSec * 1000 else 30 * 1000
    }

  /**
   * Built fresh on each read. With tut_enabled set, it targets TutorialActivity and carries
   * tutAdConfig as the "ads" extra; otherwise it targets MainActivity with no extra.
   */
  private val nextIntent: Intent
    get() {
      val isTutEnabled = Settings.getInstance().getBoolean("tut_enabled")
      val cls: Class<*> = if (isTutEnabled) TutorialActivity::class.java else MainActivity::class.java
      val intent = Intent(this, cls)
      if (isTutEnabled) intent.putExtra("ads", tutAdConfig)
      return intent
    }

  private fun initAdmost() {
    // The literal id is used only when the network is available and test mode is off; otherwise
    // the id is read from settings.
    val appId = if (NetworkUtils.isNetworkAvailable(this) && !AdBuilder.testMode) "YOUR_ADMOST_APP_ID" else Settings.getInstance().getString("admost_app_id")
    val adConfigBuilder = AdMostConfiguration.Builder(this, appId)
    val consent = AdMostConsent.getStoredConsent(this)
    // A stored consent is applied only when one exists.
    if (consent != null) adConfigBuilder.setUserConsent(consent)
    AdMost.getInstance().init(adConfigBuilder.build(), object : AdMostInitListener {
      override fun onInitCompleted() {
        initAds()
      }

      // Failure is handled like success, so initAds runs either way.
      override fun onInitFailed(i: Int) {
        initAds()
      }
    })
  }

  private fun initAds() {
    // Makes repeat calls no-ops; the flag is set only after the splash ad has been shown.
    if (isAdsInitialized) return
    val splashAdapter = AdMostManager(this, "admost_app_id")
    splashAdapter.load(AdSize.INTERSTITIAL,
        "app_open_zone_id",
        "app_open_start_enabled")
      .setPlacementId("inters_splash1")
      .withTimeouts(1689768125304L, 30000, maxTimeout)
      .setRevenueListener { activity, revenue, _ -> AppRateShare.logAdImpression(activity, revenue) }
      .withPlacementKey("total_inters_count")
    // Must run before nextIntent is read, because nextIntent puts tutAdConfig into the intent.
    initTutNative()
    splashAdapter.withIntent(nextIntent).showAd()
    isAdsInitialized = true
  }

  private fun initTutNative() {
    tutAdConfig = NativeAdHolder("tutorial")
    tutAdConfig!!.setFlagKey("tut_native_enabled")
    tutAdConfig!!.setListener(this)
    // Loading starts here, ahead of the tutorial, and the manager is kept in nativeHandler for
    // loadNative.
    nativeHandler = AdMostManager(this, "admost_app_id")
      .load(AdSize.NATIVE_LARGE,
          "native_zone_id",
          "tut_native_enabled")
      .setRevenueListener { activity, revenue, _ -> AppRateShare.logAdImpression(activity, revenue) }
      .setPlacementId("native_xl_tutorial")
    nativeHandler!!.loadNative()
  }

  /**
   * Attaches the native ad into the given layout and shows it; does nothing if initTutNative never
   * ran.
   */
  override fun loadNative(activity: Activity, viewGroup: LinearLayout) {
    if (nativeHandler != null) {
      val nativeKeeper = nativeHandler!!.attachBanner(activity, viewGroup)
      nativeKeeper.showAd()
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Back closes this screen outright instead of using the default handling.
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityStartBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initAdmost()
  }
}

/*
 * Hosts the navigation graph under a toolbar and manages three ads: a banner, a large native ad
 * and a menu interstitial. onCreate inflates the binding and wires the nav controller and action
 * bar. Only after that does it load ads, because the ads use binding containers. Each destination
 * change sets which of the native or banner wrappers is visible. Callers route actions through
 * showInters or showIntersWithRateDialog so an interstitial can come first. Back at home, and up
 * with nothing left to go up to, open an exit dialog.
 */
package garbeto.simulation.lighter.simulator.activities

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.github.cyvirel.ratedialog.RateDialog
import ads.admost.AdMostConsent
import ads.admost.AdMostManager
import model.AdSize
import app.lighter.AppRateShare
import platform.AnalyticsLogger
import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

  // Nav Info
  private var navHostFragment: NavHostFragment? = null
  private var navController: NavController? = null
  private lateinit var appBarConfiguration: AppBarConfiguration
  private lateinit var binding: ActivityMainBinding

  // Ads
  private var inters: AdMostManager? = null

  /**
   * If the interstitial manager exists, the action is handed to it through setOnShowAction;
   * otherwise it runs at once, and a null action does nothing.
   */
  fun showInters(action: Runnable?) {
    if (inters != null) {
      inters!!.setOnShowAction(action)
    } else action?.run()
  }

  /**
   * A null action returns before any dialog is built. In the callback, a liked app runs the action
   * directly, while a not-liked answer sends it through showInters.
   */
  fun showIntersWithRateDialog(action: Runnable?) {
    if (action == null) return
    val dialog = RateDialog(this) { shown: Boolean, isLiked: Boolean, dontShowAgain: Boolean, rate: Int ->
      if (!isLiked)
        showInters(action)
      else action.run()
    }
    dialog.showByFrequency(2, 4)
  }


  /**
   * Returns true only when the controller exists, has a current destination and that id matches;
   * any null yields false.
   */
  private fun isCurrent(id: Int): Boolean {
    return navController != null && navController!!.currentDestination != null && navController!!.currentDestination!!.id == id
  }

  /**
   * Builds a separate AdMostManager for each format, and each one reports revenue to AppRateShare.
   * The banner and native ads are shown in their binding containers right away. The interstitial
   * is only kept in inters, for later use by showInters.
   */
  private fun initAds() {
    AdMostConsent.requestConsent(this)
    val adapter = AdMostManager(this, "admost_app_id")
    adapter.setRevenueListener { activity, revenue, _ -> AppRateShare.logAdImpression(activity, revenue) }
    val bannerLogic = adapter
      .setPlacementId("banner_base")
      .load(AdSize.BANNER,
          "banner_zone_id",
          "main_banner_enabled")
    bannerLogic.withContainer(
      binding.bottomBannerAdLayout).showAd()
    val nativeAdapter = AdMostManager(this, "admost_app_id")
    nativeAdapter.setRevenueListener { activity, revenue, _ -> AppRateShare.logAdImpression(activity, revenue) }
    val nativeLogic = nativeAdapter
      .setPlacementId("native_xl_base")
      .load(AdSize.NATIVE_LARGE,
          "native_zone_id",
          "main_native_enabled")
    nativeLogic.withContainer(
      binding.bottomNativeAdLayout).showAd()
    val intersAdapter = AdMostManager(this, "admost_app_id")
    intersAdapter.setRevenueListener { activity, revenue, _ -> AppRateShare.logAdImpression(activity, revenue) }
    inters = intersAdapter
      .setPlacementId("inters_menu")
      .withPlacementKey("total_inters_count")
      .load(AdSize.INTERSTITIAL,
          "inters_zone_id",
          "main_inters_enabled")
      .withTimeouts(1689768125304L, 30000, 30000)
    // Auto-load is turned on for the interstitial only.
    inters!!.setAutoLoad(true)
  }

  /**
   * Yes dismisses the dialog and finishes the activity; No only dismisses it.
   */
  private fun showExitDialog() {
    val inflater = LayoutInflater.from(this)
    val contentView = inflater.inflate(R.layout.exit_dialog, null)
    val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
      .setView(contentView)
      .create()
    contentView.findViewById<View>(R.id.btn_yes).setOnClickListener {
      dialog.dismiss()
      finish()
    }
    contentView.findViewById<View>(R.id.btn_no).setOnClickListener { dialog.dismiss() }
    dialog.show()
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Only the home destination asks before leaving; everywhere else the default back handling
    // applies.
    if (isCurrent(R.id.fragment_home)) showExitDialog() else super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    AnalyticsLogger.logEvent(this, "home_page_showed")
    setSupportActionBar(binding.toolbar)
    // If the host fragment is missing, navController stays null and appBarConfiguration stays
    // uninitialized. The destination listener that reads appBarConfiguration is only registered
    // inside this block.
    navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
    if (navHostFragment != null) {
      navController = navHostFragment!!.navController
      // Home is the only top-level destination; the fallback listener reports false when up cannot
      // be handled.
      appBarConfiguration = AppBarConfiguration.Builder(
        setOf(
          R.id.fragment_home))
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
      setupActionBarWithNavController(navController!!, appBarConfiguration)
      navController!!.addOnDestinationChangedListener(this)
    }
    // Runs after setContentView because the ads are placed into binding containers.
    initAds()
  }

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?,
  ) {
    val id = destination.id
    val isTopLevel = appBarConfiguration.topLevelDestinations.contains(id)
    // These checks read the controller's current destination, not the destination argument.
    val isRateDialogDestination = isCurrent(R.id.rate_keyboard_dialog)
    val isLightSettings = isCurrent(R.id.lightSettingsDialogFragment)
    val isLighterDialog = isCurrent(R.id.lighterDialogFragment)
    val isMatchboxDialog = isCurrent(R.id.matchboxDialogFragment)
    // Only non-top-level destinations set the back arrow here.
    if (!isTopLevel) binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    // The light settings dialog returns early, so both ad wrappers keep their previous visibility.
    if (isLightSettings) return
    // These destinations show the native ad, all others the banner
    val isNative = isTopLevel || isRateDialogDestination || isLighterDialog || isMatchboxDialog
    // Example: home is top-level, so the native wrapper shows and the banner hides; any
    // destination outside this list flips that.
    binding.wrapperNativeLayout.visibility = if (isNative) View.VISIBLE else View.GONE
    binding.wrapperBannerLayout.visibility = if (isNative) View.GONE else View.VISIBLE
  }

  override fun onSupportNavigateUp(): Boolean {
    // Nothing left to navigate up to: ask before leaving the app
    return when (navController!!.navigateUp() || super.onSupportNavigateUp()) {
      true -> true
      false -> {
        showExitDialog()
        true
      }
    }
  }
}

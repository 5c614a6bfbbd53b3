/*
 * Runs a swipeable tutorial whose pages are supplied by TutorialPagerAdapter, updating the title,
 * text, buttons and visible ad container each time a page is selected. The banner, the optional
 * native ad passed in the launching intent, and an interstitial are all set up in onCreate.
 * Leaving the last page is gated by the navigationEnabled flag, which only onInterDismiss sets,
 * after the first interstitial dismissal. Until then, the last page shows a loader instead of
 * btnNext. The Next buttons log a finished or skipped event and then call showInters.
 */
package garbeto.simulation.lighter.simulator.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import app.lighter.AppRateShare

import ads.admost.AdMostManager

import nativeads.NativeAdHolder

import platform.AnalyticsLogger

import model.AdSize

import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.adapters.TutorialPagerAdapter
import garbeto.simulation.lighter.simulator.databinding.ActivityTutorialBinding

class TutorialActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityTutorialBinding
    private lateinit var pagerAdapter: TutorialPagerAdapter
    /**
     * Kept as a field so showInters can show the interstitial that initAds configured. It stays
     * null if initAds has not run.
     */
    private var inters: AdMostManager? = null
    private var ads: NativeAdHolder? = null
    /**
     * Guards onInterDismiss so its unlock logic runs only on the first dismissal.
     */
    private var isFirstTime = true
    /**
     * Read by onPageSelected to choose between the loader and btnNext on the last page.
     */
    private var navigationEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsLogger.logEvent(this, "tutorial_started")

        if (intent != null) {
            // The cast to a nullable type yields null when the extra is absent, and initAds then
            // skips loadNative through the safe call.
            ads = intent!!.getSerializableExtra("ads") as NativeAdHolder?
        }

        // initPager must run before initAds and before any click, because getLastPos reads
        // pagerAdapter, a lateinit field.
        initPager()
        initAds()

        binding.btnNext.setOnClickListener(this)
        binding.btnArrowPrevious.setOnClickListener(this)
        binding.btnArrowNext.setOnClickListener(this)
    }

    private fun getHomeIntent(): Intent {
        return Intent(this, MainActivity::class.java)
    }

    private fun getLastPos(): Int {
        // With three pages itemCount is 3, so this returns 2, the index compared against in
        // onPageSelected and onClick.
        return pagerAdapter.itemCount - 1
    }

    private fun hideAdContainers() {
        binding.nativeWrapper.visibility = View.GONE
        // The banner uses INVISIBLE rather than GONE, so it keeps its layout space while the
        // native wrapper collapses.
        binding.bannerWrapper.visibility = View.INVISIBLE
    }

    private fun initAds() {
        ads
            ?.loadNative(this, binding.adContainerNative)
        // The interstitial is configured with onInterDismiss as its dismiss callback and with an
        // intent for MainActivity.
        inters = AdMostManager(this, "admost_app_id").let {
            it.load(
                AdSize.INTERSTITIAL,
                "inters_zone_id",
                "tut_inters_enabled"
            )
                .setOnDismiss { onInterDismiss() }
                .setPlacementId("inters_splash2")
                .withTimeouts(1689768125304L, 15000, 15000)
                .setRevenueListener { activity, revenue, _ ->
                    AppRateShare.logAdImpression(
                        activity,
                        revenue
                    )
                }
                .withPlacementKey("total_inters_count")
                .withIntent(getHomeIntent())
                .setAutoLoad(true)
        }

        val bannerAm = AdMostManager(this, "admost_app_id").let {
            it.setRevenueListener { activity, revenue, _ ->
                AppRateShare.logAdImpression(
                    activity,
                    revenue
                )
            }
                .setPlacementId("banner_tutorial")
                .load(
                    AdSize.BANNER,
                    "banner_zone_id",
                    "tut_native_enabled"
                )
        }
        bannerAm.attachBanner(this, binding.adContainerBanner).showAd()
    }

    private fun initPager() {
        pagerAdapter = TutorialPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val isLastPage = position == getLastPos()
                // For example, with 3 pages and position 2 before the first dismissal, the loader
                // shows and btnNext stays invisible. After the dismissal, btnNext shows instead.
                val showProgressBar = isLastPage && !navigationEnabled
                val showNextBtn = isLastPage && navigationEnabled
                // The forward arrow is hidden on the last page, so btnNext is the exit control
                // there.
                binding.btnArrowNext.visibility = if (isLastPage) View.GONE else View.VISIBLE
                binding.btnNext.visibility = if (showNextBtn) View.VISIBLE else View.INVISIBLE
                binding.bounceLoader.visibility =
                    if (showProgressBar) View.VISIBLE else View.GONE
                // Only positions 0 to 2 get texts and an ad container. Any other position only
                // gets the button and loader visibility set above.
                when (position) {
                    0 -> {
                        hideAdContainers()
                        binding.tutTitle.text = getString(R.string.tut_title_1)
                        binding.tutText.text = getString(R.string.tut_text_1)
                        binding.btnNext.text = getString(R.string.got_it)
                    }
                    1 -> {
                        showBannerContainer()
                        binding.tutTitle.text = getString(R.string.tut_title_2)
                        binding.tutText.text = getString(R.string.tut_text_2)
                        binding.btnNext.text = getString(R.string.got_it)
                    }
                    2 -> {
                        showNativeContainer()
                        binding.tutTitle.text = getString(R.string.tut_title_3)
                        binding.tutText.text = getString(R.string.tut_text_3)
                        binding.btnNext.text = getString(R.string.got_it)
                    }
                }
            }
        })
        binding.dotsIndicator.attachTo(binding.viewPager)
    }

    // Runs once, when the first interstitial is dismissed: unlocks leaving the tutorial
    private fun onInterDismiss() {
        if (isFirstTime) {
            isFirstTime = false
            navigationEnabled = true
            // onPageSelected does not fire again on its own, so if the user is already on the last
            // page, the loader is swapped for btnNext here.
            val isLastPage = binding.viewPager.currentItem == getLastPos()
            if (isLastPage) {
                binding.btnNext.visibility = View.VISIBLE
                binding.bounceLoader.visibility = View.GONE
            }
        }
    }

    private fun showBannerContainer() {
        binding.nativeWrapper.visibility = View.GONE
        binding.bannerWrapper.visibility = View.VISIBLE
    }

    private fun showInters() {
        inters?.showAd()
    }

    private fun showNativeContainer() {
        binding.nativeWrapper.visibility = View.VISIBLE
        binding.bannerWrapper.visibility = View.INVISIBLE
    }


    override fun onClick(view: View) {
        if (view.id == binding.btnNext.id) {
            // On the last page this logs tutorial_finished. On any earlier page it logs
            // tutorial_skipped. Both cases then request the interstitial.
            val isLastPage = binding.viewPager.currentItem == getLastPos()
            AnalyticsLogger.logEvent(
                this,
                if (isLastPage) "tutorial_finished" else "tutorial_skipped"
            )
            showInters()
        } else if (view.id == binding.btnArrowNext.id) {
            val nextPos = binding.viewPager.currentItem + 1
            // This is true only on the last page. For example, with 3 pages, currentItem 2 gives
            // nextPos 3, which equals getLastPos() + 1.
            if (nextPos == getLastPos() + 1) {
                AnalyticsLogger.logEvent(this, "tutorial_finished")
                showInters()
            } else {
                binding.viewPager.setCurrentItem(nextPos, true)
            }
        } else if (view.id == binding.btnArrowPrevious.id) {
            val prevPos = binding.viewPager.currentItem
            // On the first page there is no earlier page, so the click is ignored.
            if (prevPos == 0) {
                // do nothing
            } else {
                binding.viewPager.setCurrentItem(prevPos - 1, true)
            }
        }
    }
}

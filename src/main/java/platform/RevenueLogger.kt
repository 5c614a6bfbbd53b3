package platform

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

object RevenueLogger {
    /**
     * Reports one impression's revenue in USD, then tracks the event of each eCPM threshold (the
     * map's keys) that the impression reaches; the map's values are event token strings.
     */
    fun logRevenue(context: Context, revenue: Double?, events: Map<Int, Int>) {
        if (revenue == null || revenue <= 0.0) return

        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOST)
        adRevenue.setRevenue(revenue, "USD")
        Adjust.trackAdRevenue(adRevenue)

        val ecpm = revenue * 1000
        for ((threshold, token) in events.toSortedMap()) {
            if (ecpm >= threshold) Adjust.trackEvent(AdjustEvent(context.getString(token)))
        }
    }
}

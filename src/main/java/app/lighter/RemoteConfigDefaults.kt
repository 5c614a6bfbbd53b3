/*
 * Supplies a fixed map of default settings keyed by string: ad zone identifiers, enable flags,
 * counts and notification texts. Values are a mix of String, Boolean and Int, so readers must cast
 * each one to the type stored for its key.
 */
package app.lighter

import java.util.HashMap

object RemoteConfigDefaults {

    /**
     * Created on the first call and kept for the life of the process.
     */
    private var defaults: MutableMap<String, Any>? = null

    /**
     * Every call writes all entries again into the same cached map and returns that instance.
     * Callers therefore share one object, and any change made to it through a cast is overwritten
     * on the next call.
     */
    fun getDefaults(): Map<String, Any> {
        if (defaults == null) defaults = HashMap()

        defaults!!["admost_app_id"] = "YOUR_ADMOST_APP_ID"

        defaults!!["app_open_zone_id"] = "YOUR_APP_OPEN_ZONE_ID"
        defaults!!["inters_zone_id"] = "YOUR_INTERS_ZONE_ID"
        defaults!!["banner_zone_id"] = "YOUR_BANNER_ZONE_ID"
        defaults!!["native_zone_id"] = "YOUR_NATIVE_ZONE_ID"

        defaults!!["app_open_start_enabled"] = true
        defaults!!["app_open_start_timeout"] = 30

        defaults!!["tut_enabled"] = true
        defaults!!["tut_native_enabled"] = true
        defaults!!["tut_inters_enabled"] = true

        defaults!!["main_native_enabled"] = true
        defaults!!["main_banner_enabled"] = true
        defaults!!["main_inters_enabled"] = true
        defaults!!["total_inters_count"] = 99

        defaults!!["frequency_inters_key"] = 3

        defaults!!["min_star_to_go_to_store"] = 4

        defaults!!["notif_periodic_enabled"] = true
        defaults!!["notif_periodic_day_period"] = 1
        defaults!!["notif_periodic_title"] = "Time to light up! \uD83D\uDD70\uFE0F\uD83D\uDD25"
        defaults!!["notif_periodic_text"] = "\uD83D\uDD25Let's ignite the flame!\uD83D\uDD25"

        defaults!!["update_published"] = false

        return defaults!!
    }
}

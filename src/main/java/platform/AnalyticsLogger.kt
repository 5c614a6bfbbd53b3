package platform

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    /**
     * Firebase rejects event names over 40 characters. A 45-character name is sent as its first
     * 40.
     */
    fun logEvent(context: Context, event: String) {
        // Truncate the event string to a maximum of 40 characters
        val truncatedEvent = if (event.length > 40) {
            event.substring(0, 40)
        } else {
            event
        }

        // Log the event with the truncated name
        FirebaseAnalytics.getInstance(context).logEvent(truncatedEvent, null)
    }

    fun logAdImpression(context: Context, value: Double?) {
        // Null, zero and negative values are dropped, so no empty impression is logged.
        if (value == null || value <= 0.0) return

        val params = Bundle()
        // The value is always labelled USD, so callers must pass amounts in that currency.
        params.putString("currency", "USD")
        params.putDouble("value", value)

        FirebaseAnalytics
            .getInstance(context)
            .logEvent("ad_impression", params)
    }
}

// Stands in for the maker's rate-dialog library (com.github.cyvirel.ratedialog, not to be had
// here): a star rating dialog that sends high ratings to the store page.
package com.github.cyvirel.ratedialog

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import logging.Settings

/**
 * The listener receives whether the dialog was shown, whether the rating reached
 * `min_star_to_go_to_store`, whether the dialog will not be offered again (the user rated) and the
 * stars given (0 when none).
 */
class RateDialog(
  private val activity: Activity,
  private val listener: ((shown: Boolean, isLiked: Boolean, dontShowAgain: Boolean, rate: Int) -> Unit)?,
) {

  /** Shows the dialog at once. */
  fun show() {
    val ratingBar = RatingBar(activity).apply {
      numStars = 5
      stepSize = 1f
    }
    val content = FrameLayout(activity)
    content.addView(ratingBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    var answered = false
    AlertDialog.Builder(activity)
      .setTitle("Enjoying the app?")
      .setMessage("Tap a star to rate it.")
      .setView(content)
      .setPositiveButton("Rate") { _, _ ->
        answered = true
        onRated(ratingBar.rating.toInt())
      }
      .setNegativeButton("Later") { _, _ ->
        answered = true
        listener?.invoke(true, false, false, 0)
      }
      .setOnDismissListener { if (!answered) listener?.invoke(true, false, false, 0) }
      .show()
  }

  /**
   * Counts the calls and shows the dialog on call number [first] and every [every] calls after it,
   * until the user has rated; otherwise tells the listener at once that nothing was shown.
   */
  fun showByFrequency(first: Int, every: Int) {
    val prefs = RateDialogConfig.prefs(activity)
    val calls = prefs.getInt(RateDialogConfig.KEY_CALLS, 0) + 1
    prefs.edit().putInt(RateDialogConfig.KEY_CALLS, calls).apply()
    val due = calls == first || (every > 0 && calls > first && (calls - first) % every == 0)
    if (due && !prefs.getBoolean(RateDialogConfig.KEY_RATED, false)) {
      show()
    } else {
      listener?.invoke(false, false, false, 0)
    }
  }

  private fun onRated(stars: Int) {
    RateDialogConfig.prefs(activity).edit().putBoolean(RateDialogConfig.KEY_RATED, true).apply()
    val liked = stars >= Settings.getInstance().getLong("min_star_to_go_to_store")
    if (liked) openStore()
    listener?.invoke(true, liked, true, stars)
  }

  private fun openStore() {
    val id = activity.packageName
    try {
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
    } catch (ignored: ActivityNotFoundException) {
    }
  }
}

// Stands in for the configuration of the maker's rate-dialog library (com.github.cyvirel.ratedialog,
// not to be had here): holds the preferences RateDialog keeps its schedule in.
package com.github.cyvirel.ratedialog

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object RateDialogConfig {
  internal const val KEY_CALLS = "frequency_calls"
  internal const val KEY_RATED = "rated"

  internal fun prefs(context: Context): SharedPreferences =
    context.applicationContext.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)

  /** Called once from Application.onCreate; the stand-in needs nothing at start-up. */
  class AppInitializer(app: Application) {
    fun init() {}
  }
}

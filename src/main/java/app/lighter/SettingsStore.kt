/*
 * Persists user settings and tutorial flags in one private SharedPreferences file named
 * lighter_settings. Each public getter and setter pairs a fixed key with one of four private
 * helpers, which open the file on every call. Each key string is written out in both its getter
 * and its setter, so the two must change together. Writes use apply(), which updates the in-memory
 * values at once and saves to disk in the background, so a read straight after a write already
 * sees the new value.
 */
package app.lighter

import android.content.Context

object SettingsStore {

    private const val PREF_NAME = "lighter_settings"

    fun setVibrationEnabled(context: Context?, value: Boolean) {
        writeBoolean(context, "key_vibration_enabled", value)
    }

    /**
     * Vibration, flash and volume all read as enabled until a value is first written.
     */
    fun isVibrationEnabled(context: Context?): Boolean {
        return readBoolean(context, "key_vibration_enabled", true)
    }


    fun setFlashEnabled(context: Context?, value: Boolean) {
        writeBoolean(context, "key_flash_enabled", value)
    }

    fun isFlashEnabled(context: Context?): Boolean {
        return readBoolean(context, "key_flash_enabled", true)
    }


    fun setSoundPosition(context: Context?, value: Int) {
        writeInt(context, "key_sound_position", value)
    }

    /**
     * Returns 0 when nothing is stored yet or the context is null.
     */
    fun getSoundPosition(context: Context?): Int {
        return readInt(context, "key_sound_position", 0)
    }


    fun setVolumeEnabled(context: Context?, value: Boolean) {
        writeBoolean(context, "key_volume_enabled", value)
    }

    fun isVolumeEnabled(context: Context?): Boolean {
        return readBoolean(context, "key_volume_enabled", true)
    }


    fun setTutorialShake(context: Context?, value: Boolean) {
        writeBoolean(context, "key_tutorial_shake", value)
    }

    /**
     * The three tutorial flags read false until one is set.
     */
    fun isTutorialShake(context: Context?): Boolean {
        return readBoolean(context, "key_tutorial_shake", false)
    }


    fun setTutorialFire(context: Context?, value: Boolean) {
        writeBoolean(context, "key_tutorial_fire", value)
    }

    fun isTutorialFire(context: Context?): Boolean {
        return readBoolean(context, "key_tutorial_fire", false)
    }


    fun setTutorialMatch(context: Context?, value: Boolean) {
        writeBoolean(context, "key_tutorial_match", value)
    }

    fun isTutorialMatch(context: Context?): Boolean {
        return readBoolean(context, "key_tutorial_match", false)
    }


    /**
     * With a null context, every writer returns without saving and every reader returns its
     * default. A setting passed with a null context is lost.
     */
    private fun writeInt(context: Context?, key: String, value: Int) {
        if (context == null) return
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    private fun readInt(context: Context?, key: String, defaultValue: Int): Int {
        if (context == null) return defaultValue
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(key, defaultValue)
    }

    private fun writeBoolean(context: Context?, key: String, value: Boolean) {
        if (context == null) return
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    private fun readBoolean(context: Context?, key: String, defaultValue: Boolean): Boolean {
        if (context == null) return defaultValue
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultValue)
    }
}

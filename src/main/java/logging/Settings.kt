package logging

import android.content.Context

/**
 * The app's settings: typed reads over the defaults given at start-up. A key that has no value
 * reads as empty, false or 0.
 */
class Settings private constructor() {

    /**
     * Where a value comes from: 0 none, 1 the defaults, 2 a remote value.
     */
    class Setting(val source: Int)

    private var values: Map<String, Any> = emptyMap()

    fun init(context: Context, defaults: Map<String, Any>) {
        values = HashMap(defaults)
    }

    fun getString(key: String?): String = values[key]?.toString() ?: ""

    fun getBoolean(key: String?): Boolean = when (val value = values[key]) {
        is Boolean -> value
        is Number -> value.toDouble() > 0
        else -> value?.toString().toBoolean()
    }

    fun getLong(key: String?): Long = getDouble(key).toLong()

    fun getDouble(key: String?): Double = when (val value = values[key]) {
        is Number -> value.toDouble()
        else -> value?.toString()?.toDoubleOrNull() ?: 0.0
    }

    /**
     * A flag is enabled when it is true, or a count above zero.
     */
    fun isEnabled(key: String?): Boolean = getBoolean(key)

    fun getStoredId(key: String?): String = getString(key)

    fun getSetting(key: String?): Setting = Setting(if (values.containsKey(key)) 1 else 0)

    companion object {
        private val instance = Settings()

        @JvmStatic
        fun getInstance(): Settings = instance
    }
}

/*
 * Copies every entry of one SharedPreferences into another in a single synchronous commit, then
 * logs whether the commit succeeded.
 */
package app.support

import android.content.SharedPreferences
import com.belsavik.mobilebenefits.Logger

object PreferencesMigrator {

    @JvmStatic
    fun migrate(oldPrefs: SharedPreferences, newPrefs: SharedPreferences) {
        val allActivePreferences = oldPrefs.all
        val commitResult = newPrefs.edit().apply {
            allActivePreferences.entries.forEach {
                // Values of other types are skipped, and non-String members of a set are dropped.
                // Keys already in newPrefs are overwritten, and oldPrefs is left untouched.
                when (val value = it.value) {
                    is Boolean -> putBoolean(it.key, value)
                    is Float -> putFloat(it.key, value)
                    is Int -> putInt(it.key, value)
                    is Long -> putLong(it.key, value)
                    is String -> putString(it.key, value)
                    is Set<*> -> putStringSet(it.key, value.mapNotNull { it as? String }.toSet())
                }
            }
        }.commit()
        Logger.debug("PreferencesMigrationHelper", "Migrated = $commitResult")
    }
}

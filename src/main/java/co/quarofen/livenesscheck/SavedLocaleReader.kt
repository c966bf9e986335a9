package co.quarofen.livenesscheck

import android.content.Context
import java.util.Locale

/**
 * Reads the language LivenessHelper.start saved for the flow; null means the system default.
 */
object SavedLocaleReader {
    @JvmStatic
    fun loadSavedLocale(context: Context): Locale? {
        val code = context.getSharedPreferences("invoid_lang_shared_pref", Context.MODE_PRIVATE)
            .getString("lang_code", null)
        return code?.let { Locale(it) }
    }
}

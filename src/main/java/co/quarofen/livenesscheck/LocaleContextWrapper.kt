package co.quarofen.livenesscheck

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources use the given locale, so the flow's screens show the saved language.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object LocaleWrapperFactory {
        val factory get() = this

        @JvmStatic
        fun wrapWithLocale(context: Context, locale: Locale?): ContextWrapper {
            if (locale == null) return LocaleContextWrapper(context)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}

/*
 * Returns the first locale from LocaleListCompat.d(), or null when that list is empty, and builds
 * a Logger from a flag.
 */
package app.system

import androidx.core.os.LocaleListCompat
import app.logging.Logger
import java.util.Locale

class LocaleAndLogging {
    fun currentLocale(): Locale? {
        val currentLocales = LocaleListCompat.d()
        return if (currentLocales.isEmpty) null else currentLocales[0]
    }

    fun createLogger(enableLogging: Boolean): Logger =
        Logger.create(enableLogging)
}

/*
 * Turns a LocaleListModel into an android.os.LocaleList, for a LocaleSpan or a paint's text
 * locales, converting each entry with LocaleConverter in list order.
 */
package app.locale

import android.text.style.LocaleSpan
import localeconversion.LocaleConverter
import textlocale.LocaleListModel
import textpaint.PlatformTextPaint

object LocaleSpanFactory {
    fun toLocaleSpan(localeList: LocaleListModel): Any {
        val locales = localeList.map { LocaleConverter.toLocale(it) }.toTypedArray()
        // The spread passes a copy of the array, so the LocaleList gets its own array.
        val combination = android.os.LocaleList(*locales.copyOf())
        return LocaleSpan(combination)
    }

    fun applyTextLocales(textPaint: PlatformTextPaint, localeList: LocaleListModel) {
        val locales = localeList.map { LocaleConverter.toLocale(it) }.toTypedArray()
        val combination = android.os.LocaleList(*locales.copyOf())
        textPaint.textLocales = combination
    }
}

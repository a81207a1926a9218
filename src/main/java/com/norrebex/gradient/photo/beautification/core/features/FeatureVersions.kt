package com.norrebex.gradient.photo.beautification.core.features

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt

/**
 * What the feature models check themselves against: the installed app (its version code and
 * whether it is the "gradient" or the "persona" app, the last part of its package name) and the
 * device country for their localized names. FeatureMapper hands it the app's context before it
 * maps features.
 */
object FeatureVersions {

    @Volatile
    @JvmField
    var context: Context? = null

    /**
     * Only the bounds of the running app are used; a null bound leaves that side open and both
     * are inclusive. An unknown app, or no context, hides the feature. A failure to read the
     * version is sent to Crashlytics and hides the feature too.
     */
    @JvmStatic
    fun isCompatible(gradientMin: Long?, gradientMax: Long?, personaMin: Long?, personaMax: Long?): Boolean {
        val appContext = context ?: return false
        val versionCode = try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
        val (minVersion, maxVersion) = when (appContext.packageName.substringAfterLast('.')) {
            "gradient" -> Pair(gradientMin ?: Long.MIN_VALUE, gradientMax ?: Long.MAX_VALUE)
            "persona" -> Pair(personaMin ?: Long.MIN_VALUE, personaMax ?: Long.MAX_VALUE)
            else -> return false
        }
        return minVersion <= versionCode && versionCode <= maxVersion
    }

    /** Russian for CIS countries, falling back to English; never null. */
    @JvmStatic
    fun localized(context: Context, texts: Map<String, String>): String {
        return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            texts["ru"] ?: texts["en"].orEmpty()
        } else {
            texts["en"].orEmpty()
        }
    }
}

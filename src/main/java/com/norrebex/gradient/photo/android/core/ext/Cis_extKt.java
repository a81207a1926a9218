/*
 * Checks whether a code is in one of two fixed lists of lowercase codes, ignoring case; each
 * method lowercases its argument and then tests whether its list contains it.
 */
package com.norrebex.gradient.photo.android.core.ext;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class Cis_extKt {
   private static final List<String> cisLocales = CollectionsKt.listOf(
      new String[]{"am", "az", "by", "kz", "kg", "md", "ru", "tj", "tm", "uz"}
   );
   private static final List<String> noHardcoreLocales = CollectionsKt.listOf(new String[]{"by", "ru", "ua"});

   public static final boolean isCISLocale(String code) {
      List locales = cisLocales;
      Locale locale = Locale.US;
      // Lowercasing with Locale.US lets "RU" match "ru" whatever the device's default locale is; a
      // null code throws NullPointerException.
      String lowerCase = code.toLowerCase(locale);
      return locales.contains(lowerCase);
   }

   public static final boolean isNoHardcoreLocale(String code) {
      List locales = noHardcoreLocales;
      Locale locale = Locale.US;
      code = code.toLowerCase(locale);
      return locales.contains(code);
   }
}

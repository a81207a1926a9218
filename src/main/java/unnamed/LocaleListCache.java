/*
 * Returns the app's wrapper of the system default locale list, cached in a shared holder: primary
 * keeps the last LocaleList seen, secondary the wrapper built from it, and tertiary the lock.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public abstract class LocaleListCache {
	public static AppLocaleList currentLocales() {
		DataHolder dataHolder = CacheHolder3.cache;
		dataHolder.getClass();
		LocaleList localeList = LocaleList.getDefault();
		AppLocaleList cached;
		synchronized ((HelperUtils)dataHolder.tertiary) {
			cached = (AppLocaleList)dataHolder.secondary;
			// Rebuild only when the system locale list instance changed.
			if (cached == null || localeList != (LocaleList)dataHolder.primary) {
				int size = localeList.size();
				ArrayList<AppLocale> locales = new ArrayList<>(size);
				for (int i = 0; i < size; i++) {
					locales.add(new AppLocale(localeList.get(i)));
				}
				AppLocaleList created = new AppLocaleList(locales);
				// Both slots change under one lock, so a reader never pairs a new list with an old
				// wrapper.
				dataHolder.primary = localeList;
				dataHolder.secondary = created;
				return created;
			}
		}
		return cached;
	}
}

/*
 * Wraps an android LocaleList in a LocaleListHolder and can build one from a comma-separated list
 * of language tags. The static b is a shared empty list. Indexed access, size, hashing and
 * printing all read the holder's locales.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat b;
    public final LocaleListHolder a;

    static {
        Locale[] locales = new Locale[0];
        LocaleList localeList = new LocaleList(locales);
        b = new LocaleListCompat(new LocaleListHolder(localeList));
    }

    public LocaleListCompat(LocaleListHolder a) {
        this.a = a;
    }

    /**
     * Null or empty input returns the shared empty b. Otherwise each comma-separated piece goes
     * through Locale.forLanguageTag, keeping the input order; for example, "en-US,fr" yields en-US
     * and then fr.
     */
    public static LocaleListCompat a(String str) {
        if (str == null || str.isEmpty()) {
            return b;
        }
        // The -1 limit keeps trailing empty fields, so a trailing comma adds one more entry
        // instead of being dropped.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < split.length; i++) {
            Locale forLanguageTag = Locale.forLanguageTag(split[i]);
            localeArr[i] = forLanguageTag;
        }
        // LocaleList rejects repeated locales, so input such as "en,en" makes this constructor
        // throw.
        LocaleList localeList2 = new LocaleList(localeArr);
        return new LocaleListCompat(new LocaleListHolder(localeList2));
    }

    public final Locale b(int i) {
        return this.a.locales.get(i);
    }

    public final int c() {
        return this.a.locales.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        }
        return this.a.equals(((LocaleListCompat) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.locales.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.a.locales;
        return obj.toString();
    }
}

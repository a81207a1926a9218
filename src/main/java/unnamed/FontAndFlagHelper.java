/*
 * Holds several unrelated helpers that share one class and dispatch on the int `kind` fixed at
 * construction. The static helpers find cycles in a view dependency map and pick the font whose
 * weight and slant best match a style bit mask. `createTypeface` builds a primary FontFamily plus
 * custom fallbacks from lists of FontEntry, one family per array, opening each non-system font
 * through the ContentResolver. `getFlagValue` maps `kind` to one flag lookup and returns its
 * current value, and `createIntegrityInfo` returns a fixed ConfigHolder.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class FontAndFlagHelper implements TaskCallback, PairConsumer2 {
    /**
     * One shared instance per flag handled in getFlagValue; READER_9 reaches the default branch
     * there.
     */
    public static final FontAndFlagHelper READER_4 = new FontAndFlagHelper(4);
    public static final FontAndFlagHelper READER_5 = new FontAndFlagHelper(5);
    public static final FontAndFlagHelper READER_6 = new FontAndFlagHelper(6);
    public static final FontAndFlagHelper READER_7 = new FontAndFlagHelper(7);
    public static final FontAndFlagHelper READER_8 = new FontAndFlagHelper(8);
    public static final FontAndFlagHelper READER_9 = new FontAndFlagHelper(9);
    /**
     * Selects the branch in getFlagValue; it is final, so each instance always answers the same
     * flag.
     */
    public final int kind;

    /**
     * Leaves kind at 0, which getFlagValue handles in its default branch.
     */
    public FontAndFlagHelper() {
        this.kind = 0;
        new ConcurrentHashMap<>();
    }

    public FontAndFlagHelper(int r3) {
        this.kind = r3;
    }

    /**
     * Depth-first walk from `view` over the dependency lists in `treeMap`; `arrayList` holds the
     * views on the current path, so finding `view` already there means a cycle and the walk
     * returns false. A view missing from the map has no dependencies or was already expanded, so
     * it counts as fine. The entry is removed before recursing, so each view is expanded at most
     * once, but `treeMap` is changed by the call.
     */
    public static boolean visitDependencies(TreeMap treeMap, View view, ArrayList arrayList) {
        if (arrayList.contains(view)) {
            return false;
        }
        if (!treeMap.containsKey(view)) {
            return true;
        }
        List list = (List) treeMap.remove(view);
        arrayList.add(view);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (!visitDependencies(treeMap, (View) list.get(i), arrayList)) {
                return false;
            }
        }
        // Pops the view off the path once all its dependencies pass; on a false return the path is
        // left as it was so callers stop at once.
        arrayList.remove(view);
        return true;
    }

    /**
     * Bit 1 of `i` asks for bold (weight 700, else 400) and bit 2 for italic (slant 1). The first
     * font is the starting guess and only a strictly smaller distance replaces it, so ties keep
     * the earlier font. Example: i = 3 wants 700 italic; a 400 upright font scores 3 + 2 = 5 and a
     * 700 upright one 0 + 2 = 2, so the second wins. The family must hold at least one font.
     */
    public static Font selectClosestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    /**
     * Each full 100 of weight difference adds 1 (integer division, so 450 against 400 adds 0), and
     * a slant mismatch adds 2, so slant outweighs a 100 or 200 weight gap.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object createIntegrityInfo() {
        return new ConfigHolder("StandardIntegrity");
    }

    /**
     * The first array in `list` gives the primary family; if it yields no fonts the result is
     * null. Later arrays become fallbacks in list order, and arrays with no usable fonts are
     * skipped. The style comes from the primary font nearest to `i`. Any exception, including an
     * empty list or a system font entry, gives null.
     */
    public Typeface createTypeface(Context context, List list, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily buildFontFamily = buildFontFamily((FontEntry[]) list.get(0), contentResolver);
            if (buildFontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(buildFontFamily);
            for (int i2 = 1; i2 < list.size(); i2++) {
                FontFamily buildFontFamily2 = buildFontFamily((FontEntry[]) list.get(i2), contentResolver);
                if (buildFontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(buildFontFamily2);
                }
            }
            return customFallbackBuilder.setStyle(selectClosestFont(buildFontFamily, i).getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns null when no entry produces a Font; otherwise the first usable font starts the
     * builder and the rest are added in array order. Entries whose file cannot be opened or read
     * (IOException) are skipped, not fatal.
     */
    public FontFamily buildFontFamily(FontEntry[] fontEntries, ContentResolver contentResolver) {
        Font font;
        FontFamily.Builder builder = null;
        for (FontEntry fontEntry : fontEntries) {
            if (Objects.equals(fontEntry.uri.getScheme(), "systemfont")) {
                // On this class getSystemFont always throws, and buildFontFamily does not catch
                // it, so the exception reaches the caller.
                font = getSystemFont(fontEntry);
            } else {
                try {
                    Uri uri = fontEntry.uri;
                    String str = fontEntry.variationSettings;
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (openFileDescriptor == null) {
                        if (openFileDescriptor != null) {
                            openFileDescriptor.close();
                        }
                        font = null;
                    } else {
                        try {
                            // Font.Builder takes its own reference to the descriptor, so the
                            // descriptor can be closed right after build.
                            Font.Builder ttcIndex = new Font.Builder(openFileDescriptor).setWeight(fontEntry.weight).setSlant(fontEntry.italic ? 1 : 0).setTtcIndex(fontEntry.ttcIndex);
                            // Variation settings are applied only when non-empty; a null or empty
                            // string leaves the font's defaults.
                            if (!TextUtils.isEmpty(str)) {
                                ttcIndex.setFontVariationSettings(str);
                            }
                            font = ttcIndex.build();
                        } catch (Throwable th) {
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        openFileDescriptor.close();
                    }
                } catch (IOException unused) {
                    font = null;
                }
            }
            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 4:
                List list = FlagRegistry.entries;
                FlagReader.supplier.get();
                // The flag is stored as a long and narrowed to int, so values above
                // Integer.MAX_VALUE would wrap.
                return Integer.valueOf((int) ((Long) FlagStore.store.longFlag("measurement.upload.max_public_events_per_day", 72, 50000L).get()).longValue());
            case 5:
                List list2 = FlagRegistry.entries;
                FlagReader.supplier.get();
                return (Long) FlagStore.store.longFlag("measurement.config.cache_time", 5, 86400000L).get();
            case 6:
                List list3 = FlagRegistry.entries;
                TestFlagReader.supplier.get();
                return (Boolean) TestFlagStore.store.booleanFlag(0, false, "measurement.test.boolean_flag").get();
            case 7:
                List list4 = FlagRegistry.entries;
                FlagReader.supplier.get();
                return (String) FlagStore.store.stringFlag(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            case 8:
                List list5 = FlagRegistry.entries;
                AudienceFlags audienceFlags = (AudienceFlags) FlagProvider3.provider.supplier.value;
                return (Boolean) AudienceFlags.flag.get();
            // Covers kind 9, kind 0 from the no-arg constructor, and any other value not listed.
            default:
                List list6 = FlagRegistry.entries;
                BooleanFlag booleanFlag = (BooleanFlag) FlagGroup.provider.supplier.value;
                return (Boolean) BooleanFlag.flag.get();
        }
    }

    /**
     * Always throws here, so any entry with the "systemfont" scheme makes createTypeface return
     * null.
     */
    public Font getSystemFont(FontEntry fontEntry) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }
}

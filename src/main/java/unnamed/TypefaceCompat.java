/*
 * Creates Typefaces from font resources, installed system families or downloadable font requests,
 * and caches each result under a key built from the resource package, name, style and weight.
 * createFromRequest first tries system families, including a custom fallback chain on API 31 and
 * up. When that fails it fetches through FontFetcher, either blocking with an optional timeout or
 * asynchronously with coalesced replies. Results reach FontCallback on a handler and are stored in
 * the shared LRU cache. platformImpl, typefaceCache and measurePaint are static state set up when
 * the class is loaded.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    /**
     * Chosen at class load by API level: PlatformImplApi31 on API 31 and up, PlatformImpl below.
     */
    public static PlatformImpl platformImpl;
    /**
     * Shared by all create methods, which store each successful result under a buildCacheKey key.
     */
    public static final SimpleLruCache typefaceCache;
    /**
     * Created lazily by getFontForTypeface and reused by every later call.
     */
    public static Paint measurePaint;

    /**
     * Builds a font family from fontInfoArr through platformImpl, then makes a Typeface whose
     * style comes from the family's best match for i. Any exception thrown by the build is
     * swallowed and yields null. The trace section is closed in finally on every path.
     */
    public static Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i) {
        AppTrace.beginSection("TypefaceCompat.createFromFontInfo");
        Typeface typeface = null;
        try {
            PlatformImpl platformImpl2 = platformImpl;
            platformImpl2.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            try {
                FontFamily buildFamily = platformImpl2.buildFamily(fontInfoArr, contentResolver);
                if (buildFamily != null) {
                    typeface = new Typeface.CustomFallbackBuilder(buildFamily).
                        setStyle(PlatformImpl.findBestFont(buildFamily, i).getStyle()).build();
                }
            } catch (Exception unused) {
            }
            return typeface;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * For a provider source, an installed family name wins first, then a system lookup of the
     * entries, then a FontFetcher fetch. For a resource source, the typeface is built directly
     * from resource fonts. On API 31 and up, a chain of several entries is built only when every
     * named family is installed. A successful result is cached under buildCacheKey. The
     * asynchronous fetch path returns null unless FontFetcher already holds a cached typeface.
     */
    public static Typeface createFromRequest(Context context, FontSource fontSource, Resources resources, int i, String str, int i2, int i3, FontCallback fontCallback, boolean z) {
        Typeface typeface = null;
        if (fontSource instanceof FontProviderSource) {
            FontProviderSource fontProviderSource = (FontProviderSource) fontSource;
            String familyName = fontProviderSource.familyName;
            Typeface typefaceByName = null;
            // When the family name is non-empty and installed, it is used directly and the entry
            // list is skipped.
            if (TextUtils.isEmpty(familyName) || (typefaceByName = findTypefaceByName(familyName)) == null) {
                ArrayList list = fontProviderSource.entries;
                // A single entry is looked up by name alone. A multi-entry list may need a
                // fallback chain.
                if (list.size() == 1) {
                    typefaceByName = findTypefaceByName(((FontProviderEntry) list.get(0)).name);
                } else {
                    typefaceByName = null;
                    // Only build a system fallback chain when every named family is installed
                    fallback:
                    if (Build.VERSION.SDK_INT >= 31) {
                        for (int i4 = 0; i4 < list.size(); i4++) {
                            if (findTypefaceByName(((FontProviderEntry) list.get(i4)).name) == null) {
                                break fallback;
                            }
                        }
                        Typeface.CustomFallbackBuilder customFallbackBuilder = null;
                        for (int i5 = 0; i5 < list.size(); i5++) {
                            FontProviderEntry fontProviderEntry = (FontProviderEntry) list.get(i5);
                            // Only the last entry, and only when it has no variation settings,
                            // becomes a named system fallback instead of a custom family. For
                            // entries A, B with variations, and C, the chain is A, then varied B,
                            // with C as the system fallback.
                            if (i5 == list.size() - 1 && TextUtils.isEmpty(fontProviderEntry.variationSettings)) {
                                customFallbackBuilder.setSystemFallback(fontProviderEntry.name);
                                break;
                            }
                            String str2 = fontProviderEntry.name;
                            String str3 = fontProviderEntry.variationSettings;
                            Font fontForTypeface = getFontForTypeface(findTypefaceByName(str2));
                            if (fontForTypeface == null) {
                                break fallback;
                            }
                            FontFamily build;
                            // Variation settings produce a new Font copied from the installed one.
                            // If that build throws IOException, the whole fallback chain is
                            // abandoned.
                            if (!TextUtils.isEmpty(str3)) {
                                try {
                                    Font variedFont = FontBuilderCompat.toBuilder(fontForTypeface).setFontVariationSettings(str3).build();
                                    build = new FontFamily.Builder(variedFont).build();
                                } catch (IOException e) {
                                    break fallback;
                                }
                            } else {
                                build = new FontFamily.Builder(fontForTypeface).build();
                            }
                            if (customFallbackBuilder == null) {
                                customFallbackBuilder = new Typeface.CustomFallbackBuilder(build);
                            } else {
                                customFallbackBuilder.addCustomFallback(build);
                            }
                        }
                        typefaceByName = customFallbackBuilder.build();
                    }
                }
            }
            if (typefaceByName != null) {
                // The callback is notified before the result is cached and returned.
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(typefaceByName, null);
                }
                typefaceCache.put(buildCacheKey(resources, i, str, i2, i3), typefaceByName);
                return typefaceByName;
            }
            // When z is true, the source's strategy decides blocking, and strategy 0 means block.
            // Otherwise a fetch blocks exactly when there is no callback to receive an
            // asynchronous result.
            boolean blocking = z ? fontProviderSource.strategy == 0 : fontCallback == null;
            int timeoutMs;
            if (z) {
                timeoutMs = fontProviderSource.timeoutMs;
            } else {
                // A value of -1 means no timeout, so the blocking fetch runs synchronously on the
                // calling thread.
                timeoutMs = -1;
            }
            Handler handler = FontCallback.getHandler(null);
            CallbackWrapper callbackWrapper = new CallbackWrapper(12);
            callbackWrapper.callback = fontCallback;
            ArrayList entries = fontProviderSource.entries;
            HandlerExecutor handlerExecutor = new HandlerExecutor(3, handler);
            CallbackDispatcher dispatcher = new CallbackDispatcher(11, callbackWrapper, handlerExecutor);
            if (blocking) {
                // A blocking fetch handles only one entry. With more than one it logs and returns
                // null without notifying the callback.
                if (entries.size() > 1) {
                    Logs.warn("Fallbacks with blocking fetches are not supported for performance reasons");
                    return null;
                }
                FontProviderEntry entry = (FontProviderEntry) entries.get(0);
                ArrayList keyEntries = new ArrayList<>(1);
                keyEntries.add(Objects.requireNonNull(entry));
                // The cache id is built from i3 and a one-entry list, so it matches cached fetches
                // of that single entry.
                String cacheId = FontFetcher.createCacheId(i3, Collections.unmodifiableList(keyEntries));
                Typeface cached = (Typeface) FontFetcher.typefaceCache.get(cacheId);
                if (cached != null) {
                    // A cached hit is still reported to the callback, posted through the handler
                    // executor.
                    handlerExecutor.execute(new CallbackRunnable(1, callbackWrapper, cached));
                    typeface = cached;
                } else if (timeoutMs == -1) {
                    ArrayList fetchEntries = new ArrayList<>(1);
                    fetchEntries.add(Objects.requireNonNull(entry));
                    FontResult result = FontFetcher.getFontSync(cacheId, context, Collections.unmodifiableList(fetchEntries), i3);
                    dispatcher.onResult(result);
                    typeface = result.typeface;
                } else {
                    FontLoadTask task = new FontLoadTask(cacheId, context, entry, i3, 0);
                    try {
                        // The load runs on FontFetcher's executor, and the caller waits up to
                        // timeoutMs for it.
                        Future future = FontFetcher.executor.submit(task);
                        long timeout = timeoutMs;
                        Object loaded;
                        try {
                            loaded = future.get(timeout, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            // A failure inside the load task is rethrown unchecked and escapes
                            // this method.
                            throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException e) {
                            // A timeout is converted to InterruptedException so it reaches the
                            // same handler as a real interrupt. That handler posts result code -3
                            // to the callback and leaves typeface null.
                            throw new InterruptedException("timeout");
                        }
                        FontResult result = (FontResult) loaded;
                        dispatcher.onResult(result);
                        typeface = result.typeface;
                    } catch (InterruptedException e) {
                        HandlerExecutor executor = (HandlerExecutor) dispatcher.executor;
                        CallbackWrapper callback = (CallbackWrapper) dispatcher.callback;
                        executor.execute(new ResultCodeRunnable(-3, 0, callback));
                    }
                }
            } else {
                // The asynchronous path keys the FontFetcher cache by all entries together with
                // i3.
                String cacheId = FontFetcher.createCacheId(i3, entries);
                Typeface cached = (Typeface) FontFetcher.typefaceCache.get(cacheId);
                if (cached != null) {
                    handlerExecutor.execute(new CallbackRunnable(1, callbackWrapper, cached));
                    typeface = cached;
                } else {
                    ReplyConsumer reply = new ReplyConsumer(1, dispatcher);
                    // The lock makes the check for a pending request and its registration atomic.
                    // Concurrent requests for the same cacheId therefore share one load.
                    synchronized (FontFetcher.lock) {
                        RequestMap pendingReplies = FontFetcher.pendingReplies;
                        ArrayList replies = (ArrayList) pendingReplies.get(cacheId);
                        if (replies != null) {
                            // A request for the same fonts is already running
                            replies.add(reply);
                            // The new reply joins the running request's list, and this caller gets
                            // null, with the result arriving later through the callback.
                            return null;
                        }
                        ArrayList newReplies = new ArrayList<>();
                        newReplies.add(reply);
                        pendingReplies.put(cacheId, newReplies);
                    }
                    FontLoadTask task = new FontLoadTask(cacheId, context, entries, i3, 1);
                    ThreadPoolExecutor executor = FontFetcher.executor;
                    ReplyConsumer removeReplies = new ReplyConsumer(2, cacheId);
                    Handler replyHandler;
                    // A thread without a Looper cannot own a Handler, so replies are posted to the
                    // main looper instead.
                    if (Looper.myLooper() == null) {
                        Looper mainLooper = Looper.getMainLooper();
                        replyHandler = new Handler(mainLooper);
                    } else {
                        replyHandler = new Handler();
                    }
                    ReplyRunnable replyRunnable = new ReplyRunnable();
                    replyRunnable.callable = task;
                    replyRunnable.consumer = removeReplies;
                    replyRunnable.handler = replyHandler;
                    // The load runs on the executor. Its result is handed to a consumer built from
                    // cacheId, using replyHandler.
                    executor.execute(replyRunnable);
                }
            }
        } else {
            PlatformImpl platformImpl3 = platformImpl;
            FontResourceSource fontResourceSource = (FontResourceSource) fontSource;
            platformImpl3.getClass();
            try {
                FontFamily.Builder familyBuilder = null;
                // A font that fails with IOException is skipped, and the remaining fonts still
                // form the family.
                for (FontResourceEntry entry : fontResourceSource.fonts) {
                    try {
                        Font build = new Font.Builder(resources, entry.resourceId).
                                setWeight(entry.weight).setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(entry.ttcIndex).setFontVariationSettings(entry.variationSettings).build();
                        if (familyBuilder == null) {
                            familyBuilder = new FontFamily.Builder(build);
                        } else {
                            familyBuilder.addFont(build);
                        }
                    } catch (IOException unused) {
                    }
                }
                // If no font could be built, the result is null and the callback receives failure
                // code -3.
                if (familyBuilder != null) {
                    FontFamily build2 = familyBuilder.build();
                    typeface = new Typeface.CustomFallbackBuilder(build2).setStyle(PlatformImpl.findBestFont(build2, i3).getStyle()).build();
                } else {
                    typeface = null;
                }
            } catch (Exception unused2) {
                typeface = null;
            }
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, null);
                } else {
                    fontCallback.callbackFailAsync(-3, null);
                }
            }
        }
        // Caches only non-null results. This also covers the blocking fetch results and cached
        // hits from the paths above.
        if (typeface != null) {
            typefaceCache.put(buildCacheKey(resources, i, str, i2, i3), typeface);
        }
        return typeface;
    }

    /**
     * Builds a single-font family from resource i and takes its style from that font. Any
     * exception yields null, which is not cached.
     */
    public static Typeface createFromResourceId(Resources resources, int i, String str, int i2, int i3) {
        PlatformImpl platformImpl2 = platformImpl;
        platformImpl2.getClass();
        Typeface fontResourceSource = null;
        try {
            Font font = new Font.Builder(resources, i).build();
            fontResourceSource = new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build()).setStyle(font.getStyle()).build();
        } catch (Exception unused) {
        }
        if (fontResourceSource != null) {
            String cacheKey = buildCacheKey(resources, i, str, i2, i3);
            typefaceCache.put(cacheKey, fontResourceSource);
        }
        return fontResourceSource;
    }

    /**
     * Joins the resource package name, str, i2, i and i3 with dashes. For package app, str font,
     * i2 0, i 7 and i3 400, the key is app-font-0-7-400.
     */
    public static String buildCacheKey(Resources resources, int i, String str, int i2, int i3) {
        return resources.getResourcePackageName(i) + "-" + str + "-" + i2 + "-" + i + "-" + i3;
    }

    /**
     * Shapes a single space in the given typeface at text size 10 and returns the font used for
     * the first glyph. It returns null when shaping produces no glyphs. Calls share the one static
     * Paint.
     */
    public static Font getFontForTypeface(Typeface typeface) {
        Paint paint = measurePaint;
        if (paint == null) {
            paint = new Paint();
            measurePaint = paint;
        }
        paint.setTextSize(10.0f);
        measurePaint.setTypeface(typeface);
        PositionedGlyphs shapeTextRun = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, measurePaint);
        if (shapeTextRun.glyphCount() == 0) {
            return null;
        }
        return shapeTextRun.getFont(0);
    }

    /**
     * Returns null for a null or empty name. It also returns null when Typeface.create yields null
     * or a typeface equal to the default, which the code treats as the family not being installed.
     */
    public static Typeface findTypefaceByName(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        Typeface create = Typeface.create(str, 0);
        Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
        if (create == null || create.equals(create2)) {
            return null;
        }
        return create;
    }

    static {
        AppTrace.beginSection("TypefaceCompat static init");
        platformImpl = android.os.Build.VERSION.SDK_INT >= 31 ? new PlatformImplApi31() : new PlatformImpl();
        // The shared typeface cache is created with 16 as its size argument.
        typefaceCache = new SimpleLruCache(16);
        measurePaint = null;
        Trace.endSection();
    }
}

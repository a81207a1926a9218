/*
 * Works out one landscape size from the device's displays and caches both the display list and
 * that size. getCachedSize calls computeResolution at most once while the size is null, holding
 * displayLock. computeResolution measures the display chosen by getDisplay and swaps in a
 * per-model or default size when the screen is very small. It then turns the size to landscape,
 * caps its area at 1920x1080 and lets the cropping quirk enlarge it. getDisplay fills the display
 * array under the same lock, and the constructor registers a DisplayCacheInvalidator holding this
 * instance with a Handler on the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplaySizeResolver
{
    public static final EventLogger2 eventLogger = new EventLogger2(14);
    public static volatile DisplaySizeResolver instance = null;
    /**
     * Upper bound on the resulting area.
     */
    public static final Size maxSize = new Size(1920, 1080);
    /**
     * Displays with a smaller area than this do not use their measured size.
     */
    public static final Size smallSizeThreshold = new Size(320, 240);
    public static final Size defaultSize = new Size(640, 480);
    /**
     * Volatile, so a value written under displayLock is visible to readers on other threads.
     */
    public volatile Size cachedSize;
    public final CroppingQuirkHolder croppingCache;
    public final DispatchHolder quirks;
    /**
     * Guards the lazy filling of both displays and cachedSize.
     */
    public final Object displayLock;
    public final DisplayManager displayManager;
    /**
     * Null until getDisplay first fills it from DisplayManager.
     */
    public volatile Display[] displays;

    public DisplaySizeResolver(final Context context) {
        this.croppingCache = new CroppingQuirkHolder(0);
        this.quirks = new DispatchHolder(25);
        this.displayLock = new Object();
        final DisplayManager displayManager = (DisplayManager)context.getSystemService("display");
        // The dereference acts as a null check: a missing display service fails here with
        // NullPointerException.
        displayManager.getClass();
        // Listener callbacks are delivered on the main thread, whichever thread builds the
        // resolver.
        displayManager.registerDisplayListener(new DisplayCacheInvalidator(this), new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }

    // landscape display size, clamped to 1080p and adjusted by device quirks
    public final Size computeResolution() {
        final Point point = new Point();
        // getDisplay(false) picks the largest display by area whatever its state; the real size
        // includes system decorations.
        this.getDisplay(false).getRealSize(point);
        final Size size = new Size(point.x, point.y);
        final double area = SizeUtils.area(size);
        final Size smallSizeThreshold = DisplaySizeResolver.smallSizeThreshold;
        final Size defaultSize = DisplaySizeResolver.defaultSize;
        Size tempSize2;
        // Below 320x240 (76,800 pixels), a SmallDisplaySizeQuirk size is used when quirks.target
        // is set, and 640x480 is used otherwise. With the quirk set, the upper-cased model must
        // have a map entry, because the getClass call throws when it is missing.
        if (area < SizeUtils.area(smallSizeThreshold)) {
            Size tempSize = null;
            if (this.quirks.target != null) {
                final Map modelSizes = SmallDisplaySizeQuirk.a;
                final String model = Build.MODEL;
                model.getClass();
                // Locale.ROOT keeps the upper-casing independent of the device language.
                final String upperCase = model.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                final Object value = modelSizes.get(upperCase);
                value.getClass();
                tempSize = (Size)value;
            }
            Object chosen = tempSize;
            if (tempSize == null) {
                chosen = defaultSize;
            }
            tempSize2 = (Size)chosen;
        }
        else {
            tempSize2 = size;
        }
        Size landscape;
        // Portrait sizes are swapped, e.g. 1080x2400 becomes 2400x1080.
        if (tempSize2.getHeight() > tempSize2.getWidth()) {
            landscape = new Size(tempSize2.getHeight(), tempSize2.getWidth());
        }
        else {
            landscape = tempSize2;
        }
        final Size maxSize = DisplaySizeResolver.maxSize;
        Object result;
        // The cap compares area, not sides: 2400x1080 (2,592,000) exceeds 1920x1080 (2,073,600)
        // and becomes 1920x1080, while 2560x600 (1,536,000) stays as it is.
        if (SizeUtils.area(maxSize) < SizeUtils.area(landscape)) {
            result = maxSize;
        }
        else {
            result = landscape;
        }
        final CroppingQuirkHolder holder = this.croppingCache;
        holder.getClass();
        // The cropping quirk can only enlarge the result: its PRIV size replaces the result when
        // it has more pixels.
        if (holder.quirk != null) {
            final Size croppingSize = ExtraCroppingQuirk.b(StreamConfigType.PRIV);
            if (croppingSize != null && croppingSize.getWidth() * croppingSize.getHeight() > ((Size)result).getWidth() * ((Size)result).getHeight()) {
                result = croppingSize;
            }
        }
        return (Size)result;
    }

    // largest display, preferring one that is not off when requested
    public final Display getDisplay(final boolean b) {
        Display[] displays;
        // Only the read and fill of the array happen under the lock; the scan below works on the
        // local reference.
        synchronized (this.displayLock) {
            displays = this.displays;
            if (displays == null) {
                displays = this.displayManager.getDisplays();
                this.displays = displays;
                displays.getClass();
            }
        }
        // A single display is returned without checking its size or state.
        if (displays.length == 1) {
            return displays[0];
        }
        final int length = displays.length;
        Display display = null;
        int n = -1;
        Display display2 = null;
        int n2 = -1;
        // One pass tracks two maxima: the largest display overall (display, n) and the largest
        // whose state is not 1 (display2, n2). Strict greater-than keeps the earlier display when
        // areas are equal.
        for (int i = 0; i < length; ++i) {
            final Display display3 = displays[i];
            final Point point = new Point();
            display3.getRealSize(point);
            final int n3 = point.x * point.y;
            Display display4;
            if (n3 > n) {
                n = n3;
                display4 = display3;
            }
            else {
                display4 = display;
            }
            display = display4;
            if (display3.getState() != 1) {
                final int n4 = point.x * point.y;
                if (n4 > n2) {
                    n2 = n4;
                    display2 = display3;
                }
                display = display4;
            }
        }
        // If an off 1920x1080 display and an on 1280x720 display exist, true returns the 1280x720
        // one and false returns the 1920x1080 one. True also falls back to the largest overall
        // when every display is off.
        if (b && display2 != null) {
            display = display2;
        }
        // Every area exceeds the starting -1, so display is null only for an empty array.
        if (display != null) {
            return display;
        }
        final String list = Arrays.toString(displays);
        list.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append("No displays found from ");
        sb.append(list);
        sb.append("!");
        throw new IllegalStateException(sb.toString().toString());
    }

    public final Size getCachedSize() {
        synchronized (this.displayLock) {
            // Computing inside the lock means concurrent first callers run computeResolution only
            // once.
            if (this.cachedSize == null) {
                this.cachedSize = this.computeResolution();
            }
            final Size cachedSize = this.cachedSize;
            cachedSize.getClass();
            return cachedSize;
        }
    }
}

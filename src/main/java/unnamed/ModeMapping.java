/*
 * Static lookup from inset-type bit flags to their rulers, plus an array of every ruler. It also
 * has a helper that turns a packed inset value into ruler positions for a rectangle of a given
 * width and height.
 */
package unnamed;

public abstract class ModeMapping {
    public static final MeasuredCache modeTable;
    public static final InsetsRuler[] modeArray;

    static {
        // Keys are single bits from 1 to 128, one per ruler. Waterfall has no key and is reachable
        // only through modeArray, which also lists the rulers in a different order from the keys.
        MeasuredCache measuredCache = new MeasuredCache(8);
        InsetsRulerImpl statusBars = InsetsRulerSet.statusBars;
        measuredCache.put(1, statusBars);
        InsetsRulerImpl navigationBars = InsetsRulerSet.navigationBars;
        measuredCache.put(2, navigationBars);
        InsetsRulerImpl captionBar = InsetsRulerSet.captionBar;
        measuredCache.put(4, captionBar);
        InsetsRulerImpl ime = InsetsRulerSet.ime;
        measuredCache.put(8, ime);
        InsetsRulerImpl systemGestures = InsetsRulerSet.systemGestures;
        measuredCache.put(16, systemGestures);
        InsetsRulerImpl mandatorySystemGestures = InsetsRulerSet.mandatorySystemGestures;
        measuredCache.put(32, mandatorySystemGestures);
        InsetsRulerImpl tappableElement = InsetsRulerSet.tappableElement;
        measuredCache.put(64, tappableElement);
        InsetsRulerImpl displayCutout = InsetsRulerSet.displayCutout;
        measuredCache.put(128, displayCutout);
        modeTable = measuredCache;
        InsetsRuler[] allRulers = new InsetsRuler[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsRulerSet.waterfall, displayCutout};
        modeArray = allRulers;
    }

    // The insets are packed as four 16-bit values; right and bottom are turned into positions from the size
    public static final void applyInsets(RulerScope scope, RectRulers guideline, long insets, int width, int height) {
        // Nothing is provided when insets equals -1L. Example: insets 0x0001000200030004 with
        // width 100 and height 200 give left 1, top 2, right 100-3=97 and bottom 200-4=196.
        if (!FirebaseLogger.sameValue(insets, -1L)) {
            scope.provides(guideline.leftRuler, (int)(insets >>> 48 & 65535L));
            scope.provides(guideline.topRuler, (int)(insets >>> 32 & 65535L));
            scope.provides(guideline.rightRuler, width - (int)(insets >>> 16 & 65535L));
            scope.provides(guideline.bottomRuler, height - (int)(insets & 65535L));
        }
    }
}

/*
 * Holds a WindowInsetsCompat snapshot with caches of its bounding rectangles, and hands per-type
 * inset values to subclasses. The constructor fills both rect caches once; setBoundsForFlags
 * records values per type, and applyBounds later passes them to the abstract apply methods.
 * applyBounds does nothing until setBoundsForFlags has run at least once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectCacheHelper {

    public final Rect[][] primaryRects;
    public final Rect[][] secondaryRects;
    public final WindowInsetsCompat config;
    public InsetsValues[] tileSpecs;

    public RectCacheHelper() {
        this(new WindowInsetsCompat());
    }

    public RectCacheHelper(WindowInsetsCompat config) {
        this.primaryRects = new Rect[10][];
        this.secondaryRects = new Rect[10][];
        this.config = config;

        // cacheRects can be overridden and runs inside this constructor, so an override sees its
        // own subclass fields still unset.
        cacheRects(config);
    }

    public abstract WindowInsetsCompat createConfig();

    public abstract void applyHorizontalBound(InsetsValues bounds);

    public abstract void applyVerticalBound(InsetsValues bounds);

    public abstract void applyCombinedBound(InsetsValues bounds);

    public abstract void applyTrailingBound(InsetsValues bounds);

    public final void applyBounds() {
        if (tileSpecs != null) {
            InsetsValues start, end;
            start = this.tileSpecs[0];
            end = this.tileSpecs[1];
            // Slots 0 and 1 are read directly, not through indexOf, and fall back to the config's
            // insets of types 1 and 2 when unset; their union always goes to applyCombinedBound.
            start = start == null ? config.impl.getInsets(1) : start;
            end = end == null ? config.impl.getInsets(2) : end;

            applyCombinedBound(InsetsValues.union(start, end));

            start = this.tileSpecs[InsetsTypes.indexOf(16)];
            if (start != null) {
                applyVerticalBound(start);
            }

            start = this.tileSpecs[InsetsTypes.indexOf(32)];
            if (start != null) {
                applyHorizontalBound(start);
            }

            start = this.tileSpecs[InsetsTypes.indexOf(64)];
            if (start != null) {
                applyTrailingBound(start);
            }
        }
    }

    public void cacheRects(WindowInsetsCompat config) {
        // Walks the ten single-bit types 1, 2, 4 up to 512, filling one cache slot for each.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> rectList = config.impl.getBoundingRects(i);

            int key = InsetsTypes.indexOf(i);
            Rect[] rects = new Rect[rectList.size()];
            rects = rectList.toArray(rects);
            primaryRects[key] = rects;
            // Type 8 gets no visibility-ignoring lookup, so its slot in secondaryRects stays null.
            if (i != 8) {
                rectList = config.impl.getBoundingRectsIgnoringVisibility(i);
                rects = new Rect[rectList.size()];
                rects = rectList.toArray(rects);
                secondaryRects[key] = rects;
            }
        }
    }

    public void setBoundsForFlags(int typeMask, InsetsValues bounds) {
        if (tileSpecs == null) {
            tileSpecs = new InsetsValues[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            // Each set bit stores the same bounds object: mask 0x30 fills the slots for 16 and 32,
            // and bits above 512 are ignored. Later calls overwrite earlier ones.
            if ((typeMask & i) != 0) {
                tileSpecs[InsetsTypes.indexOf(i)] = bounds;
            }
        }
    }
}

/*
 * Answers bounding-rectangle queries by converting the compat type mask with
 * InsetsTypeMapper.toPlatformTypes and asking platformInsets; methods not overridden here come
 * from InsetsImpl34.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsApi28 extends InsetsImpl34 {
    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        return platformInsets.getBoundingRects(InsetsTypeMapper.toPlatformTypes(typeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatformTypes(typeMask));
    }

    /**
     * The empty override means the parent's clearCaches is not run.
     */
    @Override
    public void clearCaches() {
    }

    public WindowInsetsApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
}

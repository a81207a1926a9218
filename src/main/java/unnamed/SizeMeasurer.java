/*
 * Declares width and height measurement from a density, optionally with layout direction.
 */
package unnamed;

public interface SizeMeasurer {

    int measureWidthWith(Density density, LayoutDirection layoutDirection);

    int measureHeightWith(Density density, LayoutDirection layoutDirection);

    int measureWidth(Density density);

    int measureHeight(Density density);
}

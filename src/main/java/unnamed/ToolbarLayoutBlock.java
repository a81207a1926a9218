/*
 * Placement step for a toolbar-like layout, run with the layout's SnapshotWriter. It places the
 * first two placeables at the origin and centers centerPlaceable horizontally using the
 * alignment's two measurements. It then places endPlaceable so its bottom meets offsetY. When a
 * divider is present, it also places startPlaceable at the divider's width, iconSize above
 * offsetY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarLayoutBlock implements Function1 {
    public final IntSize firstPlaceable;
    public final IntSize secondPlaceable;
    public final IntSize centerPlaceable;
    public final int height;
    public final SizeMeasurer alignment;
    public final MeasureScope measureScope;
    public final int offsetY;
    public final int spacing;
    public final IntSize endPlaceable;
    public final ItemHolderInfo divider;
    public final IntSize startPlaceable;
    public final Integer iconSize;

    public ToolbarLayoutBlock(IntSize intSize, IntSize intSize2, IntSize intSize3, int i, SizeMeasurer horizontal, MeasureScope measureScope, int i2, int i3, IntSize intSize4, ItemHolderInfo rowDimensions, IntSize intSize5, Integer num) {
        this.firstPlaceable = intSize;
        this.secondPlaceable = intSize2;
        this.centerPlaceable = intSize3;
        this.height = i;
        this.alignment = horizontal;
        this.measureScope = measureScope;
        this.offsetY = i2;
        this.spacing = i3;
        this.endPlaceable = intSize4;
        this.divider = rowDimensions;
        this.startPlaceable = intSize5;
        this.iconSize = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SnapshotWriter Layout = (SnapshotWriter) obj;
        SnapshotWriter.placeSingle(Layout, this.firstPlaceable, 0, 0);
        Layout.place(this.secondPlaceable, 0, 0, 0.0f);
        IntSize intSize = this.centerPlaceable;
        int i = this.height - intSize.width;
        MeasureScope measureScope = this.measureScope;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        SizeMeasurer sizeMeasurer = this.alignment;
        // The x is (measureWidthWith + height - center width - measureHeightWith) / 2, with
        // integer division. For example, height 300, center width 100, width measurement 20 and
        // height measurement 10 give (20 + 200 - 10) / 2 = 105.
        int measureHeightWith = (sizeMeasurer.measureWidthWith(measureScope, layoutDirection) + i - sizeMeasurer.measureHeightWith(measureScope, measureScope.getLayoutDirection())) / 2;
        int i2 = this.offsetY;
        // The center item's y is offsetY minus spacing.
        Layout.place(intSize, measureHeightWith, i2 - this.spacing, 0.0f);
        IntSize intSize2 = this.endPlaceable;
        Layout.place(intSize2, 0, i2 - intSize2.height, 0.0f);
        ItemHolderInfo itemHolderInfo = this.divider;
        if (itemHolderInfo != null) {
            int i3 = itemHolderInfo.width;
            Integer num = this.iconSize;
            // iconSize must be non-null whenever divider is, since getClass throws
            // NullPointerException on null.
            num.getClass();
            Layout.place(this.startPlaceable, i3, i2 - num.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}

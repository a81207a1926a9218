/*
 * Tracks one kind of window insets, chosen by the bit value in argb, as Compose state, so readers
 * of the insets or the visibility see new values once update stores them. A snapshot's impl
 * supplies both the insets and the visibility for that bit. The four measure methods each read one
 * side of the stored insets. Equality and hash use only argb, so two nodes with the same bit but
 * different names are equal.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ColorInsetsNode implements SizeMeasurer {
    public final int argb;
    public final String name;
    public final MutableState insetsState;
    public final MutableState visibleState;

    public ColorInsetsNode(int argb, String name) {
        this.argb = argb;
        this.name = name;
        this.insetsState = StateFactory.create(InsetsValues.EMPTY);
        this.visibleState = StateFactory.create(Boolean.TRUE);
    }

    @Override
    public int measureWidth(ScreenDensity density) {
        return this.getInsets().top;
    }

    @Override
    public int measureWidthWith(ScreenDensity density, LayoutSide layoutDirection) {
        return this.getInsets().right;
    }

    @Override
    public int measureHeight(ScreenDensity density) {
        return this.getInsets().bottom;
    }

    @Override
    public int measureHeightWith(ScreenDensity density, LayoutSide layoutDirection) {
        return this.getInsets().left;
    }

    public InsetsValues getInsets() {
        return (InsetsValues)this.insetsState.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ColorInsetsNode && this.argb == ((ColorInsetsNode)other).argb;
    }

    public void setVisible(boolean isVisible) {
        this.visibleState.setValue(isVisible);
    }

    public void update(InsetsSnapshot insetsCompat, int mask) {
        InsetsValues insets;
        // A mask of 0 updates every node; otherwise only nodes whose bit overlaps the mask. With
        // argb 8, mask 9 updates (9 & 8 = 8) but mask 3 does not.
        if (mask == 0 || (mask & this.argb) != 0) {
            insets = insetsCompat.impl.getInsets(this.argb);
            this.insetsState.setValue(insets);
            this.setVisible(insetsCompat.impl.isVisible(this.argb));
        }
    }

    @Override
    public int hashCode() {
        return this.argb;
    }

    @Override
    public String toString() {
        // Prints name(left, top, right, bottom), for example name(0, 24, 0, 48).
        StringBuilder sb = new StringBuilder(this.name);
        sb.append('(');
        sb.append(this.getInsets().left);
        sb.append(", ");
        sb.append(this.getInsets().top);
        sb.append(", ");
        sb.append(this.getInsets().right);
        sb.append(", ");
        sb.append(this.getInsets().bottom);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Holds a labelled set of four integer edges in Compose snapshot state and serves them as size
 * measurements. Each measure method reads one edge of the current bounds through getBounds, so a
 * read inside a snapshot-observing scope is tracked and setBounds can trigger recomposition or
 * relayout. Equality and hashing depend only on the bounds, never on the label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;
public final class AnimatedRect implements SizeMeasurer {
	public final String label;
	public final MutableState boundsState;

	public AnimatedRect(final InsetsValues2 bounds, final String label) {
		this.label = label;
		// structuralEqualityPolicy means setting an InsetsValues2 equal to the current one records
		// no change, so only a real change invalidates readers.
		this.boundsState = SnapshotStateKt.mutableStateOf(bounds, SnapshotStateKt.structuralEqualityPolicy());
	}

	@Override
	public int measureWidth(final Density density) {
		return this.getBounds().top;
	}

	@Override
	public int measureWidthWith(final Density density, final LayoutDirection layoutDirection) {
		return this.getBounds().right;
	}

	@Override
	public int measureHeight(final Density density) {
		return this.getBounds().bottom;
	}

	@Override
	public int measureHeightWith(final Density density, final LayoutDirection layoutDirection) {
		return this.getBounds().left;
	}

	public final InsetsValues2 getBounds() {
		return (InsetsValues2)this.boundsState.getValue();
	}

	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		}
		if(!(other instanceof AnimatedRect)) {
			return false;
		}
		return Intrinsics.areEqual(this.getBounds(), ((AnimatedRect)other).getBounds());
	}

	public final void setBounds(InsetsValues2 bounds) {
		this.boundsState.setValue(bounds);
	}

	@Override
	public int hashCode() {
		return this.getBounds().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(this.label).append("(left=").append(this.getBounds().left).append(", top=").append(this.getBounds().top).append(", right=").append(this.getBounds().right).append(", bottom=");
		return ViewAndTextUtils.finishWith(builder, this.getBounds().bottom, ')');
	}
}

/*
 * Paints the tree held by a VectorRenderer, mirrored horizontally when needed for right-to-left
 * layouts. applyAlpha and applyColorFilter only store their values and return true, which reports
 * them as handled; onDraw hands both to the renderer on each draw. The intrinsic size comes from
 * the size state. onDraw ends by reading invalidateTick, a state that never compares equal, so any
 * write to it, even of the same Unit value, counts as a change for readers of that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class MirroredPainter extends Painter {
    public ColorBlendFilter colorFilter;
    /**
     * Snapshot state so that readers of the intrinsic size see updates; it starts as a PackedSize
     * built from 0L.
     */
    public final MutableState size = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState autoMirror = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final VectorRenderer renderer;
    public final MutableState invalidateTick;
    public float alpha;

    public MirroredPainter(VectorGroup root) {
        VectorRenderer vectorRenderer = new VectorRenderer(root);
        vectorRenderer.invalidateCallback = new ThunkInvoker(28, this);
        this.renderer = vectorRenderer;
        // neverEqualPolicy means that assigning Unit again still counts as a change, so the state
        // acts as a bare signal with no real value.
        this.invalidateTick = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
        this.alpha = 1.0f;
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize() {
        return ((PackedSize) this.size.getValue()).packedValue;
    }

    @Override // unnamed.Painter
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override // unnamed.Painter
    public final boolean applyColorFilter(ColorBlendFilter colorBlendFilter) {
        this.colorFilter = colorBlendFilter;
        return true;
    }

    @Override // unnamed.Painter
    public final void onDraw(DrawScope drawScope) {
        // A filter set through applyColorFilter takes priority; only when none is set does the
        // renderer's own intrinsic filter state apply.
        ColorBlendFilter colorBlendFilter = this.colorFilter;
        if (colorBlendFilter == null) {
            colorBlendFilter = (ColorBlendFilter) this.renderer.intrinsicColorFilter.getValue();
        }
        VectorRenderer vectorRenderer = this.renderer;
        // Mirroring needs both conditions: autoMirror must be true and the layout direction must
        // be Rtl. Otherwise the renderer draws with no transform.
        if (!((Boolean) this.autoMirror.getValue()).booleanValue() || drawScope.getLayoutDirection() != LayoutDirection.Rtl) {
            vectorRenderer.draw(drawScope, this.alpha, colorBlendFilter);
        } else {
            // Mirror horizontally around the pivot for right-to-left layouts
            long pivot = drawScope.h0();
            DataHolder drawContext = drawScope.d0();
            // The duration is captured before the transform and restored in finally, together with
            // the save/restore pair, so the flip cannot carry over into later drawing even if draw
            // throws.
            long duration = drawContext.getDuration();
            drawContext.getSessionConfig().save();
            try {
                ((CanvasTransform) drawContext.primary).applyOffset(-1.0f, 1.0f, pivot);
                vectorRenderer.draw(drawScope, this.alpha, colorBlendFilter);
            } finally {
                drawContext.getSessionConfig().restore();
                drawContext.setDuration(duration);
            }
        }
        // Read for its side effect only: it registers this draw as a reader of the tick state.
        this.invalidateTick.getValue();
    }
}

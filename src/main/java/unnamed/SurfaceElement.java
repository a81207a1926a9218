/*
 * Describes a surface by shape, brush, enabled and clip flags, padding and click callback. d
 * creates a SurfaceNode from these values. e copies a newer element's values onto an existing
 * node, clearing the outline, toggling clipping or calling ugc.d as each change needs, and
 * rebuilds the node's mapper only when a value affecting it changed. equals and hashCode cover all
 * six values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class SurfaceElement extends k47 {
    public final EventChannel2 shape;
    public final ValueMapper2 brush;
    public final boolean enabled;
    public final boolean clip;
    public final i49 padding;
    public final Function0 onClick;

    public SurfaceElement(EventChannel2 shape, ValueMapper2 brush, boolean enabled, boolean clip, i49 padding, Function0 onClick) {
        this.shape = shape;
        this.brush = brush;
        this.enabled = enabled;
        this.clip = clip;
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override
    public final f47 d() {
        return new SurfaceNode(shape, brush, enabled, clip, padding, onClick);
    }

    @Override
    public final void e(f47 node) {
        SurfaceNode surfaceNode = (SurfaceNode) node;
        // The draw context is read once and reused for clip changes and for the final D0 call.
        ia4 cacheDrawContext = surfaceNode.context;

        boolean changed;
        // A new shape clears the cached outline and marks a rebuild; lastShape records it for the
        // D0 call at the end.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(surfaceNode.shape, this.shape)) {
            surfaceNode.clearOutline();
            surfaceNode.shape = this.shape;
            surfaceNode.lastShape = this.shape;
            changed = true;
        } else {
            changed = false;
        }
        // A brush change only marks a rebuild.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(surfaceNode.brush, this.brush)) {
            surfaceNode.brush = this.brush;
            changed = true;
        }
        // Only turning enabled on calls onEnabled; both directions mark a rebuild.
        if (surfaceNode.enabled != this.enabled) {
            surfaceNode.enabled = this.enabled;
            if (this.enabled) {
                surfaceNode.onEnabled();
            }
            changed = true;
        }
        // A clip toggle attaches or detaches the clip on the draw context and clears the outline
        // when turned off. It calls ugc.d instead of marking a rebuild, and stores the flag last.
        if (surfaceNode.clip != this.clip) {
            if (this.clip) {
                surfaceNode.attachClip(cacheDrawContext);
            } else {
                surfaceNode.detachClip(cacheDrawContext);
                surfaceNode.clearOutline();
            }
            ugc.d(surfaceNode);
            surfaceNode.clip = this.clip;
        }
        // Padding changes likewise call ugc.d without marking a rebuild.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(surfaceNode.padding, this.padding)) {
            surfaceNode.padding = this.padding;
            ugc.d(surfaceNode);
        }

        // onClick is replaced unconditionally, so a new callback alone never rebuilds anything.
        surfaceNode.onClick = onClick;

        // A shape that just appeared without a mapper forces a rebuild
        boolean cleared = surfaceNode.shapeCleared;
        // shapeCleared mirrors whether shape is null and is updated only when that flips. If shape
        // goes from null to set while mapper is null, a rebuild is forced even when no other value
        // changed.
        if (cleared != (surfaceNode.shape == null)) {
            cleared = surfaceNode.shape == null;
            surfaceNode.shapeCleared = cleared;
            if (!cleared && surfaceNode.mapper == null) {
                changed = true;
            }
        }
        // A rebuild needs either a mapper to replace or a non-null shape; with neither, nothing
        // happens. Any old mapper is detached before rebuildMapper runs.
        if (changed) {
            BaseMapper mapper = surfaceNode.mapper;
            if (mapper != null || !cleared) {
                if (mapper != null) {
                    surfaceNode.detachClip(mapper);
                }
                surfaceNode.mapper = null;
                surfaceNode.rebuildMapper();
            }
        }
        // Runs on every update, whether or not anything changed.
        cacheDrawContext.D0(surfaceNode.lastShape);
    }

    @Override
    public final boolean equals(Object other) {
        // onClick is compared by reference, so a recreated lambda makes two otherwise equal
        // elements unequal.
        return this == other || other != null
                && this.getClass() == other.getClass() && kotlin.jvm.internal.Intrinsics.areEqual(this.shape, ((SurfaceElement) other).shape)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.brush, ((SurfaceElement) other).brush)
                && this.enabled == ((SurfaceElement) other).enabled
                && this.clip == ((SurfaceElement) other).clip
                && kotlin.jvm.internal.Intrinsics.areEqual(this.padding, ((SurfaceElement) other).padding)
                && this.onClick == ((SurfaceElement) other).onClick;
    }

    @Override
    public final int hashCode() {
        // A null shape, brush or padding contributes 0; onClick must be non-null because its
        // hashCode is called directly.
        int shapeHash = (this.shape != null ? this.shape.hashCode() : 0) * 31;
        int flagsHash = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean((shapeHash
                + (this.brush != null ? this.brush.hashCode() : 0)) * 31, 31,
                this.enabled), 961, this.clip);
        // Padding contributes only its field a to the hash.
        int paddingHash = (flagsHash + (this.padding != null
                ?
                Integer.hashCode(this.padding.a)
                : 0)) * 31;
        return this.onClick.hashCode() + paddingHash;
    }
}

/*
 * Emits a layout node for a given modifier and supplies alignment-keyed measure policies.
 * DrawThemeContent creates or reuses a node through TreeComposer and writes into it a fixed
 * measure policy, the current locals, the materialized modifier and the compound key hash. Two
 * nine-entry tables of AlignedMeasurePolicy, one for each boolean flag, back policyFor. placeChild
 * positions a measured child by its own alignment or by a default.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class ComposeUtils {
    /**
     * Both tables map alignments to measure policies; this one is built with the flag true, the
     * next with false.
     */
    public static final ObserverSet LightColorMap = buildColorMap(true);
    public static final ObserverSet DarkColorMap = buildColorMap(false);
    public static final EmptyLayoutPolicy defaultShape = EmptyLayoutPolicy.DEFAULT;

    public static final void DrawThemeContent(Modifier content, TreeComposer composer, int i) {
        composer.startGroup(-211209833);
        // Changed content adds 4 and unchanged content adds 2 to the caller's bits in i. With i 0,
        // unchanged gives 2, so shouldRun's second argument is false; changed gives 4, so it is
        // true.
        int i2 = (composer.changed(content) ? 4 : 2) | i;
        if (composer.shouldRun(i2 & 1, (i2 & 3) != 2)) {
            int hashCode = composer.getCompoundKeyHash();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, content);
            LocalsMap locals = composer.currentLocals();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A new node is created while inserting, otherwise the existing one is reused
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, ComposeUtils.defaultShape, setMeasurePolicy);
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.apply(composer, NodeSetters.INIT_NODE);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.endNode();
        } else {
            composer.skipGroup();
        }
        // A non-null result from endGroup receives a block holding i, 2 and content; with null
        // nothing is stored.
        Key2 keyU = composer.endGroup();
        if (keyU != null) {
            keyU.block = new DispatchFunction22(i, 2, content);
        }
    }

    public static final ObserverSet buildColorMap(boolean z) {
        // Capacity 9 fits the nine alignments below, and each one maps to a policy built from that
        // same alignment and z.
        ObserverSet map = new ObserverSet(9);
        Alignment topStart = Alignment.Companion.getTopStart();
        map.put(topStart, new AlignedMeasurePolicy(topStart, z));
        Alignment topCenter = Alignment.Companion.getTopCenter();
        map.put(topCenter, new AlignedMeasurePolicy(topCenter, z));
        Alignment topEnd = Alignment.Companion.getTopEnd();
        map.put(topEnd, new AlignedMeasurePolicy(topEnd, z));
        Alignment centerStart = Alignment.Companion.getCenterStart();
        map.put(centerStart, new AlignedMeasurePolicy(centerStart, z));
        Alignment center = Alignment.Companion.getCenter();
        map.put(center, new AlignedMeasurePolicy(center, z));
        Alignment centerEnd = Alignment.Companion.getCenterEnd();
        map.put(centerEnd, new AlignedMeasurePolicy(centerEnd, z));
        Alignment bottomStart = Alignment.Companion.getBottomStart();
        map.put(bottomStart, new AlignedMeasurePolicy(bottomStart, z));
        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        map.put(bottomCenter, new AlignedMeasurePolicy(bottomCenter, z));
        Alignment bottomEnd = Alignment.Companion.getBottomEnd();
        map.put(bottomEnd, new AlignedMeasurePolicy(bottomEnd, z));
        return map;
    }

    public static final LayoutMeasurePolicy policyFor(PlacementAlignment alignment, boolean z) {
        LayoutMeasurePolicy policy = (LayoutMeasurePolicy) (z ? LightColorMap : DarkColorMap).get(alignment);
        // A lookup misses for any alignment outside the nine keys, and each such call builds a new
        // AlignedMeasurePolicy.
        return policy == null ? new AlignedMeasurePolicy(alignment, z) : policy;
    }

    public static final void placeChild(PlacementScope scope, MeasuredItem item, MeasurableItem measurable, LayoutDir direction, int width, int height, PlacementAlignment alignment) {
        // An alignment from AlignmentData parent data wins; a missing or null one falls back to
        // the alignment argument.
        Object data = measurable.parentData();
        AlignmentData alignmentData;
        if (data instanceof AlignmentData) {
            alignmentData = (AlignmentData) data;
        } else {
            alignmentData = null;
        }
        // A 100 by 50 child packs as (100 << 32) | 50. Masking the low part with 0xffffffffL stops
        // a negative int from filling the high half with sign bits.
        PlacementAlignment childAlignment;
        if (alignmentData == null || (childAlignment = alignmentData.alignment) == null) {
            childAlignment = alignment;
        }
        // Sizes are packed as width in the high and height in the low 32 bits
        PlacementScope.place(scope, item, childAlignment.align((long) item.width << 32 | item.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, direction));
    }
}

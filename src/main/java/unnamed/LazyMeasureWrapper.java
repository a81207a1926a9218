/*
 * A measure scope for lazy layouts. Every density, unit-conversion and layout call is forwarded to
 * a delegate scope. It also adds getPlaceables, which subcomposes an item by index and caches the
 * result. The item provider is created once in the constructor from the factory's itemsFactory, so
 * all keys and content types for this wrapper come from that one provider.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyMeasureWrapper implements MeasureScope2 {
    public LazyMeasureWrapper(MeasureFactory compositionContext, MeasureScopeDelegate measureScope) {
        this.factory = compositionContext;
        this.measureScope = measureScope;
        this.itemProvider = (ComposeResult) compositionContext.itemsFactory.invoke();
        Fallbacks.create();
        this.cache = new MeasuredCache();
    }

    public final MeasureFactory factory;
    public final MeasureScopeDelegate measureScope;
    public final ComposeResult itemProvider;
    public final MeasuredCache cache;

    /**
     * Each override below passes its arguments unchanged to measureScope and returns the
     * delegate's result.
     */
    @Override public int roundToPx(float value) {
        return measureScope.roundToPx(value);
    }

    @Override public float toPxFromSize(long size) {
        return measureScope.toPxFromSize(size);
    }

    @Override public SizedSurface layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return measureScope.layout(width, height, alignmentLines, placementBlock);
    }

    @Override public float toDpFromPx(int px) {
        return measureScope.toDpFromPx(px);
    }

    @Override public float toDpFromFloat(float float1) {
        return measureScope.toDpFromFloat(float1);
    }

    @Override public float fontScale() {
        return measureScope.fontScale();
    }

    @Override public float density() {
        return measureScope.density();
    }

    @Override public float toSpFromFloat(float float1) {
        return measureScope.toSpFromFloat(float1);
    }

    @Override public SizedSurface layoutWithRulers(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulers) {
        return measureScope.layoutWithRulers(width, height, alignmentLines, placementBlock, rulers);
    }

    @Override public long toDpSize(float size) {
        return measureScope.toDpSize(size);
    }

    @Override public LayoutDirectionKind getLayoutDirection() {
        return measureScope.getLayoutDirection();
    }

    @Override public long toSpSize(long size) {
        return measureScope.toSpSize(size);
    }

    @Override public long toDpSizeFromSize(long size) {
        return measureScope.toDpSizeFromSize(size);
    }

    @Override public float toDpFromSize(long size) {
        return measureScope.toDpFromSize(size);
    }

    @Override public long toSizeFromDp(float dp) {
        return measureScope.toSizeFromDp(dp);
    }

    @Override public boolean isLookingAhead() {
        return measureScope.isLookingAhead();
    }

    /**
     * Returns the placeables for an item index, subcomposing only on the first request. A cached
     * list is returned directly. Otherwise the provider's key and content type for that index are
     * used to build content through the factory, which is then subcomposed and stored. For
     * example, calling getPlaceables(3) twice subcomposes once, and the second call returns the
     * cached list.
     */
    public final List getPlaceables(int index) {
        MeasuredCache cache = this.cache;
        List list = (List) cache.get(index);
        if (list != null) return list;
        ComposeResult itemProvider = this.itemProvider;
        Object itemKey = itemProvider.getKey(index);
        Object itemType = itemProvider.getContentType(index);
        Function2 itemContentFactory = factory.createMeasurer(index, itemKey, itemType);
        // The item key is the subcomposition slot id, so a given key always maps to the same
        // composed slot.
        list = measureScope.subcompose(itemKey, itemContentFactory);
        cache.put(index, list);
        return list;
    }
}

package unnamed;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.ranges.IntRange;

/**
 * Several small classes merged into one; kind picks the role.
 * 1: an immutable snapshot of a float array (data, its element count size, extra) for a GL pass.
 * 5: a camera graph's switching provider for binding id.
 * 9: the intervals of a lazy list (Compose's MutableIntervalList); count is their total size.
 * 20: the hooks of a lifecycle fragment by key, with the last stage and saved state.
 * Built from a range and a lazy content it is that content's key/index map near the range.
 * dispatcher and allocator are read by ServiceBinder.create (moved to unbuiltkinds/ServiceBinderUnbuiltKinds).
 */
public final class LifecycleDispatcher2 implements Provider {
    public int kind;
    public Object data;
    public int size;
    public Object extra;

    public Object component;
    public Object dependencies;
    public int id;

    public MutableIntervalList intervals;
    public int count;
    public NearestRangeKeyIndexMap keyIndexMap;

    public Map entries;
    public int state;
    public Bundle savedState;

    public Object dispatcher;
    public Object allocator;

    public LifecycleDispatcher2(Object data, int size, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.size = size;
        this.extra = extra;
    }

    public LifecycleDispatcher2(Object component, Object dependencies, int id, int kind) {
        this.kind = kind;
        this.component = component;
        this.dependencies = dependencies;
        this.id = id;
    }

    public LifecycleDispatcher2(byte unused, int kind) {
        this.kind = kind;
        if (kind == 9) {
            this.intervals = new MutableIntervalList();
        } else {
            this.entries = Collections.synchronizedMap(new ArrayMap());
        }
    }

    public LifecycleDispatcher2(IntRange nearestRange, Object content) {
        this.keyIndexMap = new NearestRangeKeyIndexMap(nearestRange, (LazyLayoutIntervalContent) content);
    }

    /** Adds an interval of size items, all served by value. */
    public final void put(int size, Object value) {
        this.intervals.addInterval(size, value);
        this.count = this.intervals.getSize();
    }

    public final IntervalList.Interval intervalAt(int index) {
        return this.intervals.get(index);
    }

    public final Object getKey(int index) {
        return this.keyIndexMap.getKey(index);
    }

    public final int getIndex(Object key) {
        return this.keyIndexMap.getIndex(key);
    }

    @Override
    public final Object get() {
        // The graph's bindings (ids 0 to 17) stand nowhere in the tree; an id without a binding
        // is answered as Dagger's switching provider answers one.
        throw new AssertionError(this.id);
    }
}

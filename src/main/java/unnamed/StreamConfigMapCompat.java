/*
 * Caching wrapper over a camera StreamConfigurationMap that returns output sizes per format after
 * passing them through a SizeFilter. Lookups go through a MultiRoleWrapper, and the API 34
 * subclass is used on SDK 34 and above. Each query method keeps its own map keyed by format and
 * returns clones, so callers can change the returned arrays without changing the cache.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class StreamConfigMapCompat {
    public final SizeFilter sizeFilter;
    public final MultiRoleWrapper compat;
    public final LinkedHashMap filteredSizesCache;
    public final LinkedHashMap sizesCache;

    public StreamConfigMapCompat(StreamConfigurationMap streamConfigurationMap, SizeFilter sizeFilter) {
        this.sizeFilter = Objects.requireNonNull(sizeFilter);
        this.filteredSizesCache = new LinkedHashMap();
        this.sizesCache = new LinkedHashMap();
        this.compat = Build.VERSION.SDK_INT >= 34 ? new MultiRoleWrapperApi34(6, streamConfigurationMap) : new MultiRoleWrapper(6, streamConfigurationMap);
        new LinkedHashMap();
    }

    public final Size[] getHighResolutionOutputSizes(int i) {
        Size[] apply;
        Size[] outputSizes = null;
        // Only non-empty filtered results are stored here, so a null or empty platform answer is
        // queried again on the next call.
        if (this.filteredSizesCache.containsKey(i)) {
            Size[] sizeArr = (Size[]) this.filteredSizesCache.get(i);
            return sizeArr != null ? (Size[]) sizeArr.clone() : null;
        }
        try {
            apply = this.compat.getHighResolutionOutputSizes(i);
        } catch (Throwable e) {
            LogUtil.log(5, "StreamConfigurationMapCompat");
            apply = null;
        }
        if (apply == null || apply.length == 0) {
            LogUtil.log(5, "StreamConfigurationMapCompat");
            outputSizes = apply;
        } else {
            apply = this.sizeFilter.apply(apply, i);
            this.filteredSizesCache.put(Integer.valueOf(i), apply);
            outputSizes = (Size[]) apply.clone();
        }
        return outputSizes;
    }

    public final Size[] getOutputSizes(int i) {
        Size[] outputSizes = null;
        Integer valueOf = Integer.valueOf(i);
        Map map = this.sizesCache;
        if (map.containsKey(valueOf)) {
            Size[] cachedSizes = (Size[]) map.get(Integer.valueOf(i));
            return cachedSizes != null ? (Size[]) cachedSizes.clone() : null;
        }
        Size[] sizes = this.compat.getOutputSizes(i);
        if (sizes != null && sizes.length != 0) {
            sizes = this.sizeFilter.apply(sizes, i);
        }
        // Unlike the high-resolution path, null and empty results are cached too, so the platform
        // is asked once per format.
        map.put(Integer.valueOf(i), sizes);
        if (sizes != null) {
            outputSizes = (Size[]) sizes.clone();
        }
        return outputSizes;
    }
}

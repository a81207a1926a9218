/*
 * Immutable value holding the settings for one image request: Android context, target size, scale
 * and precision, an optional disk cache key, an okio FileSystem, memory, disk and network cache
 * policies, and extras. Two instances are equal when all ten fields match, and hashCode folds the
 * same fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import okio.FileSystem;

import java.util.Objects;

public final class ImageOptions {

    public final Context context;

    public final Size2 size;

    public final Scale scale;

    public final PrecisionMode precision;

    /**
     * The only field hashed through Objects.hashCode, which gives 0 for null; a null in any other
     * field makes hashCode throw NullPointerException.
     */
    public final String diskCacheKey;

    public final FileSystem fileSystem;

    public final CachePolicy memoryCachePolicy;

    public final CachePolicy diskCachePolicy;

    public final CachePolicy networkCachePolicy;
    /**
     * Extras exposes a data field, which hashCode uses in place of the Extras object itself.
     */
    public final Extras extras;

    public ImageOptions(Context context, Size2 size,
                        Scale scale,
                        PrecisionMode precision,
                        String diskCacheKey,
                        FileSystem fileSystem,
                        CachePolicy memoryCachePolicy,
                        CachePolicy diskCachePolicy,
                        CachePolicy networkCachePolicy,
                        Extras extras) {

        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof ImageOptions)) {
            return false;
        }

        var options = (ImageOptions) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, one null does not.
        if (!Intrinsics.areEqual(this.context, options.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, options.size)) {
            return false;
        }
        // scale, precision and the three cache policies are compared by identity with ==, not with
        // equals.
        if (!(this.scale == options.scale)) {
            return false;
        }
        if (!(this.precision == options.precision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskCacheKey, options.diskCacheKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSystem, options.fileSystem)) {
            return false;
        }
        if (!(this.memoryCachePolicy == options.memoryCachePolicy)) {
            return false;
        }
        if (!(this.diskCachePolicy == options.diskCachePolicy)) {
            return false;
        }
        if (!(this.networkCachePolicy == options.networkCachePolicy)) {
            return false;
        }
        return Intrinsics.areEqual(this.extras, options.extras);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; overflow
        // wraps around silently as int arithmetic does.
        var result = this.context.hashCode();
        result = 31 * result + this.size.hashCode();
        result = 31 * result + this.scale.hashCode();
        result = 31 * result + this.precision.hashCode();
        result = 31 * result + (Objects.hashCode(this.diskCacheKey));
        result = 31 * result + this.fileSystem.hashCode();
        result = 31 * result + this.memoryCachePolicy.hashCode();
        result = 31 * result + this.diskCachePolicy.hashCode();
        result = 31 * result + this.networkCachePolicy.hashCode();
        // only the extras' backing data takes part in the hash
        result = 31 * result + this.extras.data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints under the name Options, listing fields in declaration order.
        return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale + ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey + ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ')';
    }


}

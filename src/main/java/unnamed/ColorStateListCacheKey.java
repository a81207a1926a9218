/*
 * Two keys match when their Resources are equal and their themes are equal or both null. hashCode
 * mixes the same two fields, so map lookups agree with equals.
 */
package unnamed;

import android.content.res.Resources;

/** Key of the color state list cache: one Resources with the theme it was read under. */
public final class ColorStateListCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorStateListCacheKey)) {
            return false;
        }
        ColorStateListCacheKey other = (ColorStateListCacheKey) o;
        // resources is dereferenced here, so it must be non-null, while theme may be null.
        return resources.equals(other.resources) && java.util.Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(resources, theme);
    }
}

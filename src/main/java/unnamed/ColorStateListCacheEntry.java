package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/** A cached color state list with the configuration and theme hash it was inflated under. */
public final class ColorStateListCacheEntry {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateListCacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.value = value;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}

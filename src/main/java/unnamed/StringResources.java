/*
 * Looks up strings by resource id, using the resources taken once from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class StringResources {
    public final Context context;
    public final Resources resources;

    public StringResources(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public final String getString(final int resId) {
        final String string = this.resources.getString(resId);
        // Acts as a null check: a null string throws NullPointerException here instead of reaching
        // the caller.
        string.getClass();
        return string;
    }
}

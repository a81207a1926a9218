package unnamed;

import android.content.Context;

/**
 * A helper bound to a context, built by ServiceFactory5 kind 4 (application context), DependencyGetter kind 6
 * (the host fragment's context) and ContextCache (which passes itself as the owner). Its callers
 * only build and hold it.
 */
public final class ContextHelper {
    public final Context context;
    public final ContextCache owner;

    public ContextHelper(Context context) {
        this(context, null);
    }

    public ContextHelper(Context context, ContextCache owner) {
        this.context = context;
        this.owner = owner;
    }
}

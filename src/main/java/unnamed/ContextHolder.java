package unnamed;

import android.content.Context;

/**
 * Holds the app context for the services that are built from it (ServiceFactory4 id 1; the hair
 * segmenter of InitTask2 and the providers that read holder.context).
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

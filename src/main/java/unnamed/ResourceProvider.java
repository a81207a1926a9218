package unnamed;

import android.content.Context;

/** Gives tools and presenters their labels from the app's string resources. */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        context.getClass();
        this.context = context;
    }

    public final String getString(int id) {
        return context.getString(id);
    }
}

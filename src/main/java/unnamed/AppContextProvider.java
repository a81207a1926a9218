package unnamed;

import android.content.Context;

import com.norrebex.persona.App;

/**
 * The application's context, for code that has none of its own. App sets its instance in
 * attachBaseContext, before any of these callers runs.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context get() {
        return App.instance.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return get();
    }
}

package unnamed;

/**
 * Holds the AppComponent that the application sets at start.
 */
public final class AppComponentHolder {
    public static final AppComponentHolder instance = new AppComponentHolder();

    public volatile AppComponent component;

    public static AppComponentHolder get() {
        return instance;
    }

    public static AppComponent component() {
        return instance.component;
    }
}

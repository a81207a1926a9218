package unnamed;

/** Written from its callers (ElreLioFragmentHandler kinds 11 and 12): the app's components, read through get(). */
public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();

    public final ModeHolder modeDispatcher = new ModeHolder();

    public static AppComponents get() {
        return INSTANCE;
    }

    /** Holds the editor mode waiting to be opened. */
    public static final class ModeHolder {
        /** Nothing in the tree sets it; the history clicks (ElreLioFragmentHandler 11/12) clear it. */
        public Object pendingMode;
    }
}

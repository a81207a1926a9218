package unnamed;

public interface StartupGate {
    /**
     * Set once, when the interface initialises; the value is always true.
     */
    boolean begun = begun();

    public static boolean begun() {
        // Reading the instance forces the holder's class initialisation.
        SingletonHolder2 instance = SingletonHolder2.INSTANCE;
        return true;
    }
}

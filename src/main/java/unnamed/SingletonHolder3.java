package unnamed;

public final class SingletonHolder3 {

    /**
     * Single shared instance used as a key.
     */
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}

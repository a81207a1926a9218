/*
 * Eager singleton; loading this class also forces ParamMapper2 to initialize.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    static {
        Object instance = ParamMapper2.INSTANCE;
    }
}

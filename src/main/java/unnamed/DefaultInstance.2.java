package unnamed;

public final class DefaultInstance extends BaseInstance {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

package unnamed;

public final class StrictCastChecker implements ObjectEncoder {

    public static final StrictCastChecker instance = new StrictCastChecker();

    static {
        // Builds the four-link config chain once, at class load.
        ConfigChain.build(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, new Factory(1)), 2)), 3)), 4)));
    }

    /**
     * Never returns normally; any non-null obj fails with ClassCastException.
     */
    @Override
    public final void check(Object obj,Object obj2)
    {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}

package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StrictCastCheckerChain implements ObjectEncoder
{
    public static final StrictCastCheckerChain instance = new StrictCastCheckerChain();

    static {
        // Same as StrictCastChecker but with a six-link chain.
        ConfigChain.build(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, ConfigChain.withOrder(ConfigChain.link(ConfigType.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public StrictCastCheckerChain()
    {
    }

    /**
     * Never returns normally; any non-null obj fails with ClassCastException.
     */
    @Override
    public final void check(final Object obj, final Object obj2) {
        if (obj == null) {
            final ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

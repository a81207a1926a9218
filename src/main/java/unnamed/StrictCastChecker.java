package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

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
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}

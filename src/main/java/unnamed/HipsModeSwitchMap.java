package unnamed;

public abstract class HipsModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$HipsMode;

    static {
        // Indexed by ordinal. Slots left at 0 have no mapping, and only index 0 maps to case 1.
        int[] map = new int[HipsMode.values().length];
        try {
            HipsMode mode = HipsMode.HIPS1;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave its slot unmapped
        }
        $SwitchMap$unnamed$HipsMode = map;
    }
}

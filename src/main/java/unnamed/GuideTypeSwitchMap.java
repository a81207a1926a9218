package unnamed;

/**
 * Maps EditToolType ordinals to DalnoVelFragment's switch cases: SHARE (the share guide, whose
 * strings are the guide_share_* ones) gives 1; every other slot stays 0 and reaches the default
 * branch.
 */
public abstract class GuideTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EditToolType = new int[EditToolType.values().length];

    static {
        $SwitchMap$unnamed$EditToolType[EditToolType.SHARE.ordinal()] = 1;
    }
}

package unnamed;

public final class UnitSpec extends EffectResult {
    /**
     * Single shared instance; nothing here adds state beyond EffectResult.
     */
    public static final UnitSpec INSTANCE = new UnitSpec();
}

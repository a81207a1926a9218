/*
 * Singleton subclass of PreviewResult with no members besides INSTANCE.
 */
package unnamed;

public final class UnitSpec extends PreviewResult {
    public static final UnitSpec INSTANCE = new UnitSpec();
}

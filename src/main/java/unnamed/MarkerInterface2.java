package unnamed;

/**
 * Declares no members, so implementing it just means implementing kotlin.Function.
 */
public interface MarkerInterface2 extends kotlin.Function {
}

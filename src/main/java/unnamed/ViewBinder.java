package unnamed;

/**
 * Supertype of HelperUtils, written from its callers (VideoProbe hands HelperUtils.modeThree on);
 * it holds no member yet because VideoProbe calls none.
 */
public interface ViewBinder {
}

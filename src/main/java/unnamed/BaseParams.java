package unnamed;

/**
 * Supertype of the body measurements (BodyWaistParams extends it; no file reads a
 * member of it).
 */
public abstract class BaseParams {
}

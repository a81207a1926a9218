package unnamed;

/**
 * Declares no members beyond those inherited from BaseFilter.
 */
public abstract class BaseElreLioContinuation extends BaseFilter {
}

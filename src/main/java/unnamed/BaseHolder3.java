package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from BaseFilter.
 */
public abstract class BaseHolder3 extends BaseFilter {
}

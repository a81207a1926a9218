package unnamed;

/**
 * A role that ApplicationServices declares. No file calls a method through this type, so it holds
 * none; ApplicationServices keeps its own methods.
 */
public interface ProgressReporter {
}

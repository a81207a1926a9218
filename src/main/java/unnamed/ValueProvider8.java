/*
 * Abstract source of an ExecutionConfigBuilder, supplied by subclasses through getSource.
 */
package unnamed;

public abstract class ValueProvider8 {
    public abstract ExecutionConfigBuilder getSource();
}

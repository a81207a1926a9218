/*
 * An abstract Executor that adds nothing, so subclasses must supply execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorBase implements Executor {
}

/*
 * Single-method contract for a unit of work that returns an Object result.
 */
package unnamed;

public interface RunnableTask {
    Object execute();
}

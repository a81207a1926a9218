/*
 * Callback base whose subclasses handle one LinkedEntry per call.
 */
package unnamed;

public abstract class ResultHandler {
	public abstract void handle(LinkedEntry linkedEntry);
}

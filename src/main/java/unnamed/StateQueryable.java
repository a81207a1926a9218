/*
 * Declares a single boolean readiness query for implementers to answer.
 */
package unnamed;

public interface StateQueryable {

	boolean isReady();
}

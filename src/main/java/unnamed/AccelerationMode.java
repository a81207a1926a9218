/*
 * Enumerates three constants, AUTOMATIC, HARDWARE and SOFTWARE, declared in that order.
 */
package unnamed;

public enum AccelerationMode {
	AUTOMATIC,
	HARDWARE,
	SOFTWARE;
}

/*
 * Interface declaring no members beyond those it inherits from Attachable.
 */
package unnamed;

public interface MarkerContract extends Attachable {}

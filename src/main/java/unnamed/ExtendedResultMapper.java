/*
 * Interface adding nothing beyond ResultMapper5; implementers just meet that contract.
 */
package unnamed;

public interface ExtendedResultMapper extends ResultMapper5 {}

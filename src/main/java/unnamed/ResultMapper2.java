/*
 * Single-method interface mapping an arbitrary object to an ExecutorFuture.
 */
package unnamed;

public interface ResultMapper2 {
    ExecutorFuture apply(Object obj);
}

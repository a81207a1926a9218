/*
 * Pairs a CountDownLatch with a value in volatile fields, so writes become visible across threads.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchedValue {

  public volatile CountDownLatch latch;
  public volatile Object value;
}

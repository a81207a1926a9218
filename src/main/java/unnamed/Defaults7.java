/*
 * Exposes one static IntHeap, built with argument 0, that callers share as a default instance.
 */
package unnamed;

public abstract class Defaults7 {
   public static final IntHeap defaultInstance = new IntHeap(0);
}

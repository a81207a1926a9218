/*
 * Class loading sets DEFAULT_VALUE to zero and registers IndexedInitializer(10) with LazyFactory.
 */
package unnamed;

public abstract class InitHolder {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    LazyFactory.register(new IndexedInitializer(10));
  }
}

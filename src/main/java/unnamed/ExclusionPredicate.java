/*
 * Function that is true for a string the source's c() collection does not contain. Both index
 * branches do the same check, so index has no effect on the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExclusionPredicate implements Function1 {

  public final int index;
  public final StringSetProvider source;

  public ExclusionPredicate(StringSetProvider source, int index) {
    this.index = index;
    this.source = source;
  }

  private final Object invoke2(String key) {
    boolean contains = false;
    StringSetProvider interceptor = this.source;
    switch (index) {
      case 0:
        // getClass throws a NullPointerException for a null key before the lookup.
        key.getClass();
        contains = interceptor.c().contains(key);
        break;
      default:
        key.getClass();
        contains = interceptor.c().contains(key);
        break;
    }

    // Negated membership: with c() holding "a", the key "a" gives false and "b" gives true.
    return !contains;
  }

  @Override
  public final Object invoke(Object obj) {
    return invoke2((String) obj);
  }
}

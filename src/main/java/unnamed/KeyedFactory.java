package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

/**
 * Holds a key function and a factory. The Interval exposes only the key.
 */
public final class KeyedFactory implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
   public final Function1 key;
   public final Function4 factory;

   public KeyedFactory(Function1 key, Function4 factory) {
      this.key = key;
      this.factory = factory;
   }

   @Override
   public final Function1 getKey() {
      return this.key;
   }
}

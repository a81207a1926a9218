/*
 * Forwards getValue and setValue to a delegate LaunchKey while exposing a fixed coroutine context,
 * so a single object serves as both the value holder and the scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedStateHolder2 implements LaunchKey, ContextScope {
   public final LaunchKey delegate;
   public final CoroutineContext coroutineContext;

   @Override
    public void setValue(Object value) {
      this.delegate.setValue(value);
   }

   @Override
    public CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
    public Object getValue() {
      return this.delegate.getValue();
   }

    public ScopedStateHolder2(LaunchKey delegate, CoroutineContext coroutineContext) {
      this.delegate = delegate;
      this.coroutineContext = coroutineContext;
   }
}

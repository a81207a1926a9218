/*
 * Coroutine body that loads an AssetRepository's items as a typed list and hands the result to a
 * callback. invoke builds a fresh copy through create and runs invokeSuspend at once with Unit.
 * The body never suspends, so it finishes in that single step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 callback;
   public final AssetRepository loader;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ListLoadContinuation(this.callback, this.loader, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result is a failure, before any work is done.
      ResultKt.throwOnFailure(result);
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      AssetRepository loader = this.loader;
      List items = loader.items;
      JsonParser3 source = loader.parser;
      Class itemClass = loader.itemType();

      // The items are turned into a JSON list and parsed back as itemClass, so the callback
      // receives the parser's output for that type rather than the raw list.
      List list = source.parseList(itemClass, source.toJsonList(itemClass, items));
      // The parsed list is boxed as a result value before invoke, so the callback receives that
      // box rather than the list itself.
      Object loaded = ResultBoxes.boxResult(list);
      this.callback.invoke(loaded);
      return Unit.INSTANCE;
   }

   public ListLoadContinuation(Function1 callback, AssetRepository loader, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.loader = loader;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ListLoadContinuation) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

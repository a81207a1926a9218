package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLoadContinuation extends SuspendLambda implements Function2 {
   public final Function1 callback;
   public final AssetLoader loader;

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new ListLoadContinuation(this.callback, this.loader, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.b(result);
      Result.Companion companion = Result.Companion;
      AssetLoader loader = this.loader;
      List items = loader.items;
      AssetSource source = loader.source;
      Class itemClass = loader.itemClass();

      List list = source.read(itemClass, source.prepare(itemClass, items));
      Result loaded = new Result(list);
      this.callback.invoke(loaded);
      return Unit.INSTANCE;
   }

   public ListLoadContinuation(Function1 callback, AssetLoader loader, Continuation2 completion) {
      super(2, completion);
      this.callback = callback;
      this.loader = loader;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ListLoadContinuation) this.create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

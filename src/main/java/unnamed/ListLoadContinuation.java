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
   public final AssetLoader loader;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ListLoadContinuation(this.callback, this.loader, completion));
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

   public ListLoadContinuation(Function1 callback, AssetLoader loader, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.loader = loader;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ListLoadContinuation) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

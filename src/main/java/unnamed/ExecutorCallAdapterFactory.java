/*
 * Builds response adapters only for methods whose return type is a parameterized RemoteCall and
 * returns null for any other type. The upper bound of the single type argument becomes the
 * response type, and the adapter gets the callback executor unless the method carries
 * NoCallbackExecutor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends AdapterFactory {
  public final Executor callbackExecutor;

  public ExecutorCallAdapterFactory(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override
  public final ResponseAdapter createAdapter(Type returnType, Annotation[] annotations) {
    if (ParameterException.getRawType(returnType) != RemoteCall.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      Failures.illegalArgument(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
      return null;
    }
    // For RemoteCall<? extends Foo> and for RemoteCall<Foo>, the bound taken here is Foo.
    final Type responseType = ParameterException.getParameterUpperBound(0, (ParameterizedType) returnType);

    final Executor executor =
        ParameterException.isAnnotationPresent(annotations, NoCallbackExecutor.class) ? null : callbackExecutor;

    return new AdapterLambda(16, responseType, executor);
  }
}

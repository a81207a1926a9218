/*
 * Picks a return-type adapter for methods that return CompletableFuture, and returns null for any
 * other raw type. For CompletableFuture<X>, where X is not a ResultWrapper, it builds a
 * BodyAdapter over X. For CompletableFuture<ResultWrapper<Foo>>, it builds a ResponseAdapter over
 * Foo. A raw future or raw ResultWrapper is reported through Logger3.fail and yields null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureAdapterFactory extends AdapterFactory {
   @Override
   public final ReturnTypeAdapter createAdapter(Type returnType, Annotation[] annotations) {
      if (ParameterException.rawType(returnType) != CompletableFuture.class) {
         return null;
      } else if (returnType instanceof ParameterizedType) {
         Type innerType = ParameterException.parameterUpperBound(0, (ParameterizedType) returnType);
         if (ParameterException.rawType(innerType) != ResultWrapper.class) {
            return new BodyAdapter(15, innerType);
         } else if (innerType instanceof ParameterizedType) {
            Type bodyType = ParameterException.parameterUpperBound(0, (ParameterizedType) innerType);
            return new ResponseAdapter(18, bodyType);
         } else {
            Logger3.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
         }
      } else {
         Logger3.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
         return null;
      }
   }
}

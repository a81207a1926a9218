/*
 * Callback contract with one error path and one success path.
 */
package unnamed;

public interface ResultCallback7 {
   void onError(Throwable error);

   void onSuccess(Object value);
}

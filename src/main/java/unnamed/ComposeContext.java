/*
 * Subclasses turn an input into an Intent and map a returned Intent and result code back to a
 * value; getOptions defaults to null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ComposeContext {
   public abstract Intent createIntent(Context context, Object input);

   public abstract Object parseResult(Intent intent, int resultCode);

   public TypedHolder getOptions(Context context, Object input) {
      return null;
   }
}

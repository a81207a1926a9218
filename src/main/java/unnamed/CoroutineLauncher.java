/*
 * Callback that launches a coroutine on the AvatarBuilder scope, choosing the work by kind: 0
 * casts its argument to a Result and starts a PhotoPathLoader, while any other kind casts it to a
 * GlShaderPass and starts a MultiCaseCoroutine on the scope's config dispatcher. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher implements Function1 {
  public final int kind;
  public final AvatarBuilder scope;

  public CoroutineLauncher(AvatarBuilder scope, int kind) {
    this.kind = kind;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object value) {
    Unit result;
    switch (this.kind) {
      case 0:
        Result item = (Result) value;
        CoroutineLauncher2.launch(this.scope, null, null, new PhotoPathLoader(item, this.scope, null, 17), 3);
        result = Unit.INSTANCE;
        return result;
      default:
        GlShaderPass pass = (GlShaderPass) value;
        CoroutineLauncher2.launch(this.scope, this.scope.dispatchers.config, null, new MultiCaseCoroutine(this.scope, pass, null, 20), 2);
        result = Unit.INSTANCE;
        return result;
    }
  }
}

package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ViralItemLambda: kind 2 is Compose runtime's ComposableLambdaImpl
 * restart lambda, the default kind material3's MaterialTheme restart lambda (colorScheme,
 * motionScheme, shapes, typography, content; ScreenScaffold = MaterialTheme, ShapeSet = Shapes).
 * The project builds ViralItemLambda 0 only (ViralFragment). Left out: a library copy.
 */
final class ViralItemLambdaLibraryKinds {
  public final Object target;
  public final Object model;
  public final Object state;
  public final int flags;
  public final Object function;
  public final Object item;
  public final int kind;

  ViralItemLambdaLibraryKinds(Object target, Object model, Object state, Object item, Object function, int flags, int kind) {
    this.kind = kind;
    this.target = target;
    this.model = model;
    this.state = state;
    this.item = item;
    this.function = function;
    this.flags = flags;
  }

  public final Object invoke(Object object, Object object1) {
    Object obj = object;
    Object obj2 = object1;
    int kind = this.kind;
    Object function = this.function;
    Object item = this.item;
    Object state = this.state;
    Object model = this.model;
    int flags = this.flags;
    Object target = this.target;
    switch (kind) {
      case 2: {
        ComposableLambdaImpl descriptor = (ComposableLambdaImpl) target;
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        descriptor.invoke(this.model, this.state, this.item, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
        return Unit.INSTANCE;
      }
      // Any kind other than 0, 1 or 2 runs the scaffold call. In this case the function field
      // holds a ComposableLambdaImpl, not a callback.
      default: {
        ScreenState screenState = (ScreenState) target;
        DefaultHolder defaultHolder = (DefaultHolder) model;
        ShapeSet shapes = (ShapeSet) state;
        ItemModifier modifier = (ItemModifier) item;
        ComposableLambdaImpl factory = (ComposableLambdaImpl) function;
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        ScreenScaffold.show(screenState, defaultHolder, shapes, modifier, factory, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * Compose restart lambda that re-invokes one of two composables with captured arguments. Kind 1
 * calls ViralItemScreen.show and kind 0 calls ViralFragment.requestPermissions; any other kind
 * fails when invoked. Each generic field holds a differently typed value depending on kind, so the
 * constructor used must match the casts in invoke.
 */
package unnamed;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViralItemLambda implements Function2 {
  public final Object target;
  public final Object model;
  public final Object state;
  public final int flags;
  public final Object function;
  public final Object item;
  public final int kind;

  /**
   * Kind 1 layout: item is the viral item, state the navigation controller, model the view model,
   * target the activity and function the callback.
   */
  public ViralItemLambda(ViralItem viralItem, NavHostController packListState, ShareImageViewModel viewModel, FragmentActivity activity, Function0 function0, int changed) {
    kind = 1;
    item = viralItem;
    state = packListState;
    model = viewModel;
    target = activity;
    function = function0;
    flags = changed;
  }

  @Override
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

      case 1: {
        ViralItem viralItem = (ViralItem) item;
        NavHostController packListState = (NavHostController) state;
        ShareImageViewModel shareImageViewModel = (ShareImageViewModel) model;
        FragmentActivity activity = (FragmentActivity) target;
        Function0 callback = (Function0) function;
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        // ORs 1 into the stored changed flags before updateChangedFlags adjusts them for this
        // re-invoked call.
        ViralItemScreen.show(viralItem, packListState, shareImageViewModel, activity, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      case 0: {
        ViralFragment viralFragment = (ViralFragment) target;
        ShareImageViewModel shareImageViewModel = (ShareImageViewModel) model;
        NavHostController packListState = (NavHostController) state;
        ViralItem viralItem = (ViralItem) item;
        Function0 callback = (Function0) function;
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        // Kind 0 expects target to be a ViralFragment; otherwise it uses the same captured values
        // as kind 1.
        viralFragment.requestPermissions(shareImageViewModel, packListState, viralItem, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      default:
        // Reached only when the general constructor was given a kind other than 0 or 1.
        throw new IllegalStateException("library kind " + kind);
    }
  }

  /**
   * General form in which the caller picks the kind; kind 0 expects a ViralFragment as target and
   * the same types as kind 1 in the other fields.
   */
  public ViralItemLambda(Object target, Object model, Object state, Object item, Object function, int flags, int kind) {
    this.kind = kind;
    this.target = target;
    this.model = model;
    this.state = state;
    this.item = item;
    this.function = function;
    this.flags = flags;
  }

}

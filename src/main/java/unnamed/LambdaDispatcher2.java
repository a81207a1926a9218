/*
 * A Kotlin Function0 whose invoke behaves according to kind, reading receiver and argument as
 * types that depend on kind. Most kinds resolve a ViewModelProvider.Factory: they take the
 * ViewModelStoreOwner from a Lazy argument and return its default factory if it has one. Otherwise
 * they return the receiver Fragment's default factory. Kind 7 copies a Session's current value
 * into a ValueHolder2, and kind 16 opens a SharedPreferences file named by argument.
 */
package unnamed;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaDispatcher2 extends kotlin.jvm.internal.Lambda implements Function0 {
  /**
   * Selects the branch in invoke; any value not listed falls to the default factory branch.
   */
  public final int kind;
  /**
   * A Fragment, ValueHolder2 or Context, depending on kind; a mismatched type throws
   * ClassCastException in invoke.
   */
  public final Object receiver;
  /**
   * A Lazy owner, a Session or a preferences file name, depending on kind.
   */
  public final Object argument;

  public LambdaDispatcher2(int kind, Object receiver, Object argument) {
    // Arity 0 matches Function0, which takes no parameters.
    super(0);
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 5: {
        // getValue initializes the lazy owner on first use and is read again on every invoke.
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        // An owner without a default factory skips straight to the Fragment fallback.
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          // A null factory from the owner also falls back to the Fragment's factory.
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
      case 6: {
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
      case 7: {
        ((ValueHolder2) this.receiver).value = ((Session) this.argument).currentValue();
        return Unit.INSTANCE;
      }
      case 8: {
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
      case 9: {
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
      case 15: {
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
      case 16: {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences preferences = ((Context) this.receiver).getSharedPreferences((String) this.argument, 0);
        return preferences;
      }
      case 17: {
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
      // Covers kinds 0–4, 10–14, 18 and up, and negatives, all using the same factory lookup.
      default: {
        ViewModelStoreOwner item0 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = item0 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) item0 : null;
        if (factoryOwner != null) {
          androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        return ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
      }
    }
  }
}

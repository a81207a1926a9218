package unnamed.librarykinds;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.PresenterScopeKt;

import unnamed.*;

/**
 * Kinds of unnamed.SwitchedFunction1 that are lambdas of a minified library, moved here verbatim: their types keep R8
 * names that no project class has (kw9, y97, k28, ay1, t97, ga7, clb, tb3, rb9, tb9, jx2, jl7, qr7, qb1, zta, ve1);
 * kind 18 is compose-foundation's scrollable nested-scroll dispatch (Orientation.Horizontal picks the axis); kind 13
 * compose-runtime's Recomposer effect-job completion (close cause, state ShutDown; built only by
 * TaggedLambdaFunctionLibraryKinds), kind 21 camera-camera2's awaiter completion (built only by SuspendTaskLambdaLibraryKinds). No project
 * file constructs them. Left out of the build.
 */
public final class SwitchedFunction1LibraryKinds implements Function1 {

   public final int caseIndex;
   public final Object firstCaptured;
   public final Object secondCaptured;

   public SwitchedFunction1LibraryKinds(int caseIndex, Object firstCaptured, Object secondCaptured) {
      this.caseIndex = caseIndex;
      this.firstCaptured = firstCaptured;
      this.secondCaptured = secondCaptured;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.caseIndex) {
         case 0: {
            kw9 valueSource = (y97) this.firstCaptured;
            ArrayList actions = (ArrayList) this.secondCaptured;
            k28 scope = (k28) argument;
            SceneActionFunction actionFunction = new SceneActionFunction(actions, 1);
            scope.a = true;
            actionFunction.invoke(scope);
            scope.a = false;
            valueSource.getValue();
            return Unit.INSTANCE;
         }
         case 12: {
            ay1 target = (ay1) this.firstCaptured;
            t97 listener = (t97) this.secondCaptured;
            // target always receives the argument first. The listener is optional.
            target.z(argument);
            if (listener != null) {
               listener.a(argument);
            }

            return Unit.INSTANCE;
         }
         case 13: {
            cs8 owner = (cs8) this.firstCaptured;
            Throwable cause = (Throwable) this.secondCaptured;
            Throwable error = (Throwable) argument;
            // Record the close cause and move the state to ShutDown
            synchronized (owner.c) {
               // A CancellationException argument is dropped. Any other non-null error is passed
               // together with cause to mb3.a.
               if (cause != null) {
                  if (error != null) {
                     if (error instanceof CancellationException) {
                        error = null;
                     }

                     if (error != null) {
                        mb3.a(cause, error);
                     }
                  }
               } else {
                  cause = null;
               }

               // owner.e stays null when no cause was captured, even if the argument carries an
               // error.
               owner.e = cause;
               nw9 state = owner.u;
               zr8 shutDown = zr8.ShutDown;
               state.getClass();
               // The cause is written and the state moved to ShutDown under the same lock. Code
               // that holds owner.c sees both changes or neither.
               state.o(null, shutDown);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            ga7 holder = (ga7) this.firstCaptured;
            clb previous = (clb) this.secondCaptured;
            clb current = (clb) argument;
            // previous is fixed when this function is built, so every call pairs the same previous
            // value with the newest one.
            tb3 change = new tb3(previous, current);
            holder.a.setValue(change);
            return Unit.INSTANCE;
         }
         case 18: {
            rb9 target = (rb9) this.firstCaptured;
            tb9 state = (tb9) this.secondCaptured;
            jx2 delta = (jx2) argument;
            // The sign is -1 when delta.b is set. The second argument to jl7.a is 1 for Horizontal
            // and 2 for any other orientation.
            float sign = delta.b ? -1.0F : 1.0F;
            long offset = delta.a;
            target.a(1, jl7.f(sign, state.d == qr7.Horizontal ? jl7.a(1, offset) : jl7.a(2, offset)));
            return Unit.INSTANCE;
         }
         case 21: {
            List awaiters = (List) this.firstCaptured;
            jw9 owner = (jw9) this.secondCaptured;
            Throwable error = (Throwable) argument;
            // Every awaiter is resumed, with the error or with Unit, before any is removed. The
            // removal from owner.f happens under owner.d, but the resumptions do not.
            if (error != null) {
               for (cu1 continuation : (List<cu1>) awaiters) {
                  ((du1) continuation).q0(error);
               }
            } else {
               for (cu1 continuation : (List<cu1>) awaiters) {
                  Unit result = Unit.INSTANCE;
                  ((du1) continuation).Y(result);
               }
            }

            synchronized (owner.d) {
               owner.f.removeAll((Collection) awaiters);
            }

            return Unit.INSTANCE;
         }
         case 22: {
            HashMap values = (HashMap) this.firstCaptured;
            qb1 context = (qb1) this.secondCaptured;
            zta key = (zta) argument;
            key.getClass();
            Object result = null;
            Object entry = values.get(key);
            // Without an entry, result stays null after ly0.g and null is returned.
            if (entry != null) {
               ve1 pair = (ve1) entry;
               result = key.o(context, pair.a, pair.b);
               result.getClass();
            } else {
               throw new IllegalArgumentException("Required value was null.");
            }

            return result;
         }
         default:
            throw new IllegalStateException("library kind " + this.caseIndex);
      }
   }
}

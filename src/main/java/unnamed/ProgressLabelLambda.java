/*
 * A coroutine body that reveals the percentage and caption labels of a processing video view and
 * writes the target progress into the percentage label as a whole-number percent. invoke builds a
 * fresh instance through create and runs it straight to completion, because invokeSuspend has no
 * suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.widget.TextView;

import com.norrebex.gradient.photo.video.processing.ProcessingVideoView;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLabelLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ProcessingVideoView view;
   public final float targetProgress;

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ProgressLabelLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ProcessingVideoViewBinding binding = this.view.binding;
      TextView label = (TextView)binding.percentText;
      // Visibility 0 is View.VISIBLE.
      label.setVisibility(0);
      label = (TextView)binding.captionText;
      label.setVisibility(0);
      label = (TextView)binding.percentText;
      // Locale.US keeps the digits ASCII. If MathUtil.round returns 43, the text is "43%", because
      // the doubled percent sign prints one literal percent.
      Locale locale = Locale.US;
      Object[] args = new Object[]{new Integer(MathUtil.round(this.targetProgress))};
      String text = String.format(locale, "%d%%", Arrays.copyOf(args, 1));
      label.setText(text);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy keeps the same view and progress and ignores the value argument.
      return new ProgressLabelLambda(this.view, this.targetProgress, completion);
   }

   public ProgressLabelLambda(ProcessingVideoView view, float targetProgress, Continuation completion) {
      super(2, completion);
      this.view = view;
      this.targetProgress = targetProgress;
   }
}

/*
 * Lets OnboardingFragment hand out one Function0 per action code, with invoke() branching on the
 * code fixed at construction. Every branch except 0 touches the fragment's binding and step views
 * only while FragmentUtils.isAttachedWithView reports true, and it returns Unit.INSTANCE either
 * way.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for OnboardingFragment: action 0 returns the host MainActivity,
 * the other actions hide a step's views and re-enable the action button.
 */
public final class FragmentAction implements Function0<Object> {
   public final int action;
   public final OnboardingFragment fragment;

   public FragmentAction(final OnboardingFragment fragment, final int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      switch (this.action) {
         case 0: {
            // Returns null both when getActivity() is null, as it is for a fragment not attached
            // to an activity, and when the host is some other activity type.
            this.fragment.getParentFragment();
            final FragmentActivity activity = this.fragment.getActivity();
            return activity instanceof MainActivity ? (MainActivity) activity : null;
         }
         case 1:
            if (FragmentUtils.isAttachedWithView(this.fragment)) {
               final MediaItemViewHolder stepFourViews = this.fragment.stepFourViews;
               // Step four hides its group before the button is re-enabled; branch 2 and the
               // default branch do these two steps in the opposite order.
               stepFourViews.group.setVisibility(View.GONE);
               final OnboardingBinding binding = this.fragment.binding;
               binding.nextButton.setEnabled(true);
            }
            return Unit.INSTANCE;
         case 2:
            if (FragmentUtils.isAttachedWithView(this.fragment)) {
               final OnboardingBinding binding = this.fragment.binding;
               binding.nextButton.setEnabled(true);
               final MediaItemViewHolder stepTwoViews = this.fragment.stepTwoViews;
               stepTwoViews.group.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
         default:
            if (FragmentUtils.isAttachedWithView(this.fragment)) {
               final OnboardingBinding binding = this.fragment.binding;
               binding.nextButton.setEnabled(true);
               // The group field is cast to Group, so a step-one group of any other view type
               // throws ClassCastException.
               final OnboardingStepBinding stepOneViews = this.fragment.stepOneViews;
               ((Group) stepOneViews.group).setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
      }
   }
}

/*
 * Sets up the subscription screen so that its root view handles window insets through a
 * ViewInsetsListener.
 */
package unnamed;

import android.view.View;

import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

public final class SubscriptionInsetsBinder extends BaseSubscriptionFragment2 {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void setupViews(View view) {
      SubscriptionScreenBinding b = this.viewBinding;
      b.getClass();
      SubscriptionScreenView v = (SubscriptionScreenView) b.root;
      v.setOnApplyWindowInsetsListener(new ViewInsetsListener(v));
      // Requests an insets pass now, so the new listener runs without waiting for the next insets
      // dispatch.
      v.requestApplyInsets();
   }
}

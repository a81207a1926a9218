/*
 * Click listener that turns a click into a PresenterAction on a ClickPresenter, always running it
 * through the presenter's clickGuard with false.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
   public final int action;
   public final ClickPresenter presenter;

   public ViewClickListener(ClickPresenter presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ClickPresenter presenter = this.presenter;
      // Action codes are not the same numbers as the presenter actions: 0 runs 1, 1 runs 3, 2 runs
      // 0, 3 runs 4, and any other value runs 2.
      switch (action) {
         case 0:
            presenter.clickGuard.perform(false, new PresenterAction(presenter, 1));
            break;
         case 1:
            presenter.clickGuard.perform(false, new PresenterAction(presenter, 3));
            break;
         case 2:
            presenter.clickGuard.perform(false, new PresenterAction(presenter, 0));
            break;
         case 3:
            presenter.clickGuard.perform(false, new PresenterAction(presenter, 4));
            break;
         default:
            presenter.clickGuard.perform(false, new PresenterAction(presenter, 2));
      }

   }
}

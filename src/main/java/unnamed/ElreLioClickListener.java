/*
 * Click listener that logs an analytics journey step on an ElreLioFragment's tracker and then
 * passes the click on to a wrapped listener. With type 0 the step is the tracker's current screen;
 * any other type logs "photo_save". The wrapped listener runs only after the tracking call
 * returns, so if tracking throws, the click is not passed on.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

public final class ElreLioClickListener implements View.OnClickListener {
    public final int type;
    public final ElreLioFragment fragment;
    public final View.OnClickListener listener;

    public ElreLioClickListener(ElreLioFragment elreLioFragment, View.OnClickListener clickHandler, int type) {
        this.type = type;
        this.fragment = elreLioFragment;
        this.listener = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        View.OnClickListener clickHandler = this.listener;
        ElreLioFragment elreLioFragment = this.fragment;
        switch (type) {
            case 0:
                AnalyticsTracker2.startJourneyStep((AnalyticsTracker2) elreLioFragment.eventTracker.getValue(), ((AnalyticsTracker2) elreLioFragment.eventTracker.getValue()).currentScreen());
                clickHandler.onClick(view);
                return;
            default:
                AnalyticsTracker2.startJourneyStep((AnalyticsTracker2) elreLioFragment.eventTracker.getValue(), "photo_save");
                clickHandler.onClick(view);
                return;
        }
    }
}

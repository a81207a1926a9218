package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * SubscriptionViewState's command for showOffers: keeps the two offers and the selected id, and
 * replays the latest ones to a view that attaches later.
 */
public final class OffersCommand extends ViewCommand {
    public final SubscriptionModel second;
    public final SubscriptionModel first;
    public final String selectedId;

    public OffersCommand(SubscriptionModel second, SubscriptionModel first, String selectedId) {
        super("showOffers", AddToEndSingleStrategy.class);
        this.second = second;
        this.first = first;
        this.selectedId = selectedId;
    }

    @Override
    public final void apply(MvpView view) {
        ((SubscriptionMvpView) view).showOffers(this.second, this.first, this.selectedId);
    }
}

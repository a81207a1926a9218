/*
 * Relays each SubscriptionMvpView call to the attached views through Moxy's command queue. Every
 * method follows the same steps: queue a command with viewCommands.beforeApply, and return early
 * when no view is attached. Otherwise it calls the same method on every view and then
 * viewCommands.afterApply.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of SubscriptionPresenter (MvpPresenter of SubscriptionMvpView), handed out by
 * SubscriptionPresenter$$ViewStateProvider. Each call records its command, then forwards it to
 * every attached view: the texts are StringCommand 11 and 12, the network error ViewActionCommand
 * 22, the selected offer MvpCommand 4.
 */
public final class SubscriptionViewState extends MvpViewState implements SubscriptionMvpView {

    @Override
    public void showMessage(String message) {
        StringCommand command = new StringCommand(message, 12);
        viewCommands.beforeApply(command);
        // With no view attached, the command stays in viewCommands, and Moxy replays it once a
        // view attaches. Returning here also skips afterApply, which is where a one-shot strategy
        // drops a delivered command.
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((SubscriptionMvpView) view).showMessage(message));
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        StringCommand command = new StringCommand(message, 11);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((SubscriptionMvpView) view).showError(message));
        viewCommands.afterApply(command);
    }

    @Override
    public void showNetworkError() {
        // The strategy class passed here decides, in beforeApply, which earlier queued commands
        // this one replaces.
        ViewActionCommand command = new ViewActionCommand("showNetworkError", 22, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((SubscriptionMvpView) view).showNetworkError());
        viewCommands.afterApply(command);
    }

    @Override
    public void showSelectedOffer(SubscriptionModel offer, String selectedId) {
        MvpCommand command = new MvpCommand(offer, selectedId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((SubscriptionMvpView) view).showSelectedOffer(offer, selectedId));
        viewCommands.afterApply(command);
    }

    @Override
    public void showOffers(SubscriptionModel second, SubscriptionModel first, String selectedId) {
        // Arguments reach each view in the order received, second before first.
        OffersCommand command = new OffersCommand(second, first, selectedId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((SubscriptionMvpView) view).showOffers(second, first, selectedId));
        viewCommands.afterApply(command);
    }
}

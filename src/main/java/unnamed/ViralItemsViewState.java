package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of OnboardingPresenter (MvpPresenter of ViralItemsView), handed out by
 * OnboardingPresenter$$ViewStateProvider. Each call records its command, then forwards it to every
 * attached view; showEmptyState is ViewActionCommand 2 and showItems is SetupPagesCommand.
 */
public final class ViralItemsViewState extends MvpViewState implements ViralItemsView {

    @Override
    public void showEmptyState() {
        ViewActionCommand command = new ViewActionCommand("showEmptyState", 2, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((ViralItemsView) view).showEmptyState());
        viewCommands.afterApply(command);
    }

    @Override
    public void showItems(int version, int previousVersion, List items) {
        SetupPagesCommand command = new SetupPagesCommand(version, previousVersion, items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        views.forEach(view -> ((ViralItemsView) view).showItems(version, previousVersion, items));
        viewCommands.afterApply(command);
    }
}

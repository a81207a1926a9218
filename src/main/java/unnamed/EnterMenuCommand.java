/*
 * Records a Moxy view command that, when applied, calls showOptions on a MediaEditView with the
 * stored menu name, items, show-all flag and dismiss callback.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class EnterMenuCommand extends ViewCommand {
	public final String menuName;
	public final List items;
	public final boolean showAll;
	public final Function0 onDismiss;


	public EnterMenuCommand(String menuName, List items, boolean showAll, Function0 onDismiss) {
		// OneExecutionStateStrategy runs the command once and does not replay it when a view
		// reattaches.
		super("enterMenu", OneExecutionStateStrategy.class);
		this.menuName = menuName;
		this.items = items;
		this.showAll = showAll;
		this.onDismiss = onDismiss;
	}

	@Override
	public final void apply(MvpView view) {
		// Applying it to a view that is not a MediaEditView throws ClassCastException.
		MediaEditView mvpView = (MediaEditView) view;
		mvpView.showOptions(menuName, items, showAll, onDismiss);
	}

}

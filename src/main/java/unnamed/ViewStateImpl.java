/*
 * Moxy view state with no members of its own, relying on MvpViewState.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class ViewStateImpl extends MvpViewState implements MvpView {
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The video editor's confirmation dialog helper (VideoEditorPresenter.navigator). It asks the
 * user and hands the answer to onResult as a Boolean.
 */
public interface DialogNavigatorImpl {
    void showConfirmation(Function1 onResult);
}

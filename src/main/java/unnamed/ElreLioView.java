package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;

/**
 * View of the persona face chooser (DalroRiaPresenter, DalroRiaFragment2). The members are those
 * its Moxy view state ElreLioViewState relays; the names are the command tags.
 */
public interface ElreLioView extends MvpView {
    void showNoFaceError(Function0 action);

    void showProgress();

    void hideProgress();

    /** The chosen face's result, handed back to the screen that opened the chooser. */
    void showContent(SerializableMarker content);

    void showBitmap(Bitmap bitmap, RectF[] faces);

    void requestReadWritePermissions();

    /** Shows the chooser's screen state (TaskRunner2 23 re-renders DalroRiaPresenter.state): nothing in the tree sets a state or shows one. */
    default void render(Object state) {
    }

    /**
     * The default-argument form of the view's editor update (EditorLaunchCoroutine's restart calls it with
     * no state): no view or view state in the tree holds an editor update to run.
     */
    static void updateEditor(ElreLioView view, Object state, int defaults) {
    }
}

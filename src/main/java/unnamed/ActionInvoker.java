/*
 * Packages one deferred UI action as a no-argument function whose type code picks the target: 0
 * toggles the ElreLio panel, 1 starts a face-gallery coroutine, and any other value selects a
 * media item in a feed. The constructor stores a target, an argument and a boolean. invoke casts
 * them back to the types its branch expects, so a caller must pair each type code with matching
 * objects or invoke fails with ClassCastException. Every branch returns Unit.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.Media;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Branch selector read by invoke; the second constructor always sets 0.
     */
    public final int type;
    public final kotlinx.coroutines.CoroutineScope invocation;

    public final boolean flag;

    public final Object argument;

    /**
     * invocation is cast to CoroutineScope here, so every target must implement it though invoke casts it
     * again.
     */
    public ActionInvoker(Object invocation, Object argument, boolean flag, int type) {
        this.type = type;
        this.invocation = (kotlinx.coroutines.CoroutineScope) invocation;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Launches the toggle only once the fragment's lifecycle is at least CREATED, so
            // invoking early defers the work rather than touching an uncreated fragment.
            case 0:
                ElreLioFragment elreLioFragment = (ElreLioFragment) this.invocation;
                boolean showPanel = this.flag;
                Function0 onFinished = (Function0) this.argument;
                androidx.lifecycle.LifecycleKt.getCoroutineScope(elreLioFragment.getLifecycle()).launchWhenCreated(new ElreLioToggleLambda(elreLioFragment, showPanel, onFinished, null, 0));
                return Unit.INSTANCE;
            case 1:
                FaceGalleryPresenter faceGalleryPresenter = (FaceGalleryPresenter) this.invocation;
                ActivityResultData eventChannel = (ActivityResultData) this.argument;
                boolean z2 = this.flag;
                List list = FaceGalleryPresenter.DEFAULT_ITEMS;
                CoroutineLauncher2.launch(faceGalleryPresenter, null, null, new PresenterCoroutine(eventChannel, faceGalleryPresenter, z2, null), 3);
                return Unit.INSTANCE;
            // Any type other than 0 or 1 lands here.
            default:
                FeedFragment feedFragment = (FeedFragment) this.invocation;
                Media media = (Media) this.argument;
                boolean z3 = this.flag;
                EditorArgs editorArgs = (EditorArgs) feedFragment.eventParams.get(new EditorArgs());
                Boolean bool = Boolean.FALSE;
                // Marks the editor arguments as not coming from the camera before the media is
                // selected.
                editorArgs.params.put("from_camera", bool);
                View view = feedFragment.getView();
                // getView is null outside the fragment's view lifecycle; the haptic is then
                // skipped, but the selection below still runs.
                if (view != null) {
                    // The flag ignores the user's global haptic setting.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                feedFragment.getPresenter().selectMedia(media, z3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for the panel toggle; assigning the fragment to the CoroutineScope field requires
     * ElreLioFragment to be one.
     */
    public ActionInvoker(ElreLioFragment elreLioFragment, boolean showPanel, Function0 onFinished) {
        this.type = 0;
        this.invocation = elreLioFragment;
        this.flag = showPanel;
        this.argument = onFinished;
    }
}

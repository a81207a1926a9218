package unnamed;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import moxy.MvpPresenter;

/**
 * One object serves many unrelated interfaces. The constructor sets kind and the type of target,
 * and a method only works when target holds the type it casts to.
 * The library roles (androidx.room's SupportSQLiteDriver open/isReady, Block Store's storeBytes
 * remote call, the GmsClient connection-failed adapter, compose's spring spec get, the measurement
 * client's logEvent and provider, Play Integrity's token task, the insets-controller, database,
 * token and spring constructors) are in librarykinds/TaggedDelegate2LibraryKinds; the project roles
 * that no file builds (the brush-state refresh, the slider listener, the old trimmer updates and the
 * no-argument constructor) are in unbuiltkinds/TaggedDelegate2UnbuiltKinds.
 */
public final class TaggedDelegate2 implements ResultListener3<TimestampedValue>, StartStopListener {

    public final int kind;
    public Object target;

    @Override
    public void onResult(TimestampedValue infoMessage) {
        // Null messages are dropped.
        if (infoMessage != null) {
            ((BaseViewController) this.target).presenter.showStatus(infoMessage);
        }
    }

    @Override
    public void onStart() {
        ((VideoEditorFragment) this.target).getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    @Override
    public void onStop() {
        VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.target;
        // View state is reset only once the fragment is at least CREATED.
        if (videoEditorFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
            MvpPresenter presenter = videoEditorFragment.getPresenter();
            ((MediaPreviewView) presenter.getViewState()).showRetry();
            ((MediaPreviewView) presenter.getViewState()).showSaving();
            ((MediaPreviewView) presenter.getViewState()).showDetails();
            ((MediaPreviewView) presenter.getViewState()).clearSelection();
            ((MediaPreviewView) presenter.getViewState()).hideTools();
            // Controls are shown again only when STARTED. Alpha is restored before the bottom
            // panel slides in.
            if (videoEditorFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                EditorFragmentBinding binding = videoEditorFragment.binding;
                // This throws if the binding is already null.
                binding.getClass();
                binding.controls.setAlpha(1.0f);
                EditorFragmentBinding binding2 = videoEditorFragment.binding;
                binding2.getClass();
                ViewAnimations.slideUpAndFadeIn(15, binding2.bottomPanel, null, null);
            }
        }
    }

    /**
     * The second argument is ignored, and target is the third.
     */
    public TaggedDelegate2(int kind, Object ignored, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDelegate2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target stays null until it is assigned through the public field.
     */
    public TaggedDelegate2(int kind) {
        this.kind = kind;
    }
}

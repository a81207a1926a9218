/*
 * Handles a click in the face gallery, where variant picks one of four sources: 0 is system
 * gallery, 1 live camera, 2 system camera, and any other value demo photos. Every branch runs the
 * same steps in order: haptic feedback on the stored view, a level-4 log line naming the press,
 * then a PickMedia coroutine launched in the presenter's scope. The branches differ only in the
 * text they log and the mode code they give PickMedia (3, 4, 1, 2 respectively). View, fragment
 * and variant are fixed at construction.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.PresenterScopeKt;

public final class FaceGalleryPickerClick implements Function0 {
  public final int variant;
  public final View view;
  public final FaceGalleryFragment2 fragment;

  /**
   * The int argument is stored as variant and alone decides which branch invoke runs.
   */
  public FaceGalleryPickerClick(View view, FaceGalleryFragment2 fragment, int i) {
    this.variant = i;
    this.view = view;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    FaceGalleryFragment2 fragment2 = this.fragment;
    View view = this.view;
    switch (variant) {
      case 0: {
        ProtoCodec descriptor = FaceGalleryFragment2.POOL;
        view.performHapticFeedback(1, 2);
        FaceGalleryPresenter presenter = fragment2.getPresenter8();
        // getClass throws a NullPointerException if the presenter is null, so a missing presenter
        // fails here before anything is logged or launched.
        presenter.getClass();
        AppLogger.init();
        AppLogger.tree.log(4, "Face Gallery: System Gallery pressed");
        // Gallery passes mode 3 to PickMedia; the other branches pass 4, 1 and 2.
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PickMedia(presenter, null, 3), 3);
        return Unit.INSTANCE;
      }
      case 1: {
        ProtoCodec descriptor = FaceGalleryFragment2.POOL;
        view.performHapticFeedback(1, 2);
        FaceGalleryPresenter presenter2 = fragment2.getPresenter8();
        presenter2.getClass();
        AppLogger.init();
        AppLogger.tree.log(4, "Face Gallery: Live Camera pressed");
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter2), null, null, new PickMedia(presenter2, null, 4), 3);
        return Unit.INSTANCE;
      }
      case 2: {
        ProtoCodec descriptor = FaceGalleryFragment2.POOL;
        view.performHapticFeedback(1, 2);
        FaceGalleryPresenter presenter3 = fragment2.getPresenter8();
        presenter3.getClass();
        AppLogger.init();
        AppLogger.tree.log(4, "Face Gallery: System Camera pressed");
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter3), null, null, new PickMedia(presenter3, null, 1), 3);
        return Unit.INSTANCE;
      }
      // Catches every variant other than 0, 1 and 2, negatives included, so unexpected values open
      // demo photos.
      default: {
        ProtoCodec descriptor = FaceGalleryFragment2.POOL;
        view.performHapticFeedback(1, 2);
        FaceGalleryPresenter presenter4 = fragment2.getPresenter8();
        presenter4.getClass();
        AppLogger.init();
        AppLogger.tree.log(4, "Face Gallery: Demo Photos pressed");
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter4), null, null, new PickMedia(presenter4, null, 2), 3);
        return Unit.INSTANCE;
      }
    }
  }
}

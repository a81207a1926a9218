/*
 * Packs four unrelated one-argument callbacks into one Function1 class, choosing the body by the
 * kind code given to the constructor and casting its three captured objects differently for each
 * kind. Kind 0 recomputes editor bounds for a zoom view against a panel's bitmap and then runs a
 * follow-up runner. Kind 1 picks the largest detected face and starts a detection on it for a
 * coroutine continuation. Kind 2 handles a back step in the video editor presenter, and any other
 * kind removes a lifecycle observer. Every branch returns Unit.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

public final class DispatchLambda3 implements Function1 {
    /**
     * Selects the branch of invoke; 0, 1 and 2 have their own branches and every other value falls
     * to the lifecycle-observer branch.
     */
    public final int kind;
    /**
     * The meaning of the captured objects depends on kind; in kind 2, for example, first is the
     * presenter, second the continuation and third the journey name.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Object zoomView = this.first;
                ((View) argument).getClass();
                Rect rect = EditorBounds.bounds;
                Object panel = this.second;
                // The runner held in third is invoked only after this bounds computation on the
                // zoom view and the panel's bitmap has returned.
                EditorBounds.computeBounds((ZoomView) zoomView, (Bitmap) ((FaceToolPanel) panel).bitmap, true);
                ((ViewActionRunner) this.third).invoke();
                return Unit.INSTANCE;
            case 1:
                // Face rectangles arrive in fractions of the image, as the scaling by pixel width
                // and height further down shows.
                FaceRect[] faces = (FaceRect[]) argument;
                CancellableContinuationImpl cancellableContinuation2 = (CancellableContinuationImpl) this.third;
                Bitmap image = (Bitmap) this.first;
                faces.getClass();
                // With no faces the continuation gets an empty PointF array, and only while it is
                // still active, so a cancelled caller is not resumed.
                if (faces.length == 0) {
                    if (cancellableContinuation2.isActive()) {
                        Result.Companion companion = Result.Companion;
                        cancellableContinuation2.resumeWith(new PointF[0]);
                    }
                } else {
                    // The array is not empty on this path, so face starts as the first element and
                    // the scan starts at index 1.
                    FaceRect face = faces.length == 0 ? null : faces[0];
                    int index = 1;
                    face.getClass();
                    // Area is height times width in fractional units; faces of 0.2 by 0.3 and 0.4
                    // by 0.1 give 0.06 and 0.04, so the first stays. Float.compare replaces only
                    // on a strictly larger area, so ties keep the earlier face.
                    float area = (face.bottom - face.top) * (face.right - face.left);
                    int lastIndex = faces.length - 1;
                    // keep the face with the largest area
                    if (1 <= lastIndex) {
                        while (true) {
                            FaceRect face2 = faces[index];
                            face2.getClass();
                            float area2 = (face2.bottom - face2.top) * (face2.right - face2.left);
                            if (Float.compare(area, area2) < 0) {
                                face = face2;
                                area = area2;
                            }
                            if (index == lastIndex) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    face.getClass();
                    float width = image.getWidth();
                    float height = image.getHeight();
                    // Scales the chosen face to pixels: on a 1000 by 800 image a face with left
                    // 0.1 and top 0.25 starts at x 100, y 200.
                    FaceRect faceRect = new FaceRect(face.left * width, face.top * height, face.right * width, face.bottom * height);
                    ((ComputeDispatcher) this.second).detect(image, faceRect, new DispatchFunction22(11, cancellableContinuation2));
                }
                return Unit.INSTANCE;
            case 2:
                // When this flag is true the unsaved-changes check below is skipped.
                boolean booleanValue = (Boolean) argument;
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.second;
                VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) this.first;
                MvpView viewState = videoEditorPresenter.getViewState();
                EditorStepList editorSteps = videoEditorPresenter.editorSteps;
                ((MediaPreviewView) viewState).clearSelection();
                EditorAction action = videoEditorPresenter.currentAction;
                // With an action open, closing it may need a confirmation; without one, the
                // presenter steps back through its feature list or offers to exit.
                if (action != null) {
                    VideoToolItem item = (VideoToolItem) action.item;
                    // strName stays null when the action has no item or the item has no type.
                    String strName = null;
                    if (item != null) {
                        ToolType type = item.type;
                        if (type != null) {
                            strName = type.name();
                        }
                    }
                    // A confirmation is needed only when the flag is false and the current action
                    // reports changes.
                    boolean needsConfirmation = false;
                    if (!booleanValue) {
                        EditorAction action2 = videoEditorPresenter.currentAction;
                        if (action2 != null ? action2.hasChanges() : false) {
                            needsConfirmation = true;
                        }
                    }
                    String journeyName = (String) this.third;
                    // The same action object is either run directly or handed to the confirmation
                    // callback, together with the journey name and continuation.
                    PresenterAction3 presenterAction = new PresenterAction3(videoEditorPresenter, journeyName, continuation, 2);
                    if (needsConfirmation) {
                        DialogNavigatorImpl navigator = videoEditorPresenter.navigator;
                        ((DialogNavigatorImpl) navigator).showConfirmation(new DispatchLambda2(videoEditorPresenter, presenterAction, journeyName, continuation, strName, 4));
                    } else {
                        presenterAction.invoke();
                    }
                } else {
                    Object currentStep = editorSteps.current;
                    EditorFeature root = EditorFeature.ROOT;
                    // At the root feature there is no earlier step, so the exit prompt is shown.
                    if (currentStep != root) {
                        EditorFeature editorFeatureE = (EditorFeature) editorSteps.previousFeature();
                        // previousFeature is called before current is checked against root again;
                        // on success the previous feature's title is shown and the continuation
                        // resumes with Unit at once, otherwise the exit prompt is shown.
                        if (editorFeatureE != null && editorSteps.current != root) {
                            MvpView previewView = videoEditorPresenter.getViewState();
                            previewView.getClass();
                            // The last flag is true when the presenter is unlocked or the user is
                            // premium.
                            MediaPreviewView.showFeature((MediaPreviewView) previewView, videoEditorPresenter.featureTitles().titleOf(editorFeatureE), true, true,
                                    videoEditorPresenter.unlocked || videoEditorPresenter.isPremiumUser());
                            Result.Companion companion2 = Result.Companion;
                            continuation.resumeWith(Unit.INSTANCE);
                        } else {
                            MvpView previewView = videoEditorPresenter.getViewState();
                            previewView.getClass();
                            ((MediaPreviewView) previewView).showExit(videoEditorPresenter.exitArgs, new VideoEditorAction(videoEditorPresenter, continuation, 1));
                        }
                    } else {
                        MvpView previewView = videoEditorPresenter.getViewState();
                        previewView.getClass();
                        ((MediaPreviewView) previewView).showExit(videoEditorPresenter.exitArgs, new VideoEditorAction(videoEditorPresenter, continuation, 2));
                    }
                    // Runs after every path taken when no action is open, whichever prompt or
                    // feature was shown.
                    videoEditorPresenter.stepTracker.update();
                }
                return Unit.INSTANCE;
            default:
                // The throwable is not inspected; the observer is removed in either case.
                Throwable th2 = (Throwable) argument;
                androidx.lifecycle.LifecycleObserver observer = (androidx.lifecycle.LifecycleObserver) this.third;
                androidx.lifecycle.Lifecycle owner2 = (androidx.lifecycle.Lifecycle) this.second;
                kotlinx.coroutines.CoroutineDispatcher coroutineContext3 = (kotlinx.coroutines.CoroutineDispatcher) this.first;
                kotlin.coroutines.EmptyCoroutineContext key = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // Removal is posted through the dispatcher when it reports that a dispatch is
                // needed for the empty context, and otherwise runs at once on the calling thread.
                if (coroutineContext3.isDispatchNeeded(key)) {
                    coroutineContext3.dispatch(key, new DispatchRunnable7(10, owner2, observer));
                } else {
                    owner2.removeObserver(observer);
                }
                return Unit.INSTANCE;
        }
    }
}

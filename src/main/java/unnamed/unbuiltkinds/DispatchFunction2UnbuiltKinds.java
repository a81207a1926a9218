package unnamed.unbuiltkinds;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import com.canhub.cropper.CropImageActivity;
import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchFunction2 (see README: unbuilt kinds): kinds
 * that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 1: SelectionController, SelectionItem, CollectionsUtil.
 * - 6: ControlPair, ControlPairImpl, EffectScope, PrimaryToggle, SecondaryToggle, EffectDisposer.
 * - 7: ViewClickHandler.
 * - 9: PreviewController.
 * - 10: AdvancedToolLayoutBinding.
 * - 12 and 17: BitmapHandler.
 * - 18: ScopeKey, ScopedEntry.
 * - 19: Element, ElementImpl.
 * - 20: PendingResult.
 * - 22: CropEvent (and the minified CropImageActivity members h and k()).
 * - 23: CropController.
 * - 24: TimeUtil.
 * - 25: RequestAttempt.
 * - 26: BitmapSaver.
 * The project builds DispatchFunction2 only as 4 and 29 (FaceRetouchPresenter), 14 (ScalableVideoPlayer,
 * moved to librarykinds), 27 (SuspendBranchLambda) and 16 (CameraFragmentLambda's capture kind, built
 * there as SnapshotCallback). Left out of the build.
 */
public final class DispatchFunction2UnbuiltKinds implements Function1 {
    public final int caseId;
    public final Object target;

    public DispatchFunction2UnbuiltKinds(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 1: {
                SelectionController controller = (SelectionController) this.target;
                SelectionItem item = (SelectionItem) obj;
                // getClass() acts only as a null check here and in the later cases that use it. A
                // null argument throws NullPointerException before any other work.
                item.getClass();
                // The item is always selected with the first entry of controller.options.
                controller.select(item, (String) CollectionsUtil.first(controller.options));
                return Unit.INSTANCE;
            }
            case 6: {
                ControlPair pair = (ControlPairImpl) this.target;
                EffectScope effectScope = (EffectScope) obj;
                ((PrimaryToggle) pair.first).setActive(true);
                ((SecondaryToggle) pair.second).setActive(true);
                // Both toggles are switched on before the disposer is returned. The disposer is
                // given the scope and the pair.
                return new EffectDisposer(effectScope, pair, 0);
            }
            case 7:
                return ViewClickHandler.handleClick((ViewClickHandler) this.target, (View) obj);
            case 9:
                ((PreviewController) this.target).state = (PreviewState) obj;
                return Unit.INSTANCE;
            case 10: {
                FaceToolPanel panel = (FaceToolPanel) this.target;
                if ((Boolean) obj) {
                    panel.focusView(((AdvancedToolLayoutBinding) panel.getSimpleBinding()).zoomView);
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((BitmapHandler) this.target).invoke((Bitmap) obj);
                return Unit.INSTANCE;
            case 17: {
                BitmapHandler handler = (BitmapHandler) this.target;
                Bitmap bitmap = (Bitmap) obj;
                bitmap.getClass();
                handler.invoke(bitmap);
                return Unit.INSTANCE;
            }
            case 18: {
                ScopeKey key = (ScopeKey) this.target;
                // Matches the key by reference identity, not equals.
                return ((ScopedEntry) obj).key == key;
            }
            case 19: {
                Element element = (Element) obj;
                element.getClass();
                ElementImpl impl = (ElementImpl) element;
                throw null;
            }
            case 20: {
                PendingResult continuation = (PendingResult) this.target;
                Throwable cause = (Throwable) obj;
                // A null cause means normal completion. A CancellationException cancels the
                // continuation; any other throwable fails it.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        continuation.cancel();
                    } else {
                        continuation.fail(cause);
                    }
                } else {
                    continuation.complete(null);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CropImageActivity activity = (CropImageActivity) this.target;
                CropEvent event = (CropEvent) obj;
                int i = CropImageActivity.h;
                event.getClass();
                activity.k();
                return Unit.INSTANCE;
            }
            case 23: {
                CropController controller = (CropController) this.target;
                Rect rect = (Rect) obj;
                rect.getClass();
                // The rect is stored before updateCropRect runs.
                controller.cropRect = rect;
                controller.updateCropRect(rect);
                return Unit.INSTANCE;
            }
            case 24: {
                RequestState state = (RequestState) this.target;
                ((IOException) obj).getClass();
                TimeZone timeZone = TimeUtil.timeZone;
                // Only the failed flag is recorded; the exception itself is ignored. The same
                // holds for the next case.
                state.failed = true;
                return Unit.INSTANCE;
            }
            case 25: {
                RequestAttempt attempt = (RequestAttempt) this.target;
                IOException firstConnectException = (IOException) obj;
                attempt.failed = true;
                return Unit.INSTANCE;
            }
            case 26: {
                BitmapSaver saver = (BitmapSaver) this.target;
                Bitmap bitmap = (Bitmap) obj;
                // Saving runs on the background dispatcher, with the bitmap captured.
                CoroutineLauncher2.launch(saver, saver.dispatchers.background, null, new SuspendBranchLambda(saver, bitmap, null, 3), 2);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.caseId);
        }
    }
}

package unnamed.unbuiltkinds;

import unnamed.*;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim from unnamed.FilterResult.invoke (session 14 round c, "unbuilt kinds" rule):
 * grep `FilterResult(` over all src/ and stubs/ Java and Kotlin finds only kinds 9
 * (BeautyEditorPresenter) and 20 (JobRunner). These kinds are built by no file and need classes
 * that stand nowhere: 1 EventArgs; 2 CallbackHolder; 11 FilterPresenter; 19 LayoutClass;
 * 22 VideoPlayerPresenter, MediaAnalytics, MediaInfo, MediaEvent, VideoClip, ContentKind,
 * PlayerState; 24 SelectionController, SelectableItem; 25 StickerEditorFragment;
 * 27 EditorToolPresenter; 28 ImageToolFragment. Left out of the build.
 */
final class FilterResultUnbuiltKinds {
    public final int kind;
    public final Object first, second;

    public final Object invoke() {
        Object result = null;
        switch (kind) {
            case 1:
                ((TaggedLambdaFunction) first).invoke((EventArgs) second);
                return Unit.INSTANCE;
            case 2:
                ((CallbackHolder) first).callback = (Function0) second;
                return Unit.INSTANCE;
            case 11: {
                    final FilterPresenter p18 = (FilterPresenter) first;
                    final Function0 callback3 = (Function0) second;
                    final BaseViewController vc3 = p18.view;
                    if (vc3 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    vc3.setOnDismiss(new ActionThunk(6, callback3));
                    return Unit.INSTANCE;
                }
            case 19: {
                    final LayoutFactory lf = (LayoutFactory) first;
                    final LayoutClass clazz5 = (LayoutClass) second;
                    return ListUtil.createList(new Pair<>(lf, clazz5));
                }
            case 22: {
                    final VideoPlayerPresenter videoPresenter = (VideoPlayerPresenter) first;
                    final Function0 callback5 = (Function0) second;
                    // The cancel event is skipped when analytics is disabled. Playback still
                    // resumes and the callback still runs either way.
                    if (!videoPresenter.analyticsDisabled) {
                        final AnalyticsTracker2 tracker = videoPresenter.analytics;
                        final ContentKind contentKind = ContentKind.VIDEO;
                        final ArrayList events = MediaAnalytics.events;
                        final MediaInfo info = MediaAnalytics.describe((VideoClip) videoPresenter.media);
                        final ActionType action = ActionType.CANCEL;
                        tracker.track(new MediaEvent(contentKind, info, action, true, false));
                    }
                    ((VideoPlayerView) videoPresenter.player).setState(PlayerState.PLAY);
                    // The player is already set to PLAY when the callback runs.
                    callback5.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                ((SelectionController) first).setSelected((SelectableItem) second, false);
                return Unit.INSTANCE;
            case 25: {
                    final StickerEditorFragment stickerFragment = (StickerEditorFragment) first;
                    final Function0 callback6 = (Function0) second;
                    // The current sticker is cleared before the callback runs.
                    stickerFragment.getBinding().stickerView.setCurrentSticker(null);
                    callback6.invoke();
                    return Unit.INSTANCE;
                }
            case 27: {
                    final EditorToolPresenter toolPresenter = (EditorToolPresenter) first;
                    final Function0 callback7 = (Function0) second;
                    final BaseViewController toolView = toolPresenter.view;
                    if (toolView == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    toolView.setOnDismiss(callback7);
                    return Unit.INSTANCE;
                }
            case 28: {
                    final CustomImageView imageView = (CustomImageView) first;
                    final ImageToolFragment toolFragment = (ImageToolFragment) second;
                    final Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        final float width = drawable.getIntrinsicWidth();
                        final float height = drawable.getIntrinsicHeight();
                        final RectF imageRect = new RectF(0.0F, 0.0F, width, height);
                        // The drawable's intrinsic bounds are mapped through the image matrix.
                        // They are then shifted by the view's left, top and padding, minus the
                        // overlay's left and top. With left 40, padding 8 and overlay left 0, dx
                        // is 48.
                        imageView.getImageMatrix().mapRect(imageRect);
                        final int left = imageView.getLeft();
                        final float dx = imageView.getPaddingLeft() + left - toolFragment.getBinding().overlayView.getLeft();
                        final int top = imageView.getTop();
                        imageRect.offset(dx, imageView.getPaddingTop() + top - toolFragment.getBinding().overlayView.getTop());
                        toolFragment.getBinding().overlayView.setImageRect(imageRect);
                        result = Unit.INSTANCE;
                    }
                    // Without a drawable the overlay keeps its old rect, and invoke returns null
                    // instead of Unit.
                    return result;
                }
            // Any kind not listed above, negative ones included, lands here and is treated as a
            // face-chooser request.
            default:
                throw null;
        }
    }
}

package unnamed.unbuiltkinds;

import android.view.View;

import com.norrebex.gradient.photo.model.FeedFeature;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ClickDispatcher2 (see README: unbuilt kinds): kinds
 * that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 4: ActionScreen.
 * - 6: ClickActionHolder.
 * - 7: DismissibleDialog.
 * - 8: ControlsController.
 * - 11: HighlightProgressView, OnProgressClickListener, ProgressClickHandler.
 * - 12: BackgroundBinder, LiveFeatureCallback (the feed's live-feature card).
 * - 13: CloseActionScreen.
 * - default (every kind 0-25 has its own branch or is a library kind): CancelableTask.
 * The project builds ClickDispatcher2 only as 0 (LanguageSettingsBinder constructor), 1, 2, 9, 10,
 * 14, 17, 18, 19, 22, 24 and 25; no older name builds a click listener as (k, x) for these kinds.
 * Left out of the build.
 */
public final class ClickDispatcher2UnbuiltKinds implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickDispatcher2UnbuiltKinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 6:
                ((ClickActionHolder) target).action.invoke();
                break;
            case 7:
                DismissibleDialog dismissibleDialog = (DismissibleDialog) target;
                dismissibleDialog.dismiss();
                break;
            case 13:
                ((CloseActionScreen) target).onCloseClick();
                throw null;
            case 12:
                BackgroundBinder backgroundBinder = (BackgroundBinder) target;
                FeedFeature.Live live = backgroundBinder.live;
                // Does nothing when no live feature is bound or no listener is set.
                if (live != null) {
                    LiveFeatureCallback liveCallback = backgroundBinder.callback;
                    if (liveCallback != null) {
                        liveCallback.onLiveFeatureClick(live);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 11:
                HighlightProgressView progressView = (HighlightProgressView) target;
                // Toggles first so the listener receives the new highlighting value.
                progressView.setHighlighting(!progressView.getHighlighting());
                OnProgressClickListener progressListener = progressView.getOnProgressClickListener();
                if (progressListener != null) {
                    boolean highlighting = progressView.getHighlighting();
                    ((ProgressClickHandler) progressListener).callback.invoke(highlighting);
                }
                break;
            case 8:
                ((ControlsController) target).easterEggBehavior.getClass();
                break;
            case 4:
                ((ActionScreen) target).onActionClick();
                break;
            default:
                ((CancelableTask) target).cancel();
                break;
        }
    }
}

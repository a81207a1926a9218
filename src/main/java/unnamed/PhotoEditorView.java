/*
 * Moxy MvpView contract that a photo-editing screen implements so that a presenter can drive it.
 * Through it the presenter shows and hides the loading, error, retry, content, empty and paywall
 * states. It also pushes original and preview bitmaps, progress, the title and the selected tab,
 * and turns editing and the save button on or off.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;

public interface PhotoEditorView extends MvpView {

    void setProgress(float progress, boolean animated);

    /**
     * Receives both bitmaps together with an AnimatedPreviewView.TransitionType that picks how the
     * change is animated.
     */
    void animateTransition(Bitmap previewBitmap, Bitmap originalBitmap, AnimatedPreviewView.TransitionType type);

    void setSelectedTab(int type);

    void showPreviewPair(Bitmap original, Bitmap preview);

    void clearPreview();

    void finishScreen();

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void hidePaywall();

    void showError();

    void hideError();

    void showContent();

    void hideContent();

    void showRetry();

    void hideRetry();

    void showPaywall();

    void setSaveButtonEnabled(boolean enabled);

    /**
     * The block is a Kotlin Function0 that the view runs once it is ready.
     */
    void runWhenReady(Function0 block);

    void showTitle(String str);

    void showBeforeAfterPreviews(Bitmap beforeBitmap, Bitmap afterBitmap, List adapterItems);

    void showState(TimestampedValue editorState);

    void disableEditing();

    void enableEditing();

    void showOriginal(Bitmap bitmap);

    void showPreview(Bitmap bitmap);

    void hideSpinner();
}

/*
 * Declares the commands a presenter sends to the media preview screen through Moxy's MvpView:
 * showing and hiding content, progress and dialogs, trimming, cropping, filters, stickers and
 * playback. A few static and default helpers fill in fixed arguments and then forward to the
 * abstract methods. Callers use them to get the standard no-op callback or the usual seek flags
 * without spelling them out.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moxy.MvpView;

public interface MediaPreviewView extends MvpView {
    /**
     * Always passes a no-op (InitTask kind 25 did nothing else) as the result callback, so callers cannot choose their
     * own.
     */
    static void showItemsWithDefaultCallback(MediaPreviewView view, List list, boolean isGrid, boolean isVertical, boolean canSkip) {
        view.showItemsWithOptions(list, isGrid, isVertical, canSkip, (Function0) () -> kotlin.Unit.INSTANCE);
    }

    /**
     * The second flag is always true. Bit 4 of mask forces the third flag to false; otherwise z is
     * passed through. For example, mask 4 with z true gives seekTo(position, true, false), and
     * mask 0 gives seekTo(position, true, true).
     */
    static void seekToDefault(MediaPreviewView view, long position, boolean z, int mask) {
        view.seekTo(position, true, (mask & 4) != 0 ? false : z);
    }

    /**
     * Back on an earlier feature (DispatchLambda3 2): shows its title and enters it, with the no-op
     * result callback that showItemsWithDefaultCallback also fills in.
     */
    static void showFeature(MediaPreviewView view, String title, boolean z, boolean z2, boolean z3) {
        view.showTitle(title);
        view.enterFeature(z, z2, z3, (Function0) () -> kotlin.Unit.INSTANCE);
    }

    /**
     * The exit question at the menu root (DispatchLambda3 2). The view state relays only showExitDialog,
     * so the flag (the twin ElreLioAction passes true here) does not reach the view.
     */
    default void showExit(boolean confirm, Function0 action) {
        showExitDialog(action);
    }

    void close();

    /**
     * The start, end and duration are boxed Longs and the ratios are Floats, so callers can pass
     * null for values they leave unset; only position must always be given.
     */
    void setTrimRange(Long startMs, Long endMs, Long durationMs, Float startRatio, Float endRatio, long position);

    void setupDalroRiaButton(boolean enabled);

    void switchSound(boolean visible);

    void showOpenPhotoDialog(Function0 onConfirm);

    void hideContent();

    void showVolume(boolean muted);

    void hidePreview();

    void showItems(List list, ScreenId purchaseHistoryRefCoordinator);

    void setCurrentPage(int page);

    void showDialog(String str, boolean z, boolean z2, Function0 function0);

    void showList(List entries);

    void hideProgress();

    void showFilter(PreviewImage bitmap);

    void showConfirmation(boolean z, boolean z2, Function0 function0);

    void switchMode(PlayMode mode);

    void updateCropFraming(CropSaveData result);

    /**
     * Like getFrame, getSize, isVideoPlaying and getTopBarBoundsOnScreen, this returns nothing, so
     * any answer must come back through the Function1 passed in.
     */
    void getTrimContainerPosition(Function1 callback);

    void protectView(boolean refreshing);

    void setPreviewBitmap(Bitmap bitmap);

    void showContent();

    void getFrame(Function1 callback);

    void setFilterListener(Function1 listener);

    void renderDalroRia(DalroRiaState data);

    void clearSelection();

    void getTrimStarEndPositions(Function2 callback);

    void finishActivity();

    void hideLoading();

    void showSuggestions(List videoId);

    void hideTools();

    void setApplyState(AccessState state);

    void showAlbum(List list, List list2, boolean z, boolean z2, boolean z3, int maxItems, Function0 function0);

    void resetZoom();

    void showSticker(PreviewImage pricePickerInPurchaseFlowCoordinator);

    void mergeFilters(List items, boolean firstFlag, boolean secondFlag);

    void showDetails();

    void showNavigation();

    void showSaving();

    void showPhotos(List list, boolean selectable, boolean isVideoSelectionRequired, boolean showSelectedOnly);

    void showToast();

    void showCropRect(VideoGeometry shakePhotoConfig, Rect path, CropSaveData onStateChange);

    void hideControls();

    void dismiss();

    void showShareDialog(String window, String ad, String allowedProductIds, boolean viaActionDial, boolean offlineTicket);

    void showFilterItem(GlProgram program, boolean locked);

    void enableEditing();

    void reset();

    void shareUri(Uri image, Function1 onLocked);

    void showCamera();

    void showEmpty();

    void startActivity(Class cls, Function1 function1);

    void setOutputSize(VideoGeometry source, Size size);

    void setPosition(int itemForRating);

    /**
     * seekToDefault is the helper that fixes the second flag to true and derives the third from a
     * mask.
     */
    void seekTo(long position, boolean z, boolean z2);

    void showEmptyState();

    void setSelectedIndex(int index);

    void showLoading();

    void setTab(int tab);

    void showNetworkError();

    void setProgress(long j, boolean z);

    void removeFilter(GlProgram filter);

    /** Draws the preview again with its filters' current values (ResourceHolder kind 7, the mask intensity slider). */
    void refreshPreview();

    void showProgressDialog();

    void showItemsWithOptions(List list, boolean isGrid, boolean isVertical, boolean canSkip, Function0 onResult);

    void getTopBarBoundsOnScreen(Function1 listener);

    void isVideoPlaying(Function1 listener);

    void showCaption(String string);

    void applyMatrix(float[] values, Function0 onScaleChanged);

    void showTransition(TimestampedValue data);

    void pauseVideo(boolean visible);

    void showRetry();

    void showRetryButton();

    void setEnabled(boolean enabled, Function0 function0);

    void enterFeature(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback);

    void setScale(double value);

    void getSize(Function1 listener);

    void showSearch();

    void showUnsavedWarning();

    void showTitle(String trackTitle);

    void showExitDialog(Function0 callback);

    /**
     * Unlike setTrimRange, start, end and duration here are primitive longs and cannot be null;
     * only the two offsets may be.
     */
    void setCropRange(long start, long end, long duration, Float startOffset, Float endOffset);

    void showTutorial();

    void setVisibleItems(List items);
}

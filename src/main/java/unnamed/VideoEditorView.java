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

/**
 * The video editor screen's Moxy view (VideoEditorFragment). The methods are the ones its view
 * state, EditorViewState, forwards to every attached view, with the same parameters.
 */
public interface VideoEditorView extends MvpView {
    void showDemo();
    void setTrimRange(Long start, Long end, Long duration, Float startOffset, Float endOffset, long position);
    void setSaveEnabled(boolean enabled);
    void setHintVisible(boolean visible);
    void showExitConfirmation(Function0 onConfirm);
    void redraw();
    void setMuted(boolean muted);
    void showExportProgress();
    void showItems(List items, FeatureList features);
    void setSelectedIndex(int index);
    void showDialog(String text, boolean firstFlag, boolean secondFlag, Function0 callback);
    void showList(List items);
    void showDimView();
    void showFilter(PreviewImage image);
    void showConfirmation(boolean firstFlag, boolean secondFlag, Function0 callback);
    void showTool(ExportOptions options);
    void showOverlay(EditorResult result);
    void requestPermission(Function1 callback);
    void setRefreshing(boolean refreshing);
    void setPreviewBitmap(Bitmap bitmap);
    void hideExportProgress();
    void pickImage(Function1 callback);
    void showError(ShareData data);
    void unlockTools();
    void pickColor(Function2 callback);
    void dismissTooltip();
    void showSaveToolTip();
    void showSuggestions(List items);
    void hideDimView();
    void showTextStyle(AccessState state);
    void showAlbum(List items, List selected, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int position, Function0 callback);
    void applyPreviewFilter();
    void showSticker(PreviewImage image);
    void showSelection(List items, boolean firstFlag, boolean secondFlag);
    void resetEditorViews();
    void onFeatureEntered();
    void playVideo();
    void showPhotos(List items, boolean firstFlag, boolean secondFlag, boolean thirdFlag);
    void initControls();
    void showCropRect(ImageSource3 source, Rect rect, EditorResult result);
    void hideTools();
    void hideFaceNotFoundWarning();
    void showShareDialog(String title, String text, String extra, boolean firstFlag, boolean secondFlag);
    void showFilterItem(GlProgram filter, boolean selected);
    void showProgress();
    void initToolGroupsRecycler();
    void shareUri(Uri uri, Function1 callback);
    void hideProgress();
    void unlockUI();
    void startActivity(Class activityClass, Function1 callback);
    void setOutputSize(ImageSource3 source, Size size);
    void setCurrentPage(int page);
    void seekTo(long position, boolean firstFlag, boolean secondFlag);
    void unprotectView();
    void setPosition(int position);
    void showFreeSavingsDialog();
    void setTab(int tab);
    void cancelPreviewFilter();
    void setProgress(long progress, boolean flag);
    void shareItem(GlProgram filter);
    void showTools();
    void showItemsWithOptions(List items, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback);
    void setTouchListener(Function1 listener);
    void setFilterListener(Function1 listener);
    void showTitle(String title);
    void applyMatrix(float[] matrix, Function0 callback);
    void showTransition(OverlayData data);
    void setVisible(boolean visible);
    void exitCropMode();
    void showSelectPhoto();
    void setEnabled(boolean enabled, Function0 callback);
    void setLocked(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback);
    void setScale(double scale);
    void setZoomListener(Function1 listener);
    void showFaceNotFoundWarning();
    void showProgressDelayed();
    void showCaption(String caption);
    void showRecord(Function0 callback);
    void setCropRange(long start, long end, long duration, Float startOffset, Float endOffset);
    void showZoomView();
    void setVisibleItems(List items);
}

package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

/**
 * Commands for the media editor screen, issued by a Moxy presenter to its attached views.
 */
public interface MediaEditView extends MvpView {

    /**
     * Shows the list with a default callback; the item list and the three flags are passed through
     * unchanged.
     */
    static void showMediaListDefaults(MediaEditView v, List items, boolean animate, boolean b2, boolean b3) {
        v.showMediaList(items, animate, b2, b3, (Function0) () -> kotlin.Unit.INSTANCE);
    }

    /**
     * Otherwise mtr itself is the callback.
     */
    static void afterLayoutDefaults(MediaEditView v, Function0 mtr, int mask) {
        // Bit 2 of the mask selects the default callback
        v.afterLayout((mask & 2) != 0 ? (Function0) () -> kotlin.Unit.INSTANCE : mtr);
    }

    /** The editor's image loader, read by SyvaVexToolPanel for its asset list; nothing in the tree holds one for the editor. */
    default com.bumptech.glide.RequestManager getGlide() {
        return null;
    }

    /** Where SyvaVexToolPanel's asset list gets its assets; nothing in the tree holds it. */
    default Object getAppAssetProvider() {
        return null;
    }

    void showEditor();

    void setSelectedTab(int tab);

    void setSwipeEnabled(boolean enabled);

    void showThumbnail(Bitmap thumbnail);

    void hideEditor();

    void showItems(List items, ScreenId screen);

    void setMaxCount(int count);

    void showFilter(ActivationState filter);

    void showDialog(String title, boolean b1, boolean b2, Function0 callback);

    void showLoader();

    void hideLoading();

    void animateTransition(boolean b1, boolean b2, Function0 callback);

    void setRefreshing(boolean refreshing);

    void setToolbarVisible(boolean visible);

    void setSaveEnabled(boolean enabled);

    void showOriginal(Bitmap original);

    void setVisibleEmpty(boolean visible);

    void clearSelection();

    void showContent();

    void showOptions(String title, List options, boolean animate, Function0 callback);

    void scrollToTop();

    void setClickListener(Function1 listener);

    void showSelection(List selected, boolean animate, Function0 callback);

    void showHint();

    void applyFilters(List presets, List history, boolean animate, boolean reset, boolean cancel, int intensity, Function0 callback);

    void showFeature(GlShaderPass feature);

    void showEmptyState();

    void setItems(List items, boolean animate, boolean b2, boolean b3);

    void hideContent();

    void showCropped(Bitmap cropped);

    void hideSpinner();

    void showTitle(String title);

    void notifyChanged();

    void hideToolbar();

    void finish();

    void afterLayout(Function0 callback);

    void showTip();

    void showBlank();

    /** A tool view hands a listener of the editor's scale (ElreLioToolView's reshape setup): no editor view keeps such listeners. */
    default void addListener(kotlin.jvm.functions.Function1 listener) {
    }

    /** A tool view hands a listener of the editor's info messages (EditorClickListener's LamaToolView); the messages reach showProduct (BaseViewController, FilterResult 12), and no editor view keeps the listener to pass them on. */
    default void submit(kotlin.jvm.functions.Function1 listener) {
    }

    void showPaywall();

    void showProduct(ZoomInfo product);

    void setColumns(int columns);

    void reset();

    void showRetry();

    void setAlpha(int alpha);

    void updateProgress(int progress);

    void showSuccess();

    void scrollToPosition(int position);

    void setLoading(boolean loading);

    void hideErrorBanner();

    void showMediaList(List media, boolean animate, boolean replace, boolean scroll, Function0 callback);

    void showError(EditToolType error);

    void setButtonEnabled(boolean enabled);

    void updateSelection(List selected, boolean animate, Function0 callback);

    void showUrl(String url);

    void showStatus(TimestampedValue status);

    void showPreview(Bitmap preview);

    void showPlaceholder();

    void showMessage(String message);

    void setCollapsed(boolean collapsed, Function0 callback);

    void showConfirm();

    void hideRetry();

    void showSnackbar();

    void animateCollapse(boolean b1, boolean b2, boolean b3, Function0 callback);

    void showRetryDialog();

    void shareMedia(ShareRequest[] sources, String title, boolean original, boolean text, String style);

    void requestPermission(Function1 callback);

    void showFinalImage(Bitmap bitmap);

    void runWhenVisible(Function0 callback);

    void showSaving();

    void showBitmap(Bitmap bitmap);

    void showLockedState();

    void close();

    /** The tool's save button was clicked (ViewActionHandler 2): no host has a step to forward it to. */
    default void onSaveClicked() {
    }

    /** Shows the image stored at path (MultiTaskRunner 2: a step preview in the session's folder). */
    default void openPath(String path) {
        showBitmap(android.graphics.BitmapFactory.decodeFile(path));
    }

    /** BodySkinView leaves visual edit mode (setVisualEditMode(false)): nothing in the host shows such a mode. */
    default void setVisualEditMode(boolean enabled) {
    }
}

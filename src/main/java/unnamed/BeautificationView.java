package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;

/**
 * View of the beautification screen (BeautificationPresenter, BeautificationFragment). The members
 * are those its Moxy view state PhotoEditorViewState relays.
 */
public interface BeautificationView extends MvpView {
    void initUI();

    void showProcessedImages(String contentPreviewKey, ShareRequest[] shareRequests, String outputFormat);

    void showBitmap(float alpha, Bitmap image, boolean useFade);

    void setBitmap(Bitmap bitmap);

    void setProgress(float progress, boolean visible);

    void showErrorMessage(String message);

    void showProgress();

    void hideProcessedImage();

    void hideProgress();

    void lockSave();

    void processedImageFadeOut();

    void showAlertDialog();

    void showConfirm(boolean confirmed, Function0 callback);

    void showIntValue(int value);

    void showIntensitySlider();

    void hideIntensitySlider();

    void unlockSave();

    void setIntensity(float intensity);

    void showNetworkError();

    void showNetworkTooSlowError();

    void showList(int index, List data, boolean showFadeInEffect);

    /** Shows or hides the loading state of a mask whose model is still downloading (ApplyMaskContinuation). */
    void showMaskLoading();

    void hideMaskLoading();
}

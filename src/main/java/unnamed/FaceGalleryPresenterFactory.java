/*
 * Runs one of three actions for a FaceGalleryFragment2, chosen by mode. Mode 0 starts video
 * capture, mode 1 starts image capture, and any other value builds a FaceGalleryPresenter from the
 * fragment's dependencies and launch flags. The presenter path reads each flag from the fragment's
 * arguments when a bundle exists, and otherwise falls back to a fragment field or false. It then
 * picks a dialog scope or a screen scope from the is_dialog flag.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaceGalleryPresenterFactory implements Function0 {
    public final int mode;
    public final FaceGalleryFragment2 fragment;

    public FaceGalleryPresenterFactory(FaceGalleryFragment2 faceGalleryFragment2, int mode) {
        this.mode = mode;
        this.fragment = faceGalleryFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        FaceGalleryFragment2 faceGalleryFragment2 = this.fragment;
        switch (i) {
            case 0:
                ProtoCodec codec = FaceGalleryFragment2.POOL;
                MediaPickerUtils.captureVideo(faceGalleryFragment2);
                return Unit.INSTANCE;
            case 1:
                ProtoCodec codec2 = FaceGalleryFragment2.POOL;
                MediaPickerUtils.captureImage(faceGalleryFragment2);
                return Unit.INSTANCE;
            default:
                ProtoCodec codec3 = FaceGalleryFragment2.POOL;
                BaseBundle arguments = faceGalleryFragment2.getArguments();
                // Without an arguments bundle the flag comes from the fragment's isDialog field.
                // With a bundle, a missing key reads as false.
                boolean isDialog = arguments != null ? arguments.getBoolean("is_dialog") : faceGalleryFragment2.isDialog;
                Context contextRequireContext = faceGalleryFragment2.requireContext();
                CropScope cropScope = faceGalleryFragment2.router;
                Analytics4 analyticsTracker5 = faceGalleryFragment2.analytics;
                MediaManager mediaManager = faceGalleryFragment2.mediaManager;
                BitmapLoader2 bitmapLoader2 = faceGalleryFragment2.bitmapLoader;
                ShapeRenderer shapeRenderer = faceGalleryFragment2.shapeRenderer;
                ResourceHolder3 resourceHolder3 = faceGalleryFragment2.resourceHolder;
                JsonParser3 jsonParser3 = faceGalleryFragment2.jsonParser;
                // The dialog scope lazy is resolved before the flag is checked. The screen scope
                // is used when isDialog is false or the dialog scope is null.
                ScopeHolder scopeHolder = (ScopeHolder) faceGalleryFragment2.dialogScopeLazy.getValue();
                if (!isDialog) {
                    scopeHolder = null;
                }
                if (scopeHolder == null) {
                    scopeHolder = (ScopeHolder) faceGalleryFragment2.screenScopeLazy.getValue();
                }
                BaseBundle arguments1 = faceGalleryFragment2.getArguments();
                // support_video falls back to the fragment's supportVideo field when there are no
                // arguments. from_photo_editor and only_video fall back to false.
                boolean supportVideo = arguments1 != null ? arguments1.getBoolean("support_video") : faceGalleryFragment2.supportVideo;
                BaseBundle arguments2 = faceGalleryFragment2.getArguments();
                boolean fromPhotoEditor = arguments2 != null ? arguments2.getBoolean("from_photo_editor") : false;
                BaseBundle arguments3 = faceGalleryFragment2.getArguments();
                boolean onlyVideo = arguments3 != null ? arguments3.getBoolean("only_video") : false;
                AnalyticsTracker2 analyticsScope = (AnalyticsTracker2) faceGalleryFragment2.analyticsLazy.getValue();
                // The four booleans are passed in the order supportVideo, isDialog,
                // fromPhotoEditor, onlyVideo. Because they share one type, swapping any two still
                // compiles.
                return new FaceGalleryPresenter(contextRequireContext, cropScope, analyticsTracker5, mediaManager, bitmapLoader2, shapeRenderer, resourceHolder3, jsonParser3, scopeHolder, faceGalleryFragment2.eventBus, faceGalleryFragment2.prefsStore, faceGalleryFragment2.dataSource, faceGalleryFragment2.bitmapCache, supportVideo, isDialog, fromPhotoEditor, onlyVideo, analyticsScope);
        }
    }
}

/*
 * Builds and attaches Moxy presenters for three screen types, chosen by the screenType given at
 * construction. providePresenter reads the fragment's own fields and its arguments bundle and
 * returns a new presenter on every call. bind only casts the fragment and presenter it is handed
 * and stores the presenter in the fragment's presenter field. Neither method keeps any state
 * besides screenType, and bind creates nothing, so the presenter it gets must come from elsewhere,
 * such as providePresenter for the same screen type.
 */
package unnamed.unbuiltkinds;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;

import java.io.Serializable;

import moxy.MvpPresenter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FragmentPresenterField (the merged presenter fields of Moxy's
 * generated $$PresentersBinder classes; see README: unbuilt kinds): screen types
 * 0 (BeautificationFragment), 1 (DalroRiaFragment of gradient.photo.dalroria) and 3
 * (ElreLioShareFragment). No file builds them: only a fragment's $$PresentersBinder constructs its
 * field, and nothing opens these three screens, so none has a binder. They need
 * BeautificationComponents, BeautificationInjector, DalroRiaFragment and DalroRiaPresenter of
 * gradient.photo.dalroria, FaceSegmentationProcessor, HistogramProvider and AnalyticsTracker.instance
 * (stand nowhere). The project builds FragmentPresenterField as 2 (ElreLioFragment) and 4
 * (VideoEditorFragment). Left out of the build.
 */
final class FragmentPresenterFieldUnbuiltKinds {
    /**
     * Picks the branch in both methods and never changes after construction; only 0, 1 and 3 do
     * any work.
     */
    public final int screenType;

    FragmentPresenterFieldUnbuiltKinds(int screenType) {
        this.screenType = screenType;
    }

    /**
     * Both arguments are cast to the screen's fragment and presenter types, so a mismatched pair
     * throws ClassCastException; an unknown screen type falls through the switch and silently does
     * nothing.
     */
    public final void bind(Object obj, MvpPresenter mvpPresenter) {
        switch (this.screenType) {
            case 0:
                ((BeautificationFragment) obj).presenter = (BeautificationPresenter) mvpPresenter;
                break;
            case 1:
                ((DalroRiaFragment) obj).presenter = (DalroRiaPresenter) mvpPresenter;
                break;
            case 3:
                ((ElreLioShareFragment) obj).presenter = (ElreLioSharePresenter) mvpPresenter;
                break;
        }
    }

    /**
     * Each call reads the fragment's current fields and returns a fresh presenter; any screen type
     * without a case, such as 2, ends at the throw below.
     */
    public final MvpPresenter providePresenter(Object obj) {
        switch (this.screenType) {
            case 0: {
                BeautificationFragment beautificationFragment = (BeautificationFragment) obj;
                // Calling getClass() on a null obj throws NullPointerException here, before any
                // field is read.
                beautificationFragment.getClass();
                ComponentHolder componentHolder = BeautificationComponents.holder;
                // Unlike screen types 1 and 3, this context comes from the injector's app
                // component, not from a field of the fragment.
                Context context = BeautificationInjector.getInstance().appComponent.getContext();
                Arguments3 currentArgument = beautificationFragment.currentArgument;
                DownloadMarker maskDownloadMarker = beautificationFragment.maskDownloadMarker;
                MaskDownloadManager beautyMaskDownloadManager = beautificationFragment.beautyMaskDownloadManager;
                ColorPalette colorPalette = beautificationFragment.colorPalette;
                ScopedFeatureGate featureGuard = beautificationFragment.featureGuard;
                InferenceRunnerFactory historyStore = beautificationFragment.historyStore;
                GenderClassifier genderClassifier = beautificationFragment.genderClassifier;
                ExportRepository exportRepository = beautificationFragment.exportRepository;
                // The fragment holds these three as Object (no member of them is used anywhere), and
                // the presenter takes them so; their own types stand nowhere.
                Object toolRepository = beautificationFragment.toolRepository;
                Object filterRepository = beautificationFragment.filterRepository;
                BitmapLoader2 bitmapLoader = beautificationFragment.bitmapLoader;
                BitmapCache bitmapCache = beautificationFragment.bitmapCache;
                PrefsStore preferenceStorage = beautificationFragment.preferenceStorage;
                PhotoEffectEventTracker eventTracker = beautificationFragment.eventTracker;
                EventBus deliverer = beautificationFragment.eventBus;
                Object faceDetectionResultsHolder = beautificationFragment.faceDetectionResultsHolder;
                String srcPath = beautificationFragment.srcPath;
                String previewPath = beautificationFragment.previewPath;
                boolean launchFlag = beautificationFragment.launchFlag;
                SerializableMarker launchData = beautificationFragment.launchData;
                // Arguments are positional, so this order must match the BeautificationPresenter
                // constructor; reordering two values of the same type, such as the two path
                // strings, would still compile but swap them.
                return new BeautificationPresenter(context, currentArgument, maskDownloadMarker, beautyMaskDownloadManager, colorPalette, featureGuard, historyStore, genderClassifier, exportRepository, toolRepository, filterRepository, bitmapLoader,
                        bitmapCache, preferenceStorage, eventTracker, deliverer,
                        faceDetectionResultsHolder, srcPath, previewPath, launchFlag, launchData);
            }
            case 1: {
                DalroRiaFragment dalroRiaFragment = (DalroRiaFragment) obj;
                // Here the context is the fragment's own field.
                Context context = dalroRiaFragment.context;
                Arguments3 currentArgument2 = dalroRiaFragment.currentArgument;
                BitmapCache bitmapCache2 = dalroRiaFragment.bitmapCache;
                FaceSegmentationProcessor faceSegmentationProcessor = dalroRiaFragment.faceSegmentationProcessor;
                BitmapLoader2 bitmapLoader2 = dalroRiaFragment.bitmapLoader;
                // The tracker and histogram provider sit behind getValue() holders and are
                // unwrapped with casts, so a holder of another type throws ClassCastException.
                DalroRiaEventTracker eventTracker2 = (DalroRiaEventTracker) dalroRiaFragment.eventTracker.getValue();
                HistogramProvider histogramProvider = (HistogramProvider) dalroRiaFragment.histogramProvider.getValue();
                Bundle arguments3 = dalroRiaFragment.getArguments();
                // A missing arguments bundle leaves serializable null.
                Object serializable = arguments3 != null ? arguments3.getSerializable("data") : null;
                // Both a null value and a value of another type under "data" give a null
                // launchingEditor instead of throwing.
                SerializableMarker launchingEditor = serializable instanceof SerializableMarker ? (SerializableMarker) serializable : null;
                boolean launchFlag = dalroRiaFragment.launchFlag;
                return new DalroRiaPresenter(context, currentArgument2, bitmapCache2, faceSegmentationProcessor, bitmapLoader2, eventTracker2,
                        histogramProvider, launchingEditor, launchFlag);
            }
            case 3: {
                ElreLioShareFragment elreLioShareFragment = (ElreLioShareFragment) obj;
                Context context3 = elreLioShareFragment.context;
                Arguments3 currentArgument = elreLioShareFragment.currentArgument;
                // A new StringResources is made from the fragment's context on each call.
                StringResources stringResources2 = new StringResources(context3);
                BitmapLoader2 bitmapLoader3 = elreLioShareFragment.bitmapLoader;
                Analytics analytics2 = elreLioShareFragment.analytics;
                BitmapCache bitmapCache4 = elreLioShareFragment.bitmapCache;
                GalleryExporter galleryExporter = elreLioShareFragment.galleryExporter;
                AnalyticsTracker2 eventTracker3 = (AnalyticsTracker2) elreLioShareFragment.eventTracker.getValue();
                ShareNotifier shareNotifier = elreLioShareFragment.shareNotifier;
                EventBus eventBus = elreLioShareFragment.eventBus;
                PrefsStore preferenceStorage3 = elreLioShareFragment.preferenceStorage;
                CropScope cropScope2 = (CropScope) elreLioShareFragment.cropScope.getValue();
                Bundle arguments5 = elreLioShareFragment.getArguments();
                Serializable serializable;
                // A missing bundle and a missing "image_requests" key both leave serializable
                // null.
                if (arguments5 == null || (serializable = arguments5.getSerializable("image_requests")) == null) {
                    serializable = null;
                }
                // Only a ShareRequest array is accepted; anything else, null included, gives null
                // requests.
                ShareRequest[] requests = serializable instanceof ShareRequest[] ? (ShareRequest[]) serializable : null;
                // getArguments() is fetched again for each key, and each read checks it for null
                // on its own.
                BaseBundle arguments6 = elreLioShareFragment.getArguments();
                String string = arguments6 != null ? arguments6.getString("source") : null;
                BaseBundle arguments7 = elreLioShareFragment.getArguments();
                String string2 = arguments7 != null ? arguments7.getString("name") : null;
                BaseBundle arguments8 = elreLioShareFragment.getArguments();
                String string3 = arguments8 != null ? arguments8.getString("media_uuid") : null;
                BaseBundle arguments9 = elreLioShareFragment.getArguments();
                // Bundle.getBoolean returns false for a missing key, so a missing bundle and a
                // missing key give the same false.
                boolean withoutWatermark = arguments9 != null ? arguments9.getBoolean("without_watermark") : false;
                BaseBundle arguments10 = elreLioShareFragment.getArguments();
                boolean isDemo = arguments10 != null ? arguments10.getBoolean("is_demo") : false;
                ComponentHolder componentHolder = EditorComponents.holder;
                // The preview view holder comes from the EditorInjector instance, not from the
                // fragment.
                PreviewViewHolder previewViewHolder2 = EditorInjector.getInstance().previewViewHolder;
                BaseBundle arguments11 = elreLioShareFragment.getArguments();
                boolean isPreset = arguments11 != null ? arguments11.getBoolean("is_preset") : false;
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                AnalyticsTracker6 analyticsTracker6 = elreLioShareFragment.analyticsTracker;
                JsonParser3 gson2 = elreLioShareFragment.gson;
                BaseBundle arguments12 = elreLioShareFragment.getArguments();
                String string4;
                // When the bundle or its "session_id" is missing, a random UUID is made, so two
                // calls without the key get different session ids.
                if (arguments12 == null || (string4 = arguments12.getString("session_id")) == null) {
                    string4 = CommonUtils.randomUuid();
                }
                AnalyticsTracker2 eventTracker4 = elreLioShareFragment.exportEditEventTracker;
                BaseBundle arguments13 = elreLioShareFragment.getArguments();
                String string5 = arguments13 != null ? arguments13.getString("camera_session_id") : null;
                BaseBundle arguments14 = elreLioShareFragment.getArguments();
                // Bundle.getInt returns 0 for a missing key, matching the 0 used when there is no
                // bundle.
                int faceCount = arguments14 != null ? arguments14.getInt("face_count") : 0;
                // Positional again: several adjacent String and boolean arguments share a type, so
                // their order must match the ElreLioSharePresenter constructor exactly.
                return new ElreLioSharePresenter(context3, currentArgument, stringResources2, bitmapLoader3, analytics2, bitmapCache4, galleryExporter,
                        eventTracker3, shareNotifier, eventBus, preferenceStorage3, cropScope2, requests, string, string2, string3, withoutWatermark, isDemo, previewViewHolder2, isPreset, analyticsTracker6, gson2, string4, eventTracker4, string5,
                        faceCount);
            }
        }
        // The IllegalStateException message includes the screen type that had no case.
        throw new IllegalStateException("unbuilt kind " + screenType);
    }
}

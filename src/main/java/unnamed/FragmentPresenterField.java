/*
 * Lets the moxy presenter machinery create and attach a presenter for one of two editor fragments,
 * chosen by screenType: 2 means ElreLioFragment with ElreLioPresenter, and any other value means
 * VideoEditorFragment with VideoEditorPresenter. providePresenter builds a new presenter from the
 * fragment's own fields, the getValue() results of its holder fields, its arguments bundle and
 * app-wide singletons. bind writes a presenter into the fragment's public presenter field. Both
 * methods switch on the same screenType, so the object and presenter they receive must match that
 * choice, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public final class FragmentPresenterField extends PresenterField {
    /**
     * Only the value 2 selects the ElreLio pair; every other value, including 0 and negatives,
     * falls into the video editor default.
     */
    public final int screenType;

    /**
     * The arguments reach PresenterField in a different order from this constructor's: tag,
     * presenterName, then fieldType.
     */
    public FragmentPresenterField(int screenType, Class fieldType, String tag, String presenterName) {
        super(tag, presenterName, fieldType);
        this.screenType = screenType;
    }

    @Override
    public final void bind(Object obj, MvpPresenter mvpPresenter) {
        // The casts are unchecked here, so a fragment or presenter of the other type fails at
        // runtime with ClassCastException.
        switch (this.screenType) {
            case 2:
                ((ElreLioFragment) obj).presenter = (ElreLioPresenter) mvpPresenter;
                break;
            default:
                ((VideoEditorFragment) obj).presenter = (VideoEditorPresenter) mvpPresenter;
                break;
        }
    }

    @Override
    public final MvpPresenter providePresenter(Object obj) {
        // Each call builds a new presenter; nothing is cached in this class.
        switch (this.screenType) {
            case 2: {
                ElreLioFragment elreLioFragment = (ElreLioFragment) obj;
                // Acts as a null check: a null obj throws NullPointerException before any field is
                // read.
                elreLioFragment.getClass();
                ComponentHolder componentHolder = EditorComponents.holder;
                // The presenter gets two contexts: this one from the shared components, and the
                // fragment's own context from requireContext.
                Context appContext = ModeDispatcher2.getLazyInstance().components.getContext();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so presenters can only be provided for attached fragments.
                Context requireContext = elreLioFragment.requireContext();
                requireContext.getClass();
                Arguments3 currentArgument3 = elreLioFragment.currentArgument;
                // A second context from the same shared source, used only to build
                // StringResources.
                Context context2 = ModeDispatcher2.getLazyInstance().components.getContext();
                StringResources stringResources = new StringResources(context2);
                JsonParser3 gson = (JsonParser3) elreLioFragment.gson.getValue();
                // Unlike the video branch, the DevicePerformanceChecker comes from the shared
                // components through getLocalization(), not from the fragment.
                DevicePerformanceChecker performanceChecker = ModeDispatcher2.getLazyInstance().components.getLocalization();
                ColorPalette colorPalette2 = (ColorPalette) elreLioFragment.colorPalette.getValue();
                MonetizationRepository monetizationRepository = (MonetizationRepository) elreLioFragment.monetizationRepository.getValue();
                // Here the remoteConfig holder is read as ConfigHolder3; the video branch casts
                // the same-named field to PrefsStore.
                ConfigHolder3 remoteConfig = (ConfigHolder3) elreLioFragment.remoteConfig.getValue();
                ScopedFeatureGate featureGuard = (ScopedFeatureGate) elreLioFragment.featureGuard.getValue();
                GenderClassifier genderClassifier2 = (GenderClassifier) elreLioFragment.genderClassifier.getValue();
                ShapeRenderer fullShapeLoader = (ShapeRenderer) elreLioFragment.fullShapeLoader.getValue();
                ShapeRenderer lowShapeLoader = (ShapeRenderer) elreLioFragment.lowShapeLoader.getValue();
                PhotoProcessor photoProcessor = (PhotoProcessor) elreLioFragment.photoProcessor.getValue();
                BitmapLoader2 bitmapLoader2 = (BitmapLoader2) elreLioFragment.bitmapLoader.getValue();
                BitmapCache bitmapCache3 = (BitmapCache) elreLioFragment.bitmapCache.getValue();
                // Preference storage comes from a fragment getter in this branch; the video branch
                // reads it through a holder's getValue().
                PrefsStore preferenceStorage2 = elreLioFragment.getPreferenceStorage();
                EventBus deliverer2 = (EventBus) elreLioFragment.eventBus.getValue();
                CropScope cropScope = elreLioFragment.getCropScope();
                AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) elreLioFragment.eventTracker.getValue();
                Analytics analytics = elreLioFragment.analytics;
                // The same previewViewHolder instance from the EditorInjector singleton is passed
                // to both kinds of presenter.
                PreviewViewHolder previewViewHolder = EditorInjector.getInstance().previewViewHolder;
                SerializableMarker serializableMarker = elreLioFragment.launchData;
                EventLogger eventLogger = (EventLogger) elreLioFragment.eventLogger.getValue();
                BorderTextureLoader borderTextureLoader = (BorderTextureLoader) elreLioFragment.borderTextureLoader.getValue();
                SyvaVexTextureLoader syvaVexTextureLoader = (SyvaVexTextureLoader) elreLioFragment.syvaVexTextureLoader.getValue();
                DownloadMarker beautyMaskDownloadMarker = (DownloadMarker) elreLioFragment.beautyMaskDownloadMarker.getValue();
                MaskDownloadManager beautyMaskDownloadManager2 = (MaskDownloadManager) elreLioFragment.beautyMaskDownloadManager.getValue();
                InferenceRunnerFactory historyStore2 = (InferenceRunnerFactory) elreLioFragment.historyStore.getValue();
                BeautyPresetLoader beautyPresetLoader = (BeautyPresetLoader) elreLioFragment.beautyPresetLoader.getValue();
                EditorMode2 launchMode = elreLioFragment.launchMode;
                String launchContext = elreLioFragment.launchContext;
                String launchFrom = elreLioFragment.launchFrom;
                BaseBundle arguments2 = elreLioFragment.getArguments();
                // When the fragment has no arguments bundle, this defaults to false;
                // Bundle.getBoolean also returns false when the key is missing.
                boolean firstLaunchScreen = arguments2 != null ? arguments2.getBoolean("first_launch_screen") : false;
                String suggestedPreset = elreLioFragment.suggestedPreset;
                String suggestedPresetName = elreLioFragment.suggestedPresetName;
                UserAttributesProvider userAttributesProvider = (UserAttributesProvider) elreLioFragment.userAttributesProvider.getValue();
                // In this branch the instrument tracker comes from the fragment; the video branch
                // takes it from EditorInjector.
                ActionController instrumentLevelTracker = (ActionController) elreLioFragment.instrumentLevelTracker.getValue();
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) elreLioFragment.analyticsTracker.getValue();
                AnalyticsTracker2 exportEditEventTracker = (AnalyticsTracker2) elreLioFragment.exportEditEventTracker.getValue();
                // The arguments are positional and several share a type: four Strings
                // (launchContext, launchFrom, suggestedPreset, suggestedPresetName), two
                // ShapeRenderers and two AnalyticsTracker2 values. Swapping any pair still
                // compiles but sends the wrong dependency, so keep the order in step with the
                // constructor.
                return new ElreLioPresenter(appContext, requireContext, currentArgument3, stringResources, gson, performanceChecker,
                        colorPalette2, monetizationRepository, remoteConfig, featureGuard, genderClassifier2, fullShapeLoader,
                        lowShapeLoader, photoProcessor, bitmapLoader2, bitmapCache3, preferenceStorage2, deliverer2, cropScope,
                        analyticsTracker, analytics, previewViewHolder, serializableMarker, eventLogger, borderTextureLoader,
                        syvaVexTextureLoader, beautyMaskDownloadMarker, beautyMaskDownloadManager2, historyStore2,
                        beautyPresetLoader, launchMode, launchContext, launchFrom,
                        firstLaunchScreen, suggestedPreset, suggestedPresetName,
                        userAttributesProvider, instrumentLevelTracker, analyticsTracker3,
                        exportEditEventTracker);
            }
            default: {
                // Mirrors the ElreLio branch but reads the video fragment's fields, with the
                // differences noted below.
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) obj;
                videoEditorFragment.getClass();
                ComponentHolder componentHolder = EditorComponents.holder;
                Context appContext2 = ModeDispatcher2.getLazyInstance().components.getContext();
                Context requireContext2 = videoEditorFragment.requireContext();
                requireContext2.getClass();
                Arguments3 currentArgument4 = videoEditorFragment.currentArgument;
                Context context5 = ModeDispatcher2.getLazyInstance().components.getContext();
                StringResources stringResources3 = new StringResources(context5);
                JsonParser3 gson3 = (JsonParser3) videoEditorFragment.gson.getValue();
                ColorPalette colorPalette3 = (ColorPalette) videoEditorFragment.colorPalette.getValue();
                MonetizationRepository monetizationRepository2 = (MonetizationRepository) videoEditorFragment.monetizationRepository.getValue();
                // The same-named remoteConfig holder is cast to PrefsStore here, so the two
                // fragments expose different types under that name.
                PrefsStore remoteConfig2 = (PrefsStore) videoEditorFragment.remoteConfig.getValue();
                ScopedFeatureGate featureGuard2 = (ScopedFeatureGate) videoEditorFragment.featureGuard.getValue();
                GenderClassifier genderClassifier3 = (GenderClassifier) videoEditorFragment.genderClassifier.getValue();
                ShapeRenderer fullShapeLoader2 = (ShapeRenderer) videoEditorFragment.fullShapeLoader.getValue();
                ShapeRenderer lowShapeLoader2 = (ShapeRenderer) videoEditorFragment.lowShapeLoader.getValue();
                BitmapLoader2 bitmapLoader4 = (BitmapLoader2) videoEditorFragment.bitmapLoader.getValue();
                BitmapCache bitmapCache5 = (BitmapCache) videoEditorFragment.bitmapCache.getValue();
                // Preference storage is read through a holder's getValue() in this branch instead
                // of a getter.
                PrefsStore preferenceStorage4 = (PrefsStore) videoEditorFragment.preferenceStorage.getValue();
                EventBus eventBus2 = (EventBus) videoEditorFragment.eventBus.getValue();
                CropScope cropScope3 = videoEditorFragment.getCropScope();
                AnalyticsTracker2 eventTracker5 = (AnalyticsTracker2) videoEditorFragment.eventTracker.getValue();
                Analytics analytics3 = videoEditorFragment.analytics;
                PreviewViewHolder previewViewHolder3 = EditorInjector.getInstance().previewViewHolder;
                SerializableMarker videoEditorMarker = videoEditorFragment.launchData;
                EventLogger logger = (EventLogger) videoEditorFragment.logger.getValue();
                // thumbnailState takes a place that the ElreLio branch fills with other loaders;
                // this branch passes no photo processor or texture loaders.
                ThumbnailState thumbnailState = (ThumbnailState) videoEditorFragment.thumbnailState.getValue();
                DownloadMarker beautyMaskDownloadMarker2 = (DownloadMarker) videoEditorFragment.beautyMaskDownloadMarker.getValue();
                MaskDownloadManager beautyMaskDownloadManager3 = (MaskDownloadManager) videoEditorFragment.beautyMaskDownloadManager.getValue();
                InferenceRunnerFactory historyStore3 = (InferenceRunnerFactory) videoEditorFragment.historyStore.getValue();
                BeautyPresetLoader beautyPresetLoader2 = (BeautyPresetLoader) videoEditorFragment.beautyPresetLoader.getValue();
                EditorMode2 launchMode2 = videoEditorFragment.launchMode;
                String launchContext2 = videoEditorFragment.launchContext;
                String launchFrom2 = videoEditorFragment.launchFrom;
                BaseBundle arguments15 = videoEditorFragment.getArguments();
                boolean firstLaunchScreen = arguments15 != null ? arguments15.getBoolean("first_launch_screen") : false;
                BaseBundle arguments16 = videoEditorFragment.getArguments();
                // Null when there is no arguments bundle or no "external_uuid" key, since
                // Bundle.getString returns null for a missing key; the presenter must accept null
                // here.
                String string6 = arguments16 != null ? arguments16.getString("external_uuid") : null;
                RemoteStorage remoteStorage = (RemoteStorage) videoEditorFragment.remoteStorage.getValue();
                // The performance checker comes from the fragment's own holder, unlike the ElreLio
                // branch, which uses the shared components.
                DevicePerformanceChecker performanceChecker2 = (DevicePerformanceChecker) videoEditorFragment.performanceChecker.getValue();
                UserAttributesProvider userAttributesProvider = (UserAttributesProvider) videoEditorFragment.userAttributesProvider.getValue();
                AnalyzerConfig analyzerConfig = (AnalyzerConfig) videoEditorFragment.analyzerConfig.getValue();
                // Taken from the EditorInjector singleton rather than from the fragment.
                ActionController instrumentCounter = EditorInjector.getInstance().getInstrumentLevelTracker();
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) videoEditorFragment.analyticsTracker.getValue();
                AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) videoEditorFragment.exportEditEventTracker.getValue();
                SessionIdHolder sessionIdHolder = (SessionIdHolder) videoEditorFragment.sessionIdHolder.getValue();
                MediaSource mediaSrc = videoEditorFragment.mediaSource;
                BaseBundle arguments17 = videoEditorFragment.getArguments();
                // Both session ids follow the same rule as external_uuid: null when the bundle or
                // the key is missing.
                String string7 = arguments17 != null ? arguments17.getString("camera_session_id") : null;
                BaseBundle arguments18 = videoEditorFragment.getArguments();
                String string8 = arguments18 != null ? arguments18.getString("session_id") : null;
                // The last two Strings are the camera session id and then the session id, and
                // string6 (external_uuid) sits right after firstLaunchScreen. All are plain
                // Strings, so the compiler will not catch a swap.
                return new VideoEditorPresenter(appContext2, requireContext2, currentArgument4, stringResources3, gson3, colorPalette3,
                        monetizationRepository2, remoteConfig2, featureGuard2, genderClassifier3, fullShapeLoader2,
                        lowShapeLoader2, bitmapLoader4, bitmapCache5, preferenceStorage4, eventBus2, cropScope3, eventTracker5,
                        analytics3, previewViewHolder3, videoEditorMarker, logger, thumbnailState, beautyMaskDownloadMarker2, beautyMaskDownloadManager3,
                        historyStore3, beautyPresetLoader2, launchMode2, launchContext2, launchFrom2, firstLaunchScreen, string6, remoteStorage,
                        performanceChecker2, userAttributesProvider, analyzerConfig, instrumentCounter, analyticsTracker3, analyticsTracker2, sessionIdHolder, mediaSrc, string7, string8);
            }
        }
    }
}

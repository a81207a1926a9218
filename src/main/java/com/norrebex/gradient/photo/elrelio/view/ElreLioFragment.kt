package com.norrebex.gradient.photo.elrelio.view

import android.os.Bundle
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import unnamed.Analytics
import unnamed.BaseMvpFragment
import unnamed.BitmapCache
import unnamed.BitmapLoader2
import unnamed.ColorPalette
import unnamed.EditorMode2
import unnamed.EventBus
import unnamed.EventLogger
import unnamed.InferenceRunnerFactory
import unnamed.JsonParser3
import unnamed.MaskDownloadManager
import unnamed.ModeDispatcher2
import unnamed.PhotoProcessor
import unnamed.PrefsStore
import unnamed.ScopedFeatureGate
import unnamed.SerializableMarker

/**
 * The photo editor screen. MainActivity adds it to the content container for an OpenElreLioEvent
 * (directly, or through LoadingFragment) with the arguments "data", "mode", "mask_name",
 * "feature_name", "session_id" and "camera_session_id", and closes it on a CloseEditorEvent.
 * Its presenter is bound through FragmentPresenterField (a Moxy screen); the editor part brings
 * its views and tools.
 */
class ElreLioFragment : BaseMvpFragment() {
    /** Set by FragmentPresenterField (screen type 2) when Moxy binds the presenter. */
    lateinit var presenter: ElreLioPresenter

    /** The photo the editor opens ("data"). */
    @JvmField var launchData: SerializableMarker? = null

    /** How the editor opens ("mode"); a missing or other value opens it plainly. */
    @JvmField var launchMode: EditorMode2 = EditorMode2.DEFAULT

    // Injected from the editor's service graph (ModeDispatcher2.getLazyInstance()).
    @JvmField val gson: Lazy<JsonParser3> = lazy { ModeDispatcher2.getLazyInstance().components.layerManager }
    @JvmField val colorPalette: Lazy<ColorPalette> = lazy { ModeDispatcher2.getLazyInstance().components.assetCache }
    @JvmField val featureGuard: Lazy<ScopedFeatureGate> = lazy { ModeDispatcher2.getLazyInstance().components.exportPipeline }
    @JvmField val photoProcessor: Lazy<PhotoProcessor> = lazy { ModeDispatcher2.getLazyInstance().components.resourceProvider }
    @JvmField val bitmapLoader: Lazy<BitmapLoader2> = lazy { ModeDispatcher2.getLazyInstance().components.preferences }
    @JvmField val bitmapCache: Lazy<BitmapCache> = lazy { ModeDispatcher2.getLazyInstance().components.canvasRenderer }
    @JvmField val eventBus: Lazy<EventBus> = lazy { ModeDispatcher2.getLazyInstance().components.gestureDetector }
    @JvmField val eventLogger: Lazy<EventLogger> = lazy { ModeDispatcher2.getLazyInstance().components.bitmapPool }
    @JvmField val beautyMaskDownloadManager: Lazy<MaskDownloadManager> =
        lazy { ModeDispatcher2.getLazyInstance().maskDownloadManager.value as MaskDownloadManager }
    @JvmField val historyStore: Lazy<InferenceRunnerFactory> = lazy { ModeDispatcher2.getLazyInstance().historyStore() }
    @JvmField val analytics: Analytics = ModeDispatcher2.getLazyInstance().components.toolbarController
    val preferenceStorage: PrefsStore get() = ModeDispatcher2.getLazyInstance().components.textStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, where Moxy asks FragmentPresenterField for the presenter.
        launchData = arguments?.getSerializable("data") as? SerializableMarker
        launchMode = arguments?.getSerializable("mode") as? EditorMode2 ?: EditorMode2.DEFAULT
        super.onCreate(savedInstanceState)
    }
}

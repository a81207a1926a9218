package com.norrebex.gradient.photo.video.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import unnamed.AppGraph
import unnamed.BaseMvpFragment
import unnamed.CloseEditorEvent
import unnamed.CropScope
import unnamed.EditorFragmentBinding
import unnamed.NavigationQueue

/**
 * The video editor screen. MainActivity adds it to the content container for an
 * OpenVideoEditorEvent (directly, or through LoadingFragment) with the arguments "data" (a
 * MediaPath), "mode", "mask_name", "feature_name", "external_uuid", "session_id",
 * "start_trim_position"/"end_trim_position" (-1 when unset), "media_source" and
 * "camera_session_id", and closes it on a CloseEditorEvent. Its presenter is bound through
 * FragmentPresenterField (a Moxy screen); the editor part brings its views and tools.
 */
class VideoEditorFragment : BaseMvpFragment() {
    /** Set by FragmentPresenterField (screen type 4) when Moxy binds the presenter. */
    lateinit var presenter: VideoEditorPresenter

    /** The editor's views (layout editor_fragment), from onCreateView to onDestroyView. */
    @JvmField var binding: EditorFragmentBinding? = null

    /** The trim the editor opens with, in ms ("start_trim_position"/"end_trim_position"); -1 when unset. */
    @JvmField var trimStartMs: Long = -1L
    @JvmField var trimEndMs: Long = -1L

    /** The screens' router, as the presenters get it. */
    val cropScope: CropScope get() = AppGraph.get().router

    /** The video's player; an export tears it down (listener removed, stopped, released, cleared). */
    @JvmField var player: ExoPlayer? = null

    /** Mirrors the player's events into the screen (a VideoEditorListener) while attached to it. */
    @JvmField var playerListener: Player.Listener? = null

    /** Runs the playback progress updates (progressRunnable) on the main thread. */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField var progressRunnable: Runnable? = null

    /** Set while the presenter's start waits for the player to be ready (VideoEditorListener). */
    @JvmField var startPending: Boolean = false

    /** The alert dialog on screen, dismissed and cleared by DialogClickListener's default kind. */
    @JvmField var dialog: androidx.appcompat.app.AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, where Moxy asks FragmentPresenterField for the presenter.
        trimStartMs = arguments?.getLong("start_trim_position", -1L) ?: -1L
        trimEndMs = arguments?.getLong("end_trim_position", -1L) ?: -1L
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditorFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Leaves the editor (a player error too): MainActivity removes it on the CloseEditorEvent. */
    fun closeEditor() {
        NavigationQueue.send(CloseEditorEvent)
    }
}

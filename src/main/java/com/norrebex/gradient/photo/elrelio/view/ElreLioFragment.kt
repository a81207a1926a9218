package com.norrebex.gradient.photo.elrelio.view

import android.os.Bundle
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import unnamed.BaseMvpFragment
import unnamed.EditorMode2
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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, where Moxy asks FragmentPresenterField for the presenter.
        launchData = arguments?.getSerializable("data") as? SerializableMarker
        launchMode = arguments?.getSerializable("mode") as? EditorMode2 ?: EditorMode2.DEFAULT
        super.onCreate(savedInstanceState)
    }
}

package com.norrebex.gradient.photo.video.view

import unnamed.BaseMvpFragment

/**
 * The video editor screen. MainActivity adds it to the content container for an
 * OpenVideoEditorEvent (directly, or through LoadingFragment) with the arguments "data" (a
 * MediaPath), "mode", "mask_name", "feature_name", "external_uuid", "session_id",
 * "start_trim_position"/"end_trim_position" (-1 when unset), "media_source" and
 * "camera_session_id", and closes it on a CloseEditorEvent. Its presenter is bound through
 * FragmentPresenterField (a Moxy screen); the editor part brings its views and tools.
 */
class VideoEditorFragment : BaseMvpFragment() {
    /** The alert dialog on screen, dismissed and cleared by DialogClickListener's default kind. */
    @JvmField var dialog: androidx.appcompat.app.AlertDialog? = null
}

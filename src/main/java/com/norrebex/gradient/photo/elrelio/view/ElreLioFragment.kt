package com.norrebex.gradient.photo.elrelio.view

import unnamed.BaseMvpFragment

/**
 * The photo editor screen. MainActivity adds it to the content container for an OpenElreLioEvent
 * (directly, or through LoadingFragment) with the arguments "data", "mode", "mask_name",
 * "feature_name", "session_id" and "camera_session_id", and closes it on a CloseEditorEvent.
 * Its presenter is bound through FragmentPresenterField (a Moxy screen); the editor part brings
 * its views and tools.
 */
class ElreLioFragment : BaseMvpFragment()

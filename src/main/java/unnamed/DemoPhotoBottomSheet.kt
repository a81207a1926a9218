package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The demo photos sheet of the face gallery: four sample photos. A tap hands the chosen one back to
 * the target fragment as "image_uri" with RESULT_OK (FaceGalleryFragment2, request 1014) and closes
 * the sheet.
 */
class DemoPhotoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutResourceIds.dialog_demo_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val photos = mapOf(
            ViewIds.demo1 to "demo_feature_1",
            ViewIds.demo2 to "demo_feature_2",
            ViewIds.demo3 to "demo_feature_3",
            ViewIds.demo4 to "demo_feature_4",
        )
        for ((id, name) in photos) {
            // The same resource uri form the demo photo lists load "res://" paths by.
            val uri = "android.resource://" + requireContext().packageName + "/drawable/" + name
            view.findViewById<View>(id)?.setOnClickListener { pick(uri) }
        }
    }

    @Suppress("DEPRECATION")
    private fun pick(imageUri: String) {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("image_uri", imageUri))
        dismiss()
    }
}

package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of a color row item, told apart by kind: 0 is item_face_tool_color (ColorItemAdapter),
 * 1 is item_face_tool_square_color (ColorSwatchAdapter). Both keep the color and the background behind it.
 */
class ColorItemBinding(
    val root: ConstraintLayout,
    val colorView: View,
    val colorViewBackground: View,
    val kind: Int
)

package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.google.android.material.button.MaterialButton

class DalroRiaView : FrameLayout {

    @JvmField
    var listener: DalroRiaListener? = null

    /**
     * Keeps the card 12dp above the bottom inset, e.g. dp(12) + 48 px for a 48 px inset.
     */
    var bottomInset: Int = 0
        set(value) {
            field = value
            cardLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                bottomMargin = DensityUtils.dp(12) + value
            }
        }

    /**
     * LinkedHashMap keeps faces in insertion order.
     */
    val faceItems = LinkedHashMap<Any?, Any?>()
    val accentColor: Int
    val cardLayout: LinearLayout
    val facesLayout: LinearLayout
    val autoButton: FrameLayout
    val autoIcon: ImageView
    val autoText: TextView
    val statusLayout: LinearLayout
    val spinner: ProgressBar
    val statusText: TextView

    constructor(context: Context) : super(context, null) {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.colorEditorAccent, value, true)
        accentColor = value.data
        // Inflates straight into this view, which must happen before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_video_face_chooser, this, true)
        // Semi-transparent black scrim
        setBackgroundColor(Int.MIN_VALUE)
        // Clickable and focusable so touches on the scrim don't reach views underneath.
        isClickable = true
        isFocusable = true
        cardLayout = findViewById(R.id.dalroRiaCard)!!
        facesLayout = findViewById(R.id.dalroRiaFaces)!!
        autoButton = findViewById(R.id.dalroRiaAuto)!!
        autoIcon = findViewById(R.id.dalroRiaAutoIcon)!!
        autoText = findViewById(R.id.dalroRiaAutoText)!!
        statusLayout = findViewById(R.id.dalroRiaStatus)!!
        spinner = findViewById(R.id.dalroRiaSpinner)!!
        statusText = findViewById(R.id.dalroRiaStatusText)!!
        // The listener index picks the action: 0 for the scrim, 1 for close, 2 for auto, 3 for
        // done.
        setOnClickListener(VideoFaceClickListener(this, 0))
        findViewById<ImageView>(R.id.dalroRiaClose)!!.setOnClickListener(VideoFaceClickListener(this, 1))
        autoButton.setOnClickListener(VideoFaceClickListener(this, 2))
        findViewById<MaterialButton>(R.id.dalroRiaDone)!!.setOnClickListener(VideoFaceClickListener(this, 3))
    }
}

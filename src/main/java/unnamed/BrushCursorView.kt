package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The brush cursor over the flashes tool's image (written from FlashesPresenter, which fades it out and
 * calls [hide] once the mask editor closes). It draws nothing of its own; [hide] takes it off the screen.
 */
class BrushCursorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun hide() {
        visibility = INVISIBLE
    }
}

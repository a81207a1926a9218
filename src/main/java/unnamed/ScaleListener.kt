package unnamed

import com.norrebex.gradient.photo.elrelio.feature.reshape.ReshapeControlView

/**
 * Written from its callers (ElreLioToolView.setupReshapeView: the reshape control's scale listener,
 * and the listener it hands the editor view). Neither ReshapeTool nor the control holds a member that
 * takes a scale, so a change does nothing.
 */
class ScaleListener(private val owner: ElreLioToolView, private val control: ReshapeControlView) : (Any?) -> Unit {
    constructor(control: ReshapeControlView, owner: ElreLioToolView) : this(owner, control)

    override fun invoke(value: Any?) {
    }
}

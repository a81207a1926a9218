package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The draw step of ViralFragment.animateProgress: a full ring in the background colour, then an arc
 * of progress (0..1) of the ring in the progress colour from startAngle, both in the given stroke.
 * The ring sits half a stroke inside the canvas so the stroke is not clipped.
 */
class ProgressLambda(
    private val backgroundColor: Long,
    private val stroke: Stroke,
    private val progress: Float,
    private val progressColor: Long,
    private val startAngle: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val inset = stroke.width / 2
        val topLeft = Offset(inset, inset)
        val arcSize = Size(scope.size.width - stroke.width, scope.size.height - stroke.width)
        scope.drawArc(Color(backgroundColor.toULong()), 0f, 360f, false, topLeft, arcSize, style = stroke)
        scope.drawArc(Color(progressColor.toULong()), startAngle, 360f * progress, false, topLeft, arcSize, style = stroke)
    }

    companion object {
        /** The remembered stroke: width in px, round caps (Stroke's other parameters default). */
        @JvmStatic fun roundStroke(width: Float): Stroke = Stroke(width = width, cap = StrokeCap.Round)
    }
}

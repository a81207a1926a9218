/*
 * Runs one compositor step: with label 0 it renders the mask into a new target made for the
 * owner's user; with any other label it applies the owner's effects.
 */
package unnamed

import android.graphics.Bitmap

class ImageProcessingCoroutine(
    val owner: ProcessingOwner,
    val mask: Bitmap,
    val label: Int
) : suspend (AppCoroutineScope) -> Any? {

    override suspend fun invoke(scope: AppCoroutineScope): Any? {
        val compositor = owner.compositor
        when (label) {
            0 -> {
                // The target takes the mask's own width and height.
                return compositor.render(mask, RenderTargets.create(owner.user, mask.width, mask.height))
            }
            else -> {
                return compositor.applyEffects(mask, owner.effects)
            }
        }
    }
}

package unnamed.librarykinds

import androidx.compose.animation.core.AnimationSpec
import unnamed.*

/**
 * Moved verbatim from unnamed.ColorEffectSuspendLambda: variant 1 (the constructor taking
 * isColorMode, host, transition and frameState, and animateProgress) is compose-foundation's
 * LazyLayoutItemAnimation.animateAppearance lambda (animateAppearance$2: shouldResetValue, the
 * animation, the fade-in spec, the GraphicsLayer; snapTo(0f) when resetting, animateTo(1f, spec)
 * setting the layer's alpha, and isAppearanceAnimationInProgress = false in finally), which the
 * pom serves (foundation-android 1.8.2). AnimatedProgressHost = LazyLayoutItemAnimation,
 * Composition2 = GraphicsLayer. Only TransitionController (itself a copy of
 * LazyLayoutItemAnimation) builds it; no project file does. Left out of the build.
 */
class ColorEffectSuspendLambdaLibraryKinds {

    constructor(
        isColorMode: Boolean,
        host: AnimatedProgressHost,
        transition: AnimationSpec<Float>,
        frameState: Composition2,
    ) : this(1, isColorMode, host, transition, frameState)

    private suspend fun animateProgress(
        host: AnimatedProgressHost,
        transition: AnimationSpec<Float>,
        frameState: Composition2,
    ) {
        val state = host.isAnimating
        val animation = host.progress
        try {
            // In color mode progress restarts from 0. Otherwise it animates toward 1 from its
            // current value.
            if (isColorMode) {
                animation.snapTo(0.0f)
            }
            animation.animateTo(1.0f, transition, block = ProgressFrameBlock(frameState, host, 0))
        } finally {
            // Флаг снимается и при успешном завершении, и при ошибке/отмене
            state.value = false
        }
    }
}

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * The screen transitions of DispatchFunction1's cases 1-16: the new screen slides up into its
 * container, the old one slides down out of it, both over 300 ms. Java cannot call Compose's
 * slide functions itself (their direction is an inline class), so it calls these.
 */
object SlideTransitions {
    @JvmStatic
    fun slideInUp(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(300))

    @JvmStatic
    fun slideOutDown(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(300))
}

package unnamed.unbuiltkinds;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PointFMath (see README: unbuilt kinds): the Compose
 * singleton sharedState, which no file reads (grep "sharedState" and "PointFMath" in every Java and
 * Kotlin file: only subtract/add/scale are called). Its lambda is AppScope kind 2, a class that
 * stands nowhere (unnamed.AppScope is the app's CoroutineScope interface).
 */
abstract class PointFMathUnbuiltKinds {
    public static final ComposableLambdaImpl sharedState;

    static {
        AppScope scope = new AppScope(2);
        sharedState = new ComposableLambdaImpl(1319976627, false, scope);
    }
}

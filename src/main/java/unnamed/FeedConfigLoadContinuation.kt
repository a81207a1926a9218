/*
 * Runs one of three suspendable jobs for a fragment, chosen by caseIndex and resumed through the
 * label field. Case 0 waits 500 ms and then launches a follow-up coroutine that runs while the
 * lifecycle is resumed. Case 1 builds a URI for a captured media path and then notifies registered
 * listeners. The other case loads features and starts a coroutine for a feed config found among
 * them. Each branch stores label 1 before its suspending call, so a later invokeSuspend skips that
 * call and continues with the result passed in, while create copies owner and case into a fresh
 * instance whose body invoke runs once.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import com.norrebex.gradient.photo.model.FeedFeature
import moxy.presenterScope

class FeedConfigLoadContinuation(
    val presenterOwner: ElreLioFragment2,
    completion: Continuation?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        FeedConfigLoadContinuation(presenterOwner, completion, when (caseIndex) {
            0 -> 0
            1 -> 1
            else -> 2
        })

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LifecycleScope, completion as Continuation) as FeedConfigLoadContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val presenter1 = presenterOwner
        when (caseIndex) {
            0 -> {
                val label = this@FeedConfigLoadContinuation.label
                // Label 1 means the delay has already finished, and any label above 1 ends the
                // call with null.
                if (label != 0) {
                    if (label != 1) return null
                } else {
                    // Storing label 1 first means a resume after the 500 ms delay skips straight
                    // to the launch below.
                    this@FeedConfigLoadContinuation.label = 1
                    if (DelayHelper.delay(500L, this@FeedConfigLoadContinuation) ===
                        CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                // Reached both after a delay that did not suspend and on resume, so the follow-up
                // is launched once per run.
                LifecycleScopes.lifecycleScopeOf(presenter1.getLifecycle())
                    .launchWhenResumed(SuspendLambda2(presenter1, null, 0))
            }
            1 -> {
                val label2 = this@FeedConfigLoadContinuation.label
                if (label2 != 0) {
                    if (label2 != 1) return null
                    // Resumed after buildUri suspended, so listeners are notified here instead of
                    // below, unless the resumed result is a failure.
                    if (result !is Failure2) {
                        CallbackRegistry.notifyListeners()
                    }
                } else {
                    // Without a captured path nothing runs and the branch returns Unit with label
                    // still 0.
                    val capturedPath = MediaPickerUtils.capturedMediaPath
                    if (capturedPath != null) {
                        this@FeedConfigLoadContinuation.label = 1
                        if (presenter1.permissionHelper.buildUri(capturedPath, false) ===
                            CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                        // Reached only when buildUri finished without suspending; the resumed path
                        // notifies above instead, so listeners are notified once per path.
                        CallbackRegistry.notifyListeners()
                    }
                }
            }
            else -> {
                val featuresResult: Any?
                when (this@FeedConfigLoadContinuation.label) {
                    0 -> {
                        val repository12 = ModeDispatcher2.getLazyInstance().featureRepository.value as FeatureRepository
                        this@FeedConfigLoadContinuation.label = 1
                        featuresResult = repository12.loadFeatures("config", repository12.source, this@FeedConfigLoadContinuation)
                        if (featuresResult === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        // On resume the features come from the Result2 passed in, which may hold a
                        // Failure2 handled below.
                        featuresResult = (result as Result2).value
                    }
                    else -> {
                        return null
                    }
                }
                // A failed load is treated like an empty one: the list becomes null and nothing is
                // launched.
                val featuresList = (if (featuresResult is Failure2) null else featuresResult) as List<*>?
                val feedFlow = if (featuresList != null) ListUtils.toCollection(featuresList) else null
                if (feedFlow != null && !feedFlow.isEmpty()) {
                    val presenter2 = presenter1.getPresenter10()
                    // Only FeedConfig instances are considered; a null from elementOrNull or a
                    // config without a feature skips the launch.
                    val feedConfig = ListUtils.elementOrNull(
                        CollectionFilters.instancesOf(feedFlow, FeedFeature.FeedConfig::class.java)
                    ) as FeedFeature.FeedConfig?
                    val feedFeature4 = feedConfig?.getFeature()
                    if (feedFeature4 != null) {
                        // With an icon, case 0 of FeedFeatureCoroutine is launched on presenter2
                        // itself; without one, case 1 is launched on its presenterScope.
                        if (feedFeature4.getIcon() != null) {
                            CoroutineLauncher2.launch(presenter2, null, null,
                                FeedFeatureCoroutine(feedFeature4, presenter2, null, 0), 3)
                        } else {
                            CoroutineLauncher2.launch(presenter2.presenterScope, null, null,
                                FeedFeatureCoroutine(feedFeature4, presenter2, null, 1), 3)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

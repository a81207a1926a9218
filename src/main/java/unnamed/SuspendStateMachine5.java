/*
 * Continuation for FeatureRepository.loadFeatures, holding its locals and label between
 * suspensions; on resume it calls loadFeatures again, passing itself.
 */
package unnamed;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class SuspendStateMachine5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String tag;
    public FeatureConfig config;
    public SerializableProvider store;
    public Object result;
    public int label;
    public final FeatureRepository owner;

    public SuspendStateMachine5(FeatureRepository featureRepository, kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = featureRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadFeatures this call resumes this frame rather than
        // starting anew.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadFeatures(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished outcome is boxed through ResultBoxes.
        return (Result) ResultBoxes.boxResult(outcome);
    }
}

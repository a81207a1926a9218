/*
 * Holds a value of any type and animates it with a spring, converting through twoWayConverter: its
 * b function turns a value into indexed components and its c function turns components back into a
 * value. animateTo$default, snapTo and stop each pass their work and the continuation to ma7.a
 * together with the shared mutatorMutex, so those three operations go through one mutex. getValue
 * reads the current value from animationState. coerceInBounds clamps a value component by
 * component between lowerBound and upperBound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpringAnimator {
    public Object pendingValue;
    public final r65 converter;
    public final pm animationState;
    public final fw7 isRunning;
    public final fw7 targetValue;
    public final ma7 mutatorMutex;
    public final ru9 spring;
    public final vm infiniteBounds;
    public final vm maxVector;
    public final vm lowerBound;
    public final vm upperBound;

    public SpringAnimator(Object obj, r65 twoWayConverter, Float f, int i) {
        // Bit value 4 in i means no threshold was supplied, so null is handed to the spring
        // instead of f.
        Float f2 = (i & 4) != 0 ? null : f;
        this.converter = twoWayConverter;
        this.animationState = new pm(twoWayConverter, obj, null, 60);
        isRunning = djc.a(Boolean.FALSE);
        targetValue = djc.a(obj);
        this.mutatorMutex = new ma7();
        spring = new ru9(1.0f, 1500.0f, f2);
        // Bounds start at the defaults for the vector's type; coerceInBounds skips clamping while they are unchanged.
        vm vector = this.animationState.c;
        boolean isFirstKind = vector instanceof rm;
        // The runtime class of animationState.c picks the defaults: rm gives aw.f and aw.b, sm
        // gives aw.g and aw.c, tm gives aw.h and aw.d, and anything else gives aw.i and aw.e.
        infiniteBounds = isFirstKind ? aw.f : vector instanceof sm ? aw.g : vector instanceof tm ? aw.h : aw.i;
        this.maxVector = isFirstKind ? aw.b : vector instanceof sm ? aw.c : vector instanceof tm ? aw.d : aw.e;
        lowerBound = infiniteBounds;
        upperBound = this.maxVector;
    }

    public static Object animateTo$default(SpringAnimator springAnimator, Object obj, om animationSpec, Function1 function1, kotlin.coroutines.Continuation continuation, int i) {
        // Bit value 2 means no spec was given, so the spring built in the constructor is used; bit
        // value 8 means no callback, so null is used.
        om spec = (i & 2) != 0 ? springAnimator.spring : animationSpec;
        // The current animationState.c is turned back into a value with converter.c; it is then
        // converted forward again to give o9a its last argument.
        Object initialVelocity = ((Function1) springAnimator.converter.c).invoke(springAnimator.animationState.c);
        Function1 callback = (i & 8) != 0 ? null : function1;
        Object currentValue = springAnimator.getValue();
        r65 twoWayConverter = springAnimator.converter;
        o9a animation = new o9a(spec, twoWayConverter, currentValue, obj,
                (vm) ((Function1) twoWayConverter.b).invoke(initialVelocity));
        long lastFrameTimeNanos = springAnimator.animationState.d;
        // Returns whatever ma7.a returns, which may be the coroutine suspension marker.
        return ma7.a(springAnimator.mutatorMutex,
                new kj(springAnimator, initialVelocity, animation, lastFrameTimeNanos, callback, null), continuation);
    }

    public final Object coerceInBounds(Object obj) {
        // Clamping runs only when either bound differs, by equals, from the default it started
        // with.
        if (!Intrinsics.areEqual(this.lowerBound, this.infiniteBounds) || !Intrinsics.areEqual(this.upperBound, this.maxVector)) {
            r65 twoWayConverter = this.converter;
            vm vector = (vm) ((Function1) twoWayConverter.b).invoke(obj);
            int size = vector.b();
            boolean changed = false;
            for (int i = 0; i < size; i++) {
                // Example: a component of 1.5 with bounds 0 and 1 is set to coerceIn(1.5, 0, 1) =
                // 1.0, and the converted value is rebuilt through converter.c.
                if (vector.a(i) < this.lowerBound.a(i) || vector.a(i) > this.upperBound.a(i)) {
                    vector.e(i, kotlin.ranges.RangesKt.coerceIn(vector.a(i), this.lowerBound.a(i), this.upperBound.a(i)));
                    changed = true;
                }
            }
            if (changed) {
                return ((Function1) twoWayConverter.c).invoke(vector);
            }
            // When no component was out of range, the original object is returned, not a converted
            // copy.
            return obj;
        }
        return obj;
    }

    public final void reset() {
        pm animationState = this.animationState;
        // Reset calls d() on animationState.c, sets the frame time to Long.MIN_VALUE and clears
        // isRunning, without taking mutatorMutex.
        animationState.c.d();
        animationState.d = Long.MIN_VALUE;
        this.isRunning.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return this.animationState.b.getValue();
    }

    public final Object snapTo(Object obj, kotlin.coroutines.Continuation continuation) {
        lj snapAction = new lj(this, obj, null, 0);
        Object runExclusive = ma7.a(this.mutatorMutex, snapAction, continuation);
        // When the exclusive run suspends, the marker is passed up so the caller resumes later;
        // otherwise the call completes with Unit.
        if (runExclusive == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runExclusive;
        }
        return Unit.INSTANCE;
    }

    public final Object stop(kotlin.coroutines.Continuation continuation) {
        mj stopAction = new mj(this, null, 0);
        Object runExclusive = ma7.a(this.mutatorMutex, stopAction, continuation);
        if (runExclusive == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runExclusive;
        }
        return Unit.INSTANCE;
    }
}

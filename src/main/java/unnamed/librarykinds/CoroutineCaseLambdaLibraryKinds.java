package unnamed.librarykinds;

import unnamed.*;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Moved verbatim from unnamed.CoroutineCaseLambda: index 19 is coil's DiskLruCache cleanup launch
 * (under the cache lock, only when initialized and not closed: trim to size, then rewrite the journal
 * once 2000 operations have gathered; a failed rewrite sets the journal writer to a buffered blackhole
 * sink), with qt2 the minified cache, op8/tr0 okio's buffer and blackhole sink. The pom serves coil.
 * No file builds CoroutineCaseLambda with index 19. Left out: a library copy.
 */
abstract class CoroutineCaseLambdaLibraryKinds {
	public final int caseIndex;
	public final Object receiver;

	CoroutineCaseLambdaLibraryKinds(Object receiver, Continuation completion, int caseIndex) {
		this.caseIndex = caseIndex;
		this.receiver = receiver;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		switch (this.caseIndex) {
			case 19:
				return new CoroutineCaseLambda((qt2) this.receiver, continuation, 19);
			default:
				throw new IllegalStateException("library kind " + caseIndex);
		}
	}

	public final Object invokeSuspend(Object obj) {
		switch (this.caseIndex) {
			case 19:
				CoroutineSingletons coroutineSuspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				qt2 target = (qt2) this.receiver;
				// Everything below runs while holding the receiver's h lock. Nothing happens
				// unless m is true and n is false.
				synchronized (target.h) {
					if (target.m && !target.n) {
						try {
							// lets the IOException catch compile around a method without a throws clause
							if (false) {
								throw (IOException) null;
							}
							target.z();
						} catch (IOException e) {
							// An IOException from z sets o instead of propagating, and the second
							// step still runs.
							target.o = true;
						}
						try {
							if (false) {
								throw (IOException) null;
							}
							// C is called only once j reaches 2000.
							if (target.j >= 2000) {
								target.C();
							}
							return Unit.INSTANCE;
						} catch (IOException e) {
							// An IOException at this step sets p and replaces k with a new object.
							target.p = true;
							target.k = new op8(new tr0());
						}
					}
					return Unit.INSTANCE;
				}
			default:
				throw new IllegalStateException("library kind " + caseIndex);
		}
	}
}

package unnamed.librarykinds;

import unnamed.*;

import android.hardware.camera2.CameraAccessException;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moved verbatim from unnamed.SuspendActionLambda2: case 24 (its create, invoke and invokeSuspend blocks) is a coroutine
 * lambda of camera-camera2-pipe (opening the camera's sessions through the lazy manager pair, mapping CameraAccessException
 * reasons to camera error codes). Only its own create builds it; no project file does. Left out of the build as a library copy.
 */
public final class SuspendActionLambda2LibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object subject;
    public final Object argument;

    public SuspendActionLambda2LibraryKinds(Object obj, Object obj2, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.subject = obj;
        this.argument = obj2;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.caseIndex) {
            case 24:
                return new SuspendActionLambda2((String) this.subject, (CameraUpdateListener) this.argument, continuation, 24);
            default:
                throw new IllegalStateException("library kind " + this.caseIndex);
        }
    }

    @Override
    public final Object invoke(Object subtype, Object obj) {
        switch (this.caseIndex) {
            case 24:
                SuspendActionLambda2 create25 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit25 = Unit.INSTANCE;
                return create25.invokeSuspend(unit25);
            default:
                throw new IllegalStateException("library kind " + this.caseIndex);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        i = 2;
        Object obj2 = null;
        Object obj3 = this.argument;
        switch (this.caseIndex) {
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = (String) this.subject;
                // The camera id is logged before any session is created.
                LogHelper.log(str);
                CameraUpdateListener cameraUpdateListener = (CameraUpdateListener) obj3;
                CameraErrorReporter cameraErrorReporter = cameraUpdateListener.reporter;
                try {
                    // The lazy pair is resolved inside the try, so a failure while resolving it is
                    // mapped and reported like a session failure.
                    PairHolder pairHolder = (PairHolder) cameraUpdateListener.lazyPair.getValue();
                    ArrayList arrayList = new ArrayList();
                    CameraEntry first = pairHolder.first;
                    if (first != null) {
                        arrayList.add(new CameraSession(first.manager, str));
                    }
                    CameraEntry second = pairHolder.second;
                    if (second != null) {
                        // Only the second camera's UnsupportedOperationException is swallowed
                        // here, so the result still carries the first session. The same exception
                        // from the first camera reaches the outer catch, is reported as 9, and
                        // yields null.
                        try {
                            arrayList.add(new CameraSession(second.manager, str));
                        } catch (UnsupportedOperationException unused) {
                        }
                    }
                    obj2 = new CameraResult(arrayList);
                } catch (Exception e) {
                    if (e instanceof CameraAccessException) {
                        e.getMessage();
                        // Map the camera access failure reason to an error code
                        switch (((CameraAccessException) e).getReason()) {
                            case 1:
                                i = 3;
                                break;
                            case 2:
                                i = 6;
                                break;
                            case 3:
                                i = 0;
                                break;
                            case 4:
                                i = 1;
                                break;
                            // Reason 5 leaves i at its initial value of 2. Reasons 1 to 4 map to
                            // 3, 6, 0 and 1. Any other reason maps to 11.
                            case 5:
                                break;
                            default:
                                e.toString();
                                i = 11;
                                break;
                        }
                        cameraErrorReporter.report(i, true, str);
                    } else {
                        if ((e instanceof IllegalArgumentException) || (e instanceof SecurityException) || (e instanceof UnsupportedOperationException) || (e instanceof NullPointerException)) {
                            e.getMessage();
                            cameraErrorReporter.report(9, false, str);
                        } else if (!(e instanceof IllegalStateException)) {
                            throw e;
                        }
                    }
                }
                return obj2;
            // On a caught exception nothing is assigned to the result, so it stays null.
            // CameraAccessException is reported with the flag true. IllegalArgumentException,
            // SecurityException, UnsupportedOperationException and NullPointerException are
            // reported as 9 with the flag false. IllegalStateException is swallowed without a
            // report. Any other exception is rethrown.
            default:
                throw new IllegalStateException("library kind " + this.caseIndex);
        }
    }
}

package unnamed.unbuiltkinds;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SuspendActionLambda2 (see README: unbuilt kinds):
 * cases that no file builds (grep of every file for SuspendActionLambda2's constructor finds only
 * 6, 7, 9, 10, 11, 12, 13, 14, 17, 18, 21, 26, 27, 28, all with a literal index), whose bodies need
 * classes that stand nowhere under any name:
 * - 0 (permission launcher): ManagedActivityResultLauncher (activity-compose, not in the tree).
 * - 1 (viral item share): AppInstances, ViralItemEvent, DispatcherProvider, CameraCoroutine.
 * - 2 (preview frame listener cleared): Callback.
 * - 4 and 5 (item event codes): ItemEvent, ResultHolder2.
 * - 23 (processing job cancelled): ProcessingJob, Completion.
 * - 25 (camera lookup): CameraFinder.
 * - the default, 29 (pinned mode comparison): PinnedMode.
 * Their create, invoke and invokeSuspend branches stand here together. Left out of the build.
 */
public final class SuspendActionLambda2UnbuiltKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object subject;
    public final Object argument;

    public SuspendActionLambda2UnbuiltKinds(Object obj, Object obj2, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.subject = obj;
        this.argument = obj2;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendActionLambda2((ManagedActivityResultLauncher) this.subject, (String[]) this.argument, continuation, 0);
            case 1:
                return new SuspendActionLambda2((ViralItem) this.subject, (ShareImageViewModel) this.argument, continuation, 1);
            case 2:
                return new SuspendActionLambda2((AnimatedPreviewView) this.subject, (Callback) this.argument, continuation, 2);
            case 4:
                return new SuspendActionLambda2((ItemBinder) this.subject, (ItemEvent) this.argument, continuation, 4);
            case 5:
                return new SuspendActionLambda2((ResultHolder2) this.subject, (ItemEvent) this.argument, continuation, 5);
            case 23:
                return new SuspendActionLambda2((ProcessingJob) this.subject, (Completion) this.argument, continuation, 23);
            case 25:
                return new SuspendActionLambda2((CameraFinder) this.subject, (String) this.argument, continuation, 25);
            default:
                SuspendActionLambda2 suspendActionLambda21 = new SuspendActionLambda2((ModeHolder) this.argument, continuation, 29);
                suspendActionLambda21.subject = receiver;
                return suspendActionLambda21;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object subtype, Object obj) {
        switch (this.caseIndex) {
            case 0:
                SuspendActionLambda2 create = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit = Unit.INSTANCE;
                return create.invokeSuspend(unit);
            case 1:
                SuspendActionLambda2 create2 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit2 = Unit.INSTANCE;
                return create2.invokeSuspend(unit2);
            case 2:
                SuspendActionLambda2 create3 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit3 = Unit.INSTANCE;
                return create3.invokeSuspend(unit3);
            case 4:
                SuspendActionLambda2 create5 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit5 = Unit.INSTANCE;
                return create5.invokeSuspend(unit5);
            case 5:
                SuspendActionLambda2 create6 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit6 = Unit.INSTANCE;
                return create6.invokeSuspend(unit6);
            case 23:
                SuspendActionLambda2 create24 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit24 = Unit.INSTANCE;
                return create24.invokeSuspend(unit24);
            case 25:
                SuspendActionLambda2 create26 = (SuspendActionLambda2) create((CoroutineScope) subtype, (Continuation) obj);
                Unit unit26 = Unit.INSTANCE;
                return create26.invokeSuspend(unit26);
            default:
                SuspendActionLambda2 create30 = (SuspendActionLambda2) create((ModeHolder) subtype, (Continuation) obj);
                Unit unit30 = Unit.INSTANCE;
                return create30.invokeSuspend(unit30);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int i;
        int i2 = this.caseIndex;
        boolean z2 = true;
        i = 2;
        Object obj2 = null;
        Object obj3 = this.argument;
        switch (i2) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the value this body resumes with is a failure. Every case starts
                // with this check.
                ResultKt.throwOnFailure(obj);
                ((ManagedActivityResultLauncher) this.subject).launch((String[]) obj3, null);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ViralItem viralItem = (ViralItem) this.subject;
                // The tracker event is logged before the share work is launched on the primary
                // dispatcher.
                AppInstances.getLazyInstance().getTracker().log(new ViralItemEvent(viralItem.getCategoryId(), viralItem.getId(), viralItem.getSectionIndex()));
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) obj3;
                CoroutineLauncher2.launch(ViewModelScopes.viewModelScope(shareImageViewModel), ((DispatcherProvider) shareImageViewModel.dispatcherProvider.getValue()).primaryDispatcher, null, new CameraCoroutine(shareImageViewModel, null, 1), 2);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((AnimatedPreviewView) this.subject).frameListener = null;
                ((Callback) obj3).invoke();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ItemBinder) this.subject).onItemEvent(((ItemEvent) obj3).code);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Every listener receives the same event code, in iteration order.
                Iterator it = ((ResultHolder2) this.subject).listeners.iterator();
                while (it.hasNext()) {
                    ((ItemListener) it.next()).onItemEvent(((ItemEvent) obj3).code);
                }
                return Unit.INSTANCE;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ProcessingJob processingJob = (ProcessingJob) this.subject;
                // Either value may be null, and each step is skipped on its own. The job is
                // cancelled before the completion receives null.
                if (processingJob != null) {
                    processingJob.cancel();
                }
                Completion completion = (Completion) obj3;
                if (completion != null) {
                    completion.complete(null);
                }
                return Unit.INSTANCE;
            case 25:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return ((CameraFinder) this.subject).find((String) obj3);
            default:
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ModeHolder modeHolder = (ModeHolder) this.subject;
                // True only when the subject is a PinnedMode whose mode is at most the argument's
                // mode. With modes 2 and 3 the result is true, with 4 and 3 it is false, and any
                // non-PinnedMode subject gives false.
                return (!(modeHolder instanceof PinnedMode) || modeHolder.mode > ((ModeHolder) obj3).mode) ? false : z2;
        }
    }
}

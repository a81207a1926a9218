package unnamed.librarykinds;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;
import android.os.Bundle;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.MvpView;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchLambda2 that are lambdas of libraries, moved here verbatim: kind 0 is activity-compose's
 * rememberLauncherForActivityResult DisposableEffect (registry.register(key, contract, callback)). No project file
 * constructs it. Kind 3 is navigation-runtime's NavController.executeRestoreState navigate callback (restored back-stack
 * entries handed on from lastNavigatedIndex), kind 2 compose-foundation's AnchoredDraggable/Draggable2D drag-delta
 * block (VelocityTracker1D points, projected fling offset). No project file constructs them (DispatchLambda3 builds
 * kind 4 only). Left out of the build.
 */
public final class DispatchLambda2LibraryKinds implements Function1 {

    public final int caseId;
    public final Object receiver;
    public final Object arg2;
    public final Serializable t;
    public final Object arg3;
    public final Object arg4;

    public DispatchLambda2LibraryKinds(Object receiver, Object arg2, Serializable t, Object arg3, Object arg4, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg2 = arg2;
        this.t = t;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final Object arg4 = this.arg4;
        final Object arg5 = this.arg3;
        final Object t = this.t;
        final Object arg6 = this.arg2;
        final Object o2 = this.receiver;
        switch (caseId) {
            // Hands on the items from value up to and including the given one, then moves value
            // past it. Example: value 2 and the item at index 4 pass items 2 to 4 and set value to
            // 5.
            case 3: {
                final kotlin.jvm.internal.Ref.BooleanRef flagHolder2 = (kotlin.jvm.internal.Ref.BooleanRef)o2;
                final ArrayList list = (ArrayList)arg6;
                final CountdownLatch countdownLatch = (CountdownLatch)t;
                final EntryHandler entryHandler = (EntryHandler)arg5;
                final Bundle bundle = (Bundle)arg4;
                final androidx.navigation.NavBackStackEntry packItem = (androidx.navigation.NavBackStackEntry)o;
                packItem.getClass();
                // The flag is set even when the item is not in the list.
                flagHolder2.element = true;
                final int index = list.indexOf(packItem);
                List list2;
                // An item at an index below value makes subList throw, so items must arrive in
                // list order; an item not in the list passes k63.a and leaves value unchanged.
                if (index != -1) {
                    // subList returns a view backed by list, not a copy.
                    list2 = list.subList(countdownLatch.value, index + 1);
                    countdownLatch.value = index + 1;
                }
                else {
                    list2 = kotlin.collections.EmptyList.INSTANCE;
                }
                entryHandler.handle(packItem.getDestination(), bundle, packItem, list2);
                return Unit.INSTANCE;
            }
            // Returns false and changes nothing when no pending delta was taken.
            case 2: {
                final DragTracker dragTracker = (DragTracker)o2;
                final ValueHolder2 valueHolder2 = (ValueHolder2)arg6;
                final FloatHolder floatHolder = (FloatHolder)t;
                final FlingController flingController = (FlingController)arg5;
                final kotlin.jvm.internal.Ref.BooleanRef flagHolder2 = (kotlin.jvm.internal.Ref.BooleanRef)arg4;
                final float floatValue = (Float)o;
                final DragDelta g = DragTracker.takeDelta(dragTracker.pendingDelta);
                if (g != null) {
                    final ResourceHolder e = dragTracker.trackers;
                    long b = g.uptime;
                    // The first tracker takes x and the second y, both stamped with the same
                    // uptime b.
                    long packedOffset = g.offset;
                    // x and y are packed as float bits in the upper and lower halves.
                    ((VelocityTracker1D)e.first).addDataPoint(b, Float.intBitsToFloat((int)(packedOffset >> 32)));
                    ((VelocityTracker1D)e.second).addDataPoint(b, Float.intBitsToFloat((int)(packedOffset & 0xFFFFFFFFL)));
                    // The delta is accumulated, and the projected total offset, not this delta
                    // alone, sets floatHolder.
                    final DragDelta a2 = ((DragDelta)valueHolder2.value).add(g);
                    valueHolder2.value = a2;
                    floatHolder.value = flingController.toValue(flingController.project(a2.offset));
                    // The flag is raised only when the new value differs from the incoming float
                    // by more than a negligible amount.
                    flagHolder2.element = AnimationTheme.isNegligible(floatHolder.value - floatValue) ^ true;
                }
                return g != null;
            }
            // Registers a launcher under key s11 with a CropWindowListener over valueSink2, stores
            // it in launcherHolder and returns a lambda bound to that holder.
            case 0: {
                final LauncherHolder launcherHolder = (LauncherHolder)o2;
                final RegistryHolder registryHolder = (RegistryHolder)arg6;
                final String s11 = (String)t;
                final IntentContract intentContract = (IntentContract)arg5;
                final androidx.compose.runtime.MutableState valueSink2 = (androidx.compose.runtime.MutableState)arg4;
                final Object result2 = o;
                launcherHolder.launcher = registryHolder.register(s11, intentContract, new CropWindowListener(1, valueSink2));
                return new LauncherLambda(0, launcherHolder);
            }
            default:
                throw new IllegalStateException("library kind " + caseId);
        }
    }
}

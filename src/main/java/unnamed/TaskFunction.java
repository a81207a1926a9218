/*
 * A Kotlin Function1 whose work depends on an int variant and two captured values. Variant 4 runs
 * a Function0 argument at once if the current thread is the one held in second; otherwise it
 * launches the function in the coroutine scope held in first. Variant 9 reads a filter pack's
 * states from the map argument. Depending on the result, it either starts rendering through a
 * TonalPresetController, or hides the tool and shows the no-internet message as the title. Any
 * throwable raised inside invoke reaches the caller unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by variant. Each case casts first and second to the
 * types it expects. Kinds 5, 10, 12 and 13 are in librarykinds/TaskFunctionLibraryKinds; 0-3, 6-8,
 * 11, 14 and the default (the cache write) in unbuiltkinds/TaskFunctionUnbuiltKinds.
 */
public final class TaskFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Stores the values in the order given, unlike the four-argument constructor below.
     */
    public TaskFunction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.variant) {
                case 0:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 1:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 2:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 3:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 4:
                    // Runs the callback directly on the owning thread, otherwise posts it to the scope.
                    Object ownerThread = this.second;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    Function0 callback = (Function0) argument;
                    // This is an identity check against the stored Thread. Only that exact thread
                    // takes the direct path; any other thread, or a second value that is not that
                    // thread, launches instead.
                    if (ownerThread == Thread.currentThread()) {
                        callback.invoke();
                    } else {
                        // invoke returns Unit right after this call either way.
                        CoroutineLauncher2.launch(coroutineScope3, null, null, new RunOnceCoroutine(callback, null, 4), 3);
                    }
                    return Unit.INSTANCE;
                case 5:
                    throw new IllegalStateException("library kind " + this.variant);
                case 6:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 7:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 8:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 9:
                    FilterPack filterPack = (FilterPack) this.first;
                    TonalPresetController tonalPresetController = (TonalPresetController) this.second;
                    Map packStates = (Map) argument;
                    // getClass() is called only for its side effect: it throws
                    // NullPointerException when the argument map is null.
                    packStates.getClass();
                    // States are keyed by pack name, then by the string "6". A missing pack or
                    // entry gives availabilityIndex -1, which matches neither branch, so nothing
                    // happens.
                    Map filterStates = (Map) packStates.get(filterPack.getName());
                    Availability availability = filterStates != null ? (Availability) filterStates.get("6") : null;
                    int availabilityIndex = availability == null ? -1 : AvailabilityIndex.VALUES[availability.ordinal()];
                    if (availabilityIndex == 1) {
                        // isRendering is set before the run starts, so a later invoke finds it
                        // true and does nothing. Both branches set it, and nothing in this class
                        // clears it.
                        if (!tonalPresetController.isRendering) {
                            tonalPresetController.isRendering = true;
                            // The runner gets the same "6" key, the pack, and an ElreLioFunction
                            // bound to this controller with variant 1.
                            tonalPresetController.runner.run("6", filterPack, new ElreLioFunction(tonalPresetController, 1));
                        }
                    } else if (availabilityIndex == 2 && !tonalPresetController.isRendering) {
                        // For index 2 the flag is also set. The requireView() result must be a
                        // FaceSimpleTool and host must be a MediaEditView, or the casts throw.
                        tonalPresetController.isRendering = true;
                        ((FaceSimpleTool) tonalPresetController.requireView()).hide();
                        ((MediaEditView) tonalPresetController.host).showTitle(tonalPresetController.resources.getString(StringResources2.error_network_no_internet_connection));
                    }
                    return Unit.INSTANCE;
                case 10:
                    throw new IllegalStateException("library kind " + this.variant);
                case 11:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                case 12:
                    throw new IllegalStateException("library kind " + this.variant);
                case 13:
                    throw new IllegalStateException("library kind " + this.variant);
                case 14:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
                default:
                    throw new IllegalStateException("unbuilt kind " + this.variant);
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through too, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Swapped order: the first argument goes to second, the second to first; the boolean is unused.
     */
    public TaskFunction(Object second, Object first, boolean unusedFlag, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) e;
    }
}

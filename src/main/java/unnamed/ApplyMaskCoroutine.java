/*
 * Runs as a coroutine body that merges a new mask list into a presenter's filter items and then
 * applies a mask whose download has just completed. It updates the list, looks up the refreshed
 * item with the same id as the selected filter, and refreshes the adapter. If the selected
 * filter's mask was not yet downloaded but the refreshed item's mask now is, the presenter's
 * pending selectedMask is taken, cleared, and passed to selectMask.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyMaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeautyMaskPresenter editor;
    public final List masks;

    public ApplyMaskCoroutine(BeautyMaskPresenter beautyMaskPresenter, List list, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes: the scope and the continuation.
        super(2, continuation);
        this.editor = beautyMaskPresenter;
        this.masks = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyMaskCoroutine(this.editor, this.masks, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with the same presenter and list and runs it at once;
        // the scope argument is only cast, not used.
        return ((ApplyMaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before any presenter state changes.
        ResultKt.throwOnFailure(obj);
        BeautyMaskPresenter beautyMaskPresenter = this.editor;
        ArrayList arrayList = beautyMaskPresenter.filterItems;
        // Must run before the search below so the lookup sees the refreshed items.
        beautyMaskPresenter.updateFilterList(arrayList, this.masks);
        // Find the updated item with the id of the currently selected filter
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                // No id match leaves the item null, which later skips the pending mask. With no
                // selected filter, the first item whose id is null matches.
                obj = null;
                break;
            }
            obj = arrayList.get(i);
            i++;
            FilterItem2 selected = beautyMaskPresenter.selectedFilter;
            if (Intrinsics.areEqual(((FilterItem2) obj).id, selected != null ? selected.id : null)) {
                break;
            }
        }
        FilterItem2 filterItem = (FilterItem2) obj;
        beautyMaskPresenter.refreshAdapter(null);
        FilterItem2 selectedFilter = beautyMaskPresenter.selectedFilter;
        // selectedFilter still holds the old item, so its status is compared with the refreshed
        // item's status.
        if ((selectedFilter != null ? selectedFilter.maskModel : null) != null) {
            DownloadableMaskModel.Status downloaded = DownloadableMaskModel.Status.DOWNLOADED;
            if (selectedFilter.maskModel.getStatus() != downloaded) {
                DownloadableMaskModel newMask = filterItem != null ? filterItem.maskModel : null;
                // The mask has just finished downloading: apply the pending mask
                if (newMask != null && newMask.getStatus() == downloaded) {
                    MaskItem2 pendingMask = beautyMaskPresenter.selectedMask;
                    // Cleared before selectMask runs, so the pending mask is handed over only
                    // once.
                    beautyMaskPresenter.selectedMask = null;
                    if (pendingMask != null) {
                        beautyMaskPresenter.selectMask(pendingMask);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

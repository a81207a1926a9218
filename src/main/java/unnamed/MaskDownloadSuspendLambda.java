/*
 * Runs as a coroutine body for a presenter. It first refreshes the presenter's filter items with
 * the given masks. It then finds the refreshed item whose id matches the current selection and
 * refreshes the adapter. If the selected filter's mask was not yet downloaded but the matching
 * item's mask now is, it re-applies the presenter's pending mask selection.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaskDownloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeautyMaskPresenter this$0;
    public final List $masks;

    /**
     * Arity 2 matches the two arguments of Function2, the scope and the continuation.
     */
    public MaskDownloadSuspendLambda(BeautyMaskPresenter beautyToolPresenter, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = beautyToolPresenter;
        this.$masks = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BeautyMaskPresenter beautyToolPresenter = this.this$0;
        List list = this.$masks;
        return new MaskDownloadSuspendLambda(beautyToolPresenter, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope. The body runs at once with Unit as its
        // input.
        return ((MaskDownloadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any work is
        // done.
        ResultUtils.throwOnFailure(obj);
        BeautyMaskPresenter beautyToolPresenter = this.this$0;
        // The list must be refreshed before the search below, so the match is taken from the
        // updated items.
        beautyToolPresenter.updateFilterList(beautyToolPresenter.filterItems, this.$masks);

        // find the refreshed item that matches the current selection
        BeautyMaskPresenter presenter = this.this$0;
        ArrayList items = presenter.filterItems;
        int size = items.size();
        FilterItem2 matched = null;
        // Takes the first item whose id equals the selected filter's id. With no selection, it
        // compares each id with null.
        for (int i = 0; i < size; i++) {
            FilterItem2 item = (FilterItem2) items.get(i);
            FilterItem2 selected = presenter.selectedFilter;
            if (Objects2.areEqual(item.id, selected != null ? selected.id : null)) {
                matched = item;
                break;
            }
        }

        BeautyMaskPresenter presenter2 = this.this$0;
        presenter2.refreshAdapter(null);
        FilterItem2 selectedFilter = this.this$0.selectedFilter;
        if ((selectedFilter != null ? selectedFilter.maskModel : null) != null) {
            FilterItem2 current = this.this$0.selectedFilter;
            DownloadableMaskModel mask = current != null ? current.maskModel : null;
            // The check above already makes sure this mask is present.
            mask.getClass();
            DownloadableMaskModel.Status status = mask.getStatus();
            DownloadableMaskModel.Status downloaded = DownloadableMaskModel.Status.DOWNLOADED;
            if (status != downloaded) {
                DownloadableMaskModel matchedMask = matched != null ? matched.maskModel : null;
                // A matching item with a mask is required here; otherwise getClass() throws
                // NullPointerException.
                matchedMask.getClass();
                if (matchedMask.getStatus() == downloaded) {
                    BeautyMaskPresenter presenter3 = this.this$0;
                    MaskItem2 pending = presenter3.selectedMask;
                    // The pending mask is taken and cleared before selectMask is called, so this
                    // path applies it at most once.
                    presenter3.selectedMask = null;
                    if (pending != null) {
                        presenter3.selectMask(pending);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

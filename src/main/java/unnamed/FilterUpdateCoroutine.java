/*
 * Coroutine body that refreshes a filter picker's presenter state and pushes it to the view. It
 * restores saved filters into the presenter's applied set and rebuilds the presenter's filter item
 * list from the captured filters, selection and values. It then feeds that list to the view's
 * preview and filter setup and finally notifies the presenter. It runs to completion without
 * suspending and returns Unit. The two variants run identical steps; the variant value only
 * travels through create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Carried into every copy made by create, so the copy takes the same branch.
     */
    public final int variant;
    public final FilterPickerPresenter presenter;

    public final List filters;

    public final FilterSelection selection;

    public final Map values;

    /**
     * Arity 2 matches the (scope, continuation) shape of invoke.
     */
    public FilterUpdateCoroutine(FilterPickerPresenter filterPickerPresenter, List list, FilterSelection filterSelection, Map map, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.presenter = filterPickerPresenter;
        this.filters = list;
        this.selection = filterSelection;
        this.values = map;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new FilterUpdateCoroutine(this.presenter, this.filters, this.selection, this.values, continuation, 0);
            default:
                return new FilterUpdateCoroutine(this.presenter, this.filters, this.selection, this.values, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The scope argument is cast but not used by create; execution starts with Unit as
                // the initial result.
                return ((FilterUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FilterUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, so the update never
                // runs after an error.
                kotlin.ResultKt.throwOnFailure(obj);
                ArrayList arrayList = this.presenter.filterItems;
                FilterState filterState = this.presenter.filterState;
                // Saved filters replace the applied set only when there are some; with an empty
                // saved list the current applied filters are kept. This must precede the build so
                // buildFilterItems sees the restored set.
                if (!filterState.savedFilters.isEmpty()) {
                    this.presenter.appliedFilters.clear();
                    this.presenter.appliedFilters.addAll(filterState.savedFilters);
                }
                // The list is refilled in place, so anything already holding presenter.filterItems
                // sees the new items without receiving a new reference.
                arrayList.clear();
                arrayList.addAll((Collection) this.presenter.buildFilterItems(this.filters, this.selection, this.values, this.presenter.appliedFilters));
                FiltersView filtersView = this.presenter.filtersView;
                // A missing view throws UninitializedPropertyAccessException, but only after the
                // item list has already been rebuilt.
                if (filtersView != null) {
                    filtersView.setupPreviews(arrayList);
                    // Previews are set on the view before the presenter applies them to the same
                    // list.
                    this.presenter.applyPreviews(arrayList);
                    // The view field is read again after the preview calls rather than reusing the
                    // earlier local.
                    FiltersView filtersView2 = this.presenter.filtersView;
                    if (filtersView2 != null) {
                        filtersView2.setupFilters(this.presenter.currentFilter, this.presenter);
                        // Runs last, after the view has received both previews and filters.
                        this.presenter.onFiltersUpdated();
                        return Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                throw null;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ArrayList arrayList3 = this.presenter.filterItems;
                FilterState filterState2 = this.presenter.filterState;
                if (!filterState2.savedFilters.isEmpty()) {
                    this.presenter.appliedFilters.clear();
                    this.presenter.appliedFilters.addAll(filterState2.savedFilters);
                }
                arrayList3.clear();
                arrayList3.addAll((Collection) this.presenter.buildFilterItems(this.filters, this.selection, this.values, this.presenter.appliedFilters));
                FiltersView filtersView3 = this.presenter.filtersView;
                if (filtersView3 != null) {
                    filtersView3.setupPreviews(arrayList3);
                    this.presenter.applyPreviews(arrayList3);
                    FiltersView filtersView4 = this.presenter.filtersView;
                    if (filtersView4 != null) {
                        filtersView4.setupFilters(this.presenter.currentFilter, this.presenter);
                        this.presenter.onFiltersUpdated();
                        return Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                throw null;
        }
    }
}

package unnamed.unbuiltkinds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedClickListener (see README: unbuilt kinds): click
 * kinds that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 0 (media grid click): MaskGridAdapter.
 * (Kind 2, the SyvaVex asset click, stays in the hub: TransformViewHolder builds it,
 *  in the first commit as ViewHolderClickListener(2, adapter, this).)
 * - 5 (tool row click): ToolItemAdapter. Its only builder, ItemViewHolder,
 *   is built by no file and passes an ItemListener, not a ToolItemAdapter.
 * - 6 (SyvaVex asset category click): AssetCategoryAdapter, AssetCategoryViewHolder, AssetCategory.
 * - 11 (DalroRia retry): DalroRiaFragment with onRetry (DalroRiaFragment2 has no onRetry).
 * - 17 (filter pack click): FilterPackAdapter, FilterPackViewHolder, FilterEvent, ApplyFilterCallback.
 * - 26 (filter preview click): FilterPreviewTarget, FilterListAdapter.
 * - default (list row click): ListItemAdapter, ListEntry.
 * The project builds TaggedClickListener only as 1, 2, 3, 4, 5 (from the unbuilt ItemViewHolder), 7, 8, 10, 13, 14, 15, 16, 18, 19, 20,
 * 21, 22, 23, 24, 25, 27 and 28. Left out of the build.
 */
public final class TaggedClickListenerUnbuiltKinds implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final Object owner;

    public TaggedClickListenerUnbuiltKinds(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MaskGridAdapter gridAdapter = (MaskGridAdapter) this.owner;
                Media media = (Media) this.data;
                gridAdapter.onMediaClick.invoke(media);
                break;
            }

            case 6: {
                AssetCategoryAdapter assetCategoryAdapter = (AssetCategoryAdapter) this.owner;
                BaseViewHolder holder2 = (AssetCategoryViewHolder) this.data;
                SyvaVexToolPanel callback2 = assetCategoryAdapter.callback;
                AssetCategory item2 = (AssetCategory) assetCategoryAdapter.items.get(holder2.getBindingAdapterPosition());
                // Clicks do nothing while no category is selected.
                if (assetCategoryAdapter.currentSelection != null) {
                    View view2 = holder2.itemView;
                    view2.getClass();
                    item2.getClass();

                    SyvaVexTool model = callback2.parentPresenter;
                    EnumLabel state = callback2.state;
                    model.getClass();
                    state.getClass();

                    SwitchLambda callback3 = new SwitchLambda(9, model, item2);
                    model.loadJob = model.paramsProvider.loadDefault(callback3);

                    int indexOf = callback2.assetItems.indexOf(item2);
                    // This offset centres the item in the list. For a list 1080 wide and an item
                    // 200 wide: 540 - 100 = 440.
                    int width = callback2.getBinding().categoriesList.getWidth() / 2;
                    int width2 = view2.getWidth() / 2;
                    int i = width - width2;

                    LinearLayoutManager linearLayoutManager = callback2.categoriesLayoutManager;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(indexOf, i);
                    } else {
                        Objects2.throwUninitialized("categoriesLayoutManager");
                        throw null;
                    }
                }
                break;
            }

            case 11: {
                DalroRiaFragment dalroRiaFragment = (DalroRiaFragment) this.owner;
                ActionThunk actionThunk = (ActionThunk) this.data;
                DalroRiaBinding errorStub = dalroRiaFragment.binding;
                errorStub.getClass();
                ((ErrorStubView) errorStub.errorStub).setVisibility(8);
                DalroRiaBinding stub = dalroRiaFragment.binding;
                stub.getClass();
                ((ErrorStubView) stub.errorStub).setVisibility(8);
                // The error stub is hidden first, then the retry runs, and only then the action.
                dalroRiaFragment.onRetry();
                actionThunk.invoke();
                break;
            }

            case 17: {
                FilterPackAdapter packAdapter = (FilterPackAdapter) this.owner;
                BaseViewHolder event6 = (FilterPackViewHolder) this.data;
                ArrayList packs = packAdapter.packs;
                FilterSelection pack = (FilterSelection) packs.get(event6.getBindingAdapterPosition());
                // Clicks on a locked image item are ignored.
                if (!(pack instanceof ImageItem) || !((ImageItem) pack).isLocked) {
                    FiltersTool tool = packAdapter.tool;
                    FilterSelection pack2 = (FilterSelection) packs.get(event6.getBindingAdapterPosition());
                    pack2.getClass();
                    FilterPacksPresenter model2 = tool.viewModel;
                    model2.getClass();
                    boolean z2 = pack2 instanceof FilterItem;
                    if (z2) {
                        FiltersTool filtersTool = model2.filtersView;
                        if (filtersTool == null) {
                            Objects2.throwUninitialized("filtersView");
                            throw null;
                        }
                        ((ConstraintLayout) filtersTool.getBinding().hint.container).setVisibility(8);
                    }
                    FilterSelection filterSelection = model2.selectedFilter;
                    // Clicking the filter with the same id again does nothing, unless it is a
                    // FilterItem, which is always reapplied. Every FilterItem click hides the
                    // hint.
                    if (filterSelection == null || pack2.id != filterSelection.id || z2) {
                        model2.selectedFilter = pack2;
                        // Analytics is logged only for a FilterItem that is not the original,
                        // using its lowercased name.
                        if (z2 && !((FilterItem) pack2).isOriginal) {
                            AnalyticsTracker2 analyticsTracker = model2.analyticsTracker;
                            String name = pack2.name;
                            Locale locale = Locale.US;
                            String format = OperatorFactory.toLowerCase(locale, name, locale);
                            analyticsTracker.logEvent(new FilterEvent(format));
                        }
                        // The filter is applied only once the packs have loaded.
                        model2.whenPacksLoaded(new ApplyFilterCallback(model2, pack2, 0));
                    }
                }
                break;
            }

            case 26: {
                FilterPreviewTarget previewTarget2 = (FilterPreviewTarget) this.owner;
                FilterSelection itemInfo2 = (ImageItem) this.data;
                int position3 = previewTarget2.getPosition();
                FilterListAdapter adapter3 = previewTarget2.adapter;
                // As in kind 24: store the selection, refresh, then call back with the position
                // read beforehand.
                adapter3.selectedName = itemInfo2.name;
                adapter3.refresh();
                adapter3.callback.onFilterClick(itemInfo2, position3);
                break;
            }

            case 5: {
                ToolItemAdapter toolAdapter = (ToolItemAdapter) this.owner;
                BaseViewHolder holder = (ItemViewHolder) this.data;
                ToolItem item = (ToolItem) toolAdapter.items.get(holder.getBindingAdapterPosition());
                toolAdapter.listener.onToolSelected(item);
                break;
            }
            default: {
                // Every kind not handled above lands here, so owner must be a ListItemAdapter and
                // data a ListEntry.
                ListItemAdapter listAdapter = (ListItemAdapter) this.owner;
                ListEntry item9 = (ListEntry) this.data;
                listAdapter.listener.invoke(item9);
                break;
            }
        }
    }
}

/*
 * Refreshes the mask list shown by a BeautificationFragment, packaged as a Runnable so it can be
 * handed to a view or handler. When the fragment is at least STARTED, run replaces the fragment's
 * maskItems with the new items. It then either pushes them into the adapter that is already set,
 * or, on the first call, configures the RecyclerView with caches, a layout manager, an adapter and
 * a scroll tracker. First setup ends by posting a BeautificationRunnable that receives the
 * fragment, scroll position and items, so that work runs on a later animation frame.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.ui.core.view.recyclerview.FixedWithHalfLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class BeautificationUpdateTask implements Runnable {
    public final BeautificationFragment fragment;
    public final List items;
    /**
     * scrollPosition reaches only the BeautificationRunnable posted during first setup, and
     * animate only the adapter created then; later updates ignore both.
     */
    public final int scrollPosition;
    public final boolean animate;

    public BeautificationUpdateTask(BeautificationFragment fragment, List items, int scrollPosition, boolean animate) {
        this.fragment = fragment;
        this.items = items;
        this.scrollPosition = scrollPosition;
        this.animate = animate;
    }

    @Override
    public void run() {
        BeautificationFragment beautificationFragment = this.fragment;
        ArrayList list = beautificationFragment.maskItems;
        // Below STARTED the task does nothing at all: neither maskItems nor the adapter changes,
        // so an update that arrives while the fragment is stopped is dropped.
        if (beautificationFragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            list.clear();
            list.addAll((Collection) this.items);
            BeautificationBinding binding = this.fragment.binding;
            // getClass only forces a NullPointerException if the binding has already been cleared;
            // its result is unused, and the same pattern repeats below.
            binding.getClass();
            RecyclerView recyclerView = binding.recyclerView;
            // A non-null adapter means first setup has already happened, so only the data is
            // refreshed.
            if (recyclerView.getAdapter() != null) {
                BeautificationBinding adapterBinding = this.fragment.binding;
                adapterBinding.getClass();
                RecyclerAdapter adapter = (RecyclerAdapter) adapterBinding.recyclerView.getAdapter();
                // Only a PreviewItemData adapter has its own items list replaced; any other
                // adapter type still gets the notifyDataSetChanged call below.
                PreviewItemData adapterData = adapter instanceof PreviewItemData ?
                        (PreviewItemData)adapter :
                        null;
                if (adapterData != null) {
                    List itemList = this.items;
                    itemList.getClass();
                    ArrayList adapterList = adapterData.items;
                    adapterList.clear();
                    adapterList.addAll((Collection)itemList);
                    adapterData.notifyDataSetChanged();
                }
                adapterBinding = this.fragment.binding;
                adapterBinding.getClass();
                adapter = (RecyclerAdapter) adapterBinding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                BeautificationBinding setupBinding = this.fragment.binding;
                setupBinding.getClass();
                // Keeps up to 20 offscreen item views, and up to 20 recycled views of the mask
                // item type, so scrolling back rebinds fewer views.
                setupBinding.recyclerView.setItemViewCacheSize(20);
                setupBinding = this.fragment.binding;
                setupBinding.getClass();
                setupBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(LayoutResources3.item_mask, 20);
                FixedWithHalfLinearLayoutManager manager = new FixedWithHalfLinearLayoutManager(Objects.requireNonNull(this.fragment.requireContext()));
                BeautificationBinding binding2 = this.fragment.binding;
                binding2.getClass();
                // Integer division by the pixel width of 90 dp, minus one. A 1080 px container
                // with 90 dp = 270 px gives 1080 / 270 - 1 = 3. The measured width is read, so an
                // unmeasured container gives 0 / 270 - 1 = -1.
                manager.itemsPerScreen = binding2.container.getMeasuredWidth() / DimensionUtils.dpToPx(90) - 1;
                BeautificationBinding binding3 = this.fragment.binding;
                binding3.getClass();
                final RecyclerView recyclerView2 = binding3.recyclerView;
                PreviewItemData adapterData2 = new PreviewItemData(ListUtils.copyToList((Collection)this.items), this.fragment, this.fragment.itemLoader, this.animate);
                recyclerView2.setAdapter(adapterData2);
                BeautificationBinding binding4 = this.fragment.binding;
                binding4.getClass();
                binding4.recyclerView.setLayoutManager(manager);
                BeautificationBinding binding5 = this.fragment.binding;
                binding5.getClass();
                final RecyclerView recyclerView3 = binding5.recyclerView;
                ScrollDirectionTracker simpleOnScrollListener2 = new ScrollDirectionTracker();
                // -1 means no pointer is being tracked yet.
                simpleOnScrollListener2.activePointerId = -1;
                // The same object is registered for touches and for scrolls, so it sees both the
                // pointer and the scroll it causes.
                recyclerView3.addOnItemTouchListener(simpleOnScrollListener2);
                recyclerView3.addOnScrollListener(simpleOnScrollListener2);
                BeautificationBinding binding6 = this.fragment.binding;
                binding6.getClass();
                binding6.recyclerView.scheduleLayoutAnimation();
                BeautificationBinding binding7 = this.fragment.binding;
                binding7.getClass();
                // postOnAnimation delays this until the next animation frame, after the adapter,
                // layout manager and layout animation above are in place.
                binding7.recyclerView.postOnAnimation(new BeautificationRunnable(this.fragment, this.scrollPosition, this.items));
            }
        }
    }
}

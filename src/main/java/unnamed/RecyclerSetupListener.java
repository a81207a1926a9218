/*
 * Sets up the host's items list the first time the observed view's layout changes. The setup
 * covers caching limits, a layout manager chosen by item count, an adapter over a copy of the
 * items, and a scroll listener. The chosen manager is also stored on the host so the host can
 * reach it later.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager;
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerSetupListener implements View.OnLayoutChangeListener {
    public final boolean enabled;
    public final boolean initialSelection;
    public final List items;
    public final HairStudioView host;

    public RecyclerSetupListener(HairStudioView hairStudioView, List list, boolean enabled, boolean initialSelection) {
        this.host = hairStudioView;
        this.items = list;
        this.enabled = enabled;
        this.initialSelection = initialSelection;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the setup run only once, even though layout passes repeat.
        view.removeOnLayoutChangeListener(this);

        host.getBinding().itemsList.setItemViewCacheSize(20);
        // Keeps up to 20 item_mask views in the recycled pool on top of 20 cached views, which
        // cuts rebinding while scrolling.
        host.getBinding().itemsList.getRecycledViewPool().setMaxRecycledViews(LayoutResources3.item_mask, 20);
        LinearLayoutManager linearLayoutManager;
        // Three items or fewer use CenterLayoutManager with no decoration; four or more add the
        // host's decoration and use CenteredLinearLayoutManager. Only the matching host field,
        // centerManager or linearManager, is set.
        if (items.size() <= 3) {
            CenterLayoutManager centerLayoutManager = new CenterLayoutManager(host.getView().getContext());
            linearLayoutManager = centerLayoutManager;
            int centerX = host.getBinding().root.getMeasuredWidth() / DensityUtils.dpToPx(90);
            host.centerManager = centerLayoutManager;
        } else {
            host.getBinding().itemsList.addItemDecoration(host.itemDecoration);
            CenteredLinearLayoutManager centeredLayoutManager = new CenteredLinearLayoutManager(host.getView().getContext());
            linearLayoutManager = centeredLayoutManager;
            host.linearManager = centeredLayoutManager;
        }

        // The adapter gets a copy of the items, so later changes to the passed list do not alter
        // its data.
        host.getBinding().itemsList.setAdapter(new MaskListAdapter2(
                host.remoteConfig,
                new ArrayList(items),
                host,
                host.imageLoader,
                enabled
        ));

        RecyclerView.Adapter activeAdapter = host.getBinding().itemsList.getAdapter();
        MaskListAdapter2 itemAdapter = activeAdapter instanceof MaskListAdapter2
                ? (MaskListAdapter2) activeAdapter
                : null;
        // isPremium comes from initialSelection and is set only when the adapter is an
        // MaskListAdapter2.
        if (itemAdapter != null) {
            itemAdapter.isPremium = initialSelection;
        }

        // The layout manager is attached only after the adapter and its isPremium value are in
        // place.
        host.getBinding().itemsList.setLayoutManager(linearLayoutManager);
        host.getBinding().itemsList.addOnScrollListener(new ScrollDispatcher(12, host));
    }
}

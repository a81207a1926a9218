package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The deferred half of CallbackDispatcher kind 7's mask list setup (kind 1): "Setup needs the
 * measured root width. Before layout, it is deferred to a layout-change listener with the same
 * arguments." On the first layout it removes itself and runs the same setup as the laid-out branch.
 */
public final class DeferredListSetup implements View.OnLayoutChangeListener {
    public final ViewHolderState view;
    public final List list;
    public final boolean flag;
    public final boolean unlocked;
    public final int indexOf;
    public final int kind;

    public DeferredListSetup(ViewHolderState view, List list, boolean flag, boolean unlocked, int indexOf, int kind) {
        this.view = view;
        this.list = list;
        this.flag = flag;
        this.unlocked = unlocked;
        this.indexOf = indexOf;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        view.binding().maskList.setItemViewCacheSize(20);
        view.binding().maskList.getRecycledViewPool().setMaxRecycledViews(LayoutResources3.item_mask, 20);
        Context context = view.host().getContext();
        CenterLayoutManager manager = new CenterLayoutManager(context);
        manager.visibleItemCount = view.binding().root.getMeasuredWidth() / DensityUtils.dpToPx(90) - 1;
        RecyclerView maskList = view.binding().maskList;
        maskList.setAdapter(new MaskListAdapter2(view.preferences, new ArrayList<>(list), view, view.imageLoader, flag));
        RecyclerView.Adapter adapter = view.binding().maskList.getAdapter();
        MaskListAdapter2 maskAdapter = adapter instanceof MaskListAdapter2 ? (MaskListAdapter2) adapter : null;
        if (maskAdapter != null) {
            maskAdapter.isPremium = unlocked;
        }
        view.binding().maskList.setLayoutManager(manager);
        RecyclerViewUtils.configure(view.binding().maskList);
        view.binding().maskList.postOnAnimation(new ScrollToPositionTask(list, indexOf, view));
    }
}

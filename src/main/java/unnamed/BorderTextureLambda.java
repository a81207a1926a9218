/*
 * Handles the asynchronous results that BorderToolFragment receives, with the type chosen at
 * construction deciding how each Result is used. Type 0 turns the first loaded BorderTexture into
 * a list of items and rebuilds the border picker on the fragment's view. Any other type stores a
 * loaded Bitmap on the fragment and applies it to the border view. A failed Result is dropped with
 * no change in either case, and the fragment's view must already be set or an uninitialized error
 * is thrown.
 */
package unnamed;

import kotlin.Result;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.model.assets.BorderTexture;
import com.norrebex.persona.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderTextureLambda implements Function1 {
    public final int type;
    public final BorderToolFragment fragment;

    public BorderTextureLambda(BorderToolFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        BorderToolFragment borderToolFragment = this.fragment;
        Result result = (Result) obj;
        switch (type) {
            case 0:
                // Only a successful result reaches the block below; a failure returns Unit without
                // touching the pending items or the view.
                Object value = ResultBoxes.unboxResult(result);
                if (!(value instanceof Result.Failure)) {
                    ResultChecks.throwOnFailure(value);
                    List<BorderTexture> list = (List) value;
                    ArrayList arrayList = borderToolFragment.pendingItems;
                    // The fragment's pending list is cleared and refilled in place rather than
                    // replaced, so the same list object is what gets passed to the new adapter
                    // further down.
                    arrayList.clear();
                    ArrayList items = new ArrayList();
                    // An empty texture list still clears the pending items and rebuilds the
                    // adapter with no entries.
                    if (!list.isEmpty()) {
                        BorderTexture borderTexture = list.get(0);
                        int position = 0;
                        // Only the first texture's images are used, and each gets its list index
                        // as its position, so images "a", "b", "c" become items at positions 0, 1
                        // and 2, each with its preview and full image URL.
                        for (Object image : borderTexture.getImages()) {
                            int nextPosition = position + 1;
                            // position goes negative only after Integer.MAX_VALUE items, and that case
                            // throws.
                            if (position >= 0) {
                                String imageName = (String) image;
                                items.add(new FilterItem3(position, -1, borderTexture.getPreviewUrl(imageName), borderTexture.getImageUrl(imageName), imageName, false));
                                position = nextPosition;
                            } else {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    arrayList.addAll(items);
                    BorderToolView borderToolView = borderToolFragment.view;
                    if (borderToolView == null) {
                        NullChecks.throwUninitialized("view");
                        throw null;
                    }
                    arrayList.getClass();
                    Context context = borderToolView.context;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    RecyclerView bordersRecycler = borderToolView.getBinding().bordersRecycler;
                    MultiRoleHolder clickHandler = new MultiRoleHolder(12, borderToolView);
                    bordersRecycler.setAdapter(new BorderTextureAdapter(arrayList, clickHandler));
                    borderToolView.getBinding().bordersRecycler.setLayoutManager(layoutManager);
                    RecyclerView recycler = borderToolView.getBinding().bordersRecycler;
                    int spacing = context.getResources().getDimensionPixelSize(R.dimen.itemSpacing);
                    int verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.itemSpacing);
                    // Removal runs from the last index down so that removing one decoration does
                    // not shift the indices still to be checked; with [Spacing, Other, Spacing] it
                    // removes index 2, then index 0. Without this, every reload would stack
                    // another spacing decoration.
                    for (int decorationIndex = recycler.getItemDecorationCount() - 1; decorationIndex >= 0; decorationIndex--) {
                        if (recycler.getItemDecorationAt(decorationIndex) instanceof SpacingDecoration) {
                            recycler.removeItemDecorationAt(decorationIndex);
                        }
                    }
                    recycler.addItemDecoration(new SpacingDecoration(spacing, verticalSpacing, 28, 0, false, false));
                    RecyclerAdapter adapter = (RecyclerAdapter) borderToolView.getBinding().bordersRecycler.getAdapter();
                    BorderTextureAdapter borderAdapter;
                    // The selected item is pushed back into the new adapter so the current choice
                    // stays highlighted after the list is rebuilt.
                    if (adapter instanceof BorderTextureAdapter) {
                        borderAdapter = (BorderTextureAdapter) adapter;
                    } else {
                        borderAdapter = null;
                    }
                    if (borderAdapter != null) {
                        borderAdapter.setSelectedItem(borderToolView.selectedItem);
                    }
                    RecyclerAdapter adapter2 = (RecyclerAdapter) borderToolView.getBinding().bordersRecycler.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    borderToolView.getBinding().bordersRecycler.scheduleLayoutAnimation();
                    BorderToolView borderToolView3 = borderToolFragment.view;
                    if (borderToolView3 == null) {
                        NullChecks.throwUninitialized("view");
                        throw null;
                    }
                    PlaceholderHost.showWithDefaults(borderToolView3, null, 2);
                }
                return Unit.INSTANCE;
            default:
                Object obj4 = ResultBoxes.unboxResult(result);
                if (!(obj4 instanceof Result.Failure)) {
                    ResultChecks.throwOnFailure(obj4);
                    Bitmap bitmap = (Bitmap) obj4;
                    // The bitmap is kept on the fragment as well as handed to the border view.
                    borderToolFragment.scaledPhoto = bitmap;
                    BorderToolView borderToolView2 = borderToolFragment.view;
                    if (borderToolView2 == null) {
                        NullChecks.throwUninitialized("view");
                        throw null;
                    }
                    bitmap.getClass();
                    borderToolView2.getBinding().borderView.setBorderTexture(bitmap);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Feeds a RecyclerView list in one of two modes fixed by the constructor used. In mask mode,
 * position 0 is an extra empty tile and position n shows items[n - 1] as a rounded image loaded
 * with Glide; a tile is highlighted when its adapter position equals selectedId, and binding
 * happens only in the payload overload of onBindViewHolder. In size-menu mode each position shows
 * a ToolItem's icon and label, tinted with the accent color when the item id equals selectedId.
 * onCreateViewHolder inflates the layout for each mode and wraps its required child views in a
 * binding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public final class MaskListAdapter extends RecyclerAdapter {
    /**
     * MaskItem entries in mask mode and ToolItem entries in size-menu mode; the list is held as
     * passed, not copied.
     */
    public final ArrayList items;
    public final Object listener;
    /**
     * An adapter position in mask mode, where 0 selects the empty tile, but an item id in
     * size-menu mode.
     */
    public int selectedId;
    // 0: mask list with a leading empty item, otherwise the size menu
    public final int kind;

    /**
     * Size-menu mode. Items are ToolItem, and selection is matched against item ids.
     */
    public MaskListAdapter(ArrayList items, SizeMenuOwner listener) {
        super();
        this.kind = 1;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Mask mode: items are MaskItem, and a leading empty tile is added ahead of them.
     */
    public MaskListAdapter(ArrayList items, MakeupToolHolder listener) {
        super();
        this.kind = 0;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                if(position == 0) {
                    return LayoutResourceIds.item_mask_empty_small;
                } else {
                    return LayoutResourceIds.item_mask_small;
                }
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                // Mask tiles are bound in the payload overload instead.
                break;
            default: {
                ToolItemViewHolder menuHolder = (ToolItemViewHolder) holder;
                ToolItem item = (ToolItem) this.items.get(position);
                IconTextBinding binding = menuHolder.binding;
                MaskListAdapter adapter = menuHolder.adapter;
                binding.iconView.setImageResource(item.icon);
                TextView text = binding.textView;
                text.setText(item.label);
                Context context = binding.rootView.getContext();
                ImageView icon = binding.iconView;
                // selectedId is read through the holder's adapter reference.
                if (item.id == adapter.selectedId) {
                    icon.setImageTintList(ColorStateList.valueOf(ThemeColors.resolve(AttrResourceIds.colorAppAccent, -1, context)));
                    text.setTextColor(ThemeColors.resolve(AttrResourceIds.colorAppAccent, -1, context));
                    // Breaking here keeps the neutral colors below from overwriting the accent
                    // tint.
                    break;
                }
                icon.setImageTintList(ColorStateList.valueOf(ThemeColors.resolve(AttrResourceIds.colorEditorIcon, -1, context)));
                text.setTextColor(ThemeColors.resolve(AttrResourceIds.colorEditorText, -1, context));
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        switch (this.kind) {
            case 0: {
                // The empty tile has no backing item, so only its outline and highlight are set.
                if (position == 0) {
                    BrowItemHolder emptyHolder;
                    if (holder instanceof BrowItemHolder) {
                        emptyHolder = (BrowItemHolder) holder;
                    } else {
                        emptyHolder = null;
                    }
                    if (emptyHolder != null) {
                        HairTaskFactory binding = emptyHolder.binding;
                        MaskListAdapter adapter = emptyHolder.model;
                        ViewAnimations.clipToRoundedOutline((View) binding.tertiary, DimensionUtils.dp(10.0F));
                        View container = (FrameLayout) binding.secondary;
                        // Compared by adapter position, so the highlight follows selectedId set to
                        // 0.
                        if (emptyHolder.getBindingAdapterPosition() == adapter.selectedId) {
                            container.setBackgroundResource(DrawableRes.item_mask_small_active_bg);
                        } else {
                            container.setBackground(null);
                        }
                    }
                } else {
                    // Shifted by one because the empty tile occupies position 0. Example: position
                    // 3 shows items[2].
                    MaskItem mask = (MaskItem) this.items.get(position - 1);
                    MaskTileHolder maskHolder;
                    if (holder instanceof MaskTileHolder) {
                        maskHolder = (MaskTileHolder) holder;
                    } else {
                        maskHolder = null;
                    }
                    if (maskHolder != null) {
                        EditorHub binding = maskHolder.binding;
                        MaskListAdapter adapter = maskHolder.adapter;
                        ViewAnimations.clipToRoundedOutline((View) binding.third, DimensionUtils.dp(10.0F));
                        ImageView image = (ImageView) binding.second;
                        ViewAnimations.clipToRoundedOutline(image, DimensionUtils.dp(10.0F));
                        View container = (FrameLayout) binding.fourth;
                        // A tile whose position is not selected clears its background, so recycled
                        // holders drop an earlier highlight.
                        if (maskHolder.getBindingAdapterPosition() == adapter.selectedId) {
                            container.setBackgroundResource(DrawableRes.item_mask_small_active_bg);
                        } else {
                            container.setBackground(null);
                        }
                        // Glide loads the mask image into the view, with its automatic disk-cache
                        // strategy choosing what is stored.
                        com.bumptech.glide.Glide.with(image.getContext()).load(mask.getImageSource()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(image);
                    }
                }
                return;
            }
            default:
                // Size-menu binding lives in the two-argument overload, so payloads are left to
                // the superclass.
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                // One more than the item count to make room for the empty tile.
                return this.items.size() + 1;
            default:
                return this.items.size();
        }
    }

    private void bindEmpty(BaseViewHolder holder, int position) {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // viewType is a layout id here, returned by getItemViewType.
                if (viewType == LayoutResourceIds.item_mask_empty_small) {
                    View root = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_mask_empty_small, parent, false);
                    // id always holds the last view looked up, so the error below names the first
                    // view that was missing.
                    int id = ViewIds.img;

                    ImageView img = (ImageView) ViewLookup.findChildViewById(id, root);
                    if (img != null) {
                        id = ViewIds.imgBg;
                        View imgBg = ViewLookup.findChildViewById(id, root);
                        if (imgBg != null) {
                            id = ViewIds.imgContainer;
                            FrameLayout imgContainer = (FrameLayout) ViewLookup.findChildViewById(id, root);
                            if (imgContainer != null) {
                                final HairTaskFactory binding = new HairTaskFactory((ConstraintLayout)root, imgBg, imgContainer, 4);
                                return new BrowItemHolder(this, binding);
                            }
                        }
                    }

                    // Reached only when a required child is missing.
                    String resName = root.getResources().getResourceName(id);
                    Errors.raise("Missing required view with ID: ".concat(resName));
                } else {
                    View root = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_mask_small, parent, false);
                    int id = ViewIds.img;

                    ImageView img = (ImageView) ViewLookup.findChildViewById(id, root);
                    if (img != null) {
                        id = ViewIds.imgBg;
                        View imgBg = ViewLookup.findChildViewById(id, root);
                        if (imgBg != null) {
                            id = ViewIds.imgContainer;
                            FrameLayout imgContainer = (FrameLayout) ViewLookup.findChildViewById(id, root);
                            if (imgContainer != null) {
                                final EditorHub binding = new EditorHub((ConstraintLayout)root, img, imgBg, imgContainer, 18);
                                return new MaskTileHolder(this, binding);
                            }
                        }
                    }

                    String resName = root.getResources().getResourceName(id);
                    Errors.raise("Missing required view with ID: ".concat(resName));
                }
                // Reached only if Errors.raise returns.
                return null;
            default: {
                // Size-menu rows need only an icon and a text view.
                View root = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_size_menu, parent, false);
                int id = ViewIds.icon;

                ImageView icon = (ImageView) ViewLookup.findChildViewById(id, root);
                if (icon != null) {
                    id = ViewIds.text;
                    TextView text = (TextView) ViewLookup.findChildViewById(id, root);
                    if (text != null) {
                        final IconTextBinding binding = new IconTextBinding((ConstraintLayout)root, icon, text);
                        return new ToolItemViewHolder(this, binding);
                    }
                }

                String resName = root.getResources().getResourceName(id);
                Errors.raise("Missing required view with ID: ".concat(resName));
                return null;
            }
        }
    }
}

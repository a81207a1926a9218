/*
 * Supplies rows for a list adapter in one of two modes fixed at construction. Mode 0 binds
 * ViralItem cards that carry an animated preview; mode 1 binds parameter names, highlighted when a
 * name equals the one held by the holder's click handler. Each callback switches on viewType.
 * Creation inflates a layout and checks its required children, full binds fill the holder from
 * items, and payload binds in mode 0 only start or stop the preview animation.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerAdapter {
    /**
     * The feed constructor sets 0 and the parameter-list constructor sets 1; no other value is
     * set, so the default branches are reached by no instance built here.
     */
    public final int viewType;
    /**
     * In mode 0 this is returned as the view type of every row, so it has to equal
     * R.layout.item_feed_viral for onCreateViewHolder to build a holder; mode 1 sets -1.
     */
    public int selectedIndex;
    /**
     * Holds ViralItem entries in mode 0 or SwitchParam entries in mode 1. The passed list itself
     * is stored, so later changes to it show up in the adapter.
     */
    public final Object items;
    /**
     * Set only by the mode 0 constructor, which rejects a null listener through getClass; mode 1
     * leaves this field and owner null.
     */
    public Object listener;
    public Object owner;

    public MultiTypeAdapter(Context context, int defaultOption, ArrayList items, BitmapCache listener, WeakReference mutex) {
        this.viewType = 0;
        listener.getClass();
        this.selectedIndex = defaultOption;
        this.items = items;
        this.listener = listener;
        this.owner = mutex;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, one row per entry.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                throw new IllegalStateException("library kind " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 0:
                // position is ignored, so all rows share one type in mode 0.
                return this.selectedIndex;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ViralItem viralItem;
        switch (this.viewType) {
            case 0:
                Object entry = ((ArrayList) this.items).get(position);
                // Entries that are not ViralItem, and holders of another class, are skipped
                // without binding.
                if (entry instanceof ViralItem) {
                    viralItem = (ViralItem) entry;
                } else {
                    viralItem = null;
                }
                if (viralItem != null) {
                    if (!(holder instanceof ViralItemViewHolder)) {
                        holder = null;
                    }
                    ViralItemViewHolder viralItemViewHolder = (ViralItemViewHolder) holder;
                    if (viralItemViewHolder != null) {
                        viralItemViewHolder.bind(viralItem);
                    }
                }
                break;
            case 1:
                // Mode 1 casts without checks, so a holder or entry of another class throws
                // ClassCastException.
                ClickableViewHolder clickableViewHolder = (ClickableViewHolder) holder;
                SwitchParam switchParam = (SwitchParam) ((ArrayList) this.items).get(position);
                switchParam.getClass();
                TitleItemBinding binding = clickableViewHolder.binding;
                binding.title.setText(switchParam.name);
                // The active background marks the row whose name equals the string in the holder's
                // clickHandler.listener. Every other row gets the plain background, which also
                // resets recycled rows.
                if (!switchParam.name.equals((String) clickableViewHolder.clickHandler.listener)) {
                    binding.title.setBackgroundResource(R.drawable.switch_param_bg);
                } else {
                    binding.title.setBackgroundResource(R.drawable.switch_param_bg_active);
                }
                break;
            default:
                throw new IllegalStateException("library kind " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position, List payloads) {
        ViralItem viralItem;
        switch (this.viewType) {
            case 0:
                // A null payload list fails here with a NullPointerException.
                payloads.getClass();
                Object entry = ((ArrayList) this.items).get(position);
                if (entry instanceof ViralItem) {
                    viralItem = (ViralItem) entry;
                } else {
                    viralItem = null;
                }
                if (viralItem != null) {
                    // An empty payload list means a full rebind, done the same way as in the
                    // two-argument onBindViewHolder.
                    if (payloads.isEmpty()) {
                        if (!(baseViewHolder instanceof ViralItemViewHolder)) {
                            baseViewHolder = null;
                        }
                        ViralItemViewHolder viralItemViewHolder = (ViralItemViewHolder) baseViewHolder;
                        if (viralItemViewHolder != null) {
                            viralItemViewHolder.bind(viralItem);
                        }
                    } else {
                        // Payload 0 starts the preview animation, payload 1 stops it
                        Object payload = payloads.get(0);
                        payload.getClass();
                        // Only the first payload is read, and it must be an Integer; any value
                        // other than 0 or 1 changes nothing.
                        if (((Integer) payload).intValue() == 0) {
                            if (!(baseViewHolder instanceof ViralItemViewHolder)) {
                                baseViewHolder = null;
                            }
                            ViralItemViewHolder viralItemViewHolder2 = (ViralItemViewHolder) baseViewHolder;
                            if (viralItemViewHolder2 != null) {
                                viralItemViewHolder2.binding.animatedIconPreview.startAnimation();
                            }
                        } else {
                            Object firstPayload = payloads.get(0);
                            firstPayload.getClass();
                            if (((Integer) firstPayload).intValue() == 1) {
                                if (!(baseViewHolder instanceof ViralItemViewHolder)) {
                                    baseViewHolder = null;
                                }
                                ViralItemViewHolder viralItemViewHolder3 = (ViralItemViewHolder) baseViewHolder;
                                if (viralItemViewHolder3 != null) {
                                    viralItemViewHolder3.binding.animatedIconPreview.stopAnimation();
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Mode 1 leaves payload handling to the base adapter.
                super.onBindViewHolder(baseViewHolder, position, payloads);
                break;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int requestedType) {
        BaseViewHolder clickableViewHolder = null;
        switch (this.viewType) {
            case 0:
                // requestedType is the value from getItemViewType, here selectedIndex, and is
                // compared with a layout resource id.
                if (requestedType == R.layout.item_feed_viral) {
                    View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feed_viral, viewGroup, false);
                    int childId = R.id.image;
                    // Required children are checked in order. childId holds the id currently being
                    // looked up, so the error names the first one missing.
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(childId, viewInflate);
                    if (imageView != null) {
                        childId = R.id.name;
                        TextView textView = (TextView) ViewFinder.findChildViewById(childId, viewInflate);
                        if (textView != null) {
                            childId = R.id.preview;
                            AnimatedPreviewView animatedPreviewView = (AnimatedPreviewView) ViewFinder.findChildViewById(childId, viewInflate);
                            if (animatedPreviewView != null) {
                                childId = R.id.shadow;
                                View view = ViewFinder.findChildViewById(childId, viewInflate);
                                if (view != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                    // The binding keeps the root, image, name, preview and shadow
                                    // views that bind and the payload path use.
                                    PreviewBinding previewBinding = new PreviewBinding(constraintLayout, imageView, textView, animatedPreviewView, view, 2);
                                    return new ViralItemViewHolder(this, previewBinding);
                                }
                            }
                        }
                    }
                    // Reached when any required child is missing, and childId then names it; if
                    // raise returns, the method returns null.
                    ErrorReporter.raise("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(childId)));
                } else {
                    // Any other requested type is reported through Logger3.fail, and null is
                    // returned if that call returns.
                    Logger3.fail(ViewAndTextUtils.concatIntAndString(requestedType, "Unknown view type: "));
                }
                return clickableViewHolder;
            case 1: {
                // Mode 1 ignores requestedType and always inflates the parameter row.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_switch_param, viewGroup, false);
                int childId = R.id.paramName;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(childId, viewInflate);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                    TitleItemBinding binding = new TitleItemBinding(constraintLayout2, textView2, 1);
                    clickableViewHolder = new ClickableViewHolder(this, binding);
                } else {
                    ErrorReporter.raise("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(childId)));
                }
                return clickableViewHolder;
            }
            default:
                throw new IllegalStateException("library kind " + viewType);
        }
    }

    /**
     * The mode 1 constructor sets selectedIndex to -1 because mode 1 takes row types from the base
     * adapter.
     */
    public MultiTypeAdapter(ArrayList params) {
        this.viewType = 1;
        this.items = params;
        this.selectedIndex = -1;
    }
}

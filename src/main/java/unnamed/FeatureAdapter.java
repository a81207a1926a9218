/*
 * Drives a recycler list of editing tools from a list of EditSession items. The only constructor
 * sets mode 0; in that mode onCreateViewHolder inflates the tool item layout and wraps its views
 * in a ToolItemBinding held by a FeatureViewHolder, and onBindViewHolder fills it from the session
 * at that position. The host field holds the selected session and extra holds the keys of active
 * tools; both are read at bind time, so changes show only when rows are rebound. In any other
 * mode, create and bind throw IllegalStateException, while item count and item ids take the String
 * array branch.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.elrelio.model.RemoteTool;

import java.util.ArrayList;
import java.util.List;

public final class FeatureAdapter extends RecyclerAdapter {
    /**
     * Set at construction and final; every switch below branches on it.
     */
    public final int mode;
    // mode 0: the selected tool; mode 1: the settings host
    public Object host;
    // mode 0: list of tools; mode 1: main texts
    public final Object items;
    // mode 0: tool listener; mode 1: subtitles
    public final Object subtitles;
    // mode 0: tags of active tools; mode 1: icons
    public Object extra;

    /**
     * items.getClass() throws NullPointerException for a null list; the holder is kept in
     * subtitles, which serves as the tool listener in mode 0. host and extra start null, so no row
     * is selected and no check mark shows until they are set.
     */
    public FeatureAdapter(final ArrayList items, final MakeupToolHolder makeupToolHolder) {
        this.mode = 0;
        items.getClass();
        this.items = items;
        this.subtitles = makeupToolHolder;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.mode) {
            case 0: {
                // Inflated without attaching to the parent, since the recycler attaches the row
                // itself.
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feature_tool, viewGroup, false);
                // id is reassigned before each lookup, so when a view is missing the report below
                // names the first one not found and the remaining lookups are skipped.
                int id = ViewIds7.activeIndicator;
                final ImageView activeIndicatorView = (ImageView) ViewLookup.find(id, view);
                if (activeIndicatorView != null) {
                    id = ViewIds7.activeMenu;
                    final View activeMenuView = ViewLookup.find(id, view);
                    if (activeMenuView != null) {
                        id = ViewIds7.divEnd;
                        final View divEndView = ViewLookup.find(id, view);
                        if (divEndView != null) {
                            id = ViewIds7.divStart;
                            final View divStartView = ViewLookup.find(id, view);
                            if (divStartView != null) {
                                id = ViewIds7.dividerEnd;
                                final View dividerEndView = ViewLookup.find(id, view);
                                if (dividerEndView != null) {
                                    id = ViewIds7.dividerStart;
                                    final View dividerStartView = ViewLookup.find(id, view);
                                    if (dividerStartView != null) {
                                        id = ViewIds7.iconTool;
                                        final ImageView iconToolView = (ImageView) ViewLookup.find(id, view);
                                        if (iconToolView != null) {
                                            id = ViewIds7.text;
                                            final LinearLayout textLayout = (LinearLayout) ViewLookup.find(id, view);
                                            if (textLayout != null) {
                                                id = ViewIds7.textTool;
                                                final TextView textToolView = (TextView) ViewLookup.find(id, view);
                                                if (textToolView != null) {
                                                    // The inflated root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    final ConstraintLayout root = (ConstraintLayout) view;
                                                    final ToolItemBinding binding = new ToolItemBinding(root, activeIndicatorView,
                                                            activeMenuView, divEndView, divStartView, dividerEndView,
                                                            dividerStartView, iconToolView, textLayout, textToolView);
                                                    return new FeatureViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; the missing id is reported and no
                // holder is returned.
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
            default:
                // Only mode 0 has a row layout.
                throw new IllegalStateException("library kind " + mode);
        }
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder baseViewHolder, final int n) {
        switch (this.mode) {
            case 0: {
                final FeatureViewHolder toolViewHolder = (FeatureViewHolder) baseViewHolder;
                final EditSession editSession = (EditSession) ((List) this.items).get(n);
                // Both colors come from the holder and are applied below depending on whether this
                // session equals the adapter's host.
                final int normalColor = toolViewHolder.normalColor;
                final int selectedColor = toolViewHolder.selectedColor;
                final int iconRes = editSession.iconRes;
                final RemoteTool tool = editSession.remoteTool;
                final ToolItemBinding binding = toolViewHolder.binding;
                final FeatureAdapter adapter = toolViewHolder.adapter;
                final TextView textTool = binding.textTool;
                final View dividerEnd = binding.dividerEnd;
                final View dividerStart = binding.dividerStart;
                final View activeMenu = binding.activeMenu;
                final View activeIndicator = binding.activeIndicator;
                final ImageView checkMark = binding.checkMark;
                final ImageView iconTool = binding.iconTool;
                textTool.setText(editSession.title);
                final View container = binding.container;
                // Grouped tools get the group background and both dividers VISIBLE (0); others
                // clear the background and set the dividers GONE (8), so a recycled row does not
                // keep its old look.
                if (editSession.viewType == ToolViewType.GROUPED_VIEW) {
                    container.setBackgroundResource(DrawableRes2.menu_group_bg);
                    dividerStart.setVisibility(0);
                    dividerEnd.setVisibility(0);
                } else {
                    container.setBackground(null);
                    dividerStart.setVisibility(8);
                    dividerEnd.setVisibility(8);
                }
                // The state's ordinal picks the marker: 1 shows only the active indicator, 2 only
                // the active menu, 0 neither.
                switch (editSession.state.ordinal()) {
                    case 1: {
                        activeIndicator.setVisibility(0);
                        activeMenu.setVisibility(8);
                        break;
                    }
                    case 2: {
                        activeIndicator.setVisibility(8);
                        activeMenu.setVisibility(0);
                        break;
                    }
                    case 0: {
                        activeIndicator.setVisibility(8);
                        activeMenu.setVisibility(8);
                        break;
                    }
                    default: {
                        // For any other ordinal binding stops here, leaving icon, colors and check
                        // mark as they were from the row's last binding.
                        ErrorReporter.reportUnexpected();
                        return;
                    }
                }
                // Starts true and is cleared below when the session's key is not among the active
                // tags.
                boolean b = true;
                if (tool != null) {
                    String s;
                    // Picks the remote image: the female entry for a female session when present,
                    // else the male entry, else an empty string. Example: a male session whose map
                    // has only a female key falls through to the empty string and so to the local
                    // icon.
                    if (editSession.gender == Gender.FEMALE && tool.getImageUrl().containsKey("female")) {
                        s = (String) tool.getImageUrl().get("female");
                    } else if (tool.getImageUrl().containsKey("male")) {
                        s = (String) tool.getImageUrl().get("male");
                    } else {
                        s = "";
                    }
                    // A null or empty address falls back to the bundled icon resource; sessions
                    // with no remote tool always use that resource.
                    if (s == null || s.length() == 0) {
                        iconTool.setImageResource(iconRes);
                    } else {
                        ImageLoader.loadInto(iconTool, s, null, 2);
                    }
                } else {
                    iconTool.setImageResource(iconRes);
                }
                // The session equal to host is tinted with the selected color on icon, text and
                // check mark; every other row gets the normal color.
                if (Objects2.areEqual((EditSession) adapter.host, editSession)) {
                    iconTool.setColorFilter(selectedColor);
                    textTool.setTextColor(selectedColor);
                    checkMark.setColorFilter(selectedColor);
                }
                else {
                    iconTool.setColorFilter(normalColor);
                    textTool.setTextColor(normalColor);
                    checkMark.setColorFilter(normalColor);
                }
                final ArrayList activeTags = (ArrayList) adapter.extra;
                if (activeTags == null || !ListUtils.contains(activeTags, editSession.key)) {
                    b = false;
                }
                // INVISIBLE (4) rather than GONE keeps the check mark's space, so rows line up
                // whether or not a tool is active; a null tag list hides the mark.
                checkMark.setVisibility(b ? 0 : 4);
                break;
            }
            default:
                throw new IllegalStateException("library kind " + mode);
        }
    }

    @Override
    public long getItemId(final int n) {
        switch (this.mode) {
            case 1: {
                // Mode 1 uses the position itself as a stable id.
                return n;
            }
            default: {
                return super.getItemId(n);
            }
        }
    }

    @Override
    public void onViewRecycled(final BaseViewHolder baseViewHolder) {
        switch (this.mode) {
            case 0: {
                final FeatureViewHolder toolViewHolder = (FeatureViewHolder) baseViewHolder;
                return;
            }
            default: {
                return;
            }
        }
    }
}

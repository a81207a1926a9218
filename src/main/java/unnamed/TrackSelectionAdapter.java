/*
 * Lists tracks in a RecyclerView with one extra leading row: position 0 is an "auto" row in mode 0
 * and a "none" row otherwise, and position p shows tracks[p - 1]. Binding always runs through
 * bindItem and then bindRow. These set each row's title, check mark and click listener from the
 * groups' selection flags and the override map of the video size. setTracks updates the panel's
 * toggle icon, if the panel has one, before storing the list. panel and dialog are the same
 * ControlPanel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerAdapter {
    /**
     * In mode 1 track rows show their check from the selection flag alone; mode 0 labels row 0
     * "auto", and any other value labels it "none".
     */
    public final int mode;
    public final ControlPanel panel;
    public final ControlPanel dialog;
    public List tracks;

    public TrackSelectionAdapter(ControlPanel panel2, int i) {
        this.tracks = new ArrayList();
        this.mode = i;
        this.panel = panel2;
        this.dialog = panel2;
    }

    private final void log(String str) {
    }

    @Override
    public final int getItemCount() {
        // No tracks means no rows at all, not even row 0; three tracks give four rows.
        return tracks.isEmpty() ? 0 : tracks.size() + 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        TrackViewHolder holder = (TrackViewHolder) baseHolder;
        switch (mode) {
            case 1:
                bindItem(holder, position);
                return;
            default:
                bindItem(holder, position);
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(dialog.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(PlayerLayouts.exo_styled_sub_settings_list_item, parent, false);
        return new TrackViewHolder(view);
    }

    /**
     * Returns true as soon as any listed track's media group has an entry in video.overrides; an
     * empty list gives false.
     */
    public boolean hasOverride(VideoSize video) {
        for (int i = 0; i < this.tracks.size(); i++) {
            TrackItem item = (TrackItem) this.tracks.get(i);
            TrackGroupInfo group = item.trackGroup;
            MediaTrackGroup media = group.mediaTrackGroup;
            if (video.overrides.containsKey(media)) {
                return true;
            }
        }
        return false;
    }

    public void setTracks(List list) {
        ImageView view = this.panel.toggleButton;
        boolean hasSelected = false;
        // Reads the list through ArrayBackedList's size field, so list must be an ArrayBackedList
        // or the cast throws.
        for (int i = 0; i < ((ArrayBackedList) list).size; i++) {
            TrackItem item = (TrackItem) ((ArrayBackedList) list).get(i);
            TrackGroupInfo group = item.trackGroup;
            int index = item.trackIndex;
            if (group.trackSelected[index]) {
                hasSelected = true;
                break;
            }
        }
        if (view != null) {
            view.setImageDrawable(hasSelected ? panel.onIcon : panel.offIcon);
            view.setContentDescription(hasSelected ? panel.onDescription : panel.offDescription);
        }
        this.tracks = list;
    }

    public void bindItem(TrackViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                bindRow(holder, position);
                if (position > 0) {
                    TrackItem item = (TrackItem) tracks.get(position - 1);
                    View checkView = holder.check;
                    TrackGroupInfo group = item.trackGroup;
                    int idx = item.trackIndex;
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unselected rows keep their
                    // space. This replaces the check that bindRow just set from the override map.
                    int visibility = group.trackSelected[idx] ? 0 : 4;
                    checkView.setVisibility(visibility);
                    return;
                }
                return;
            default:
                bindRow(holder, position);
                return;
        }
    }

    public final void bindRow(TrackViewHolder holder, int position) {
        FadeAnimator panelProps = this.dialog.properties;
        // If the dialog has no properties, nothing is bound and the recycled row keeps its
        // previous content.
        if (panelProps == null) return;

        // Row 0 is the "auto" or "none" entry
        if (position == 0) {
            switch (this.mode) {
                case 0:
                    holder.title.setText(StringRes.exo_track_selection_auto);
                    FadeAnimator props = this.panel.properties;
                    // The auto check shows only when no listed track group is overridden.
                    boolean should = hasOverride(props.getVideoSize());
                    int vis = should ? 4 : 0;
                    holder.check.setVisibility(vis);
                    holder.itemView.setOnClickListener(new ClickDispatcher2(17, this));
                    return;
                default:
                    holder.title.setText(StringRes.exo_track_selection_none);
                    boolean anySelected = false;
                    for (int i = 0; i < this.tracks.size(); i++) {
                        TrackItem item = (TrackItem) this.tracks.get(i);
                        TrackGroupInfo group = item.trackGroup;
                        int idx = item.trackIndex;
                        if (group.trackSelected[idx]) {
                            anySelected = true;
                            break;
                        }
                    }
                    // The none check shows only when no listed track is selected.
                    int visibility = anySelected ? 4 : 0;
                    holder.check.setVisibility(visibility);
                    holder.itemView.setOnClickListener(new ClickDispatcher2(19, this));
                    return;
            }
        }

        TrackItem current = (TrackItem) this.tracks.get(position - 1);
        FadeAnimator props = panelProps;
        VideoSize overrides = props.getVideoSize();
        MediaTrackGroup mediaGroup = current.trackGroup.mediaTrackGroup;
        Object override = overrides.overrides.get(mediaGroup);

        // A track row is checked only when its group has an override and the track itself is
        // selected.
        boolean isOverridden = override != null && current.trackGroup.trackSelected[current.trackIndex];

        TextView titleView = holder.title;
        titleView.setText(current.label);

        View checkView = holder.check;
        int visibility = isOverridden ? 0 : 4;
        checkView.setVisibility(visibility);

        // Each row gets its own listener, carrying the properties, media group and track it was
        // bound with.
        holder.itemView.setOnClickListener(new TrackClickListener(this, props, mediaGroup, current));
    }
}

package unnamed.librarykinds;

import unnamed.*;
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

/**
 * viewType 2 of unnamed.MultiTypeAdapter: media3-ui PlayerControlView's PlaybackSpeedAdapter (String labels,
 * float[] rates, exo_styled_sub_settings_list_item rows, SubSettingViewHolder). Only its constructor builds it and
 * no project file calls that constructor (PlayerControlsLayout = media3 PlayerControlView). The constructor and the
 * switch defaults of getItemCount, onBindViewHolder and onCreateViewHolder moved here verbatim; left out of the
 * build as a library copy.
 */
public final class MultiTypeAdapterLibraryKinds {
    public final int viewType;
    public int selectedIndex;
    public final Object items;
    public Object listener;
    public Object owner;

    public MultiTypeAdapterLibraryKinds(PlayerControlsLayout exoPlayerControlView, String[] items, float[] rates) {
        this.viewType = 2;
        this.owner = exoPlayerControlView;
        this.items = items;
        // The rates array in listener runs parallel to items. selectedIndex keeps its default 0,
        // so the first label starts selected.
        this.listener = rates;
    }

    public final int getItemCount() {
        switch (this.viewType) {
            default:
                return ((String[]) this.items).length;
        }
    }

    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        switch (this.viewType) {
            default:
                SubSettingViewHolder subSettingViewHolder = (SubSettingViewHolder) holder;
                View view = subSettingViewHolder.checkView;
                View view2 = subSettingViewHolder.itemView;
                String[] strArr = (String[]) this.items;
                // A position beyond the label array keeps its previous text but still gets
                // selection state and a click handler.
                if (i < strArr.length) {
                    subSettingViewHolder.textView.setText(strArr[i]);
                }
                if (i == this.selectedIndex) {
                    view2.setSelected(true);
                    // 0 is VISIBLE and 4 is INVISIBLE, so the check mark keeps its space on
                    // unselected rows.
                    view.setVisibility(0);
                } else {
                    view2.setSelected(false);
                    view.setVisibility(4);
                }
                // A fresh handler per bind captures the current position i.
                view2.setOnClickListener(new ClickHandler2(i, 1, this));
                break;
        }
    }

    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            default: {
                // Inflates with the owner's context, so owner must be a PlayerControlsLayout in
                // mode 2.
                View viewInflate2 = LayoutInflater.from(((PlayerControlsLayout) this.owner).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new SubSettingViewHolder(viewInflate2);
            }
        }
    }

}

package unnamed.librarykinds;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FeatureAdapter: its mode 1 (constructor, isItemVisible and the mode-1 blocks of
 * onCreateViewHolder/onBindViewHolder) is media3-ui's PlayerControlView.SettingsAdapter (ControlPanel is
 * PlayerControlView, dg0 its Player, OptionViewHolder its SubSettingViewHolder; media3-ui is served). Only
 * ControlPanel, written nowhere, would construct it; no project file does. Left out: a library copy.
 */
final class FeatureAdapterLibraryKinds {
    public final int mode;
    public Object host;
    public final Object items;
    public final Object subtitles;
    public Object extra;

    /**
     * Subtitles starts as an all-null array of the same length, so every row hides its subtitle
     * until filled. Extra must have at least items.length entries.
     */
    public FeatureAdapterLibraryKinds(final ControlPanel host, final String[] items, final Drawable[] extra) {
        this.mode = 1;
        this.host = host;
        this.items = items;
        this.subtitles = new String[items.length];
        this.extra = extra;
    }

    /**
     * With no fadeAnimator every row is hidden. Otherwise row 0 depends on g0(13), row 1 needs
     * both g0(30) and g0(29), and any other row is visible.
     */
    public boolean isItemVisible(final int p) {
        final ControlPanel host = (ControlPanel) this.host;
        boolean b;
        if (host.fadeAnimator != null) {
            if (p == 0) {
                b = ((dg0) host.fadeAnimator).g0(13);
            } else {
                b = (p != 1 || (((dg0) host.fadeAnimator).g0(30) && ((dg0) host.fadeAnimator).g0(29)));
            }
        } else {
            b = false;
        }
        return b;
    }

    public final BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.mode) {
            default: {
                final ControlPanel host = (ControlPanel) this.host;
                return new OptionViewHolder(host, LayoutInflater.from(host.getContext()).inflate(PlayerLayouts.exo_styled_settings_list_item, viewGroup, false));
            }
        }
    }

    public final void onBindViewHolder(final BaseViewHolder baseViewHolder, final int n) {
        switch (this.mode) {
            default: {
                final OptionViewHolder optionViewHolder = (OptionViewHolder) baseViewHolder;
                // Hidden rows get 0 by 0 layout params instead of a visibility change. Visible
                // rows get -1 width (match parent) and -2 height (wrap content).
                if (this.isItemVisible(n)) {
                    optionViewHolder.view.setLayoutParams(new ChildLayoutParams(-1, -2));
                }
                else {
                    optionViewHolder.view.setLayoutParams(new ChildLayoutParams(0, 0));
                }
                optionViewHolder.mainText.setText((CharSequence) ((String[]) this.items)[n]);
                final String s2 = ((String[]) this.subtitles)[n];
                final TextView subText = optionViewHolder.subText;
                if (s2 == null) {
                    subText.setVisibility(8);
                } else {
                    subText.setText((CharSequence) s2);
                }
                final Drawable drawable = ((Drawable[]) this.extra)[n];
                final ImageView iconView = optionViewHolder.iconView;
                if (drawable == null) {
                    iconView.setVisibility(8);
                } else {
                    iconView.setImageDrawable(drawable);
                }
                break;
            }
        }
    }
}

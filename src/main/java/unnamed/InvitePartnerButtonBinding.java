/*
 * Holds the gift screen's root and two child views found by id under it; getRoot hands back that
 * root for the host to attach.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the gift offer screen (layout fragment_gift): its title and price subtitle. */
public final class InvitePartnerButtonBinding implements ViewBinding {
    public final View root;
    public final View titleView;
    public final View subtitleView;

    public InvitePartnerButtonBinding(View root, View titleView, View subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * findViewById gives null for an id not in the tree and bind keeps it, so a layout lacking
     * either id leaves that field null.
     */
    public static InvitePartnerButtonBinding bind(View rootView) {
        return new InvitePartnerButtonBinding(rootView, rootView.findViewById(ViewIds7.gift_offer_title),
                rootView.findViewById(ViewIds7.gift_offer_sub_title));
    }
}

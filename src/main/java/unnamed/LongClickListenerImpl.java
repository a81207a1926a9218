package unnamed;

import android.view.View;

/**
 * Long-click listener whose behaviour is picked by {@code kind}, acting on {@code owner} and
 * {@code data}: the long-click twin of TaggedClickListener.
 */
public final class LongClickListenerImpl implements View.OnLongClickListener {

    public final int kind;
    public final Object owner;
    public final Object data;

    public LongClickListenerImpl(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                // A mask row of MaskListAdapter2: the long press flips the mask's favourite flag
                // ("<alias or name>_in_favorites", the pref the row's favourite icon and
                // OfferComparator kind 1 read) and rebinds the row so the icon follows.
                PreviewTarget target = (PreviewTarget) this.owner;
                BaseMask mask = (BaseMask) this.data;
                String alias = mask.getAlias();
                String id = alias == null ? mask.getName() : alias;
                PrefsStore store = ModeDispatcher2.getLazyInstance().components.getTextStyle();
                ((EditablePrefs) store).putBoolean2(id.concat("_in_favorites"), !RemoteConfigFlags.isInFavorites(store, id));
                target.adapter.notifyItemChanged(target.getPosition());
                return true;
            }
            case 2:
                // The app menu's problem-report row (SubscriptionMenuDialog, the account prefs as
                // data): what its long press did stands nowhere in the tree, so it takes none and the
                // row keeps its tap.
                return false;
            default:
                throw new IllegalStateException("LongClickListenerImpl kind " + this.kind + " is not written");
        }
    }
}

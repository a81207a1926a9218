/*
 * Applies one fragment-transaction step to a held fragment, as a two-argument lambda taking the
 * transaction and a context. Kind 0 adds the fragment, and every other kind detaches and removes
 * it. Both arguments are cast and null-checked, throwing ClassCastException or
 * NullPointerException; the context is not used beyond that check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestAction extends Lambda implements Function2 {
    public final int kind;
    public final androidx.fragment.app.Fragment permission;

    public PermissionRequestAction(androidx.fragment.app.Fragment permission, int kind) {
        super(2);
        this.kind = kind;
        this.permission = permission;
    }

    @Override
    public final Object invoke(Object helper, Object context) {
        int tag = this.kind;
        androidx.fragment.app.Fragment capability = this.permission;
        switch (tag) {
            case 0: {
                androidx.fragment.app.FragmentTransaction permHelper = (androidx.fragment.app.FragmentTransaction) helper;
                Context appContext = (Context) context;
                permHelper.getClass();
                appContext.getClass();
                // Container id 0 adds the fragment without placing it in any view, so it can later
                // be found only by this tag.
                permHelper.add(0, capability, "[assent_permission_fragment/fragment]");
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.fragment.app.FragmentTransaction permHelper = (androidx.fragment.app.FragmentTransaction) helper;
                Context appContext = (Context) context;
                permHelper.getClass();
                appContext.getClass();
                // Detach runs before remove within the same transaction. The default branch does
                // exactly the same, so any kind other than 0 removes the fragment.
                permHelper.detach(capability);
                permHelper.remove(capability);
                return Unit.INSTANCE;
            }
            default: {
                androidx.fragment.app.FragmentTransaction permHelper = (androidx.fragment.app.FragmentTransaction) helper;
                Context appContext = (Context) context;
                permHelper.getClass();
                appContext.getClass();
                permHelper.detach(capability);
                permHelper.remove(capability);
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback serves three dialog results. kind 0 handles manage, kind 1 handles cancel, and any
 * other value handles restore. Only restore is built (FocusRequestAction 0, the app menu's restore
 * row); kinds 0 and 1 stand in unbuiltkinds/BooleanActionHandlerUnbuiltKinds.
 */
public final class BooleanActionHandler implements Function1 {
    public final int kind;
    public final SubscriptionMenuDialog fragment;

    public BooleanActionHandler(SubscriptionMenuDialog subscriptionMenuDialog, int i) {
        this.kind = i;
        this.fragment = subscriptionMenuDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default:
                // A null argument throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SubscriptionMenuDialog subscriptionMenuDialog = fragment;
                // A toast is shown only while the fragment is active, because requireContext
                // throws once the fragment is detached.
                if (FragmentUtils.isAttachedWithView(subscriptionMenuDialog)) {
                    if (booleanValue) {
                        Toast.makeText(subscriptionMenuDialog.requireContext(), subscriptionMenuDialog.getString(StringResources3.message_subscription_successfully_restored), 0).show();
                    } else {
                        Toast.makeText(subscriptionMenuDialog.requireContext(), subscriptionMenuDialog.getString(StringResources3.message_subscription_doesnt_restored), 0).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

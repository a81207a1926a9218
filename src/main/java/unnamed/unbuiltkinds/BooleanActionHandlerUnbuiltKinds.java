package unnamed.unbuiltkinds;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds 0 and 1 of unnamed.BooleanActionHandler, moved here verbatim: the app menu's manage and
 * cancel subscription results. No file builds BooleanActionHandler with kind 0 or 1 (the menu's
 * restore row builds kind 2), and their bodies call SubscriptionMenuDialog.onManageSubscriptionResult
 * and onCancelSubscriptionResult, which stand nowhere. Left out of the build.
 */
final class BooleanActionHandlerUnbuiltKinds implements Function1 {
    public final int kind;
    public final SubscriptionMenuDialog fragment;

    BooleanActionHandlerUnbuiltKinds(SubscriptionMenuDialog subscriptionMenuDialog, int i) {
        this.kind = i;
        this.fragment = subscriptionMenuDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return SubscriptionMenuDialog.onManageSubscriptionResult(fragment, ((Boolean) obj).booleanValue());
            case 1:
                return SubscriptionMenuDialog.onCancelSubscriptionResult(fragment, ((Boolean) obj).booleanValue());
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}

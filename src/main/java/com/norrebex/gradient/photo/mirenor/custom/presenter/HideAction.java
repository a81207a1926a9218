/*
 * Runs when the connection check answers false. It goes back through ToggleVisibilityCallback and
 * CheckConnectionAction to the presenter and continues with both flags false, the same result
 * CheckConnectionAction gives when no check is needed.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HideAction extends Lambda implements Function0 {
    public final ToggleVisibilityCallback parent;

    public HideAction(ToggleVisibilityCallback toggleVisibilityCallback) {
        super(0);
        this.parent = toggleVisibilityCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ZalveFenPresenter.continueAfterAd(this.parent.parent.context.this$0, false, false);
        return Unit.INSTANCE;
    }
}

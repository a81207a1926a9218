/*
 * Runs as a zero-argument callback that decides whether a connection check is needed before the
 * presenter continues. When the connection manager's status is 2, it asks the manager to check the
 * presenter's placement and passes a ToggleVisibilityCallback for the answer. For any other
 * status, it continues at once with both flags false.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CheckConnectionAction extends Lambda implements Function0 {
    public final ZalveFenCheckContext context;

    public CheckConnectionAction(ZalveFenCheckContext zalveFenCheckContext) {
        super(0);
        this.context = zalveFenCheckContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        if (this.context.this$0.connectionManager.getStatus() == 2) {
            ZalveFenPresenter presenter = this.context.this$0;
            presenter.connectionManager.check(presenter.placement, new ToggleVisibilityCallback(this));
        } else {
            ZalveFenPresenter.continueAfterAd(this.context.this$0, false, false);
        }
        return Unit.INSTANCE;
    }
}

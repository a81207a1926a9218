/*
 * Zero-argument callback that ShowDialogAction passes to showAdvertise. When run, it goes back
 * through ShowDialogAction, ToggleVisibilityCallback and CheckConnectionAction to the presenter
 * and continues with both flags true.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ShowDialogAction parent;

    public ReloadAction(ShowDialogAction showDialogAction) {
        super(0);
        this.parent = showDialogAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ZalveFenPresenter.continueAfterAd(this.parent.parent.parent.context.this$0, true, true);
        return Unit.INSTANCE;
    }
}

/*
 * Runs when the connection check answers true. It casts the presenter's view state to ExportView
 * and calls showAdvertise with the presenter's placement, false, and a ReloadAction, which later
 * continues the flow with both flags true.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import app.photo.export.ExportView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final ToggleVisibilityCallback parent;

    public ShowDialogAction(ToggleVisibilityCallback toggleVisibilityCallback) {
        super(0);
        this.parent = toggleVisibilityCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ((ExportView) this.parent.parent.context.this$0.getViewState()).showAdvertise(this.parent.parent.context.this$0.placement, false, new ReloadAction(this));
        return Unit.INSTANCE;
    }
}

/*
 * Boolean callback that CheckConnectionAction passes to the connection manager's check. For true
 * it builds a ShowDialogAction, and for false a HideAction. Each keeps a reference back to this
 * callback so it can reach the presenter. The chosen action goes to the presenter's runAction
 * rather than being invoked here.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToggleVisibilityCallback extends Lambda implements Function1 {
    public final CheckConnectionAction parent;

    public ToggleVisibilityCallback(CheckConnectionAction checkConnectionAction) {
        super(1);
        this.parent = checkConnectionAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ZalveFenPresenter presenter;
        Function0 function0;
        // Both branches read the same presenter, so only the action queued differs.
        if (((Boolean) obj).booleanValue()) {
            presenter = this.parent.context.this$0;
            function0 = new ShowDialogAction(this);
        } else {
            presenter = this.parent.context.this$0;
            function0 = new HideAction(this);
        }
        presenter.runAction(function0);
        return Unit.INSTANCE;
    }
}

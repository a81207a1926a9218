/*
 * Boolean callback that ObserveStatusAction gives to the access checker. On true, it calls the
 * presenter's static process with that presenter's own sourceImage. On false, it returns Unit
 * without touching state or view.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZalveFenStatusCallback extends Lambda implements Function1 {
    public final ObserveStatusAction parent;

    public ZalveFenStatusCallback(ObserveStatusAction observeStatusAction) {
        super(1);
        this.parent = observeStatusAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ZalveFenPresenter.process(this.parent.context.this$0, this.parent.context.this$0.sourceImage);
        }
        return Unit.INSTANCE;
    }
}

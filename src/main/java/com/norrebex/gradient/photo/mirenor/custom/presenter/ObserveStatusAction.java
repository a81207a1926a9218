/*
 * Zero-argument callback that asks the presenter's access checker for a decision. It gives the
 * boolean answer to a ZalveFenStatusCallback, which processes the source image only when the
 * answer is true.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ObserveStatusAction extends Lambda implements Function0 {
    public final ZalveFenLoadContext context;

    public ObserveStatusAction(ZalveFenLoadContext zalveFenLoadContext) {
        super(0);
        this.context = zalveFenLoadContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.context.this$0.accessChecker.request(new ZalveFenStatusCallback(this));
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback holding a ZalveFenSubscribeContext. When run, it asks the presenter's
 * access checker for a decision and hands the answer to an OnStatusChangedCallback, which starts
 * the crop work only on true.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequestStatusAction extends Lambda implements Function0 {
    public final ZalveFenSubscribeContext context;

    public RequestStatusAction(ZalveFenSubscribeContext zalveFenSubscribeContext) {
        super(0);
        this.context = zalveFenSubscribeContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.context.this$0.accessChecker.request(new OnStatusChangedCallback(this));
        return Unit.INSTANCE;
    }
}

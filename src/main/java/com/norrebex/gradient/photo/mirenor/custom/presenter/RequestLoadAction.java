/*
 * Zero-argument callback holding a ZalveFenStatusContext. When run, it asks the presenter's access
 * checker for a decision and hands the answer to an OnLoadedCallback, which starts the loading
 * work only on true.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequestLoadAction extends Lambda implements Function0 {
    public final ZalveFenStatusContext context;

    public RequestLoadAction(ZalveFenStatusContext zalveFenStatusContext) {
        super(0);
        this.context = zalveFenStatusContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.context.this$0.accessChecker.request(new OnLoadedCallback(this));
        return Unit.INSTANCE;
    }
}

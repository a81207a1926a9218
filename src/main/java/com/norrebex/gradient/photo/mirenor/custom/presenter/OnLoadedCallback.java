/*
 * Boolean callback that RequestLoadAction gives to the access checker. When the answer is true, it
 * marks the presenter as loading and shows progress with the loading text for the presenter's
 * feature. It then passes the presenter, its background dispatcher and a new ResolvedCropCoroutine
 * on.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter;

import kotlin.Unit;

import app.photo.export.ExportView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnLoadedCallback extends Lambda implements Function1 {
    public final RequestLoadAction parent;

    public OnLoadedCallback(RequestLoadAction requestLoadAction) {
        super(1);
        this.parent = requestLoadAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A false answer returns Unit and leaves the loading flag and the view untouched.
        if (((Boolean) obj).booleanValue()) {
            this.parent.context.this$0.isLoading = true;
            ExportView.DefaultImpls.showProgress(this.parent.context.this$0.getViewState(), true, this.parent.context.this$0.textProvider.getLoadingText(this.parent.context.this$0.feature), false, NoOpCallback.INSTANCE, 4, null);
            // The coroutine gets this callback, so it can reach the presenter through the same
            // parent chain.
            kotlinx.coroutines.a_2.t(this.parent.context.this$0, this.parent.context.this$0.dispatchers.background(), 0, new ResolvedCropCoroutine(this, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Routes results in the same way as FirstAttachResultHandler, but is bound to
 * PreviewPresenter.SecondExportAction and starts the Second coroutines. A non-null tooltip sets
 * the support-tooltip flag in the profile, becomes mFilterId and is shown through
 * SecondPreviewTooltipCoroutine. A null tooltip sends the title to SecondPreviewFallbackCoroutine.
 */
package com.norrebex.persona.ui.preview.presenter;

import app.di3.ServiceLocator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import moxy.PresenterScopeKt;

import kotlinx.coroutines.CoroutineScope;
public final class SecondAttachResultHandler extends Lambda implements Function2 {

    @Override
    public Object invoke(Object tooltipValue, Object titleValue) {
        String tooltip = (String) tooltipValue;
        String title = (String) titleValue;
        Function2 block;
        CoroutineScope presenterScope;
        if (tooltip != null) {
            // Written whenever the tooltip is non-null, an empty string included, before any
            // coroutine is started.
            ServiceLocator.Companion.getProfile().putBoolean("is_support_tooltip_shown", true);
            PreviewPresenter presenter = this.presenterHolder.this$0;
            presenter.mFilterId = tooltip;
            presenterScope = PresenterScopeKt.getPresenterScope(presenter);
            // The tooltip, not the title argument, becomes the coroutine's title field.
            block = new SecondPreviewTooltipCoroutine(this, tooltip, null);
        } else {
            presenterScope = PresenterScopeKt.getPresenterScope(this.presenterHolder.this$0);
            block = new SecondPreviewFallbackCoroutine(this, title, null);
        }

        // Exactly one of the two blocks reaches a_2.t on each invoke.
        kotlinx.coroutines.a_2.t(presenterScope, null, 0, block, 3, null);
        return Unit.INSTANCE;
    }

    public SecondAttachResultHandler(PreviewPresenter.SecondExportAction action) {
        super(2);
        this.presenterHolder = action;
    }

    public final PreviewPresenter.SecondExportAction presenterHolder;
}

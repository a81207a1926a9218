/*
 * Handles the second-attach case with a tooltip. It hides progress, reports a MaskedSized event
 * with mask name, transcoding time and video length, then shows the processed picture for the
 * stored string and the save control. Unlike the first-attach variant, it passes no completion
 * callback to the picture call. create and invoke each construct a new instance for the given
 * continuation, and invoke runs the body at once.
 */
package com.norrebex.persona.ui.preview.presenter;

import app.analytics2.EventReporter;
import app.analytics2.MaskedSized;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di3.ServiceLocator;
import unnamed.ShareOptions;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.preview.PhotoView;

@DebugMetadata(
        c = "com.norrebex.persona.ui.preview.presenter.PreviewPresenter$onFirstViewAttach$3$1$1",
        f = "PreviewPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SecondPreviewTooltipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SecondPreviewTooltipCoroutine $this$with = new SecondPreviewTooltipCoroutine(this.resultHandler, this.title, completion);
        // Carries handler and title over to a new instance. The value argument is unused.
        return (Continuation<Unit>) (Continuation) $this$with;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        SecondPreviewTooltipCoroutine coroutine = new SecondPreviewTooltipCoroutine(this.resultHandler, this.title, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.yandex.metrica.d_2.S($result);
        ((PhotoView) resultHandler.presenterHolder.this$0.getViewState()).hideProgress();
        EventReporter reporter = ServiceLocator.Companion.getAnalytics();
        ShareOptions event = resultHandler.presenterHolder.this$0.options;
        String maskName = event.maskName;
        // Passed to MaskedSized as read, possibly null. Only videoLength gets the 0 fallback.
        Integer transcodingTime = event.transcodingTime;
        Integer videoLength;
        int intValue;
        if (event != null && (videoLength = event.videoLength) != null) {
            intValue = videoLength;
        } else {
            intValue = 0;
        }
        // The event is reported before the picture and save control are requested.
        reporter.reportEvent(new MaskedSized(maskName, transcodingTime, intValue));
        // mask 4 leaves the completion callback at its default
        PhotoView.DefaultImpls.showProcessedPicture$default((PhotoView) this.resultHandler.presenterHolder.this$0.getViewState(), this.title, true, null, 4, null);
        ((PhotoView) this.resultHandler.presenterHolder.this$0.getViewState()).showSave();
        return Unit.INSTANCE;
    }

    public SecondPreviewTooltipCoroutine(SecondAttachResultHandler resultHandler, String title, Continuation completion) {
        // Arity 2 matches the two-argument invoke this lambda exposes.
        super(2, completion);
        this.resultHandler = resultHandler;
        this.title = title;
    }

    public final SecondAttachResultHandler resultHandler;
    // Holds the tooltip string that SecondAttachResultHandler passes, not its title argument.
    public final String title;
}

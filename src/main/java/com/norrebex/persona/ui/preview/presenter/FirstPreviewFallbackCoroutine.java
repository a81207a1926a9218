/*
 * Handles the case where no tooltip came back. It reports a MaskedText analytics event built from
 * the presenter's mask name, the title and the video length, shows the face-not-found message,
 * then opens the result screen. create and invoke each build a fresh instance carrying the same
 * handler and title with the given continuation. invoke then runs invokeSuspend at once with Unit
 * and returns Unit.
 */
package com.norrebex.persona.ui.preview.presenter;

import app.analytics2.EventReporter;
import app.analytics2.MaskedText;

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
        c = "com.norrebex.persona.ui.preview.presenter.PreviewPresenter$onFirstViewAttach$2$1$2",
        f = "PreviewPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FirstPreviewFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The value argument is ignored. Only the continuation differs between this copy and the
        // receiver.
        FirstPreviewFallbackCoroutine $this$with = new FirstPreviewFallbackCoroutine(this.resultHandler, this.title, completion);
        return (Continuation<Unit>) (Continuation) $this$with;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The body runs right here on the new instance, and invoke returns Unit rather than the
        // body's result.
        FirstPreviewFallbackCoroutine coroutine = new FirstPreviewFallbackCoroutine(this.resultHandler, this.title, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.yandex.metrica.d_2.S($result);
        EventReporter reporter = ServiceLocator.Companion.getAnalytics();
        String maskName = resultHandler.presenterHolder.this$0.options.maskName;
        // checkNotNull throws when the options carry no mask name, so no event is reported and no
        // screen is opened in that case.
        Intrinsics.checkNotNull(maskName);
        String title = this.title;
        ShareOptions options = resultHandler.presenterHolder.this$0.options;
        Integer videoLength;
        int intValue;
        // A missing video length is sent as 0. For example, videoLength null yields
        // MaskedText(maskName, title, 0), while 12 yields 12.
        if (options != null && (videoLength = options.videoLength) != null) {
            intValue = videoLength;
        } else {
            intValue = 0;
        }
        reporter.reportEvent(new MaskedText(maskName, title, intValue));
        ((PhotoView) resultHandler.presenterHolder.this$0.getViewState()).showFaceNotFoundMessage();
        // Runs after the event is reported and the message is requested, reaching the same
        // presenter through handler, action and this$0.
        resultHandler.presenterHolder.this$0.openResultScreen();
        return Unit.INSTANCE;
    }

    public FirstPreviewFallbackCoroutine(FirstAttachResultHandler resultHandler, String title, Continuation completion) {
        super(2, completion);
        this.resultHandler = resultHandler;
        this.title = title;
    }

    public final FirstAttachResultHandler resultHandler;
    public final String title;
}

/*
 * Handles the second-attach case with no tooltip. It reports a MaskedText event from the mask
 * name, the title and the video length, shows the face-not-found message and opens the result
 * screen. The mask name is passed to MaskedText as read, without a separate check. create builds a
 * fresh instance for a new continuation, and invoke does the same and runs the body straight away,
 * returning Unit.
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
        c = "com.norrebex.persona.ui.preview.presenter.PreviewPresenter$onFirstViewAttach$3$1$2",
        f = "PreviewPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SecondPreviewFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Only the continuation changes. The value argument is ignored.
        SecondPreviewFallbackCoroutine $this$with = new SecondPreviewFallbackCoroutine(this.resultHandler, this.title, completion);
        return (Continuation<Unit>) (Continuation) $this$with;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Runs the body immediately on the copy. Its result is dropped and Unit is returned.
        SecondPreviewFallbackCoroutine coroutine = new SecondPreviewFallbackCoroutine(this.resultHandler, this.title, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        com.yandex.metrica.d_2.S($result);
        EventReporter reporter = ServiceLocator.Companion.getAnalytics();
        ShareOptions event = resultHandler.presenterHolder.this$0.options;
        String maskName = event.maskName;
        String title = this.title;
        Integer videoLength;
        int intValue;
        // A null videoLength becomes 0. For example, videoLength 12 is sent as 12.
        if (event != null && (videoLength = event.videoLength) != null) {
            intValue = videoLength;
        } else {
            intValue = 0;
        }
        reporter.reportEvent(new MaskedText(maskName, title, intValue));
        ((PhotoView) resultHandler.presenterHolder.this$0.getViewState()).showFaceNotFoundMessage();
        // The same presenter as the view state above, reached through handler, action and this$0.
        resultHandler.presenterHolder.this$0.openResultScreen();
        return Unit.INSTANCE;
    }

    public SecondPreviewFallbackCoroutine(SecondAttachResultHandler runnable, String title, Continuation completion) {
        super(2, completion);
        this.resultHandler = runnable;
        this.title = title;
    }

    public final SecondAttachResultHandler resultHandler;

    // The title from the handler's null-tooltip branch.
    public final String title;

}

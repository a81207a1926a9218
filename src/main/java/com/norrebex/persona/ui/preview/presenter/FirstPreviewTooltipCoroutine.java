/*
 * Handles the case where a tooltip came back. It hides progress, reports a MaskedSized event with
 * mask name, transcoding time and video length, then shows the processed picture for the stored
 * string and the save control. The picture call gets a ShowPictureAction callback that can put the
 * presenter's original bitmap back on screen. create and invoke build a new instance per
 * continuation, and invoke runs invokeSuspend directly.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.preview.PhotoView;

@DebugMetadata(
        c = "com.norrebex.persona.ui.preview.presenter.PreviewPresenter$onFirstViewAttach$2$1$1",
        f = "PreviewPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FirstPreviewTooltipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Copies handler and title into a new instance bound to the given continuation. The value
        // argument is not used.
        FirstPreviewTooltipCoroutine $this$with = new FirstPreviewTooltipCoroutine(this.resultHandler, this.title, completion);
        return (Continuation<Unit>) (Continuation) $this$with;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        FirstPreviewTooltipCoroutine coroutine = new FirstPreviewTooltipCoroutine(this.resultHandler, this.title, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.yandex.metrica.d_2.S($result);
        ((PhotoView) resultHandler.presenterHolder.this$0.getViewState()).hideProgress();
        EventReporter reporter = ServiceLocator.Companion.getAnalytics();
        String maskName = resultHandler.presenterHolder.this$0.options.maskName;
        // Throws when the mask name is null, which stops the rest of the body before any view call
        // after hideProgress.
        Intrinsics.checkNotNull(maskName);
        ShareOptions options = resultHandler.presenterHolder.this$0.options;
        // transcodingTime goes into the event as read, possibly null, while videoLength falls back
        // to 0 below.
        Integer transcodingTime = options.transcodingTime;
        Integer videoLength;
        int intValue;
        // Example: videoLength 30 is sent as 30, and a null videoLength as 0.
        if (options != null && (videoLength = options.videoLength) != null) {
            intValue = videoLength;
        } else {
            intValue = 0;
        }
        reporter.reportEvent(new MaskedSized(maskName, transcodingTime, intValue));

        // When PhotoView invokes this callback with no arguments, it reads options.originalBitmap
        // at that moment, not when the callback is built, and shows it with false as the second
        // flag.
        final class ShowPictureAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                ((PhotoView) FirstPreviewTooltipCoroutine.this.resultHandler.presenterHolder.this$0.getViewState()).showPicture(FirstPreviewTooltipCoroutine.this.resultHandler.presenterHolder.this$0.options.originalBitmap, false);
                return Unit.INSTANCE;
            }

            public ShowPictureAction() {
                super(0);
            }
        }

        ((PhotoView) resultHandler.presenterHolder.this$0.getViewState()).showProcessedPicture(this.title, true, new ShowPictureAction());
        ((PhotoView) resultHandler.presenterHolder.this$0.getViewState()).showSave();
        return Unit.INSTANCE;
    }

    public FirstPreviewTooltipCoroutine(FirstAttachResultHandler resultHandler, String title, Continuation completion) {
        super(2, completion);
        this.resultHandler = resultHandler;
        this.title = title;
    }

    public final FirstAttachResultHandler resultHandler;
    // Holds the tooltip string that FirstAttachResultHandler passes, not its title argument.
    public final String title;
}

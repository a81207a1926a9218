/*
 * Two-argument callback that receives one mask's processing result as a nullable string; the
 * second argument is not read. It first clears the presenter's isProcessing flag on every path. A
 * non-null result is stored in processedImages under the mask's name, the name is added to skills,
 * and ShowProcessedResultLambda and ShowResultMessageLambda are passed with the presenter's scope.
 * A null result passes a PeltaVoViewStateUpdate instead.
 */
package com.norrebex.gradient.photo.peltavo.video.presenter;

import kotlin.Unit;

import app.attrs.ImageUtilsKt;
import app.mask2.Mask;

import peltavo.ShowProcessedResultLambda;
import peltavo.ShowResultMessageLambda;

import kotlin.jvm.functions.Function2;

import moxy.PresenterScopeKt;

import kotlin.jvm.internal.Lambda;

public final class ProcessedImageHandler extends Lambda implements Function2 {
    public final ProcessImageContext context;

    public ProcessedImageHandler(ProcessImageContext processImageContext) {
        super(2);
        this.context = processImageContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        MaskVideoPreviewPresenter presenter3 = this.context.this$0;
        // Cleared before branching, so neither the success path nor the failure path leaves the
        // flag set.
        presenter3.isProcessing = false;
        if (str != null) {
            presenter3.processedImages.put(this.context.val$c.getName(), str);
            ImageUtilsKt.addSkill(this.context.this$0.skills, this.context.val$c.getName());
            MaskVideoPreviewPresenter presenter4 = this.context.this$0;
            Mask mask = this.context.val$c;
            // Each of the two calls gets its own new lambda, built from the same presenter and
            // result string.
            kotlinx.coroutines.a_2.t(PresenterScopeKt.getPresenterScope(presenter4), null, 0, new ShowProcessedResultLambda(presenter4, mask, false, str, null), 3, null);
            kotlinx.coroutines.a_2.t(PresenterScopeKt.getPresenterScope(presenter4), null, 0, new ShowResultMessageLambda(presenter4, str, null), 3, null);
        } else {
            kotlinx.coroutines.a_2.t(PresenterScopeKt.getPresenterScope(presenter3), null, 0, new PeltaVoViewStateUpdate(this, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}

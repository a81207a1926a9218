package unnamed.unbuiltkinds;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import moxy.MvpPresenter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.CoroutineCaseLambda (see README: unbuilt kinds): the
 * create, invoke and invokeSuspend cases of indexes that no file builds (files build
 * CoroutineCaseLambda as 0, 1, 3, 13, 17, 22, 26, 28 and 29; the library copy as 19) and whose
 * bodies need classes that stand nowhere under any name: PreviewProcessor and PipelineInput (4),
 * StateController (14), SessionOwner and ClosableSession (18, with the constructor that hard-codes
 * it). Indexes 17 and 28 (FaceBeautyToolController's masks) stay in the hub.
 * Also index 27 (ElreLioSharePresenter's share end), whose PhotoEditorView.hideProgressDialog
 * and onShareFinished stand nowhere.
 * Left out of the build.
 */
abstract class CoroutineCaseLambdaUnbuiltKinds extends SuspendLambda {
	public final int caseIndex;
	public final Object receiver;

	CoroutineCaseLambdaUnbuiltKinds(Continuation completion, SessionOwner receiver) {
		super(2, completion);
		this.caseIndex = 18;
		this.receiver = receiver;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		switch (this.caseIndex) {
			case 4:
				return new CoroutineCaseLambda((PreviewProcessor) this.receiver, continuation, 4);
			case 14:
				return new CoroutineCaseLambda((StateController) this.receiver, continuation, 14);
			case 27:
				return new CoroutineCaseLambda((ElreLioSharePresenter) this.receiver, continuation, 27);
			case 18:
				// Index 18 goes through the constructor that hard-codes it, so it is not passed
				// here.
				return new CoroutineCaseLambda(continuation, (SessionOwner) this.receiver);
			default:
				throw new IllegalStateException("unbuilt kind " + this.caseIndex);
		}
	}

	public final Object invoke(Object scope, Object completion) {
		switch (this.caseIndex) {
			case 4:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 14:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 27:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 18:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			default:
				throw new IllegalStateException("unbuilt kind " + this.caseIndex);
		}
	}

	public final Object invokeSuspend(Object obj) {
		Bitmap maskBitmap = null;
		switch (this.caseIndex) {
			case 4:
				CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				PreviewProcessor previewProcessor = (PreviewProcessor) this.receiver;
				PipelineProfiler pipeline = previewProcessor.pipeline;
				// The pipeline is cleared before it gets the new input, so the output comes only
				// from the current bitmap and strength.
				pipeline.reset();
				Bitmap bitmap = previewProcessor.previewBitmap;
				float f = previewProcessor.strength;
				pipeline.input = new PipelineInput(f, bitmap);
				pipeline.run();
				return pipeline.result;
			case 14:
				CoroutineSingletons coroutineSuspended30 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((StateController) this.receiver).setEnabled(true);
				return Unit.INSTANCE;
			case 27:
				CoroutineSingletons coroutineSuspended277 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				MvpPresenter mvpPresenter = (ElreLioSharePresenter) this.receiver;
				((PhotoEditorView) mvpPresenter.getViewState()).hideProgressDialog();
				((PhotoEditorView) mvpPresenter.getViewState()).hideLoading();
				((PhotoEditorView) mvpPresenter.getViewState()).onShareFinished();
				return Unit.INSTANCE;
			case 18:
				CoroutineSingletons coroutineSuspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				ClosableSession session = ((SessionOwner) this.receiver).session;
				// With no session this does nothing.
				if (session != null) {
					session.close();
				}
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException("unbuilt kind " + this.caseIndex);
		}
	}
}

/*
 * Runs many small coroutine bodies from one class: caseIndex decides both how create rebuilds the
 * lambda around its receiver and which branch invokeSuspend runs. A caller gets a fresh copy
 * through invoke, which passes the completion to create and then calls invokeSuspend with Unit. No
 * branch calls a suspending function, so each call runs straight through. Each call returns Unit,
 * except the four mask branches, which return a Bitmap or null. Receivers include view models,
 * presenters, views, a dispatcher pair and a cache file name. Most branches make one release, hide
 * or invoke call, while a few read drawn masks or update editor state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;


// Several suspend lambdas share this class; caseIndex selects which body runs on which receiver.
public final class CoroutineCaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Picks the body in invokeSuspend and the receiver cast in create; any value outside 0 to 28
	 * runs the last body. Index 19 (coil's disk cache cleanup) stands in
	 * librarykinds/CoroutineCaseLambdaLibraryKinds; indexes 4, 14, 18 and 27, which no file builds,
	 * stand in unbuiltkinds/CoroutineCaseLambdaUnbuiltKinds.
	 */
	public final int caseIndex;
	/**
	 * The object each body works on. It is typed only by the casts in create and invokeSuspend, so
	 * it must match the type listed for caseIndex or a ClassCastException is thrown.
	 */
	public final Object receiver;

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		switch (this.caseIndex) {
			case 0:
				return new CoroutineCaseLambda((ShareImageViewModel) this.receiver, continuation, 0);
			case 1:
				return new CoroutineCaseLambda((ViralFragment) this.receiver, continuation, 1);
			case 2:
				return new CoroutineCaseLambda((AnimatedPreviewView) this.receiver, continuation, 2);
			case 3:
				return new CoroutineCaseLambda((AntiGlareToolPresenter) this.receiver, continuation, 3);
			case 5:
				return new CoroutineCaseLambda((MaskRenderer) this.receiver, continuation, 5);
			case 6:
				return new CoroutineCaseLambda((ImageStage) this.receiver, continuation, 6);
			case 7:
				return new CoroutineCaseLambda((BeautyMaskPresenter) this.receiver, continuation, 7);
			case 8:
				return new CoroutineCaseLambda((TaggedDispatcher2) this.receiver, continuation, 8);
			case 9:
				return new CoroutineCaseLambda((FilterResult) this.receiver, continuation, 9);
			case 10:
				return new CoroutineCaseLambda((BlurTool) this.receiver, continuation, 10);
			case 11:
				return new CoroutineCaseLambda((FaceEditPresenter) this.receiver, continuation, 11);
			case 12:
				return new CoroutineCaseLambda((String) this.receiver, continuation, 12);
			case 13:
				return new CoroutineCaseLambda((CameraPreviewFragment) this.receiver, continuation, 13);
			case 15:
				return new CoroutineCaseLambda((PresenterAction2) this.receiver, continuation, 15);
			case 16:
				return new CoroutineCaseLambda((FaceColorPresenter) this.receiver, continuation, 16);
			case 17:
				return new CoroutineCaseLambda((FaceBeautyToolController) this.receiver, continuation, 17);
			case 20:
				return new CoroutineCaseLambda((EditAction) this.receiver, continuation, 20);
			case 21:
				return new CoroutineCaseLambda((InpaintingPresenter) this.receiver, continuation, 21);
			case 22:
				return new CoroutineCaseLambda((LensEditorPresenter) this.receiver, continuation, 22);
			case 23:
				return new CoroutineCaseLambda((EyeColorTool) this.receiver, continuation, 23);
			case 24:
				return new CoroutineCaseLambda((FilterResult) this.receiver, continuation, 24);
			case 25:
				return new CoroutineCaseLambda((SwitchingLambda) this.receiver, continuation, 25);
			case 26:
				return new CoroutineCaseLambda((EditorImageStore) this.receiver, continuation, 26);
			case 28:
				return new CoroutineCaseLambda((FaceBeautyToolController) this.receiver, continuation, 28);
			default:
				return new CoroutineCaseLambda((FeedbackBottomSheet) this.receiver, continuation, 29);
		}
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		switch (this.caseIndex) {
			case 0:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 2:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 3:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 5:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 6:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 7:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 8:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 9:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 10:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 11:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 12:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 13:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 15:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 16:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 17:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 20:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 21:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 22:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 23:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 24:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 25:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 26:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 28:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((CoroutineCaseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Shared by the mask branches 3, 6, 17 and 28. It stays null when nothing was drawn, so
		// those branches return null rather than an empty bitmap.
		Bitmap maskBitmap = null;
		switch (this.caseIndex) {
			case 0:
				CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((ShareImageViewModel) this.receiver).refresh();
				return Unit.INSTANCE;
			case 1:
				CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// Takes the counter from the fragment's attempts holder and lowers the stored
				// count by one, never below zero. A count of 3 stores 2, while a count of 0 leaves
				// storage unchanged.
				AttemptsCounter aiToolAttempts = (AttemptsCounter) ((ViralFragment) this.receiver).attempts.getValue();
				int attemptsLeft = aiToolAttempts.getCount();
				if (attemptsLeft > 0) {
					// In this putInt call the value comes first and the key second.
					aiToolAttempts.storage.putInt(attemptsLeft - 1, "ai_tool_attempts");
				}
				return Unit.INSTANCE;
			case 2:
				CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((AnimatedPreviewView) this.receiver).release();
				return Unit.INSTANCE;
			case 3:
				CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				EditorToolPage previewView2 = ((AntiGlareToolPresenter) this.receiver).view;
				// A null view means the view property was never set. The Kotlin runtime call
				// throws UninitializedPropertyAccessException naming it, so the throw null after
				// it is never reached.
				if (previewView2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("view");
					throw null;
				}
				Bitmap mask = previewView2.getAntiGlareBinding().lamaDrawingView.getMask();
				// Only a drawn mask is turned into a separate mask bitmap by
				// MaskDrawingView.createMaskBitmap, and that new bitmap is what the coroutine
				// returns.
				if (mask != null) {
					MaskDrawingView drawingView = previewView2.getAntiGlareBinding().lamaDrawingView;
					maskBitmap = MaskDrawingView.createMaskBitmap(mask);
				}
				return maskBitmap;
			case 5:
				CoroutineSingletons coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((MaskRenderer) this.receiver).release();
				return Unit.INSTANCE;
			case 6:
				CoroutineSingletons coroutineSuspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// Same steps as index 3, but on the ImageStage's view cast to LamaToolPanel and
				// the drawing view of its getBwBinding binding. A view of another type throws
				// ClassCastException.
				LamaToolPanel lamaToolPanel = (LamaToolPanel) ((ImageStage) this.receiver).view;
				if (lamaToolPanel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("view");
					throw null;
				}
				Bitmap mask2 = lamaToolPanel.getBwBinding().drawingView.getMask();
				if (mask2 != null) {
					MaskDrawingView drawingView2 = lamaToolPanel.getBwBinding().drawingView;
					maskBitmap = MaskDrawingView.createMaskBitmap(mask2);
				}
				return maskBitmap;
			case 7:
				CoroutineSingletons coroutineSuspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((VideoEditorView) ((BeautyMaskPresenter) this.receiver).view).hideProgress();
				return Unit.INSTANCE;
			case 8:
				CoroutineSingletons coroutineSuspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// The dispatcher's two fields are cast to PipelineProfiler and PipelineFactory.
				// The primary is reset before the secondary is destroyed.
				TaggedDispatcher2 coroutineDispatcher = (TaggedDispatcher2) this.receiver;
				((PipelineProfiler) coroutineDispatcher.primary).reset();
				((PipelineFactory) coroutineDispatcher.secondary).destroy();
				return Unit.INSTANCE;
			case 9:
				CoroutineSingletons coroutineSuspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((FilterResult) this.receiver).invoke();
				return Unit.INSTANCE;
			case 10:
				CoroutineSingletons coroutineSuspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				BlurTool blurTool = (BlurTool) this.receiver;
				((ImageLoadListener) blurTool.getView()).onStop();
				// The load listener hears about the finish before the preview built from the
				// tool's bitmap is shown.
				blurTool.emitPreview(blurTool.buildPreviewState(blurTool.bitmap));
				return Unit.INSTANCE;
			case 11:
				CoroutineSingletons coroutineSuspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((MediaEditView) ((FaceEditPresenter) this.receiver).host).hideLoading();
				return Unit.INSTANCE;
			case 12:
				CoroutineSingletons coroutineSuspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// The receiver string is a name resolved against the cache directory of the app
				// held by the AppHolder singleton. The file is deleted only when it exists, and
				// the boolean returned by delete is not checked.
				File file = new File(AppHolder.getInstance().app.getContext().getCacheDir(), (String) this.receiver);
				if (file.exists()) {
					file.delete();
				}
				return Unit.INSTANCE;
			case 13:
				CoroutineSingletons coroutineSuspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				try {
					throw null;
				} catch (Exception e) {
					return Unit.INSTANCE;
				}
			case 15:
				CoroutineSingletons coroutineSuspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((PresenterAction2) this.receiver).invoke();
				return Unit.INSTANCE;
			case 16:
				CoroutineSingletons coroutineSuspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((MediaEditView) ((FaceColorPresenter) this.receiver).host).hideLoading();
				return Unit.INSTANCE;
			case 17:
				CoroutineSingletons coroutineSuspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				LamaToolPanel lamaToolPanel2 = (LamaToolPanel) ((FaceBeautyToolController) this.receiver).view;
				if (lamaToolPanel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("view");
					throw null;
				}
				// Indexes 17 and 28 share a receiver type; this one reads the cool-down binding and
				// 28 reads the face-texture binding.
				Bitmap mask3 = lamaToolPanel2.getCoolDownBinding().drawingView.getMask();
				if (mask3 != null) {
					BrushToolBinding v = lamaToolPanel2.getCoolDownBinding();
					MaskDrawingView lamaDrawingView = v.drawingView;
					maskBitmap = MaskDrawingView.createMaskBitmap(mask3);
				}
				return maskBitmap;
			case 20:
				CoroutineSingletons coroutineSuspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((EditAction) this.receiver).invoke(null);
				return Unit.INSTANCE;
			case 21:
				CoroutineSingletons coroutineSuspended21 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				InpaintingPresenter inpaintingPresenter = (InpaintingPresenter) this.receiver;
				// The stroke list is read once. Its undo and redo sizes feed the counters after
				// the eraser panel is closed and the preview is refreshed.
				EditorStepList editorStepList = inpaintingPresenter.maskStrokes;
				FaceToolPanel faceToolPanel = inpaintingPresenter.view;
				if (faceToolPanel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("view");
					throw null;
				}
				faceToolPanel.hideEraserPanel();
				FaceToolPanel faceToolPanel2 = inpaintingPresenter.view;
				if (faceToolPanel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("view");
					throw null;
				}
				// The original preview is set to the presenter's result bitmap only after the
				// eraser panel has been hidden.
				Bitmap bitmap2 = inpaintingPresenter.resultBitmap;
				faceToolPanel2.getEraserBinding().previewOriginal.setImageBitmap(bitmap2);
				FaceToolPanel faceToolPanel3 = inpaintingPresenter.view;
				// The null check is inverted here, but the rule is the same as above. With a set
				// view the counts go out, for example 3 undo and 0 redo steps give
				// updateUndoRedo(3, 0), and then commitChanges runs last. With no view it throws.
				if (faceToolPanel3 != null) {
					faceToolPanel3.updateUndoRedo(editorStepList.undo.size(), editorStepList.redo.size());
					inpaintingPresenter.commitChanges();
					return Unit.INSTANCE;
				}
				Intrinsics.throwUninitializedPropertyAccessException("view");
				throw null;
			case 22:
				CoroutineSingletons coroutineSuspended22 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((MediaEditView) ((LensEditorPresenter) this.receiver).host).hideLoading();
				return Unit.INSTANCE;
			case 23:
				CoroutineSingletons coroutineSuspended23 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((MediaEditView) ((EyeColorTool) this.receiver).host).hideLoading();
				return Unit.INSTANCE;
			case 24:
				CoroutineSingletons coroutineSuspended24 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((FilterResult) this.receiver).invoke();
				return Unit.INSTANCE;
			case 25:
				CoroutineSingletons coroutineSuspended25 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((SwitchingLambda) this.receiver).invoke();
				return Unit.INSTANCE;
			case 26:
				CoroutineSingletons coroutineSuspended26 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				((EditorImageStore) this.receiver).deleteFaceFolder();
				return Unit.INSTANCE;
			case 28:
				CoroutineSingletons coroutineSuspended28 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				LamaToolPanel lamaToolPanel3 = (LamaToolPanel) ((FaceBeautyToolController) this.receiver).view;
				if (lamaToolPanel3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("view");
					throw null;
				}
				Bitmap mask4 = lamaToolPanel3.getFaceTextureBinding().drawingView.getMask();
				if (mask4 != null) {
					BrushToolBinding w = lamaToolPanel3.getFaceTextureBinding();
					MaskDrawingView lamaDrawingView2 = w.drawingView;
					maskBitmap = MaskDrawingView.createMaskBitmap(mask4);
				}
				return maskBitmap;
			default:
				CoroutineSingletons coroutineSuspended29 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				FeedbackBottomSheet feedbackBottomSheet = (FeedbackBottomSheet) this.receiver;
				// Does nothing unless the sheet is still attached and has a view. A sheet that was
				// closed before this body runs is left alone, and no result is posted.
				if (FragmentUtils.isAttachedWithView(feedbackBottomSheet)) {
					PhotoItemBinding photoItemBinding = feedbackBottomSheet.binding;
					FrameLayout container = (FrameLayout) photoItemBinding.contentLayout;
					// 8 is View.GONE, which removes the content layout from the layout before the
					// success animation is shown.
					container.setVisibility(8);
					PhotoItemBinding photoItemBinding2 = feedbackBottomSheet.binding;
					LottieAnimationView animationView = (LottieAnimationView) photoItemBinding2.successAnimation;
					// animateIn runs on the success animation with a FeedbackSheetLambda bound to
					// this sheet and index 0.
					ViewAnimationsKt.animateIn(animationView, 0L, new FeedbackSheetLambda(feedbackBottomSheet, 0), 15);
					Bundle bundle = Bundle.EMPTY;
					// The parent fragment manager receives the "feedback_sent" result with an
					// empty Bundle before dismiss. A listener registered on that key still gets it
					// even though the sheet closes right after.
					feedbackBottomSheet.getParentFragmentManager().setFragmentResult("feedback_sent", bundle);
					feedbackBottomSheet.dismiss();
				}
				return Unit.INSTANCE;
		}
	}

	public CoroutineCaseLambda(Object receiver, Continuation completion, int caseIndex) {
		// Arity 2 matches Function2. The completion is the continuation this lambda resumes when
		// its body finishes.
		super(2, completion);
		this.caseIndex = caseIndex;
		this.receiver = receiver;
	}
}

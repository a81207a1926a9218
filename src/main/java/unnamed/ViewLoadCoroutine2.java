/*
 * Coroutine body with three variants, chosen by stateIndex, each of which finishes without
 * suspending. Variant 0 sets up editing: it updates the host view's button and toolbar, builds an
 * EditToolHolder, stores it in the presenter's view field and passes it to the callback. Variants
 * 1 and 2 both show the error_not_available_title string as the host's title and pass null to the
 * callback.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewLoadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HairColorPresenter callbackOwner;
	public final ToolSelectedLambda callback;
	public final int stateIndex;

	public ViewLoadCoroutine2(HairColorPresenter callbackOwner, ToolSelectedLambda callback, Continuation completion, int stateIndex) {
		// Arity 2 matches the scope and continuation pair that invoke receives.
		super(2, completion);
		this.stateIndex = stateIndex;
		this.callbackOwner = callbackOwner;
		this.callback = callback;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (stateIndex) {
			case 0:
				return new ViewLoadCoroutine2(callbackOwner, callback, completion, 0);
			case 1:
				return new ViewLoadCoroutine2(callbackOwner, callback, completion, 1);
			default:
				return new ViewLoadCoroutine2(callbackOwner, callback, completion, 2);
		}
	}

	@Override
	public final Object invoke(Object coroutineScope, Object completion) {
		switch (stateIndex) {
			case 0:
				return ((ViewLoadCoroutine2) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((ViewLoadCoroutine2) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((ViewLoadCoroutine2) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (stateIndex) {
			case 0:
				// Rethrows if the resumed result holds a failure, before any view is touched.
				ResultKt.throwOnFailure(result);
				HairColorPresenter callbackOwner = this.callbackOwner;
				MediaEditView editView = (MediaEditView) callbackOwner.host;
				// The button's enabled state follows the presenter's isEnabled flag.
				editView.setButtonEnabled(callbackOwner.isEnabled);
				editView.hideToolbar();
				// host is cast to MediaEditView, so a presenter whose host is of another type
				// fails with ClassCastException.
				callbackOwner.view = new EditToolHolder(callbackOwner, callbackOwner.router, callbackOwner.context, callbackOwner.toolOption, (MediaEditView) callbackOwner.host, callbackOwner.sourceBitmap);
				EditToolHolder editToolHolder = callbackOwner.view;
				if (editToolHolder == null) {
					Objects2.throwUninitialized("view");
					throw null;
				}
				callback.invoke(editToolHolder);
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(result);
				HairColorPresenter callbackOwner2 = this.callbackOwner;
				((MediaEditView) callbackOwner2.host).showTitle(callbackOwner2.analytics.getString(StringResources2.error_not_available_title));
				callback.invoke(null);
				return Unit.INSTANCE;
			default:
				ResultKt.throwOnFailure(result);
				HairColorPresenter callbackOwner3 = this.callbackOwner;
				((MediaEditView) callbackOwner3.host).showTitle(callbackOwner3.analytics.getString(StringResources2.error_not_available_title));
				callback.invoke(null);
				return Unit.INSTANCE;
		}
	}
}

/*
 * Function1 that carries out one action on the owner BodySkinView's binding for each kind and
 * returns Unit. Most kinds take a View argument, which is only null-checked, and hide or show one
 * container. Kind 1 instead takes a Pair whose second value is the RenderPipeline for
 * glSurfaceView. Any kind outside 0 to 6 falls to the default, which hides eraserButton.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayVisibilityAction implements Function1 {
	
	public final int kind;
	
	public final BodySkinView owner;
	
	public OverlayVisibilityAction(BodySkinView owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke(Object arg) {
		int kind = this.kind;
		BodySkinView owner = this.owner;
		switch (kind) {
			case 0: {
				((View)arg).getClass();
				// setVisibility(8) is View.GONE, so the container also stops taking layout space.
				owner.getBinding().btnContainer.setVisibility(8);
				return Unit.INSTANCE;
			}
			case 1: {
				Pair pair = (Pair)arg;
				pair.getClass();
				owner.getBinding().glSurfaceView.setShader((RenderPipeline)pair.getSecond());
				MediatorLiveData mediator = owner.mediator;
				Function1 pendingCallback = owner.pendingCallback;
				// observeForever is not tied to a lifecycle, so the observer wrapping
				// pendingCallback stays registered until removed, and each kind 1 call adds
				// another one.
				mediator.observeForever(new FunctionObserver(0, pendingCallback));
				return Unit.INSTANCE;
			}
			case 2: {
				((View)arg).getClass();
				owner.getBinding().hintContainer.setVisibility(8);
				return Unit.INSTANCE;
			}
			case 3: {
				((View)arg).getClass();
				owner.getBinding().sliderContainer.setVisibility(8);
				owner.getBinding().sliderContainer.setAlpha(0.0F);
				return Unit.INSTANCE;
			}
			case 4: {
				((View)arg).getClass();
				// setVisibility(0) is View.VISIBLE, which reverses kind 0.
				owner.getBinding().btnContainer.setVisibility(0);
				return Unit.INSTANCE;
			}
			case 5: {
				((View)arg).getClass();
				owner.getBinding().sliderContainer.setVisibility(0);
				// The slider becomes visible but stays fully transparent, just as kind 3 leaves it
				// when hidden.
				owner.getBinding().sliderContainer.setAlpha(0.0F);
				return Unit.INSTANCE;
			}
			case 6: {
				((View)arg).getClass();
				((FrameLayout)owner.getBinding().btnBeforeAfter.getRoot()).setVisibility(8);
				return Unit.INSTANCE;
			}
			default: {
				((View)arg).getClass();
				owner.getBinding().eraserButton.setVisibility(8);
				return Unit.INSTANCE;
			}
		}
	}
	
}

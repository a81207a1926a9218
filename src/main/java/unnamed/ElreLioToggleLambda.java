/*
 * Runs one of three coroutine bodies that switch the panel, buttons and navigation held in
 * ElreLioFragment's binding. invoke makes a fresh copy through create and runs invokeSuspend on it
 * at once; no body suspends, so each runs to completion and returns Unit. Variants 0 and 1 either
 * leave the panel transparent and shifted below its place, calling the finish callback at once, or
 * re-enable the navigation buttons and fade the panel in. Variant 2 either reattaches the panel's
 * navigation view above the bottom navigation or hides that navigation and fades the panel out.
 * Wherever a fade is used, the callback goes to EndActionRunnable instead of being called
 * directly.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElreLioToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the three merged coroutine bodies runs
    public final int variant;
    public final ElreLioFragment fragment;
    public final boolean showPanel;
    public final Function0 onFinished;

    /**
     * Always builds variant 1; the boolean comes first here, unlike in the general constructor.
     */
    public ElreLioToggleLambda(boolean showPanel, ElreLioFragment elreLioFragment, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.showPanel = showPanel;
        this.fragment = elreLioFragment;
        this.onFinished = onFinished;
    }

    /**
     * General constructor; any variant other than 0 or 1 runs the default branch, and create turns
     * it into 2.
     */
    public ElreLioToggleLambda(ElreLioFragment elreLioFragment, boolean showPanel, Function0 onFinished, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = elreLioFragment;
        this.showPanel = showPanel;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ElreLioToggleLambda(this.fragment, this.showPanel, this.onFinished, continuation, 0);
            case 1:
                return new ElreLioToggleLambda(this.showPanel, this.fragment, this.onFinished, continuation);
            default:
                return new ElreLioToggleLambda(this.fragment, this.showPanel, this.onFinished, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                return ((ElreLioToggleLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ElreLioToggleLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ElreLioToggleLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ElreLioFragment elreLioFragment = this.fragment;
        Function0 finishCallback = this.onFinished;
        switch (this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any view is
                // touched.
                ResultKt.throwOnFailure(result);
                ViewAnimations.fadeOut(elreLioFragment.binding.header, 0.0F, 0L, null, null, 27);
                ViewAnimations.fadeOut((RecyclerView) elreLioFragment.binding.recyclerView, 0.0F, 0L, null, null, 27);
                ElreLioBinding binding = elreLioFragment.binding;
                // With showPanel true the panel stays hidden: it is made fully transparent,
                // shifted down and the callback runs synchronously; with false the buttons are
                // re-enabled and the panel is made visible and faded in.
                if (this.showPanel) {
                    binding.panel.setAlpha(0.0F);
                    View panel = elreLioFragment.binding.panel;
                    float height = elreLioFragment.binding.panel.getHeight();
                    ViewGroup.LayoutParams layoutParams = elreLioFragment.binding.panel.getLayoutParams();
                    ViewGroup.MarginLayoutParams topParams;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        topParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        topParams = null;
                    }
                    // Translation is height plus top margin plus bottom margin plus panelOffset,
                    // where margins count as 0 unless the layout params are MarginLayoutParams;
                    // for example height 200, margins 16 and 8 and panelOffset 40 give 264.
                    float offset = height + (topParams != null ? topParams.topMargin : 0);
                    ViewGroup.LayoutParams panelParams = elreLioFragment.binding.panel.getLayoutParams();
                    ViewGroup.MarginLayoutParams bottomParams = null;
                    if (panelParams instanceof ViewGroup.MarginLayoutParams) {
                        bottomParams = (ViewGroup.MarginLayoutParams) panelParams;
                    }
                    // Moves the panel fully below its own bounds before it is shown
                    panel.setTranslationY(offset + (bottomParams != null ? bottomParams.bottomMargin : 0) + elreLioFragment.panelOffset);
                    finishCallback.invoke();
                } else {
                    binding.backButton.setEnabled(true);
                    elreLioFragment.binding.nextButton.setEnabled(true);
                    elreLioFragment.binding.panel.setVisibility(View.VISIBLE);
                    ViewAnimations.fadeIn(elreLioFragment.binding.panel, 0.0F, 0L, new PanelAnimationStart(0), new EndActionRunnable(elreLioFragment, finishCallback, 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ElreLioBinding binding = elreLioFragment.binding;
                if (this.showPanel) {
                    ((ZoomView) binding.container).setVisibility(View.GONE);
                    elreLioFragment.binding.panel.setAlpha(0.0F);
                    View panel = elreLioFragment.binding.panel;
                    float height = elreLioFragment.binding.panel.getHeight();
                    ViewGroup.LayoutParams layoutParams = elreLioFragment.binding.panel.getLayoutParams();
                    ViewGroup.MarginLayoutParams topParams;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        topParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        topParams = null;
                    }
                    float offset = height + (topParams != null ? topParams.topMargin : 0);
                    ViewGroup.LayoutParams panelParams = elreLioFragment.binding.panel.getLayoutParams();
                    ViewGroup.MarginLayoutParams bottomParams = null;
                    if (panelParams instanceof ViewGroup.MarginLayoutParams) {
                        bottomParams = (ViewGroup.MarginLayoutParams) panelParams;
                    }
                    // Same offset as variant 0 but without panelOffset: height 200 with margins 16
                    // and 8 gives 224.
                    panel.setTranslationY(offset + (bottomParams != null ? bottomParams.bottomMargin : 0));
                    finishCallback.invoke();
                } else {
                    binding.backButton.setEnabled(true);
                    elreLioFragment.binding.nextButton.setEnabled(true);
                    elreLioFragment.binding.panel.setVisibility(View.VISIBLE);
                    ViewAnimations.fadeIn(elreLioFragment.binding.panel, 0.0F, 0L, new PanelAnimationStart(1), new EndActionRunnable(elreLioFragment, finishCallback, 5), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The controls container is shown in both branches, before the panel is changed.
                elreLioFragment.binding.controlsContainer.setVisibility(View.VISIBLE);
                if (this.showPanel) {
                    ConstraintSet constraintSetBuilder = new ConstraintSet();
                    // clone copies every current constraint of the root, so connect changes only
                    // the bottom of the panel's navigation view and applyTo writes the full set
                    // back.
                    constraintSetBuilder.clone(elreLioFragment.binding.root);
                    constraintSetBuilder.connect(ViewIds.panelBottomNavigation, ConstraintSet.BOTTOM, ViewIds.bottomNavigation, ConstraintSet.TOP);
                    constraintSetBuilder.applyTo(elreLioFragment.binding.root);
                    // Here the callback goes to setPanelShown rather than being run or wrapped
                    // directly.
                    elreLioFragment.setPanelShown(true, finishCallback);
                } else {
                    elreLioFragment.binding.bottomNavigation.setVisibility(View.GONE);
                    // The 16 dp right padding is converted to pixels, and both buttons stay
                    // disabled while the panel fades out.
                    elreLioFragment.binding.nextButton.setPadding(0, 0, DimensionUtils.dpToPx(16), 0);
                    elreLioFragment.binding.backButton.setEnabled(false);
                    elreLioFragment.binding.nextButton.setEnabled(false);
                    ViewAnimations.fadeOut(elreLioFragment.binding.panel, 0.0F, 100L, null, new EndActionRunnable(elreLioFragment, finishCallback, 6), 11);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

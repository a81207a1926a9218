/*
 * Builds a camera control strip from an inflated layout holding a container, a flash button and a
 * camera-toggle button. Each view is looked up once into a binding, and a missing view aborts
 * construction. Flash state lives in flashMode and reaches the icon only through updateFlashIcon.
 * toggleExpanded branches on expandState to rotate the toggle button and animate the container's
 * layout height between collapsedHeight and the toggle button's height. collapsedHeight is
 * captured from the first nonzero size.
 */
package com.norrebex.gradient.photo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ControlsAnimatorListener;
import unnamed.ControlsAnimatorUpdateListener;
import unnamed.ControlsBinding;
import unnamed.DebouncedClickListener;
import unnamed.DimensionUtils;
import unnamed.DrawableRes2;
import unnamed.ErrorReporter;
import unnamed.ExpandState;
import unnamed.FlashClickListener;
import unnamed.IndexedFunction;
import unnamed.LayoutResourceIds;
import unnamed.OneShotLayoutListener2;
import unnamed.SwitchedFunction1;
import unnamed.TriState2;
import unnamed.ViewAndTextUtils;
import unnamed.ViewAnimations;
import unnamed.ViewFinder;
import unnamed.ViewIds7;

public final class RealtimeCameraControlsView extends ConstraintLayout {
    public static final int DEFAULT_FLAGS = 0;
    public int collapsedHeight;
    public ExpandState expandState = ExpandState.COLLAPSED;
    public TriState2 flashMode = TriState2.OFF;
    public final ControlsBinding binding;

    public RealtimeCameraControlsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(LayoutResourceIds.view_camera_controls, this);
        // id is reassigned before each lookup, so the failure message below names the first view
        // that could not be found.
        int id = ViewIds7.controls_container;
        ConstraintLayout controlsContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, this);
        if (controlsContainer != null) {
            id = ViewIds7.light_button;
            ImageView lightButton = (ImageView) ViewFinder.findChildViewById(id, this);
            if (lightButton != null) {
                id = ViewIds7.toggle_camera_button;
                ImageView toggleCameraButton = (ImageView) ViewFinder.findChildViewById(id, this);
                if (toggleCameraButton != null) {
                    binding = new ControlsBinding(this, controlsContainer, lightButton, toggleCameraButton);
                    ViewAndTextUtils.setCornerRadius(getBinding().toggleCameraButton, DimensionUtils.dpToPx(22.0F));
                    ViewAndTextUtils.setCornerRadius(getBinding().lightButton, DimensionUtils.dpToPx(22.0F));
                    ViewAndTextUtils.setCornerRadius(getBinding().controlsContainer, DimensionUtils.dpToPx(22.0F));
                    addOnLayoutChangeListener(new OneShotLayoutListener2(1, this));
                    return;
                }
            }
        }
        // If the reporter returns, the throw null still raises a NullPointerException, so the
        // constructor never finishes with binding unset.
        ErrorReporter.failNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    private final ControlsBinding getBinding() {
        return binding;
    }

    /**
     * A static accessor that exposes the private getter to the animator and listener helper
     * classes.
     */
    public static final ControlsBinding bindingOf(RealtimeCameraControlsView view) {
        return view.getBinding();
    }

    /**
     * Writes the animated int into the container's height. Reassigning the params triggers a new
     * layout pass.
     */
    public static final void onExpandAnimationUpdate(RealtimeCameraControlsView view, ValueAnimator animator) {
        int height = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getBinding().controlsContainer.getLayoutParams();
        layoutParams.height = height;
        view.getBinding().controlsContainer.setLayoutParams(layoutParams);
    }

    /**
     * Identical to the expand callback: the animated value becomes the container's layout height.
     */
    public static final void onCollapseAnimationUpdate(RealtimeCameraControlsView view, ValueAnimator animator) {
        int height = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getBinding().controlsContainer.getLayoutParams();
        layoutParams.height = height;
        view.getBinding().controlsContainer.setLayoutParams(layoutParams);
    }

    public final TriState2 getFlash() {
        return flashMode;
    }

    /**
     * Only stores the value; the icon changes when updateFlashIcon is called afterwards.
     */
    public final void setFlash(TriState2 value) {
        this.flashMode = value;
    }

    public final void setFlashClickListener(Function1<? super TriState2, Unit> flashClickListener) {
        getBinding().lightButton.setOnClickListener(new FlashClickListener(0, this, flashClickListener));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the first measured height is kept as the full height of the controls
        if (this.collapsedHeight == 0) {
            this.collapsedHeight = h;
        }
    }

    public final void setToggleCameraClickListener(Function1<? super View, Unit> listener) {
        View toggleCameraButton = getBinding().toggleCameraButton;
        // Taps are debounced at 1500 ms.
        DebouncedClickListener clickListener = new DebouncedClickListener(1500L, new SwitchedFunction1(9, listener, this));
        toggleCameraButton.setOnClickListener(clickListener);
    }

    public final void updateFlashIcon() {
        // Maps the constant's declaration position to an icon: 0 is flash off, 1 is flash and 2 is
        // auto. Reordering the TriState2 constants would change which icon shows.
        int ordinal = flashMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    getBinding().lightButton.setImageResource(DrawableRes2.ic_flash_auto);
                    return;
                }
                ErrorReporter.failNoWhenBranch();
                return;
            }
            getBinding().lightButton.setImageResource(DrawableRes2.ic_flash);
            return;
        }
        getBinding().lightButton.setImageResource(DrawableRes2.ic_flash_off);
    }

    /**
     * This method does not change expandState itself.
     */
    public final void toggleExpanded() {
        int ordinal = expandState.ordinal();
        // Ordinal 1 grows the container from collapsedHeight to the toggle button's height and
        // rotates the button from 0 to 180 degrees. Ordinal 0 reverses both, and any other ordinal
        // is reported.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ViewAnimations.rotate(getBinding().toggleCameraButton, new IndexedFunction(23), new IndexedFunction(24), 0.0F, 180.0F);
                // With no duration set, ValueAnimator uses its default of 300 ms.
                ValueAnimator animator = ValueAnimator.ofInt(collapsedHeight, getBinding().toggleCameraButton.getHeight());
                animator.setInterpolator(new AccelerateInterpolator());
                animator.addUpdateListener(new ControlsAnimatorUpdateListener(animator, this, 1));
                animator.addListener(new ControlsAnimatorListener(this, 1));
                animator.start();
                return;
            }
            ErrorReporter.failNoWhenBranch();
            return;
        }
        ViewAnimations.rotate(getBinding().toggleCameraButton, new IndexedFunction(3), new IndexedFunction(21), 180.0F, 0.0F);
        ValueAnimator animator = ValueAnimator.ofInt(getBinding().toggleCameraButton.getHeight(), collapsedHeight);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ControlsAnimatorUpdateListener(animator, this, 0));
        animator.addListener(new ControlsAnimatorListener(this, 0));
        animator.start();
    }
}

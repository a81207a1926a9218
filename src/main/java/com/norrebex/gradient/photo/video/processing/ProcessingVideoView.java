/*
 * Inflates the processing layout into this view, checks that each required child exists, and
 * stores a subset of those children in a binding that the rest of the class reads. updateProgress
 * rescales a percentage onto the circular progress widget taken from that binding. The lifecycle
 * helpers resolve the owner from the view tree at call time rather than caching it, and the static
 * lifecycleScopeOf gives other code access to the resulting coroutine scope. The constructor also
 * gives the close button a rounded outline and a click handler, and hands the progress widget the
 * logo as a bitmap.
 */
package com.norrebex.gradient.photo.video.processing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress;

import androidx.core.graphics.drawable.DrawableKt;
import unnamed.DebouncedClickListener;
import unnamed.DimensionUtils;
import unnamed.DrawableRes2;
import unnamed.ErrorReporter;
import unnamed.ProcessingVideoViewBinding;
import unnamed.LayoutResourceIds;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ProcessingListener;
import unnamed.TaggedLambdaFunction;
import unnamed.ViewAnimations;
import unnamed.ViewFinder;
import unnamed.ViewIds7;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class ProcessingVideoView extends ConstraintLayout {
    public final ProcessingVideoViewBinding binding;

    public ProcessingListener listener;

    public static final int defaultProgress = 0;

    /**
     * Fixed at 0, so updateProgress maps its input onto the circular progress with no offset.
     */
    private final float getInitialProgress() {
        return 0.0F;
    }

    public final ProcessingListener getListener() {
        return this.listener;
    }

    public final void setListener(ProcessingListener processingListener) {
        this.listener = processingListener;
    }

    private final Lifecycle getLifecycle() {
        // The owner is looked up from the view tree on each call, so this returns null while the
        // view is not attached under a lifecycle owner.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        return lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
    }

    private final LifecycleCoroutineScope getLifecycleScope() {
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        return lifecycleOwner != null ? LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()) : null;
    }

    public final void updateProgress(float value) {
        float initialProgress = getInitialProgress();
        ((AnimatedCircularProgress) this.binding.circularProgress).setProgress(initialProgress + (100.0F - initialProgress) * (value / 100.0F));
    }

    public ProcessingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with this view as root attaches the layout's children directly to this
        // ConstraintLayout, which the lookups below then search.
        LayoutInflater.from(context).inflate(LayoutResourceIds.layout_processing_video_view, this);
        int id;
        // Each required view is looked up in turn; the first missing one is reported after the block.
        missingId:
        {
            // id is assigned before each lookup so that, when a break leaves the block, it still
            // names the view that was not found.
            id = ViewIds7.baseline;
            View baseline = ViewFinder.find(id, this);
            if (baseline == null) {
                break missingId;
            }

            id = ViewIds7.circularProgress;
            AnimatedCircularProgress circularProgress = (AnimatedCircularProgress) ViewFinder.find(id, this);
            if (circularProgress == null) {
                break missingId;
            }

            id = ViewIds7.close_button;
            ImageView closeButton = (ImageView) ViewFinder.find(id, this);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds7.dimView;
            View dimView = ViewFinder.find(id, this);
            if (dimView == null) {
                break missingId;
            }

            id = ViewIds7.guidelineNavigation;
            View guidelineNavigation = ViewFinder.find(id, this);
            if (guidelineNavigation == null) {
                break missingId;
            }

            id = ViewIds7.panelNavigation;
            View panelNavigation = ViewFinder.find(id, this);
            if (panelNavigation == null) {
                break missingId;
            }

            id = ViewIds7.processing_info_container;
            LinearLayout processingInfoContainer = (LinearLayout) ViewFinder.find(id, this);
            if (processingInfoContainer == null) {
                break missingId;
            }

            id = ViewIds7.processing_info_sub_text;
            // These views are only checked for presence and are not kept in the binding.
            if ((TextView) ViewFinder.find(id, this) == null) {
                break missingId;
            }

            id = ViewIds7.processing_info_text;
            if ((TextView) ViewFinder.find(id, this) == null) {
                break missingId;
            }

            id = ViewIds7.processing_progress_percent;
            TextView processingProgressPercent = (TextView) ViewFinder.find(id, this);
            if (processingProgressPercent == null) {
                break missingId;
            }

            id = ViewIds7.processing_progress_text;
            TextView processingProgressText = (TextView) ViewFinder.find(id, this);
            if (processingProgressText == null) {
                break missingId;
            }

            id = ViewIds7.processing_status_text;
            if ((TextView) ViewFinder.find(id, this) == null) {
                break missingId;
            }

            id = ViewIds7.processing_status_title;
            if ((TextView) ViewFinder.find(id, this) == null) {
                break missingId;
            }

            id = ViewIds7.progressView;
            if ((LottieAnimationView) ViewFinder.find(id, this) == null) {
                break missingId;
            }

            // The binding is created only after every lookup has succeeded, so the final field is
            // assigned exactly once on this path.
            binding = new ProcessingVideoViewBinding(this,
                    baseline,
                    circularProgress,
                    closeButton,
                    dimView,
                    guidelineNavigation,
                    panelNavigation,
                    processingInfoContainer,
                    processingProgressPercent,
                    processingProgressText);

            setBackgroundColor(Color.parseColor("#000000"));
            ViewAnimations.clipToRoundedOutline(closeButton, DimensionUtils.dp(22.0F));

            // Close clicks go through a DebouncedClickListener built with a 500 ms interval and a
            // TaggedLambdaFunction constructed with 2 and this view.
            closeButton.setOnClickListener(new DebouncedClickListener(500L, new TaggedLambdaFunction(2, this)));
            Drawable logo = context.getDrawable(DrawableRes2.ic_progress_logo);
            logo.getClass();
            // The logo drawable is rasterized at its intrinsic width and height before it is
            // handed to the progress widget.
            circularProgress.setupLogoBitmap(DrawableKt.toBitmap(logo, logo.getIntrinsicWidth(), logo.getIntrinsicHeight(), null));
            return;
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public static final LifecycleCoroutineScope lifecycleScopeOf(ProcessingVideoView view) {
        // Exposes the private scope lookup to other code; the result is null when no lifecycle
        // owner is found in the view tree.
        return view.getLifecycleScope();
    }
}

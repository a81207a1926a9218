/*
 * A rating bar that draws `max` icons in a row, the first `progress` from the fill drawable and
 * the rest from the empty one, and lets the user drag across it to pick a value. Progress lives in
 * an observable delegate that passes each new value to a callback built with this view.
 * `onSizeChanged` sizes the slots and turns both drawables into square bitmaps, and `onDraw`
 * depends on those bitmaps. When a touch ends on a changed value, the listener is treated as a
 * `RateAppDialogFragment`. It records the rating, sends the user to a store review or a feedback
 * sheet, and closes the dialog.
 */
package com.norrebex.gradient.photo.widget.rating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.norrebex.persona.ui.MainActivity;


import kotlin.UninitializedPropertyAccessException;

import unnamed.AnalyticsTracker;
import unnamed.AppGraph;
import unnamed.FeatureChecker;
import unnamed.IntValueHolder2;
import unnamed.RateAppRatedEvent;
import unnamed.CompletionCallback;
import unnamed.EditablePrefs;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import androidx.core.graphics.drawable.DrawableKt;
import unnamed.FeedbackBottomSheet;
import unnamed.PrefsStore;
import unnamed.RateAppDialogFragment;
import unnamed.RatingChangeListener;
import unnamed.Styleable;
import unnamed.TaggedLambdaFunction;

public class SimpleRatingView extends View {
    public Paint paint;

    /**
     * Holds the current progress; every `setProgress` goes through it, so `afterChange` fires even
     * when the value is set back to what it was.
     */
    public final ObservableProperty progressState;
    public int max;
    public RatingChangeListener onRatingChangeListener;

    public Drawable emptyDrawable;
    public Drawable fillDrawable;

    public float iconRadius;
    public float iconSize;
    public float iconSpacing;
    public float itemWidth;
    public Bitmap emptyBitmap;
    public Bitmap fillBitmap;
    /**
     * Progress captured on `ACTION_DOWN`, used to undo a cancelled gesture and to detect whether
     * `ACTION_UP` changed anything.
     */
    public int oldProgress;
    /**
     * Property handle passed to the delegate's `getValue` and `setValue`; index 0 is the only
     * entry, for `progress`.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(SimpleRatingView.class, "progress", "getProgress()I", 0)
    };

    public SimpleRatingView(@NonNull final Context context,
                            @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        final TaggedLambdaFunction onProgressChanged = new TaggedLambdaFunction(23, this);
        progressState = new ObservableProperty(DEFAULT_PROGRESS) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                // Runs after the new value is stored, so the callback sees the updated progress
                // through `getProgress()`.
                onProgressChanged.invoke(newValue);
            }
        };
        max = DEFAULT_MAX;
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SimpleRatingView, 0, 0);
            // Progress is read before sr_max is stored; the default progress is clamped to sr_max.
            setProgress(a.getInt(Styleable.SimpleRatingView_sr_progress,
                    Math.min(getProgress(), a.getInt(Styleable.SimpleRatingView_sr_max, max))));
            max = a.getInt(Styleable.SimpleRatingView_sr_max, max);
            setEmptyDrawable(a.getDrawable(Styleable.SimpleRatingView_sr_emptyDrawable));
            setFillDrawable(a.getDrawable(Styleable.SimpleRatingView_sr_fillDrawable));
            a.recycle();
        }
        // Created after attributes are read, so the progress callbacks fired above run before
        // `paint` exists.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Before the first layout `onSizeChanged` has not run, so the slot sizes and bitmaps may
        // be unset.
        if (!isLaidOut()) {
            return;
        }

        final float startPosition = getPaddingStart();
        for (int i = 1; i <= getProgress(); i++) {
            final Bitmap bitmap = fillBitmap;
            // Throws `NullPointerException` here when `fillBitmap` was never built, for example
            // when no fill drawable was set.
            bitmap.getClass();
            // Each icon is centred in its slot: with `itemWidth` 100 and `iconSpacing` 40, icon 2
            // starts at padding + 100 + 20.
            final float left = startPosition + itemWidth * (i - 1) + iconSpacing / 2.0f;
            // Centres the icon vertically in the padded height: with height 60, no padding and
            // radius 30, `top` is 0.
            final float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f - iconRadius;
            Paint paintValue = paint;
            if (paintValue == null) {
                throw new UninitializedPropertyAccessException("paint");
            }
            canvas.drawBitmap(bitmap, left, top, paintValue);
        }

        // Empty icons fill slots progress+1 through `max`; if progress exceeds `max`, this loop
        // draws nothing.
        for (int i = getProgress() + 1; i <= max; i++) {
            final Bitmap bitmap = emptyBitmap;
            bitmap.getClass();
            final float left = startPosition + itemWidth * (i - 1) + iconSpacing / 2.0f;
            final float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f - iconRadius;
            Paint paintValue = paint;
            if (paintValue == null) {
                throw new UninitializedPropertyAccessException("paint");
            }
            canvas.drawBitmap(bitmap, left, top, paintValue);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Splits the padded width evenly into `max` slots, for example 500 px / 5 = 100 px.
        itemWidth = ((w - getPaddingStart() - getPaddingEnd()) / (float) max);
        // Icons are square, limited by both the padded height and the slot width: with height 60
        // and slot 100, the size is 60, radius 30, spacing 40.
        iconSize = Math.min(h - getPaddingBottom() - getPaddingTop(), itemWidth);
        iconRadius = iconSize / 2f;
        iconSpacing = Math.max(0f, itemWidth - iconSize);

        // With a zero or negative size the bitmaps keep their previous values instead of being
        // rebuilt.
        if (iconSize > 0) {
            emptyBitmap = emptyDrawable != null ? DrawableKt.toBitmap(emptyDrawable, (int) iconSize, (int) iconSize, null) : null;
            fillBitmap = fillDrawable != null ? DrawableKt.toBitmap(fillDrawable, (int) iconSize, (int) iconSize, null) : null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@NonNull final MotionEvent event) {
        // A disabled view returns false so the touch goes to its parent.
        if (isEnabled()) {
            final float startPosition = getPaddingStart();
            // Reduces to (max-1)*itemWidth: with 5 slots of 100 px, this is 400.
            final float allWidth = ((this.max - 1) * this.itemWidth) + getPaddingStart() - startPosition;
            // Touches left of the first slot's width count as `itemWidth`: with no padding, x=10
            // gives 100, so 5*100/400 truncates to 1, and x=250 gives 3.125, which truncates to 3.
            final float moveW = Math.max(this.itemWidth, event.getX()) - startPosition;
            switch (event.getAction()) {
                // `ACTION_DOWN`: remembers the starting value, then jumps to the touched slot.
                case 0:
                    oldProgress = getProgress();
                    setProgress(Math.min(this.max, (int) ((this.max * moveW) / allWidth)));
                    invalidate();
                    return true;
                // ACTION_CANCEL restores the value from ACTION_DOWN without committing.
                case 3:
                    setProgress(oldProgress);
                    invalidate();
                    return true;
                // ACTION_UP commits the rating.
                case 1:
                    setProgress(Math.min(this.max, (int) ((this.max * moveW) / allWidth)));
                    // The listener path runs only when the value at `ACTION_UP` differs from the
                    // one saved at `ACTION_DOWN`; the saved value is then updated to match.
                    if (oldProgress != getProgress()) {
                        oldProgress = getProgress();
                        final RatingChangeListener listener = onRatingChangeListener;
                        if (listener != null) {
                            // The listener must be a `RateAppDialogFragment`; any other
                            // implementation throws `ClassCastException` here.
                            final RateAppDialogFragment dialog = (RateAppDialogFragment) listener;
                            // The dialog reads the rating back from its own bound rating view, not
                            // from this instance.
                            if (((SimpleRatingView) dialog.binding.quaternaryRef).getProgress() > 0) {
                                dialog.getPrefs().track(
                                        new IntValueHolder2(((SimpleRatingView) dialog.binding.quaternaryRef).getProgress()));
                                dialog.reportAnswer(
                                        String.valueOf(((SimpleRatingView) dialog.binding.quaternaryRef).getProgress()));
                                // Only save counts 0, 2, 4 and 6 produce a tagged rated event;
                                // every other count tracks nothing extra.
                                switch (FeatureChecker.countSaves(dialog.getRepository())) {
                                    case 0:
                                        dialog.getPrefs().track(new RateAppRatedEvent(((SimpleRatingView) dialog.binding.quaternaryRef).getProgress(),
                                                "onbo"));
                                        break;
                                    case 2:
                                        dialog.getPrefs().track(new RateAppRatedEvent(((SimpleRatingView) dialog.binding.quaternaryRef).getProgress(),
                                                "save2"));
                                        break;
                                    case 4:
                                        dialog.getPrefs().track(new RateAppRatedEvent(((SimpleRatingView) dialog.binding.quaternaryRef).getProgress(),
                                                "save4"));
                                        break;
                                    case 6:
                                        dialog.getPrefs().track(new RateAppRatedEvent(((SimpleRatingView) dialog.binding.quaternaryRef).getProgress(),
                                                "save6"));
                                        break;
                                    default:
                                        break;
                                }
                                // When no activity is available, the routing step is skipped, but
                                // the listener is still cleared, completion is still stored and
                                // the dialog still closes.
                                final MainActivity activity = (MainActivity) dialog.router.getValue();
                                if (activity != null) {
                                    final int rating = ((SimpleRatingView) dialog.binding.quaternaryRef).getProgress();
                                    final boolean inAppReviewEnabled = dialog.inAppReviewEnabled;
                                    final PrefsStore appPrefs = AppGraph.preferences();
                                    ((EditablePrefs) appPrefs).putBoolean("IS_RATE_DIALOG_SHOWN", true);
                                    // High ratings go to the store review, lower ones to the feedback sheet.
                                    if (rating > 4) {
                                        // With in-app review enabled, the Play review flow is
                                        // requested; otherwise the activity opens the store page
                                        // directly.
                                        if (inAppReviewEnabled) {
                                            final Context applicationContext = activity.getApplicationContext();
                                            final Context reviewContext = applicationContext == null ? activity : applicationContext;
                                            final ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                                            // Without the Play Store the task fails, so the
                                            // completion listener below runs on both paths.
                                            final Task reviewTask = reviewManager.requestReviewFlow();
                                            reviewTask.addOnCompleteListener(new CompletionCallback(18, reviewManager, activity));
                                        } else {
                                            activity.openStorePage();
                                        }
                                    } else {
                                        // The "source" argument tags the feedback as coming from
                                        // the photo editor.
                                        final FeedbackBottomSheet feedbackDialog = new FeedbackBottomSheet();
                                        final Bundle bundle = new Bundle();
                                        bundle.putString("source", "photo_editor");
                                        feedbackDialog.setArguments(bundle);
                                        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                        feedbackDialog.show(fragmentManager, "FeedbackBottomSheetDialog");
                                    }
                                }
                                ((SimpleRatingView) dialog.binding.quaternaryRef).setOnRatingChangeListener(null);
                                ((EditablePrefs) dialog.getRepository()).putBoolean("key_rate_completed", true);
                                dialog.dismiss();
                            }
                        }
                    }
                    // Every branch invalidates so that `onDraw` shows the new progress.
                    invalidate();
                    return true;
                // `ACTION_MOVE` follows the finger without committing or notifying anyone.
                case 2:
                    setProgress(Math.min(this.max, (int) ((this.max * moveW) / allWidth)));
                    invalidate();
                    return true;
                // Other actions, such as extra pointers, are not consumed.
                default:
                    return false;
            }
        }
        return false;
    }

    public final int getProgress() {
        return ((Number) progressState.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setProgress(final int progress) {
        progressState.setValue(
                this,
                delegatedProperties[0],
                progress
        );
    }

    public final int getMax() {
        return this.max;
    }

    /**
     * Does not recompute slot width or bitmaps; those change only on the next `onSizeChanged`.
     */
    public final void setMax(final int max) {
        this.max = max;
    }

    public final RatingChangeListener getOnRatingChangeListener() {
        return this.onRatingChangeListener;
    }

    public final void setOnRatingChangeListener(@Nullable final RatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public final int getOldProgress() {
        return this.oldProgress;
    }

    public final void setOldProgress(final int oldProgress) {
        this.oldProgress = oldProgress;
    }

    @Nullable
    public final Drawable getEmptyDrawable() {
        return this.emptyDrawable;
    }

    /**
     * The empty bitmap is rebuilt from this drawable only on the next `onSizeChanged`.
     */
    public final void setEmptyDrawable(@Nullable final Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
    }

    @Nullable
    public final Drawable getFillDrawable() {
        return this.fillDrawable;
    }

    /**
     * The fill bitmap is rebuilt from this drawable only on the next `onSizeChanged`.
     */
    public final void setFillDrawable(@Nullable final Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    static {
        // Both defaults are 5, so a view with no attributes starts fully filled across five icons.
        DEFAULT_PROGRESS = 5;
        DEFAULT_MAX = 5;
    }

    public static final int DEFAULT_PROGRESS;
    public static final int DEFAULT_MAX;
}

/*
 * Shows one subscription feature as a rounded card with a title, a description, an optional top or
 * bottom divider and a background. The constructor inflates the card layout and checks that every
 * required child exists before it builds the binding. If a child is missing, it reports that
 * view's resource name and does not return. setup stores the subscription, picks the background,
 * and shows or hides each text and divider. Clicking the card passes the stored subscription to
 * the listener, if one is set.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.SubscriptionFeedFeature;

public final class SubscriptionWidgetView extends LinearLayout {

    /**
     * Assigned only when all six lookups succeed; otherwise the constructor does not return.
     */
    public final SubscriptionWidgetBinding binding;

    public SubscriptionWidgetListener onSubscriptionWidgetListener;

    /**
     * Set by setup and read by the click handler; null until setup first runs.
     */
    public FeedFeature.Subscription subscription;

    public SubscriptionWidgetView(Context context) {
        super(context, null, 0);
        // attachToRoot is false, so the inflated root is returned itself and then added explicitly
        // with addView.
        View view = LayoutInflater.from(context)
                .inflate(
                   LayoutResourceIds.feed_subscription_widget,
                   SubscriptionWidgetView.this,
                   false
                );
        addView(view);
        // i holds the ID of the latest lookup, so when a step finds null the message below names
        // that view; a missing divTop, for example, leaves i at ViewIds7.divTop.
        int i = ViewIds7.button; ImageView imageView = (ImageView) ViewFinder.find(i, view);
        if (imageView != null) {
            i = ViewIds7.divBottom; View divBottom = ViewFinder.find(i, view);
            if (divBottom != null) {
                i = ViewIds7.divTop; View divTop = ViewFinder.find(i, view);
                if (divTop != null) {
                    i = ViewIds7.subscription_container; ConstraintLayout subscriptionContainer = (ConstraintLayout) ViewFinder.find(i, view);
                    if (subscriptionContainer != null) {
                        i = ViewIds7.text; TextView descriptionView = (TextView) ViewFinder.find(i, view);
                        if (descriptionView != null) {
                            i = ViewIds7.title; TextView titleView = (TextView) ViewFinder.find(i, view);
                            if (titleView != null) {
                                // The button found first is only checked for presence and is not
                                // passed to the binding.
                                binding = new SubscriptionWidgetBinding((LinearLayout) view, divBottom, divTop, subscriptionContainer, descriptionView, titleView);
                                ViewAnimations.clipToRoundedOutline(getBinding().subscriptionContainer, DimensionUtils.toPixels(18.f));
                                // With no listener set, the click is ignored; the subscription
                                // passed is whatever setup last stored.
                                getBinding().subscriptionContainer.setOnClickListener((v) -> {
                                    if (onSubscriptionWidgetListener != null) {
                                        onSubscriptionWidgetListener.onSubscriptionClicked(subscription);
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        ErrorUtils.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(i));
        // throwNullPointer does not return
        throw null;
    }

    // Gives helper classes access to the binding
    public static final SubscriptionWidgetBinding bindingOf(SubscriptionWidgetView view) {
        return view.getBinding();
    }

    private SubscriptionWidgetBinding getBinding() {
        return binding;
    }

    public final SubscriptionWidgetListener getOnSubscriptionWidgetListener() {
        return onSubscriptionWidgetListener;
    }

    public final void setOnSubscriptionWidgetListener(SubscriptionWidgetListener listener) {
        onSubscriptionWidgetListener = listener;
    }

    public final void setup(FeedFeature.Subscription item) {
        subscription = item;
        String path = item.getFeature().getPath();
        if (path != null) {
            if (StringUtils.startsWith(path, "res://", false)) {
                getBinding().subscriptionContainer.setBackgroundResource(DrawableRes2.bg_sub_vip);
            } else {
                int firstColor = Color.parseColor("#333333");
                int secondColor = Color.parseColor("#151515");
                int thirdColor = Color.parseColor("#101010");
                Drawable background = getBinding().subscriptionContainer.getBackground();
                // The color animation needs a GradientDrawable background; with any other
                // background, animator stays null and the loader receives null.
                GradientDrawable gradient = background instanceof GradientDrawable ? (GradientDrawable)background : null;
                ValueAnimator animator = null;
                if (gradient != null) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    // Repeat count -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the
                    // fraction runs from 0 to 1 and back every two seconds until something stops
                    // it.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimator.setDuration(1000L);
                    valueAnimator.setRepeatCount(-1);
                    valueAnimator.setRepeatMode(2);
                    valueAnimator.addUpdateListener(new GradientColorAnimator(evaluator, firstColor, secondColor, thirdColor, gradient, 15));
                    valueAnimator.start();
                    animator = valueAnimator;
                }

                // WidgetBackgroundLoader receives the path, this view and the animator, and runs
                // on Dispatchers.Default.
                CoroutineLauncher2.launch(CoroutineDispatchers.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new WidgetBackgroundLoader(path, this, animator, null), 2);
            }
        } else {
            getBinding().subscriptionContainer.setBackgroundResource(DrawableRes2.bg_try_video);
        }

        SubscriptionFeedFeature titleFeature = item.getFeature();
        Context titleContext = getContext();
        String title = titleFeature.getTitle(titleContext);
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty title takes no space in the card; the
        // description below follows the same rule.
        if (title.length() > 0) {
            getBinding().titleView.setVisibility(0);
            getBinding().titleView.setText(title);
        } else {
            getBinding().titleView.setVisibility(8);
        }

        SubscriptionFeedFeature descriptionFeature = item.getFeature();
        Context descriptionContext = getContext();
        String description = descriptionFeature.getDescription(descriptionContext);
        if (description.length() > 0) {
            getBinding().descriptionView.setVisibility(0);
            getBinding().descriptionView.setText(description);
        } else {
            getBinding().descriptionView.setVisibility(8);
        }

        FeedDelimiter delimiter = item.getFeature().getDelimiter();
        // TOP and BOTTOM each only make their own divider visible and leave the other divider's
        // visibility as it was; any other delimiter hides both.
        switch(delimiter) {
            case TOP:
                getBinding().divTop.setVisibility(0);
                break;
            case BOTTOM:
                getBinding().divBottom.setVisibility(0);
                break;
            default:
                getBinding().divTop.setVisibility(8);
                getBinding().divBottom.setVisibility(8);
                break;
        }

    }

}

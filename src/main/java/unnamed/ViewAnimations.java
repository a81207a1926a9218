/*
 * Static helpers that start Android property animations on a View and wire callbacks into them.
 * Most build an ObjectAnimator or ValueAnimator and give it a duration: usually the system
 * config_shortAnimTime, sometimes a fixed 150 ms or the caller's value. They add a linear or
 * accelerate-decelerate interpolator, attach an AnimatorEndListener carrying the view and two
 * Function1 callbacks, then start it. The fades use view.animate() with ViewRunnable and
 * EndActionRunner instead. Distances come from the view's size, plus its top and bottom margins
 * when its layout params are MarginLayoutParams. The overloads near the end convert their own
 * masks into the full fadeIn and fadeOut masks, and the last helpers compute padding or set a
 * rounded outline clip.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/* The trailing int mask of these helpers selects which arguments fall back to their defaults. */
public abstract class ViewAnimations {
    /**
     * Animates an int from `from` to `to` over the system short animation time with linear timing, and
     * each frame goes to LayoutParamsUpdateListener(7, view). Only bit 8 of defaults is read. When it is
     * set, captureLambda is ignored and ViewConsumer(27) becomes the end listener's last callback.
     */
    public static void animateIntValue(View view, int from, int to, Function1 captureLambda, int defaults) {
        Function1 endAction = (defaults & 8) != 0 ? new ViewConsumer(27) : captureLambda;
        ValueAnimator ofInt = ValueAnimator.ofInt(from, to);
        // getInteger returns the time in milliseconds as an int, widened to long for setDuration.
        ofInt.setDuration((long)view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        ofInt.addUpdateListener(new LayoutParamsUpdateListener(7, view));
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addListener(new AnimatorEndListener(1, view, new ViewConsumer(26), endAction));
        ofInt.start();

    }

    /**
     * Mask bits: 1 sets the target alpha to 1, 4 replaces duration with the short animation time, 8
     * replaces the start callback and 0x10 replaces the end callback. A clear bit keeps the
     * caller's argument.
     */
    public static void fadeIn(View view, float alpha, long duration, Function1 startAction, Function1 endAction, int defaults) {
        if ((defaults & 1) != 0) {
            alpha = 1.0f;
        }

        if ((defaults & 4) != 0) {
            duration = (long)view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        }

        if ((defaults & 8) != 0) {
            startAction = new ViewConsumer(10);
        }

        if ((defaults & 0x10) != 0) {
            endAction = new ViewConsumer(0);
        }

        // Throws NullPointerException on a null view before the animation is built; with bit 4
        // set, getResources() would already have thrown.
        view.getClass();
        // The start action fires when the fade begins and the end action when it ends. The end
        // runner also receives the target alpha.
        view.animate().setDuration(duration).alpha(alpha).withStartAction(new ViewRunnable(startAction, view, 0)).withEndAction(new EndActionRunner(view, alpha, endAction, 0)).start();

    }

    /**
     * Uses the same mask bits as fadeIn, but bit 1 sets the target alpha to 0, and bits 8 and 0x10
     * substitute IndexedFunction(0) and IndexedFunction(1) as the start and end callbacks; the
     * trailing 1 given to ViewRunnable and EndActionRunner differs from fadeIn's 0.
     */
    public static void fadeOut(View view, float alpha, long duration, Function1 startAction, Function1 endAction, int defaults) {
        if ((defaults & 1) != 0) {
            alpha = 0.0f;
        }

        if ((defaults & 4) != 0) {
            duration = (long)view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        }

        if ((defaults & 8) != 0) {
            startAction = new IndexedFunction(0);
        }

        if ((defaults & 0x10) != 0) {
            endAction = new IndexedFunction(1);
        }

        view.getClass();
        view.animate().setDuration(duration).alpha(alpha).withStartAction(new ViewRunnable(startAction, view, 1)).withEndAction(new EndActionRunner(view, alpha, endAction, 1)).start();

    }

    /**
     * Behaves like animateIntValue except that the caller's endAction is always used, since there
     * is no mask.
     */
    public static void animateIntRange(View view, int from, int to, Function1 endAction) {
        ValueAnimator ofInt = ValueAnimator.ofInt(from, to);
        ofInt.setDuration((long)view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        ofInt.addUpdateListener(new LayoutParamsUpdateListener(6, view));
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addListener(new AnimatorEndListener(2, view, new ViewConsumer(24), endAction));
        ofInt.start();

    }

    /**
     * Animates the rotation property in degrees over the short time and returns the started
     * animator so the caller can keep a handle on it; both callbacks pass straight to
     * AnimatorEndListener with no defaults.
     */
    public static final ObjectAnimator rotate(View target, Function1 startAction, Function1 endAction, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{from, to});
        animator.setDuration((long)target.getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorEndListener(4, target, startAction, endAction));
        animator.start();
        return animator;
    }

    public static void slideVertically(View view, int fromY, int toY, Function1 endAction, int defaults) {
        long duration;
        // Bit 4 picks the short animation time; with it clear the duration is a fixed 150 ms,
        // since this method takes no duration argument.
        if ((defaults & 4) != 0) {
            duration = (long) view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        } else {
            duration = 150;
        }

        LinearInterpolator linearInterpolator = new LinearInterpolator();

        // Bit 0x20 replaces endAction. No other bits of defaults are read.
        if ((defaults & 0x20) != 0) {
            endAction = new ViewConsumer(21);
        }

        // fromY and toY are absolute translationY values in pixels, not offsets from the current
        // translation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float)fromY, (float)toY});
        animator.setDuration(duration);
        animator.setInterpolator(linearInterpolator);
        animator.addListener(new AnimatorEndListener(5, view, new ViewConsumer(19), endAction));
        animator.start();
    }

    /**
     * Slides the view's translationX to x over the short animation time; endAction gets the view
     * when the slide ends (written from BodySkinView's calls; defaults is the Kotlin
     * default-arguments mask, the arguments read here are always passed).
     */
    public static void translateToX(View view, int x, Function1 endAction, int defaults) {
        // defaults is not read, and a null endAction is skipped rather than invoked.
        view.animate().setDuration((long) view.getResources().getInteger(android.R.integer.config_shortAnimTime)).translationX((float) x).withEndAction(() -> {
            if (endAction != null) {
                endAction.invoke(view);
            }
        }).start();
    }

    public static void slideInFromTop(View view) {
        ViewRevealer viewRevealer = ViewRevealer.DEFAULT;
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        LinearInterpolator pInterpolator = new LinearInterpolator();
        // Starts above rest by the outer height, e.g. height 100 with margins 8 and 12 runs from
        // -120 to 0; margins count as 0 for other layout params, and an unmeasured view with
        // height 0 and no margins does not move.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", -((float) view.getHeight() + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0) + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0)), 0);
        translationY.setDuration(duration);
        translationY.setInterpolator(pInterpolator);

        translationY.addListener(
                new AnimatorEndListener(6, view, viewRevealer, new ViewConsumer(20))
        );

        translationY.start();
    }

    public static void slideInFromLeft(View view, Function1 startAction) {
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        LinearInterpolator pInterpolator = new LinearInterpolator();

        // Starts one width to the left, e.g. width 300 runs translationX from -300 to 0;
        // startAction is the first callback and ViewConsumer(29) the fixed second.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", new float[]{-((float)view.getWidth()), 0});
        translationX.setDuration(duration);
        translationX.setInterpolator(pInterpolator);

        translationX.addListener(
                new AnimatorEndListener(9, view, startAction, new ViewConsumer(29))
        );

        translationX.start();

    }

    public static void slideInFromBottom(View view, Function1 failureCallback, Function1 endAction, int defaults) {
        Function1 action = failureCallback;
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        LinearInterpolator pInterpolator = new LinearInterpolator();
        // Bit 4 replaces failureCallback and bit 8 replaces endAction.
        if ((defaults & 4) != 0) {
            action = new ViewConsumer(17);
        }

        if ((defaults & 8) != 0) {
            endAction = new ViewConsumer(18);
        }
        Float valueOf = (float)view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        // Start offset is height plus top and bottom margins, e.g. 100 + 8 + 12 starts 120 px
        // below and rises to 0; each margin is looked up separately and counts as 0 without
        // MarginLayoutParams.
        float floatValue = valueOf + ((float)(marginLayoutParams != null ? marginLayoutParams.topMargin : 0));
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = null;
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        }
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", new float[]{floatValue + ((float)(
                marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0)), 0});
        translationY.setDuration(duration);
        translationY.setInterpolator(pInterpolator);

        translationY.addListener(
                new AnimatorEndListener(10, view, action, endAction)
        );
        translationY.start();

    }

    public static void slideUpAndFadeIn(int defaults, View view, Function1 startAction, Function1 endAction) {
        // Here bit 1, not bit 4, selects the short time; with it clear the duration is 150 ms.
        long duration = (defaults & 1) != 0 ? (long)view.getResources().getInteger(android.R.integer.config_shortAnimTime) : 150L;
        AccelerateDecelerateInterpolator pInterpolator = new AccelerateDecelerateInterpolator();

        if ((defaults & 4) != 0) {
            startAction = new ViewConsumer(26);
        }

        if ((defaults & 8) != 0) {
            endAction = new ViewConsumer(27);
        }

        view.getClass();

        // Starts half the outer height below, e.g. (100 + 8 + 12) / 2 = 60, and rises to 0 while
        // alpha goes from 0 to 1.
        float targetTranslationY = ((float)view.getHeight() + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (float)((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0)
                + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (float)((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0)) / 2;

        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", targetTranslationY, 0f);
        translationYAnimator.setDuration(duration);
        translationYAnimator.setInterpolator(pInterpolator);

        // Callbacks are attached to the translation animator only, so they follow its start and
        // end; the alpha animator has no listener but shares the duration and is played together
        // with it.
        translationYAnimator.addListener(
                new AnimatorEndListener(11, view, startAction, endAction)
        );

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(pInterpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationYAnimator, alphaAnimator);
        animatorSet.start();

    }

    public static void slideUpFadeInWithOffset(View view, float offset, Function1 startAction, int params) {
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        // Only bit 8 of params is read; the duration is always the short time.
        if ((params & 8) != 0) {
            startAction = new ViewConsumer(4);
        }

        Function1 startCallback = startAction;
        ViewConsumer emptyAction = new ViewConsumer(5);

        float halfHeight = ((float) view.getHeight() + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0) + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0)) / 2f;

        // The start is lowered by offset, e.g. half height 60 with offset 20 starts at 40; an
        // offset above the half height starts above the rest position.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", halfHeight - offset, 0);
        translationY.setDuration(duration);
        translationY.setInterpolator(interpolator);
        translationY.addListener(new AnimatorEndListener(12, view, startCallback, emptyAction));

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alpha.setDuration(duration);
        alpha.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, alpha);
        animatorSet.start();

    }

    public static void slideOutToBottom(View view, long duration, Function1 endAction, int defaults) {
        LinearInterpolator interpolator = new LinearInterpolator();
        Function1 emptyAction = new ViewConsumer(2);

        // Bit 2 replaces duration with the short animation time and bit 8 replaces endAction.
        if ((defaults & 2) != 0) {
            duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        }

        if ((defaults & 8) != 0) {
            endAction = new ViewConsumer(3);
        }
        Function1 endCallback = endAction;

        // Slides down from 0 by the full outer height, e.g. 100 + 8 + 12 ends at 120.
        float height = view.getHeight() + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0)
                + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0)
                ;

        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, height);
        translationY.setDuration(duration);
        translationY.setInterpolator(interpolator);

        translationY.addListener(
                new AnimatorEndListener(13, view, emptyAction, endCallback)
        );

        translationY.start();

    }

    /**
     * Reads the same bits as slideOutToBottom, 2 for the short time and 8 for the end callback;
     * ViewConsumer(15) is the fixed first callback.
     */
    public static void slideOutAndFadeOut(View view, long duration, Function1 endAction, int defaults) {
        LinearInterpolator interpolator = new LinearInterpolator();

        Function1 emptyAction = new ViewConsumer(15);

        if ((defaults & 2) != 0) {
            duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        }

        if ((defaults & 8) != 0) {
            endAction = new ViewConsumer(16);
        }

        Function1 endCallback = endAction;

        // Half the outer height, e.g. 60 for 100 + 8 + 12. The slide and the fade from 1 to 0
        // share the duration.
        float targetHeight = (view.getHeight() + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0)
                + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0)) / 2f;

        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, targetHeight);
        translationY.setDuration(duration);
        translationY.setInterpolator(interpolator);
        translationY.addListener(new AnimatorEndListener(14, view, emptyAction, endCallback));

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        alpha.setDuration(duration);
        alpha.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, alpha);
        animatorSet.start();

    }

    public static void slideOutToRight(View view, Function1 endAction) {
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        LinearInterpolator interpolator = new LinearInterpolator();
        ViewConsumer emptyAction = new ViewConsumer(25);

        // Moves right from 0 by the full width, e.g. width 300 ends at 300; ViewConsumer(25) is
        // the fixed first callback.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", new float[]{(float)0, (float)view.getWidth()});
        translationX.setDuration(duration);
        translationX.setInterpolator(interpolator);

        translationX.addListener(
                new AnimatorEndListener(17, view, emptyAction, endAction)
        );

        translationX.start();

    }

    public static void slideOutUp(View view, int distance, Function1 endActionRunnable, int defaults) {
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        LinearInterpolator interpolator = new LinearInterpolator();
        Function1 emptyAction = new ViewConsumer(22);

        // Only bit 0x10 is read; the duration is always the short time.
        Function1 endAction = (defaults & 0x10) != 0 ? new ViewConsumer(23) : endActionRunnable;

        // distance is in pixels, and the view moves up to -distance.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float)0, -((float)distance)});
        translationY.setDuration(duration);
        translationY.setInterpolator(interpolator);

        translationY.addListener(
                new AnimatorEndListener(18, view, emptyAction, endAction)
        );

        translationY.start();
    }

    /**
     * Callbacks are fixed to ViewConsumer(8) and ViewConsumer(9); no caller callbacks or mask can
     * be supplied.
     */
    public static void animateIntWithCallbacks(View view, int from, int to) {
        Function1 startAction = new ViewConsumer(8);
        Function1 endAction = new ViewConsumer(9);

        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration((long)view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.addUpdateListener(new LayoutParamsUpdateListener(5, view));
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener(
                new AnimatorEndListener(19, view, startAction, endAction)
        );

        animator.start();

    }

    /* Equal horizontal padding that narrows the width to 0.6875 of the height; non-positive sizes fall back to the display. */
    public static final Pair computeCenteredPadding(Context context, Integer requestedWidth, Integer requestedHeight) {

        // getClass() throws NullPointerException for a null context before the display metrics are
        // read.
        context.getClass();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        if (requestedWidth.intValue() <= 0) {
            requestedWidth = displayMetrics.widthPixels;
        }

        int width = requestedWidth;

        if (requestedHeight.intValue() <= 0) {
            requestedHeight = displayMetrics.heightPixels;
        }

        float height = (float) requestedHeight * 0.6875f;
        int padding;

        // Padding is half of how far the width exceeds 0.6875 of the height, e.g. 1080 by 1000
        // gives 687.5 and (1080 - 687.5) / 2 = 196.25, truncated to 196; 1080 by 1920 gives 1320,
        // which is not below the width, so 0.
        if (height < width) {
            padding = (int)(((float)width - height) / 2);
        } else {
            padding = 0;
        }

        // Both halves of the pair hold the same value, boxed to Integer.
        return new Pair(padding, padding);
    }

    public static final void setClipRadius(View view, float radius, ClipShape shape) {
        view.getClass();

        // radius goes in both as the float and truncated to int, e.g. 12.7 passes 12.7 and 12;
        // setClipToOutline(true) makes the outline clip the view's drawing.
        view.setOutlineProvider(new CornerOutlineProvider(shape, radius, (int)radius, 0));
        view.setClipToOutline(true);
    }

    public static void clipToRoundedOutline(View view, float radius) {
        ClipShape shape = ClipShape.ALL;
        // Shorthand for setClipRadius with ClipShape.ALL.
        setClipRadius(view, radius, shape);
    }

    /* Short forms as in ViewAnimationsKt: bit 2 of defaults (fadeOut) takes the short animation time, bit 0x10 drops the end callback. */
    public static void fadeIn(View view, Function1 endAction, int defaults) {
        // Forces alpha 1, the short time and the default start callback; only bit 0x10 of defaults
        // passes through, so the caller's endAction is used unless that bit is set.
        fadeIn(view, 1.0f, 0L, null, endAction, 1 | 4 | 8 | (defaults & 0x10));
    }

    public static void fadeOut(View view, long duration, Function1 endAction, int defaults) {
        // Always alpha 0 and the default start callback; bit 2 maps to fadeOut's bit 4, e.g.
        // defaults 0x12 becomes 1 | 8 | 4 | 0x10 = 0x1D, which ignores duration and replaces
        // endAction.
        fadeOut(view, 0.0f, duration, null, endAction, 1 | 8 | ((defaults & 2) != 0 ? 4 : 0) | (defaults & 0x10));
    }

    /* Fade-in with a Runnable end action (MaskEditorView.revealFilters): bit 1 alpha 1, bit 2 short time, bit 8 default start. */
    public static void fadeIn(int i, View view, Runnable endAction, Function1 onStart) {
        // The Runnable is wrapped in a Function1 that runs it and returns Unit; bits 1 and 8 pass
        // through and bit 2 maps to 4, e.g. i = 3 gives 5 and keeps onStart; with bit 2 clear the
        // duration passed is 0, and bit 0x10 is never forwarded, so the wrapper always runs.
        fadeIn(view, 1.0f, 0L, onStart, v -> { endAction.run(); return kotlin.Unit.INSTANCE; }, (i & 1) | ((i & 2) != 0 ? 4 : 0) | (i & 8));
    }

    /* The fades and slide-up under the names their callers use (same arguments and mask). */

}

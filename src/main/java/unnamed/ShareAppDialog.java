/*
 * Shows a non-cancelable share-app prompt with a later button and a next button. onViewCreated
 * checks that each required child view exists, builds the binding, clips a view to a 16 dp rounded
 * outline and logs a show event. It also wires both buttons through 500 ms debounced listeners.
 * The later path stores two preference flags, logs an event and dismisses. show and dismiss
 * swallow IllegalStateException, so a call the fragment manager refuses is dropped rather than
 * crashing.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

public final class ShareAppDialog extends DialogFragment {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public ButtonBinding binding;
    /**
     * Resolved from AppGraph on the first getValue, not at construction.
     */
    public final Lazy analytics = LazyKt.lazy(AppGraph::featureAnalytics);
    public final Lazy prefs = LazyKt.lazy(AppGraph::preferences);

    public ShareAppDialog() {
        LazyKt.lazy(new FragmentLazyInitializer(8, this));
    }

    /**
     * Records that the dialog was shown and that later was chosen, reading the same prefs instance
     * once for each flag. Dismissal goes through superDismiss, which bypasses the guarded
     * override, so the exception is caught here instead.
     */
    public static final Unit onLaterClick(ShareAppDialog dialog, View view) {
        Lazy prefs = dialog.prefs;
        PrefsStore shownPrefs = (PrefsStore) prefs.getValue();
        ((EditablePrefs) shownPrefs).putBoolean2("IS_RATE_DIALOG_SHOWN", true);
        PrefsStore laterPrefs = (PrefsStore) prefs.getValue();
        ((EditablePrefs) laterPrefs).putBoolean2("IS_RATE_DIALOG_LATER_PRESSED", true);
        ((Analytics4) dialog.analytics.getValue()).track(ShareLaterEvent.INSTANCE);
        try {
            dialog.superDismiss();
        } catch (IllegalStateException e) {
            // ignored
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme sets the dialog's look.
        setStyle(0, StyleIds.Theme_AppCompat_Dialog_WrapDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources3.dialog_share_app, container, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Only the animation is changed; with no window or no attributes the dialog is
                // returned untouched.
                attributes.windowAnimations = StyleIds.DialogAnimation;
            }
        }
        return dialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id always holds the last looked-up view id, so the failure message below names the first
        // view found missing.
        int id = ViewIds.laterButton;
        ImageView laterButton = (ImageView) ViewFinder.findChildViewById(id, view);
        if (laterButton != null) {
            id = ViewIds.nextBtn;
            MaterialButton nextButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (nextButton != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                id = ViewIds.shareAppBackground;
                View background = ViewFinder.findChildViewById(id, view);
                if (background != null) {
                    id = ViewIds.shareAppPic;
                    if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                        id = ViewIds.shareAppSubtitle;
                        if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                            id = ViewIds.shareAppTitle;
                            if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                this.binding = new ButtonBinding(layout, laterButton, nextButton, layout, background, null, null, 11);
                                // Back presses and outside touches cannot close the dialog,
                                // leaving dismissal to the code.
                                setCancelable(false);
                                ViewAnimations.clipToRoundedOutline((ConstraintLayout) binding.thirdView, DimensionUtils.dpToPx(16.0F));
                                Lazy appLazy = AppGraph.featureAnalyticsLazy;
                                // Logs a show event through the feature analytics each time the
                                // view is created.
                                AppGraph.featureAnalytics().track(DefaultInstance2.INSTANCE);
                                ((ImageView) binding.firstView).setOnClickListener(
                                        new DebouncedClickListener(500L, new ShareAppClickAction(this, 0)));
                                ((MaterialButton) binding.secondView).setOnClickListener(
                                        new DebouncedClickListener(500L, new ShareAppClickAction(this, 1)));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if nextBtn is missing, the message names that
        // resource.
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // show throws IllegalStateException once the fragment manager has saved its state, and
        // here that attempt is silently skipped.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    // Lets the static click handler reach the base class dismiss
    private void superDismiss() {
        // Any IllegalStateException from here reaches the caller, which must catch it.
        super.dismiss();
    }
}

/*
 * Holds a typed reference to each view of the settings dialog's layout so SettingsDialog can reach
 * them without lookups by id. Every field is final and is set once by the constructor from the
 * matching parameter, and getRoot hands back the outer FrameLayout as the ViewBinding contract
 * requires. No logic runs here: which page is visible and what a click does are decided by the
 * caller through these references.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

/**
 * View binding of dialog_menu (SettingsDialog): the menu with its rows (subscription, restore, rate,
 * share, support, legal), the support, feedback and logs pages with their input fields and send
 * buttons, the attached photos strip, the offer card, the progress and status views. SettingsDialog
 * bound it under the shared ElreLioBinding name.
 */
public final class DialogMenuBinding implements ViewBinding {
    /**
     * Outermost FrameLayout; getRoot returns this same reference, so changing its type changes
     * what the binding exposes as its root.
     */
    public final FrameLayout root;
    public final ConstraintLayout attachButton;
    /**
     * attachedPhotosContainer and attachedPhotosScroll are separate references; the binding keeps
     * no link between them, so a caller that adds photo views and then scrolls must use each one
     * for its own job.
     */
    public final LinearLayout attachedPhotosContainer;
    public final HorizontalScrollView attachedPhotosScroll;
    public final FrameLayout block;
    /**
     * The only switch in the layout; its checked state lives in the widget and is read or set by
     * the caller, and nothing here stores it.
     */
    public final SwitchCompat cameraSaveToRollSwitcher;
    public final ImageView closeButton;
    public final LinearLayout content1;
    public final LinearLayout content2;
    public final LinearLayout contentSupport;
    /**
     * The TextInputLayout fields (details, feedbackDetails, feedbackEmail, logsEmail) are
     * wrappers: the entered text sits in each wrapper's EditText, reached through getEditText, not
     * in the field itself.
     */
    public final TextInputLayout details;
    public final LinearLayout feedback;
    public final ImageView feedbackBackBtn;
    public final TextInputLayout feedbackDetails;
    public final TextInputLayout feedbackEmail;
    public final View giftTopBlock;
    public final ConstraintLayout logs;
    public final ImageView logsBackBtn;
    public final View logsBaseline;
    public final View logsDelimiter;
    public final TextInputLayout logsEmail;
    public final View logsEmailDivider;
    public final LinearLayout menuContent;
    public final ConstraintLayout offer;
    public final LinearLayout privacyPolicyButton;
    public final LinearLayout problemReport;
    /**
     * Lottie animation view used as the progress indicator; starting, stopping or hiding its
     * animation is left to the caller.
     */
    public final LottieAnimationView progressView;
    public final LinearLayout rateUsButton;
    public final LinearLayout requestRemove;
    public final LinearLayout restorePurchasesButton;
    /**
     * sendFeedbackBtn and sendLogsBtn are TextViews, not Buttons, so they act as buttons only
     * through the click listeners the caller sets on them.
     */
    public final TextView sendFeedbackBtn;
    public final LinearLayout sendLogs;
    public final TextView sendLogsBtn;
    public final LinearLayout shareAppButton;
    /**
     * StatusView is the app's own view class, and its behaviour is defined outside this binding.
     */
    public final StatusView status;
    public final LinearLayout subscriptionButton;
    public final TextView subscriptionButtonText;
    public final LinearLayout subscriptionIssue;
    public final LinearLayout support;
    public final ImageView supportBackBtn;
    public final LinearLayout supportButton;
    public final LinearLayout termsOfUseButton;

    /**
     * Takes the forty-two views in field order and stores each one unchanged. The parameters are
     * positional and many share a type, so a caller that swaps two LinearLayouts still compiles
     * but binds the wrong rows.
     */
    public DialogMenuBinding(FrameLayout root, ConstraintLayout attachButton, LinearLayout
            attachedPhotosContainer, HorizontalScrollView attachedPhotosScroll, FrameLayout block,
            SwitchCompat cameraSaveToRollSwitcher, ImageView closeButton, LinearLayout content1,
            LinearLayout content2, LinearLayout contentSupport, TextInputLayout details, LinearLayout
            feedback, ImageView feedbackBackBtn, TextInputLayout feedbackDetails, TextInputLayout
            feedbackEmail, View giftTopBlock, ConstraintLayout logs, ImageView logsBackBtn, View
            logsBaseline, View logsDelimiter, TextInputLayout logsEmail, View logsEmailDivider, LinearLayout
            menuContent, ConstraintLayout offer, LinearLayout privacyPolicyButton, LinearLayout
            problemReport, LottieAnimationView progressView, LinearLayout rateUsButton, LinearLayout
            requestRemove, LinearLayout restorePurchasesButton, TextView sendFeedbackBtn, LinearLayout
            sendLogs, TextView sendLogsBtn, LinearLayout shareAppButton, StatusView status, LinearLayout
            subscriptionButton, TextView subscriptionButtonText, LinearLayout subscriptionIssue,
            LinearLayout support, ImageView supportBackBtn, LinearLayout supportButton, LinearLayout
            termsOfUseButton) {
        // No null checks are made: a missing view is stored as null and fails only when a caller
        // touches that field.
        this.root = root;
        this.attachButton = attachButton;
        this.attachedPhotosContainer = attachedPhotosContainer;
        this.attachedPhotosScroll = attachedPhotosScroll;
        this.block = block;
        this.cameraSaveToRollSwitcher = cameraSaveToRollSwitcher;
        this.closeButton = closeButton;
        this.content1 = content1;
        this.content2 = content2;
        this.contentSupport = contentSupport;
        this.details = details;
        this.feedback = feedback;
        this.feedbackBackBtn = feedbackBackBtn;
        this.feedbackDetails = feedbackDetails;
        this.feedbackEmail = feedbackEmail;
        this.giftTopBlock = giftTopBlock;
        this.logs = logs;
        this.logsBackBtn = logsBackBtn;
        this.logsBaseline = logsBaseline;
        this.logsDelimiter = logsDelimiter;
        this.logsEmail = logsEmail;
        this.logsEmailDivider = logsEmailDivider;
        this.menuContent = menuContent;
        this.offer = offer;
        this.privacyPolicyButton = privacyPolicyButton;
        this.problemReport = problemReport;
        this.progressView = progressView;
        this.rateUsButton = rateUsButton;
        this.requestRemove = requestRemove;
        this.restorePurchasesButton = restorePurchasesButton;
        this.sendFeedbackBtn = sendFeedbackBtn;
        this.sendLogs = sendLogs;
        this.sendLogsBtn = sendLogsBtn;
        this.shareAppButton = shareAppButton;
        this.status = status;
        this.subscriptionButton = subscriptionButton;
        this.subscriptionButtonText = subscriptionButtonText;
        this.subscriptionIssue = subscriptionIssue;
        this.support = support;
        this.supportBackBtn = supportBackBtn;
        this.supportButton = supportButton;
        this.termsOfUseButton = termsOfUseButton;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout stored at construction, the same object on every call.
        return root;
    }
}

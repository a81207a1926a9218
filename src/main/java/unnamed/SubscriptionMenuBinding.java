/*
 * Holds typed references to every view of the menu sheet, so the dialog can wire listeners and
 * switch panels without repeated lookups. The constructor copies its 31 arguments in field order
 * and checks none of them, and getRoot returns the outer LinearLayout. The main rows sit alongside
 * the support and logs panels, and each panel has its own back button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of dialog_subscription_menu (SubscriptionMenuDialog, the app menu sheet): the menu's rows (subscription,
 * restore, legal links, web site, rate, share), the support and logs panels with their back buttons and the details field,
 * the offer card and the watermark and save-to-roll switches. The dialog builds it after looking each view up.
 */
public final class SubscriptionMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backBtn;
    /**
     * The two SwitchCompat fields, this one and watermarkSwitcher, are the only toggles here.
     * Every other menu row is a LinearLayout, and subscriptionBtnText and sendLogsBtn are the only
     * text labels held.
     */
    public final SwitchCompat cameraSaveToRollSwitcher;
    public final LinearLayout clearCacheBtn;
    public final ImageView closeButton;
    public final LinearLayout content1;
    public final LinearLayout content2;
    /**
     * The TextInputLayout wrapper, not the EditText. The typed text is reached through its
     * getEditText(), which returns null when the layout has no edit text child.
     */
    public final TextInputLayout details;
    public final LinearLayout feedbackBtn;
    public final LinearLayout logs;
    /**
     * backBtn, logsBackBtn and supportBackBtn are separate views, so a listener set on one does
     * not cover the others.
     */
    public final ImageView logsBackBtn;
    public final LinearLayout menuContent;
    public final ConstraintLayout offer;
    public final LinearLayout privacyPolicyBtn;
    public final LinearLayout problemReport;
    public final LinearLayout rateAppBtn;
    public final LinearLayout requestRemove;
    public final LinearLayout restorePurchases;
    public final LinearLayout sendLogs;
    public final TextView sendLogsBtn;
    public final LinearLayout shareApp;
    public final LinearLayout siteBtn;
    public final LinearLayout subscriptionBtn;
    public final TextView subscriptionBtnText;
    public final LinearLayout subscriptionIssue;
    public final LinearLayout support;
    public final ImageView supportBackBtn;
    public final LinearLayout termsOfUseBtn;
    public final View topDelimiter;
    public final LinearLayout watermark;
    public final SwitchCompat watermarkSwitcher;

    /**
     * Arguments follow field order exactly. Most share the LinearLayout or ImageView type, so two
     * swapped rows still compile and only misbehave at run time.
     */
    public SubscriptionMenuBinding(LinearLayout root, ImageView backBtn, SwitchCompat cameraSaveToRollSwitcher, LinearLayout clearCacheBtn,
            ImageView closeButton, LinearLayout content1, LinearLayout content2, TextInputLayout details, LinearLayout
            feedbackBtn, LinearLayout logs, ImageView logsBackBtn, LinearLayout menuContent, ConstraintLayout offer,
            LinearLayout privacyPolicyBtn, LinearLayout problemReport, LinearLayout rateAppBtn, LinearLayout
            requestRemove, LinearLayout restorePurchases, LinearLayout sendLogs, TextView sendLogsBtn, LinearLayout
            shareApp, LinearLayout siteBtn, LinearLayout subscriptionBtn, TextView subscriptionBtnText, LinearLayout
            subscriptionIssue, LinearLayout support, ImageView supportBackBtn, LinearLayout termsOfUseBtn, View
            topDelimiter, LinearLayout watermark, SwitchCompat watermarkSwitcher) {
        // Nothing is validated here. A null passed for any view is kept and surfaces only as a
        // NullPointerException when that field is used.
        this.root = root;
        this.backBtn = backBtn;
        this.cameraSaveToRollSwitcher = cameraSaveToRollSwitcher;
        this.clearCacheBtn = clearCacheBtn;
        this.closeButton = closeButton;
        this.content1 = content1;
        this.content2 = content2;
        this.details = details;
        this.feedbackBtn = feedbackBtn;
        this.logs = logs;
        this.logsBackBtn = logsBackBtn;
        this.menuContent = menuContent;
        this.offer = offer;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.problemReport = problemReport;
        this.rateAppBtn = rateAppBtn;
        this.requestRemove = requestRemove;
        this.restorePurchases = restorePurchases;
        this.sendLogs = sendLogs;
        this.sendLogsBtn = sendLogsBtn;
        this.shareApp = shareApp;
        this.siteBtn = siteBtn;
        this.subscriptionBtn = subscriptionBtn;
        this.subscriptionBtnText = subscriptionBtnText;
        this.subscriptionIssue = subscriptionIssue;
        this.support = support;
        this.supportBackBtn = supportBackBtn;
        this.termsOfUseBtn = termsOfUseBtn;
        this.topDelimiter = topDelimiter;
        this.watermark = watermark;
        this.watermarkSwitcher = watermarkSwitcher;
    }

    @Override
    public View getRoot() {
        // Returns the outer LinearLayout as a View, which is what ViewBinding requires; root is
        // also readable directly with its LinearLayout type.
        return root;
    }
}

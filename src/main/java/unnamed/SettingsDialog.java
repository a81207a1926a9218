/*
 * Runs the settings screen as a bottom-sheet dialog fragment: a main menu of links and purchase
 * actions, plus support, logs and feedback panels that slide over one another inside one layout.
 * onViewCreated resolves every child view into binding and points most buttons at onClick, which
 * branches on the clicked view's id; most branches record an analytics event, act, then dismiss.
 * Panel switches go through animateSlideTransition going forward and animateBackTransition going
 * back. Most methods reach views through binding, which is set only once onViewCreated finds every
 * required view, so they rely on it having run first. openedAtMillis, set in onCreateDialog, feeds
 * the visible-time event sent by dismiss.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.WeakHashMap;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

/**
 * Acts as the one click listener for the menu buttons and as a coroutine scope whose context comes
 * from the view lifecycle, so coroutines launched on it are tied to the current view.
 */
public final class SettingsDialog extends BaseSheetFragment implements View.OnClickListener, CoroutineScope {
    /**
     * Null until onViewCreated has found every required child; if any child is missing it is never
     * assigned, and the getClass() calls used below as null checks then throw
     * NullPointerException.
     */
    public DialogMenuBinding binding;

    /**
     * Used for purchase work despite its name: onViewCreated and the subscription button call
     * checkPro on it, and the restore button calls restorePurchases.
     */
    public final PurchaseManager2 eventBus = BitmapUtils.getPersonaRepository();
    /**
     * Resolved on first use, which is the screen-opened event in onCreateDialog; dismiss sends the
     * visible-time event through the same instance.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(AppGraph::sessionAnalytics);
    /**
     * Receives the per-button events recorded in onClick, separate from the screen-level events
     * sent through analyticsLazy.
     */
    public final AnalyticsTracker4 eventTracker = BitmapUtils.getSubscriptionConfig();
    /**
     * Set in onCreateDialog and read by dismiss, which divides the elapsed time by 1000 with
     * integer division: opened at 10000 ms and dismissed at 13750 ms reports 3 seconds.
     */
    public long openedAtMillis;

    /**
     * Raw list whose elements renderAttachedPhotos casts to Uri; its size, compared with
     * maxAttachedPhotos, decides whether the attach button stays visible.
     */
    public final ArrayList attachedPhotos = new ArrayList();
    /**
     * Cap checked in renderAttachedPhotos: with 3 photos attached the attach button is hidden,
     * with 1 or 2 it is shown.
     */
    public final int maxAttachedPhotos = 3;
    /**
     * Registered in a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment is created; picked media is delivered to accept2 on a
     * PickerResultListener holding this dialog.
     */
    public final ActivityResultLauncher photoPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            new PickerResultListener(this)::accept2);

    /**
     * Reverses a forward slide: target slides in from the left while outgoing slides out to the
     * right. The back buttons call it with the panel being left and the panel that opened it, for
     * example logs back to support.
     */
    public static void animateBackTransition(SettingsDialog settingsDialog, View outgoing, View target) {
        SettingsAction settingsAction = new SettingsAction(4);
        ViewAnimations.slideInFromLeft(target, new VisibilitySetter(3, target));
        ViewAnimations.slideOutToRight(outgoing, new VisibilitySetter(outgoing, settingsAction, 5));
    }

    /**
     * Forward move between two panels: target enters from the right while view leaves to the left,
     * both over the platform's short animation time with linear timing, so they move in step.
     * Offsets come from each view's current width: for a 1080 px target translationX runs from
     * 1080 to 0, and for a 1080 px view from 0 to -1080. A view not yet laid out has width 0 and
     * does not move.
     */
    public static void animateSlideTransition(View target, View view, Function0 onHidden) {
        VisibilitySetter visibilitySetter = new VisibilitySetter(0, target);
        // config_shortAnimTime is a platform integer resource in milliseconds, widened to long for
        // setDuration.
        long integer = target.getResources().getInteger(android.R.integer.config_shortAnimTime);
        IndexedFunction indexedFunction = new IndexedFunction(2);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // Starts the target one full width to the right of its laid-out position and ends at that
        // position.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(target, "translationX", target.getWidth(), 0.0f);
        objectAnimatorOfFloat.setDuration(integer);
        objectAnimatorOfFloat.setInterpolator(linearInterpolator);
        objectAnimatorOfFloat.addListener(new AnimatorEndListener(8, target, visibilitySetter, indexedFunction));
        objectAnimatorOfFloat.start();
        // onHidden is handed to the outgoing view's listener, not the incoming one.
        VisibilityHidingAction visibilityHidingAction = new VisibilityHidingAction(view, onHidden, 0);
        // Read from the outgoing view's own resources; both animators read the same platform
        // value, so their durations match.
        long integer2 = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        IndexedFunction indexedFunction2 = new IndexedFunction(4);
        LinearInterpolator linearInterpolator2 = new LinearInterpolator();
        // Moves the outgoing view left by its own width, from its laid-out position to fully past
        // its left edge.
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -(float) view.getWidth());
        objectAnimatorOfFloat2.setDuration(integer2);
        objectAnimatorOfFloat2.setInterpolator(linearInterpolator2);
        objectAnimatorOfFloat2.addListener(new AnimatorEndListener(16, view, indexedFunction2, visibilityHidingAction));
        objectAnimatorOfFloat2.start();
    }

    /**
     * Sends the visible time in whole seconds before dismissing. An IllegalStateException from
     * either step is swallowed; if the event dispatch throws, super.dismiss is not reached and the
     * dialog stays open.
     */
    @Override
    public final void dismiss() {
        try {
            ((AnalyticsTracker2) this.analyticsLazy.getValue()).dispatchEvent(new ScreenDismissedEvent(AppScreen.SETTINGS, (int) ((System.currentTimeMillis() - this.openedAtMillis) / 1000L)));
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
    }

    /**
     * Adds the app's primary dispatcher to the view lifecycle's scope context; plus keeps the
     * right-hand element for the same key, so it replaces that scope's own dispatcher. Coroutines
     * launched on this scope are cancelled when the view is destroyed. getViewLifecycleOwner
     * throws IllegalStateException when no view exists, so a launch before onCreateView or after
     * onDestroyView fails.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        return LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()).getCoroutineContext().plus(AppGraph.dispatchers().primaryDispatcher);
    }

    /**
     * hideSoftInputFromWindow needs a token of the window showing the keyboard; any view in the
     * dialog window gives it, so details serves even when the focused field is in the feedback
     * panel. Only details has its focus cleared.
     */
    public final void hideKeyboard() {
        // input_method is the value of Context.INPUT_METHOD_SERVICE, so the cast below receives an
        // InputMethodManager.
        Object systemService = requireActivity().getSystemService("input_method");
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        DialogMenuBinding elreLioBinding = this.binding;
        elreLioBinding.getClass();
        View view = (TextInputLayout) elreLioBinding.details;
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    /**
     * Hides the block overlay (visibility 8 is View.GONE), then launches
     * ProgressAnimationCoroutine with third argument 1 on the fragment lifecycle rather than the
     * view lifecycle; launchWhenCreated holds it until that lifecycle has reached CREATED. The
     * send paths launch the same coroutine with 5.
     */
    public final void hideProgress() {
        DialogMenuBinding elreLioBinding = this.binding;
        elreLioBinding.getClass();
        ((FrameLayout) elreLioBinding.block).setVisibility(8);
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new ProgressAnimationCoroutine(this, null, 1));
    }

    /**
     * Branches on the clicked view's id; each handled branch returns, and ids matching no branch
     * are ignored. The two send buttons are handled at the bottom, send_logs_btn after the inner
     * chain and send_feedback_btn at the very end.
     */
    @Override
    public final void onClick(View view) {
        view.getClass();
        int id = view.getId();
        // Closing goes through dismiss, so the visible-time event is still sent.
        if (id == ViewIds7.close_button) {
            dismiss();
            return;
        }
        int rate_us_button = ViewIds7.rate_us_button;
        AnalyticsTracker4 analyticsTracker4 = this.eventTracker;
        // Rating tries the market: URI first and falls back to the web store URI from ShareHelper
        // when no activity resolves it; a launch failure is swallowed and the dialog closes either
        // way.
        if (id == rate_us_button) {
            analyticsTracker4.trackEvent(DefaultInstance4.INSTANCE);
            // The intent is resolved and started through ShareHelper's context, not this
            // fragment's activity.
            ShareHelper shareHelper = BitmapUtils.getMediaIndex();
            Context context = shareHelper.context;
            String packageName = context.getPackageName();
            // Opens the store page; failures to launch are ignored.
            Intent intent;
            try {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            } catch (ActivityNotFoundException e) {
                intent = new Intent("android.intent.action.VIEW", shareHelper.getPlayStoreUri());
            }
            try {
                // queryIntentActivities with flags 0 lists every matching activity; an empty list
                // means no installed app handles market: URIs.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
                activities.getClass();
                if (!activities.isEmpty()) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the start work even
                    // when ShareHelper's context is not an activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } else {
                    intent = new Intent("android.intent.action.VIEW", shareHelper.getPlayStoreUri());
                    intent.addFlags(268435456);
                    // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, added only on the web fallback.
                    intent.addFlags(1);
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException | SecurityException e) {
            }
            // Runs whether or not an activity was started.
            dismiss();
            return;
        }
        // Forward step: the support panel slides in over menuContent, with SettingsAction(5)
        // passed as the onHidden action.
        if (id == ViewIds7.support_button) {
            DialogMenuBinding elreLioBinding = this.binding;
            elreLioBinding.getClass();
            LinearLayout linearLayout = (LinearLayout) elreLioBinding.support;
            DialogMenuBinding elreLioBinding2 = this.binding;
            elreLioBinding2.getClass();
            animateSlideTransition(linearLayout, (LinearLayout) elreLioBinding2.menuContent, new SettingsAction(5));
            return;
        }
        // Forward step from support to logs; FocusEditTextAction with argument 0 is the onHidden
        // action, against argument 1 for the feedback panel.
        if (id == ViewIds7.send_logs) {
            DialogMenuBinding elreLioBinding3 = this.binding;
            elreLioBinding3.getClass();
            ConstraintLayout constraintLayout = (ConstraintLayout) elreLioBinding3.logs;
            DialogMenuBinding elreLioBinding4 = this.binding;
            elreLioBinding4.getClass();
            animateSlideTransition(constraintLayout, (LinearLayout) elreLioBinding4.support, new FocusEditTextAction(this, 0));
            return;
        }
        int send_feedback_btn = ViewIds7.send_feedback_btn;
        PurchaseManager2 eventBus = this.eventBus;
        // Inverted tests route the send buttons: ids other than send_feedback_btn and
        // send_logs_btn go through the chain below, send_logs_btn falls to the block after it, and
        // send_feedback_btn to the code at the end of the method.
        if (id != send_feedback_btn) {
            if (id != ViewIds7.send_logs_btn) {
                // Share, privacy and terms each record their own event, hand the action to
                // ShareHelper, and close the dialog.
                if (id == ViewIds7.share_app_button) {
                    analyticsTracker4.trackEvent(SettingsShareAppEvent.INSTANCE);
                    ShareHelper.shareApp(BitmapUtils.getMediaIndex());
                    dismiss();
                    return;
                }
                if (id == ViewIds7.privacy_policy_button) {
                    analyticsTracker4.trackEvent(NoOpHolder.INSTANCE);
                    ShareHelper taskRunner = BitmapUtils.getMediaIndex();
                    String string = getString(StringResourceIds.link_privacy_policy);
                    string.getClass();
                    ShareHelper.openUrl(taskRunner, string);
                    dismiss();
                    return;
                }
                if (id == ViewIds7.terms_of_use_button) {
                    analyticsTracker4.trackEvent(DefaultSettings2.INSTANCE);
                    ShareHelper taskRunner2 = BitmapUtils.getMediaIndex();
                    String string2 = getString(StringResourceIds.link_terms_of_use);
                    string2.getClass();
                    ShareHelper.openUrl(taskRunner2, string2);
                    dismiss();
                    return;
                }
                // Unlike the link buttons, subscription and restore leave the dialog open; what
                // follows depends on the FragmentActionCallback, built with argument 1 here and 2
                // for restore.
                if (id == ViewIds7.subscription_button) {
                    FragmentActionCallback allPermissionsCheckCallback = new FragmentActionCallback(this, 1);
                    PurchaseManager2 purchaseManager2 = (PurchaseManager2) eventBus;
                    purchaseManager2.checkPro(allPermissionsCheckCallback);
                    return;
                }
                if (id == ViewIds7.restore_purchases_button) {
                    analyticsTracker4.trackEvent(EmptyMarker4.INSTANCE);
                    FragmentActionCallback allPermissionsCheckCallback2 = new FragmentActionCallback(this, 2);
                    PurchaseManager2 purchaseManager22 = (PurchaseManager2) eventBus;
                    purchaseManager22.restorePurchases(allPermissionsCheckCallback2);
                    return;
                }
                int offer = ViewIds7.offer;
                // Opens the route keyed Subscription, tagged with the settings screen name and a
                // Bundle from BundleFactory.create, then closes the dialog.
                if (id == offer) {
                    Router featureFlags = BitmapUtils.getExifCache();
                    ScreenName screenName = new ScreenName("settings");
                    Bundle bundle = BundleFactory.create();
                    CaseHolder subscriptionRoute = new CaseHolder(29, screenName, bundle);
                    featureFlags.navigateTo(new KeyedValue("Subscription", subscriptionRoute, false));
                    dismiss();
                    return;
                }
                // Back buttons reverse the forward slides: support returns to menuContent, logs
                // and feedback return to support. The logs and feedback ones hide the keyboard
                // first, since those panels hold text fields.
                if (id == ViewIds7.supportBackBtn) {
                    DialogMenuBinding elreLioBinding5 = this.binding;
                    elreLioBinding5.getClass();
                    LinearLayout linearLayout2 = (LinearLayout) elreLioBinding5.support;
                    DialogMenuBinding elreLioBinding6 = this.binding;
                    elreLioBinding6.getClass();
                    animateBackTransition(this, linearLayout2, (LinearLayout) elreLioBinding6.menuContent);
                    return;
                }
                if (id == ViewIds7.logsBackBtn) {
                    hideKeyboard();
                    DialogMenuBinding elreLioBinding7 = this.binding;
                    elreLioBinding7.getClass();
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) elreLioBinding7.logs;
                    DialogMenuBinding elreLioBinding8 = this.binding;
                    elreLioBinding8.getClass();
                    animateBackTransition(this, constraintLayout2, (LinearLayout) elreLioBinding8.support);
                    return;
                }
                if (id == ViewIds7.feedbackBackBtn) {
                    hideKeyboard();
                    DialogMenuBinding elreLioBinding9 = this.binding;
                    elreLioBinding9.getClass();
                    LinearLayout linearLayout3 = (LinearLayout) elreLioBinding9.feedback;
                    DialogMenuBinding elreLioBinding10 = this.binding;
                    elreLioBinding10.getClass();
                    animateBackTransition(this, linearLayout3, (LinearLayout) elreLioBinding10.support);
                    return;
                }
                if (id == ViewIds7.subscription_issue) {
                    // The account counts as pro only when the stored isPro value equals the string
                    // pro; a missing value gives null, which areEqual treats as unequal, so the
                    // regular report address is used.
                    String proStatus = PrefsStore.getString(BitmapUtils.getAccountStore(), "isPro", null, 6);
                    boolean isPro = Intrinsics.areEqual(proStatus, "pro");
                    ShareHelper taskRunner3 = BitmapUtils.getMediaIndex();
                    String string3 = getString(StringResourceIds.feedback_subscription_subject);
                    string3.getClass();
                    List emptyList = CollectionsKt.emptyList();
                    taskRunner3.getClass();
                    emptyList.getClass();
                    // SEND_MULTIPLE with a text/plain type, a subject from resources and an empty
                    // body; the recipient array holds the one address chosen by isPro.
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent.setType("text/plain");
                    Context context = taskRunner3.context;
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{context.getResources().getString(isPro ? StringResourceIds.report_form_email_pro : StringResourceIds.report_form_email)});
                    intent.putExtra("android.intent.extra.SUBJECT", string3);
                    intent.putExtra("android.intent.extra.TEXT", "");
                    context.getPackageName();
                    ArrayList arrayList = new ArrayList();
                    emptyList.iterator().getClass();
                    if (!arrayList.isEmpty()) {
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                    }
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, limiting results to activities
                    // that accept implicit intents. If no package name ends in .gm the intent
                    // stays unpinned and any matching mail app can take it.
                    List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                    listQueryIntentActivities.getClass();
                    // Prefer a Gmail client when one is installed.
                    for (ResolveInfo resolveInfo : listQueryIntentActivities) {
                        String str = resolveInfo.activityInfo.packageName;
                        str.getClass();
                        if (StringsKt.endsWith(str, ".gm", false)) {
                            intent.setPackage(resolveInfo.activityInfo.packageName);
                            break;
                        }
                    }
                    // The launch goes through startActivitySafely with a LazyInitFactoryB built
                    // from the helper; the dialog closes right after without waiting for any
                    // result.
                    ShareHelper.startActivitySafely(context, intent, new LazyInitFactoryB(9, taskRunner3));
                    dismiss();
                    return;
                }
                if (id == ViewIds7.request_remove) {
                    // A missing user_uuid becomes an empty string, so the removal event is always
                    // built with a non-null id.
                    String stringFromSp = PrefsStore.getString(BitmapUtils.getAccountStore(), "user_uuid", null, 6);
                    if (stringFromSp == null) {
                        stringFromSp = "";
                    }
                    analyticsTracker4.trackEvent(new SettingsRemovalRequestEvent(stringFromSp));
                    try {
                        // requireContext throws IllegalStateException once the fragment is
                        // detached; the catch turns that into skipping the alert, and dismiss runs
                        // either way.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), StyleResources.PersonaAlertDialog);
                        dialogBuilder.setTitle(StringResourceIds.request_cloud_data_remove);
                        dialogBuilder.setMessage(StringResourceIds.request_cloud_data_remove_text);
                        dialogBuilder.setPositiveButton(StringResourceIds.dialog_ok, new NoOpDialogClickListener());
                        dialogBuilder.create();
                        dialogBuilder.show();
                    } catch (IllegalStateException unused) {
                    }
                    dismiss();
                    return;
                }
                if (id == ViewIds7.problem_report) {
                    // Records the support event and slides feedback in over support, with
                    // FocusEditTextAction argument 1 as the onHidden action.
                    analyticsTracker4.trackEvent(new SettingsSupportEvent());
                    DialogMenuBinding elreLioBinding11 = this.binding;
                    elreLioBinding11.getClass();
                    LinearLayout linearLayout4 = (LinearLayout) elreLioBinding11.feedback;
                    DialogMenuBinding elreLioBinding12 = this.binding;
                    elreLioBinding12.getClass();
                    animateSlideTransition(linearLayout4, (LinearLayout) elreLioBinding12.support, new FocusEditTextAction(this, 1));
                    return;
                }
                // Ids with no matching branch end here without effect.
                return;
            }
            // Send logs: reads the details field; a missing EditText or text yields an empty
            // string.
            DialogMenuBinding elreLioBinding13 = this.binding;
            elreLioBinding13.getClass();
            EditText editText = ((TextInputLayout) elreLioBinding13.details).getEditText();
            Editable text;
            String logsDetails;
            if (editText == null || (text = editText.getText()) == null || (logsDetails = text.toString()) == null) {
                logsDetails = "";
            }
            // Only an empty string is rejected, so text made only of spaces passes. On rejection
            // the hint toast is shown (duration 0 is Toast.LENGTH_SHORT) and nothing is sent.
            if (logsDetails.length() == 0) {
                Toast.makeText(requireContext(), getString(StringResourceIds.send_logs_hint), 0).show();
                return;
            }
            DialogMenuBinding elreLioBinding14 = this.binding;
            elreLioBinding14.getClass();
            TextInputLayout textInputLayout = (TextInputLayout) elreLioBinding14.logsEmail;
            DialogMenuBinding elreLioBinding15 = this.binding;
            elreLioBinding15.getClass();
            // validateEmail checks logsEmail and is also given status; a null result ends the
            // click with nothing saved or sent.
            String strValidateEmail = SupportUtils.validateEmail(textInputLayout, elreLioBinding15.status);
            if (strValidateEmail != null) {
                PrefsStore accountStore = BitmapUtils.getAccountStore();
                // The accepted address is saved before sending; onViewCreated prefills both email
                // fields from the support_message_email preference.
                SupportUtils.saveSupportEmail(accountStore, strValidateEmail);
                // Progress starts on the fragment lifecycle, then LogReportSender with argument 1
                // is launched on Dispatchers.IO with this as scope and no CoroutineStart given.
                // The dialog is not dismissed here, unlike the feedback path.
                LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new ProgressAnimationCoroutine(this, null, 5));
                CoroutineLauncher2.launch(this, Dispatchers.getIO(), null, new LogReportSender(logsDetails, strValidateEmail, this, 1), 2);
                return;
            }
            return;
        }
        // Send feedback: the same steps as send logs, reading feedbackDetails and feedbackEmail,
        // with the same send_logs_hint toast when the field is empty.
        DialogMenuBinding elreLioBinding16 = this.binding;
        elreLioBinding16.getClass();
        EditText editText2 = ((TextInputLayout) elreLioBinding16.feedbackDetails).getEditText();
        Editable text2;
        String feedbackDetailsText;
        if (editText2 == null || (text2 = editText2.getText()) == null || (feedbackDetailsText = text2.toString()) == null) {
            feedbackDetailsText = "";
        }
        if (feedbackDetailsText.length() == 0) {
            Toast.makeText(requireContext(), getString(StringResourceIds.send_logs_hint), 0).show();
            return;
        }
        DialogMenuBinding elreLioBinding17 = this.binding;
        elreLioBinding17.getClass();
        TextInputLayout textInputLayout2 = (TextInputLayout) elreLioBinding17.feedbackEmail;
        DialogMenuBinding elreLioBinding18 = this.binding;
        elreLioBinding18.getClass();
        String strValidateEmail2 = SupportUtils.validateEmail(textInputLayout2, elreLioBinding18.status);
        if (strValidateEmail2 != null) {
            PrefsStore accountStore2 = BitmapUtils.getAccountStore();
            SupportUtils.saveSupportEmail(accountStore2, strValidateEmail2);
            LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new ProgressAnimationCoroutine(this, null, 5));
            // Started atomically: the dismiss below ends the view's scope, which would otherwise
            // cancel the send before an IO thread runs it.
            CoroutineLauncher2.launch(this, Dispatchers.getIO(), CoroutineStart.ATOMIC, new LogReportSender(feedbackDetailsText, strValidateEmail2, this, 0), 0);
            // Closes right after launching; the send's result is not awaited here.
            dismiss();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Only the null check runs before the base implementation; nothing is rebuilt here on a
        // configuration change.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ((AnalyticsTracker2) this.analyticsLazy.getValue()).dispatchEvent(new CameraSourceEvent(AppScreen.SETTINGS, "feed"));
        // Start of the visible-time window read by dismiss, taken after the opened event is
        // dispatched.
        this.openedAtMillis = System.currentTimeMillis();
        Context context = requireContext();
        int i = StyleResources.BottomSheetDialogTheme;
        // Built with the bottom-sheet dialog theme; 1 and context are passed to EdgeToEdgeDialog
        // as given.
        Dialog edgeToEdgeDialog = new EdgeToEdgeDialog(i, 1, context);
        BaseBundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("mode") : null;
        if (string == null) {
            string = "REALTIME";
        }
        // The result is unused, but valueOf throws IllegalArgumentException for any "mode"
        // argument that is not a RealtimeMode constant name. A missing argument or missing bundle
        // falls back to REALTIME.
        RealtimeMode.valueOf(string);
        // DialogShowListener with argument 1 receives the same dialog instance that is returned.
        edgeToEdgeDialog.setOnShowListener(new DialogShowListener(1, edgeToEdgeDialog));
        return edgeToEdgeDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment attaches the returned view itself; viewGroup
        // only supplies layout params.
        layoutInflater.getClass();
        return layoutInflater.inflate(LayoutResources3.dialog_menu, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // Every required child is looked up in turn; the first one missing is reported after the block.
        int missingId = ViewIds7.attach_button;
        lookup:
        {
            ConstraintLayout attachButton = (ConstraintLayout) ViewFinder.findChildViewById(missingId, view);
            if (attachButton == null) break lookup;
            missingId = ViewIds7.attach_button_icon;
            if ((ImageView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.attach_button_text;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.attached_photos_container;
            LinearLayout attachedPhotosContainer = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (attachedPhotosContainer == null) break lookup;
            missingId = ViewIds7.attached_photos_scroll;
            HorizontalScrollView attachedPhotosScroll = (HorizontalScrollView) ViewFinder.findChildViewById(missingId, view);
            if (attachedPhotosScroll == null) break lookup;
            missingId = ViewIds7.bgImage;
            if ((ImageView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.block;
            FrameLayout block = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
            if (block == null) break lookup;
            missingId = ViewIds7.camera_save_to_roll_switcher;
            SwitchCompat cameraSaveToRollSwitcher = (SwitchCompat) ViewFinder.findChildViewById(missingId, view);
            if (cameraSaveToRollSwitcher == null) break lookup;
            missingId = ViewIds7.close_button;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (closeButton == null) break lookup;
            missingId = ViewIds7.content1;
            LinearLayout content1 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (content1 == null) break lookup;
            missingId = ViewIds7.content2;
            LinearLayout content2 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (content2 == null) break lookup;
            missingId = ViewIds7.contentContainer;
            if ((FrameLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.contentSupport;
            LinearLayout contentSupport = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (contentSupport == null) break lookup;
            missingId = ViewIds7.details;
            TextInputLayout details = (TextInputLayout) ViewFinder.findChildViewById(missingId, view);
            if (details == null) break lookup;
            // The inflated root must be a FrameLayout; any other root type throws
            // ClassCastException here even after the earlier lookups succeeded.
            FrameLayout root = (FrameLayout) view;
            missingId = ViewIds7.facebook_button;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.feedback;
            LinearLayout feedback = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (feedback == null) break lookup;
            missingId = ViewIds7.feedbackBackBtn;
            ImageView feedbackBackBtn = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (feedbackBackBtn == null) break lookup;
            missingId = ViewIds7.feedbackDetails;
            TextInputLayout feedbackDetails = (TextInputLayout) ViewFinder.findChildViewById(missingId, view);
            if (feedbackDetails == null) break lookup;
            missingId = ViewIds7.feedbackEmail;
            TextInputLayout feedbackEmail = (TextInputLayout) ViewFinder.findChildViewById(missingId, view);
            if (feedbackEmail == null) break lookup;
            missingId = ViewIds7.feedbackTitle;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.gift_top_block;
            View giftTopBlock = ViewFinder.findChildViewById(missingId, view);
            if (giftTopBlock == null) break lookup;
            missingId = ViewIds7.instagram_button;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.logs;
            ConstraintLayout logs = (ConstraintLayout) ViewFinder.findChildViewById(missingId, view);
            if (logs == null) break lookup;
            missingId = ViewIds7.logsBackBtn;
            ImageView logsBackBtn = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (logsBackBtn == null) break lookup;
            missingId = ViewIds7.logsBaseline;
            View logsBaseline = ViewFinder.findChildViewById(missingId, view);
            if (logsBaseline == null) break lookup;
            missingId = ViewIds7.logsDelimiter;
            View logsDelimiter = ViewFinder.findChildViewById(missingId, view);
            if (logsDelimiter == null) break lookup;
            missingId = ViewIds7.logsEmail;
            TextInputLayout logsEmail = (TextInputLayout) ViewFinder.findChildViewById(missingId, view);
            if (logsEmail == null) break lookup;
            missingId = ViewIds7.logsEmailDivider;
            View logsEmailDivider = ViewFinder.findChildViewById(missingId, view);
            if (logsEmailDivider == null) break lookup;
            missingId = ViewIds7.logsTitle;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.menu;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.menuContent;
            LinearLayout menuContent = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (menuContent == null) break lookup;
            missingId = ViewIds7.nestedScrollView;
            if ((NestedScrollView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.offer;
            ConstraintLayout offer = (ConstraintLayout) ViewFinder.findChildViewById(missingId, view);
            if (offer == null) break lookup;
            missingId = ViewIds7.offerBtn;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.offerTitle;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.offersContainer;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.privacy_policy_button;
            LinearLayout privacyPolicyButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (privacyPolicyButton == null) break lookup;
            missingId = ViewIds7.problem_report;
            LinearLayout problemReport = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (problemReport == null) break lookup;
            missingId = ViewIds7.progressView;
            LottieAnimationView progressView = (LottieAnimationView) ViewFinder.findChildViewById(missingId, view);
            if (progressView == null) break lookup;
            missingId = ViewIds7.rate_us_button;
            LinearLayout rateUsButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (rateUsButton == null) break lookup;
            missingId = ViewIds7.request_remove;
            LinearLayout requestRemove = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (requestRemove == null) break lookup;
            missingId = ViewIds7.restore_purchases_button;
            LinearLayout restorePurchasesButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (restorePurchasesButton == null) break lookup;
            missingId = ViewIds7.save_photo_to_roll;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.send_feedback_btn;
            TextView sendFeedbackBtn = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (sendFeedbackBtn == null) break lookup;
            missingId = ViewIds7.send_logs;
            LinearLayout sendLogs = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (sendLogs == null) break lookup;
            missingId = ViewIds7.send_logs_btn;
            TextView sendLogsBtn = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (sendLogsBtn == null) break lookup;
            missingId = ViewIds7.share_app_button;
            LinearLayout shareAppButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (shareAppButton == null) break lookup;
            missingId = ViewIds7.status;
            StatusView status = (StatusView) ViewFinder.findChildViewById(missingId, view);
            if (status == null) break lookup;
            missingId = ViewIds7.subscription_button;
            LinearLayout subscriptionButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (subscriptionButton == null) break lookup;
            missingId = ViewIds7.subscription_button_text;
            TextView subscriptionButtonText = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (subscriptionButtonText == null) break lookup;
            missingId = ViewIds7.subscription_issue;
            LinearLayout subscriptionIssue = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (subscriptionIssue == null) break lookup;
            missingId = ViewIds7.support;
            LinearLayout support = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (support == null) break lookup;
            missingId = ViewIds7.supportBackBtn;
            ImageView supportBackBtn = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (supportBackBtn == null) break lookup;
            missingId = ViewIds7.support_button;
            LinearLayout supportButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (supportButton == null) break lookup;
            missingId = ViewIds7.supportTitle;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.terms_of_use_button;
            LinearLayout termsOfUseButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (termsOfUseButton == null) break lookup;
            missingId = ViewIds7.theme;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.theme_switcher;
            if ((SwitchCompat) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.tiktok_button;
            if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = ViewIds7.titleLogsContainer;
            if ((ConstraintLayout) ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            // Arguments are positional and must match DialogMenuBinding's parameter order; several
            // neighbours share a type, so a swap would compile and bind the wrong view.
            this.binding = new DialogMenuBinding(root, attachButton, attachedPhotosContainer,
                    attachedPhotosScroll, block, cameraSaveToRollSwitcher, closeButton, content1,
                    content2, contentSupport, details, feedback,
                    feedbackBackBtn, feedbackDetails, feedbackEmail, giftTopBlock,
                    logs, logsBackBtn, logsBaseline, logsDelimiter, logsEmail,
                    logsEmailDivider, menuContent, offer, privacyPolicyButton,
                    problemReport, progressView, rateUsButton, requestRemove,
                    restorePurchasesButton, sendFeedbackBtn, sendLogs, sendLogsBtn,
                    shareAppButton, status, subscriptionButton, subscriptionButtonText,
                    subscriptionIssue, support, supportBackBtn, supportButton,
                    termsOfUseButton);
            // A PickerResultListener holding this dialog doubles as the window-insets listener;
            // requestApplyInsets asks the framework for a new insets pass so the listener runs for
            // this view.
            PickerResultListener insetsListener = new PickerResultListener(this);
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
            view.requestApplyInsets();
            // The offer card and the three content cards are clipped to 24 dp rounded outlines.
            ViewAnimations.clipToRoundedOutline(this.binding.offer, DimensionUtils.dpToPx(24.0f));
            ViewAnimations.clipToRoundedOutline((LinearLayout) this.binding.content1, DimensionUtils.dpToPx(24.0f));
            ViewAnimations.clipToRoundedOutline((LinearLayout) this.binding.content2, DimensionUtils.dpToPx(24.0f));
            ViewAnimations.clipToRoundedOutline((LinearLayout) this.binding.contentSupport, DimensionUtils.dpToPx(24.0f));
            // Every menu, back and send button shares this as listener and onClick tells them
            // apart by id; the attach button gets its own listener below.
            this.binding.closeButton.setOnClickListener(this);
            ((LinearLayout) this.binding.rateUsButton).setOnClickListener(this);
            ((LinearLayout) this.binding.shareAppButton).setOnClickListener(this);
            ((LinearLayout) this.binding.privacyPolicyButton).setOnClickListener(this);
            ((LinearLayout) this.binding.termsOfUseButton).setOnClickListener(this);
            ((LinearLayout) this.binding.subscriptionButton).setOnClickListener(this);
            ((LinearLayout) this.binding.restorePurchasesButton).setOnClickListener(this);
            ((LinearLayout) this.binding.supportButton).setOnClickListener(this);
            // offer is held as a ConstraintLayout in the binding, so no cast is needed here.
            this.binding.offer.setOnClickListener(this);
            ((ImageView) this.binding.supportBackBtn).setOnClickListener(this);
            ((ImageView) this.binding.logsBackBtn).setOnClickListener(this);
            ((LinearLayout) this.binding.sendLogs).setOnClickListener(this);
            ((LinearLayout) this.binding.subscriptionIssue).setOnClickListener(this);
            ((LinearLayout) this.binding.requestRemove).setOnClickListener(this);
            ((LinearLayout) this.binding.problemReport).setOnClickListener(this);
            this.binding.sendFeedbackBtn.setOnClickListener(this);
            this.binding.sendLogsBtn.setOnClickListener(this);
            ((ImageView) this.binding.feedbackBackBtn).setOnClickListener(this);
            // Both email fields are prefilled with the stored support_message_email value,
            // defaulting to empty; a field without an EditText is left alone.
            TextInputLayout feedbackEmailLayout = (TextInputLayout) this.binding.feedbackEmail;
            PrefsStore accountStore = BitmapUtils.getAccountStore();
            accountStore.getClass();
            TextView feedbackEmailText = feedbackEmailLayout.getEditText();
            String empty = "";
            if (feedbackEmailText != null) {
                String savedEmail = PrefsStore.getString(accountStore, "support_message_email", "", 4);
                feedbackEmailText.setText(savedEmail == null ? "" : savedEmail);
            }
            TextInputLayout logsEmailLayout = (TextInputLayout) this.binding.logsEmail;
            PrefsStore accountStore2 = BitmapUtils.getAccountStore();
            accountStore2.getClass();
            TextView logsEmailText = logsEmailLayout.getEditText();
            if (logsEmailText != null) {
                String savedEmail = PrefsStore.getString(accountStore2, "support_message_email", "", 4);
                logsEmailText.setText(savedEmail != null ? savedEmail : empty);
            }
            // status is the same view that both send paths pass to validateEmail.
            this.binding.status.setMode(StatusMode.PERSONA);
            // Attaching photos is handled by a ClickDispatcher2 built with 14 and this, not by
            // onClick.
            this.binding.attachButton.setOnClickListener(new ClickDispatcher2(14, this));
            ((SwitchCompat) this.binding.cameraSaveToRollSwitcher)
                    .setChecked(PrefsStore.getBoolean(BitmapUtils.getAccountStore(), "key_camera_save_to_roll", false, 4));
            ((SwitchCompat) this.binding.cameraSaveToRollSwitcher)
                    .setOnCheckedChangeListener(new SaveToRollToggleListener(this, 1));
            // Before this, the camera-roll switch is given its stored key_camera_save_to_roll
            // value (default false) ahead of attaching SaveToRollToggleListener, so restoring it
            // fires no change event. The pro status is then checked with callback argument 0.
            FragmentActionCallback callback = new FragmentActionCallback(this, 0);
            ((PurchaseManager2) eventBus).checkPro(callback);
            ArrayList entries = PreferenceRegistry.entries;
            // Loads PreferenceRegistry from the account store as the last setup step.
            PreferenceRegistry.load(BitmapUtils.getAccountStore());
            return;
        }
        // Reached only through a break, when a lookup returned null: the full resource name of the
        // first missing id is reported, and binding, listeners and prefills are all left unset.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Rebuilds the photo strip from attachedPhotos on every call, removing old cells first, so
     * calling it after any change to the list keeps views and list in step. Each cell is a square
     * FrameLayout of 80 + 22/2 = 91 dp holding the thumbnail and a 22 dp remove button.
     */
    public final void renderAttachedPhotos() {
        DialogMenuBinding elreLioBinding = this.binding;
        elreLioBinding.getClass();
        View scrollView = (HorizontalScrollView) elreLioBinding.attachedPhotosScroll;
        DialogMenuBinding elreLioBinding2 = this.binding;
        elreLioBinding2.getClass();
        ViewGroup viewGroup = (LinearLayout) elreLioBinding2.attachedPhotosContainer;
        viewGroup.removeAllViews();
        ArrayList arrayList = this.attachedPhotos;
        // With no photos the strip is hidden (8 is View.GONE) and the attach button shown (0 is
        // View.VISIBLE).
        if (arrayList.isEmpty()) {
            scrollView.setVisibility(8);
            DialogMenuBinding elreLioBinding3 = this.binding;
            elreLioBinding3.getClass();
            elreLioBinding3.attachButton.setVisibility(0);
            return;
        }
        scrollView.setVisibility(0);
        DialogMenuBinding elreLioBinding4 = this.binding;
        elreLioBinding4.getClass();
        // With 2 photos, 2 < 3 keeps the attach button visible; with 3 it is hidden.
        elreLioBinding4.attachButton.setVisibility(arrayList.size() < this.maxAttachedPhotos ? 0 : 8);
        int iDpInt = DimensionUtils.dpToPx(80);
        int iDpInt2 = DimensionUtils.dpToPx(22);
        int iDpInt3 = DimensionUtils.dpToPx(8);
        Iterator it = arrayList.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            Uri uri = (Uri) it.next();
            FrameLayout frameLayout = new FrameLayout(requireContext());
            // Width and height are both 91 dp; integer division of 22 by 2 gives exactly 11.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iDpInt + (iDpInt2 / 2), iDpInt + (iDpInt2 / 2));
            // Only cells after the first get the 8 dp start margin, giving gaps between cells but
            // none before the first.
            if (index > 0) {
                layoutParams.setMarginStart(iDpInt3);
            }
            frameLayout.setLayoutParams(layoutParams);
            ImageView imageView = new ImageView(requireContext());
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(iDpInt, iDpInt);
            // The 80 dp thumbnail fills x 0–80 and y 11–91 of
            // the 91 dp cell.
            layoutParams2.gravity = Gravity.BOTTOM | Gravity.START;
            imageView.setLayoutParams(layoutParams2);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClipToOutline(true);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DimensionUtils.dpToPx(8.0f));
            // This background's 8 dp corners shape the view outline, and setClipToOutline above
            // clips the loaded image to those rounded corners.
            imageView.setBackground(gradientDrawable);
            // Glide loads the Uri asynchronously and center-crops it to the 80 dp square.
            com.bumptech.glide.Glide.with(imageView).load(uri).centerCrop().into(imageView);
            ImageView imageView2 = new ImageView(requireContext());
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(iDpInt2, iDpInt2);
            // The close button spans x 69–91 and y 0–22, so its
            // centre (80, 11) lies on the thumbnail's top-right corner.
            layoutParams3.gravity = Gravity.TOP | Gravity.END;
            imageView2.setLayoutParams(layoutParams3);
            imageView2.setImageResource(DrawableRes.ic_close_attached);
            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The click handler captures this cell's index in attachedPhotos as of this render.
            imageView2.setOnClickListener(new ClickHandler2(index, 0, this));
            // The thumbnail is added before the remove button, so the button draws on top where
            // they overlap at the corner.
            frameLayout.addView(imageView);
            frameLayout.addView(imageView2);
            viewGroup.addView(frameLayout);
            index = nextIndex;
        }
    }

    /**
     * Wraps super.show so an IllegalStateException, such as one raised when the fragment manager
     * has already saved its state, cancels showing instead of crashing.
     */
    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        fragmentManager.getClass();
        try {
            super.show(fragmentManager, str);
        } catch (IllegalStateException unused) {
        }
    }
}

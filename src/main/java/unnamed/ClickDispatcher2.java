package unnamed;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.util.Arrays;

/**
 * One listener serves many click targets. The kind given at construction fixes what type target
 * must be, and a mismatch fails with ClassCastException only when clicked.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Kinds with no case fall to the default, which needs target to be a CancelableTask.
        switch (kind) {
            case 6:
                ((ClickActionHolder) target).action.invoke();
                break;
            case 7:
                DismissibleDialog dismissibleDialog = (DismissibleDialog) target;
                dismissibleDialog.dismiss();
                break;
            case 9:
                GalleryPreviewFragment galleryPreviewFragment = (GalleryPreviewFragment) target;
                // The flag is flipped before the layout update so the layout shows the new state.
                galleryPreviewFragment.isLimitedAccess = !galleryPreviewFragment.isLimitedAccess;
                galleryPreviewFragment.updateLimitedAccessLayout(true);
                break;
            case 10:
                ((Dialog) target).dismiss();
                break;
            case 20:
                OverflowController overflowController = (OverflowController) target;
                // The hide timer restarts on every click, even when the id matches neither
                // overflow button.
                overflowController.resetHideTimer();
                if (v.getId() == PlayerIds.exo_overflow_show) {
                    overflowController.showAnimator.start();
                    break;
                } else if (v.getId() == PlayerIds.exo_overflow_hide) {
                    overflowController.hideAnimator.start();
                    break;
                }
                break;
            case 21:
                FeedShareAppWidget feedShareAppWidget = (FeedShareAppWidget) target;
                FeedFeature.ShareApp shareApp = feedShareAppWidget.shareApp;
                // Does nothing when no share app is bound or no listener is set.
                if (shareApp != null) {
                    ShareAppListener shareAppListener = feedShareAppWidget.listener;
                    if (shareAppListener != null) {
                        shareAppListener.onShareAppClicked(shareApp);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 22:
                FaceGalleryFragment faceGalleryFragment = (FaceGalleryFragment) target;
                FaceGalleryFragmentCompanion galleryCompanion = FaceGalleryFragment.Companion;
                Permission[] permissionTypes = PermissionList.permissionTypes;
                // Passes a copy so the callee cannot change the shared permission array.
                PermissionUtils.requestPermissions(faceGalleryFragment,
                        Arrays.copyOf(permissionTypes, permissionTypes.length),
                        new FaceGalleryCallback(faceGalleryFragment, 2));
                break;
            case 23:
                SubscriptionWidgetView subscriptionWidgetView = (SubscriptionWidgetView) target;
                FeedFeature.Subscription subscription = subscriptionWidgetView.subscription;
                // Does nothing when no subscription is bound or no listener is set.
                if (subscription != null) {
                    SubscriptionWidgetListener subscriptionListener = subscriptionWidgetView.onSubscriptionWidgetListener;
                    if (subscriptionListener != null) {
                        subscriptionListener.onSubscriptionClicked(subscription);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 24:
                BaseDialogFragment dialogFragment = (SimpleDialogFragment) target;
                SimpleDialogCompanion dialogCompanion = SimpleDialogFragment.Companion;
                dialogFragment.dismiss();
                break;
            case 25:
                GuideDialogFragment guideDialogFragment = (GuideDialogFragment) target;
                // Order matters: confirm, dismiss, then report request 113 with result -1 and the
                // "guide_data" intent. The report is skipped when there is no target fragment.
                guideDialogFragment.onGuideConfirmed();
                Dialog dialog = guideDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Fragment targetFragment = guideDialogFragment.getTargetFragment();
                if (targetFragment != null) {
                    targetFragment.onActivityResult(113, -1,
                            (Intent) guideDialogFragment.requireArguments().getParcelable("guide_data"));
                }
                break;
            case 19:
                ControlPanel textPanel = ((TrackSelectionAdapter) target).panel;
                FadeAnimator fadeAnimator = textPanel.player;
                // Acts only when a player exists and command 29 is available. Otherwise the dialog
                // stays open.
                if (fadeAnimator != null && ((BasePlayer) fadeAnimator).isCommandAvailable(29)) {
                    TrackSelectionParameters textParameters = textPanel.player.getTrackSelectionParameters();
                    // Clears overrides of type 3 along with text languages, roles and flags in one
                    // rebuilt parameter set.
                    textPanel.player.setTrackSelectionParameters(textParameters.buildUpon().clearOverridesOfType(3)
                            .clearTextLanguages().clearTextRoles().clearTextFlags().build());
                    textPanel.dialog.dismiss();
                }
                break;
            case 18:
                OptionViewHolder optionViewHolder = (OptionViewHolder) target;
                ControlPanel optionOwner = optionViewHolder.owner;
                int index = optionViewHolder.getIndex();
                float[] matrix = ControlPanel.IDENTITY_MATRIX;
                View anchor = optionOwner.anchorView;
                // Index 0 opens the options list and index 1 the track list. Any other index
                // closes the dialog.
                if (index == 0) {
                    MultiTypeAdapter multiTypeAdapter = optionOwner.optionsAdapter;
                    // Fails with NullPointerException here if there is no anchor view.
                    anchor.getClass();
                    optionOwner.attachAdapter(multiTypeAdapter, anchor);
                } else {
                    if (index == 1) {
                        TrackSelectionAdapter trackSelectionAdapter = optionOwner.trackAdapter;
                        anchor.getClass();
                        optionOwner.attachAdapter(trackSelectionAdapter, anchor);
                    } else {
                        optionOwner.dialog.dismiss();
                    }
                }
                break;
            case 17:
                ControlPanel audioPanel = ((TrackSelectionAdapter) target).panel;
                FadeAnimator fadeAnimator2 = audioPanel.player;
                if (fadeAnimator2 != null && ((BasePlayer) fadeAnimator2).isCommandAvailable(29)) {
                    TrackSelectionParameters audioParameters = audioPanel.player.getTrackSelectionParameters();
                    FadeAnimator audioPlayer = audioPanel.player;
                    String utilsTag = Util.DEVICE_DEBUG_INFO;
                    // Clears type 1 overrides and re-enables that track type.
                    audioPlayer.setTrackSelectionParameters(audioParameters.buildUpon().clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false).build());
                    FeatureAdapter featureAdapter2 = audioPanel.featureAdapter;
                    String autoLabel = audioPanel.getResources().getString(PlayerStrings.exo_track_selection_auto);
                    ((String[]) featureAdapter2.subtitles)[1] = autoLabel;
                    audioPanel.dialog.dismiss();
                }
                break;
            case 16:
                ControlPanel togglePanel = (ControlPanel) target;
                togglePanel.setExpanded(!togglePanel.expanded);
                break;
            case 15:
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // Saves the caret before swapping the transformation and restores it
                    // afterwards. It is restored only when non-negative, since -1 means no
                    // selection.
                    int s = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.textView;
                    boolean isPassword = currentView != null
                            && currentView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView textView2 = passwordToggle.textView;
                    if (isPassword) {
                        textView2.setTransformationMethod(null);
                    } else {
                        textView2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (s >= 0) {
                        passwordToggle.textView.setSelection(s);
                    }
                    // Runs only when a text view is attached, so the icon tracks the new
                    // visibility.
                    passwordToggle.updateIconState();
                }
                break;
            case 14:
                ((SettingsDialog) target).photoPickerLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build(), null);
                break;
            case 13:
                ((CloseActionScreen) target).onCloseClick();
                throw null;
            case 12:
                BackgroundBinder backgroundBinder = (BackgroundBinder) target;
                FeedFeature.Live live = backgroundBinder.live;
                // Does nothing when no live feature is bound or no listener is set.
                if (live != null) {
                    LiveFeatureCallback liveCallback = backgroundBinder.callback;
                    if (liveCallback != null) {
                        liveCallback.onLiveFeatureClick(live);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 11:
                HighlightProgressView progressView = (HighlightProgressView) target;
                // Toggles first so the listener receives the new highlighting value.
                progressView.setHighlighting(!progressView.getHighlighting());
                OnProgressClickListener progressListener = progressView.getOnProgressClickListener();
                if (progressListener != null) {
                    boolean highlighting = progressView.getHighlighting();
                    ((ProgressClickHandler) progressListener).callback.invoke(highlighting);
                }
                break;
            case 8:
                ((ControlsController) target).easterEggBehavior.getClass();
                break;
            case 4:
                ((ActionScreen) target).onActionClick();
                break;
            case 3:
                ToolPanel toolPanel = (ToolPanel) target;
                ((CurvesTool) toolPanel.model).getClass();
                break;
            case 2:
                IxdaZaEltaNixTool ixdaZaEltaNixTool = (IxdaZaEltaNixTool) ((FaceToolItem) target).owner;
                Object viewTag = v.getTag();
                Object group = null;
                // A tag that is not a GroupParam makes selectGroup receive null.
                if (viewTag instanceof GroupParam) {
                    group = (GroupParam) viewTag;
                }
                ixdaZaEltaNixTool.getEditChain().selectGroup((GroupParam) group);
                break;
            case 5:
                ((ExposedDropdownEndIconDelegate) target).toggleDropdown();
                break;
            case 1:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    // The edit text is refocused only if the clicked view had focus.
                    if (v.hasFocus()) {
                        clearTextEndIconDelegate.editText.requestFocus();
                    }
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextEndIconDelegate.updateIconState();
                    // Returns once the text is cleared and the icon is updated. Without an edit
                    // text, nothing happens.
                    return;
                }
                break;
            case 0:
                InternationalizationHelper helper = (InternationalizationHelper) ((LanguageSettingsBinder) target)
                        .dependencies.internationalizationHelper.get();
                break;
            default:
                ((CancelableTask) target).cancel();
                break;
        }
    }

    /**
     * Always kind 0 with the binder as target.
     */
    public ClickDispatcher2(LanguageSettingsBinder obj, LanguageSettingsState state) {
        this.kind = 0;
        this.target = obj;
    }

    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

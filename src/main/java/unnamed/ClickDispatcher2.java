package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

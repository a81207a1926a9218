/*
 * Serves as the one click listener for many screens. kind is fixed at construction and selects the
 * action, and target is cast to the class that action expects, such as a dialog, fragment or
 * widget. Most actions call the target directly or a listener it holds, and several kinds throw
 * IllegalStateException on click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.util.Arrays;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Its runtime class must match kind, or the cast in onClick throws ClassCastException when the
     * view is clicked, not at construction.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Kinds with no case fall to the default, which throws; its body (cancel a CancelableTask) was
        // built by no file and is in unbuiltkinds/ClickDispatcher2UnbuiltKinds.
        switch (kind) {
            case 4:
            case 6:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
                throw new IllegalStateException("unbuilt kind " + kind);
            case 9:
                GalleryPreviewFragment galleryPreviewFragment = (GalleryPreviewFragment) target;
                // The flag is flipped first, so updateLimitedAccessLayout(true) lays out the new
                // state.
                galleryPreviewFragment.isLimitedAccess = !galleryPreviewFragment.isLimitedAccess;
                galleryPreviewFragment.updateLimitedAccessLayout(true);
                break;
            case 10:
                ((Dialog) target).dismiss();
                break;
            case 21:
                FeedShareAppWidget feedShareAppWidget = (FeedShareAppWidget) target;
                FeedFeature.ShareApp shareApp = feedShareAppWidget.shareApp;
                // The click reaches the listener only when the widget has both share data and a
                // listener; otherwise nothing happens.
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
                Permission[] permissionTypes = PermissionList.permissionTypes;
                // A copy of the shared permission array is passed, so the callee cannot change
                // permissionTypes; a GalleryClickAction of kind 2 on the same fragment is the
                // callback.
                PermissionUtils.requestPermissions(faceGalleryFragment,
                        Arrays.copyOf(permissionTypes, permissionTypes.length),
                        new GalleryClickAction(faceGalleryFragment, 2));
                break;
            case 23:
                SubscriptionWidgetView subscriptionWidgetView = (SubscriptionWidgetView) target;
                FeedFeature.Subscription subscription = subscriptionWidgetView.subscription;
                // Same rule as the share-app case: without subscription data or a listener the
                // click is ignored.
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
                BaseSheetFragment dialogFragment = (TeleprompterSettingsDialog) target;
                dialogFragment.dismiss();
                break;
            case 25:
                GuideVideoDialog guideDialogFragment = (GuideVideoDialog) target;
                // Order matters: release the video, dismiss, then report request 113 with result -1
                // and the "guide_data" intent. The report is skipped when there is no target fragment.
                guideDialogFragment.releaseVideoView();
                // getDialog returns null when the fragment has no dialog, so dismiss is guarded.
                Dialog dialog = guideDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Fragment targetFragment = guideDialogFragment.getTargetFragment();
                if (targetFragment != null) {
                    // requireArguments throws if the fragment has no arguments, and a missing
                    // "guide_data" entry is sent as a null intent.
                    targetFragment.onActivityResult(113, -1,
                            (Intent) guideDialogFragment.requireArguments().getParcelable("guide_data"));
                }
                break;
            // Launches the picker with a default-built request and no launch options.
            case 14:
                ((SettingsDialog) target).photoPickerLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build(), null);
                break;
            case 3:
                ToolPanel toolPanel = (ToolPanel) target;
                ((CurvesTool) toolPanel.model).getClass();
                break;
            case 2:
                // The clicked view v carries the group tag, while target only supplies the host
                // tool.
                IxdaZaEltaNixTool ixdaZaEltaNixTool = (IxdaZaEltaNixTool) ((CanvasView) target).getHost();
                Object viewTag = v.getTag();
                Object group = null;
                // A tag that is not a GroupParam selects no group (the tool view rebinds its circles and sliders for the selected group).
                if (viewTag instanceof GroupParam) {
                    group = (GroupParam) viewTag;
                }
                ixdaZaEltaNixTool.getEltaNixView().setupEltaNix((GroupParam) group);
                break;
            case 0:
                InternationalizationHelper helper = (InternationalizationHelper) ((LanguageSettingsBinder) target)
                        .dependencies.internationalizationHelper.get();
                break;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    /**
     * state is not stored; this constructor always builds a kind 0 dispatcher for the binder.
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

/*
 * One dialog click listener class serves five dialogs, choosing its behaviour from the kind code
 * given at construction and casting target and payload to the types that branch expects. Kinds 0,
 * 1 and 3 dismiss a feed screen's stored alert dialog, clear that reference, record the media path
 * through the presenter's events and refresh the presenter. Kind 2 drives a notification
 * permission prompt on an Activity, and any other kind dismisses a VideoEditorFragment dialog and
 * then runs a supplied action.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 FeedFragment2, 1 CameraScreen, 2 notification prompt, 3
     * FeedFragment, anything else VideoEditorFragment. The constructor does not check it against
     * target and payload, so a mismatched pair only fails with ClassCastException when clicked.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                FeedFragment2 fragment = (FeedFragment2) this.target;
                Media media = (Media) this.payload;
                AlertDialog dialog = fragment.alertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The field is cleared whether or not a dialog was stored, so the fragment ends
                // with no dialog reference either way.
                fragment.alertDialog = null;
                FeedPresenter presenter = fragment.getPresenter();
                // getClass() only dereferences the presenter, so a null presenter fails here with
                // NullPointerException before any event is recorded.
                presenter.getClass();
                AnalyticsEvents.record(presenter.events, media.getPath());
                presenter.refresh();
                return;
            }
            case 1: {
                CameraScreen fragment = (CameraScreen) this.target;
                Media media = (Media) this.payload;
                AlertDialog dialog = fragment.alertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.alertDialog = null;
                NewFeedPresenter presenter = fragment.getPresenter();
                AnalyticsEvents.record(presenter.events, media.getPath());
                presenter.refresh();
                return;
            }
            case 2: {
                Activity activity = (Activity) this.target;
                NotificationPermissionPrompt request = (NotificationPermissionPrompt) this.payload;
                // Android returns true here after the user has denied the permission before; in
                // that case the user is sent to this app's notification settings screen instead of
                // being asked again, otherwise the runtime permission dialog is requested.
                if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    request.onNextStep.invoke("prompt_settings");
                    // The APP_PACKAGE extra tells the settings screen which app's notification
                    // settings to open.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    activity.startActivity(intent);
                } else {
                    request.onNextStep.invoke("prompt_ok");
                    // Both callbacks run before the permission request is issued.
                    request.onResult.invoke("authorized");
                    // 1022 is the request code handed back to the activity's permission result
                    // callback.
                    PermissionCompat.requestPermissionsCompat(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1022);
                }
                return;
            }
            case 3: {
                FeedFragment fragment = (FeedFragment) this.target;
                Media media = (Media) this.payload;
                AlertDialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.dialog = null;
                NewFeedPresenter presenter = fragment.getPresenter();
                AnalyticsEvents.record(presenter.events, media.getPath());
                presenter.refresh();
                return;
            }
            default: {
                VideoEditorFragment fragment = (VideoEditorFragment) this.target;
                Function0 action = (Function0) this.payload;
                AlertDialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.dialog = null;
                // The action runs only after the dialog is dismissed and the field cleared.
                action.invoke();
            }
        }
    }
}

/*
 * One dialog click listener shared by several screens: the int kind chosen at construction selects
 * which branch onClick runs, and payload holds the object that branch acts on, cast to the type
 * that kind expects. Branches dismiss and forget a fragment's stored dialog, publish fragment
 * results when closing the camera preview, record a skipped notification-permission prompt, or run
 * a callback while swallowing IllegalStateException. Kinds 2 and 8 throw, and any kind without its
 * own case, including 1, takes the video-editor branch.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.canhub.cropper.CropImageActivity;
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;
import com.norrebex.gradient.photo.video.processing.ProcessingVideoView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch; values other than 0 and 2 to 9 fall to the default branch.
     */
    public final int kind;
    /**
     * Must match the type its kind casts to, or onClick throws ClassCastException.
     */
    public final Object payload;

    public DialogClickAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The dialog and the which index are never read; only kind and payload decide the effect.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                CameraPreviewFragment fragment = (CameraPreviewFragment) obj;
                CoroutineLauncher2.launch(fragment, null, null, new CoroutineCaseLambda(fragment, null, 13), 3);
                ((Analytics4) fragment.lazyDependencyB.getValue()).track(EmptyMarker2.INSTANCE);
                // Parent listeners for "saveScreenClosed" get success=true and listeners for
                // "preview_result" get camera_mode -1, both set before CropScope.exit runs last.
                Bundle bundle = BundleFactory.bundleOf(new Pair[]{new Pair("success", Boolean.TRUE)});
                fragment.getParentFragmentManager().setFragmentResult("saveScreenClosed", bundle);
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    arguments.getSerializable("share_options");
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.setFragmentResult("preview_result", BundleFactory.bundleOf(new Pair[]{new Pair("camera_mode", -1)}));
                ((CropScope) fragment.lazyDependencyC.getValue()).exit();
                return;
            // Kinds 2 and 8 have no action and throw, naming the kind in the message, e.g.
            // "unbuilt kind 8".
            case 2:
            case 8:
                throw new IllegalStateException("unbuilt kind " + kind);
            case 3:
                FeedFragment2 feedFragment2 = (FeedFragment2) obj;
                androidx.appcompat.app.AlertDialog alertDialog = feedFragment2.alertDialog;
                // A null dialog is skipped; the field is cleared either way, so a later click
                // finds nothing to dismiss.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                feedFragment2.alertDialog = null;
                return;
            // Kinds 4 and 6 and the default branch repeat kind 3's dismiss-then-clear steps on
            // their own dialog field.
            case 4:
                CameraScreen elreLioFragment = (CameraScreen) obj;
                androidx.appcompat.app.AlertDialog alertDialog2 = elreLioFragment.alertDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                }
                elreLioFragment.alertDialog = null;
                return;
            case 5:
                NotificationPermissionPrompt this_apply = (NotificationPermissionPrompt) obj;
                PrefsStore prefsStore = this_apply.prefsStore;
                ((EditablePrefs) prefsStore).putLong2(System.currentTimeMillis(), "push_notifications_permission_skipped");
                this_apply.onResult.invoke("denied");
                this_apply.onNextStep.invoke("prompt_later");
                return;
            case 6:
                FeedFragment feedFragment = (FeedFragment) obj;
                androidx.appcompat.app.AlertDialog alertDialog3 = feedFragment.dialog;
                if (alertDialog3 != null) {
                    alertDialog3.dismiss();
                }
                feedFragment.dialog = null;
                return;
            case 7:
                ViewLifecycleAction action = (ViewLifecycleAction) obj;
                int defaultProgress = ProcessingVideoView.defaultProgress;
                // An IllegalStateException from the action is swallowed so the click returns
                // normally; other exceptions propagate.
                try {
                    action.invoke();
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            case 9:
                Function1 callback = (Function1) obj;
                RealtimePreviewFragment.Companion logger = RealtimePreviewFragment.Companion;
                // Kind 9 passes Boolean.TRUE to the callback, swallowing IllegalStateException the
                // same way as kind 7.
                try {
                    callback.invoke(Boolean.TRUE);
                    return;
                } catch (IllegalStateException e2) {
                    return;
                }
            default:
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) obj;
                androidx.appcompat.app.AlertDialog alertDialog4 = videoEditorFragment.dialog;
                if (alertDialog4 != null) {
                    alertDialog4.dismiss();
                }
                videoEditorFragment.dialog = null;
                return;
        }
    }

    /**
     * The owner argument is not kept; the callback becomes the payload, so with kind 9 a click
     * calls it with true.
     */
    public DialogClickAction(Object owner, Function1 callback, int kind) {
        this.kind = kind;
        this.payload = callback;
    }
}

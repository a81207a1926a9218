/*
 * Launches the app, registers a listener for the "preview_result" fragment result, sends a preview
 * event for the bundled clip, then leaves the preview through back and confirms the dialog. The
 * listener is registered before the event is sent, so the answer given on leaving is caught.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * OpenPreviewEvent with a face gallery pick's result (MediaItemResult, SimpleFaceGalleryPresenter kind 12; no file opens
 * that gallery): MainActivity slides the result preview up; leaving it asks first, then answers the host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RealtimePreviewFragmentTest {

    @Test
    public void previewOpensAndLeavesWithAnAnswer() throws Exception {
        Activity activity = Host.launch(null);
        // A one-element array lets the lambda store the result, since a lambda can only capture
        // effectively final locals.
        Bundle[] answer = new Bundle[1];
        ((FragmentActivity) activity).getSupportFragmentManager().setFragmentResultListener("preview_result", (FragmentActivity) activity, (key, result) -> answer[0] = result);

        NavigationQueue.send(new OpenPreviewEvent(new MediaItemResult(new java.io.File("src/test/resources/media/clip.mp4").getAbsolutePath(), 6)));
        // The event is queued, so the main looper must run before the preview is on top.
        Host.idle();
        assertTrue(Host.topFragment(activity) instanceof RealtimePreviewFragment);

        Host.step(activity, "back");
        // Back does not close the preview at once; it shows a confirmation dialog, which is the
        // latest one shown.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The fragment result reaches the listener only once the looper runs. Without this,
        // answer[0] stays null and the next line throws.
        Host.idle();
        assertEquals(-1, answer[0].getInt("camera_mode"));
    }
}

package com.norrebex.persona.share.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragmentTest;
import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;

import unnamed.AppGraph;
import unnamed.EditablePrefs;
import unnamed.FeedbackBottomSheet;
import unnamed.RateAppDialogFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The photo editor's save hands its result to the share screen (ElreLioFragment.shareMedia, the presenter's openShare
 * command: OpenShareEvent "editor"), from the start as ElreLioFragmentTest saves an edit. Allowed the media permission, the screen saves the photo to the gallery and
 * offers the share row; "More" hands the saved photo to Android (ACTION_SEND, which Android shows in its chooser). A
 * save that makes the user's second (saved_count 2) brings the rate dialog; a rating under five opens the feedback sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ShareFragmentTest {

    @Test
    public void editorResultIsSavedSharedAndRated() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        // A user who has saved twice before.
        ((EditablePrefs) AppGraph.preferences()).putInt(2, "saved_count");
        ShareFragment share = ElreLioFragmentTest.saveAnEdit(editor);
        int width = BitmapFactory.decodeFile(share.presenter.getRequests()[0].filePath).getWidth();
        // The screen asks for the media permission after 1.5 s; the user allows it and the photo is saved.
        Host.step(activity, "wait:1600");
        Host.step(activity, "allow");
        View row = activity.findViewById(com.norrebex.persona.R.id.shareButtons);
        for (int i = 0; i < 100 && !row.isShown(); i++) Host.step(activity, "wait:50");
        assertTrue(row.isShown());

        // In the gallery: the photo under DCIM/Persona.
        Uri saved = share.presenter.getSavedUri();
        assertNotNull(saved);
        try (Cursor cursor = activity.getContentResolver().query(saved, new String[] {MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("DCIM/Persona", cursor.getString(0));
        }
        try (InputStream in = activity.getContentResolver().openInputStream(saved)) {
            assertEquals(width, BitmapFactory.decodeStream(in).getWidth());
        }

        // The second save brings the rate dialog; three stars of five open the feedback sheet.
        RateAppDialogFragment rate = (RateAppDialogFragment) share.getChildFragmentManager().findFragmentByTag("RateAppBottomSheet");
        assertTrue(rate.getDialog().isShowing());
        View stars = rate.requireView().findViewById(com.norrebex.persona.R.id.ratingBar);
        touch(stars, MotionEvent.ACTION_DOWN, stars.getWidth() / 2f);
        touch(stars, MotionEvent.ACTION_UP, stars.getWidth() / 2f);
        Host.idle();
        Fragment feedback = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("FeedbackBottomSheetDialog");
        assertTrue(feedback instanceof FeedbackBottomSheet);
        assertTrue(((FeedbackBottomSheet) feedback).getDialog().isShowing());
        // The sheet closed (back), the share row: "More" hands the saved photo to Android.
        Host.step(activity, "back");
        Host.step(activity, "tap:socialMore");
        Host.step(activity, "wait:600");
        Intent sent = shadowOf(activity.getApplication()).getNextStartedActivity();
        while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(sent.getAction())) sent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(saved, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

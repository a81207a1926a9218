package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.persona.Host;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The feed's menu button opens the settings sheet; support leads to the log report and the problem report, which the
 * support stand-in keeps under files/support (the problem report even when it waits for an IO thread); the legal
 * links, empty settings, open nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsDialogTest {

    @Test
    public void menuFromTheFeedSendsTheReportsAndOpensNoEmptyLink() throws Exception {
        FeedFragment feed = FeedFragmentTest.openFeed();
        Activity activity = feed.requireActivity();
        // As on a device, an intent that no app resolves is not started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsDialog menu = openMenu(activity);
        View sheet = menu.requireView();

        // Support, then the log report: each panel slides in over the one before. Sent, the sheet closes.
        tap(sheet, ViewIds7.support_button);
        assertShown(sheet, ViewIds7.support);
        assertFalse(sheet.findViewById(ViewIds7.menuContent).isShown());
        tap(sheet, ViewIds7.send_logs);
        assertShown(sheet, ViewIds7.logs);
        type(sheet, ViewIds7.logsEmail, "user@example.com");
        type(sheet, ViewIds7.details, "the export stops");
        tap(sheet, ViewIds7.send_logs_btn);
        String report = awaitReport(activity, 1);
        assertTrue(report, report.contains("the export stops") && report.contains("user@example.com"));
        awaitClosed(menu);

        // Support, then the problem report, its address kept from the first: sent, the sheet closes.
        menu = openMenu(activity);
        sheet = menu.requireView();
        tap(sheet, ViewIds7.support_button);
        tap(sheet, ViewIds7.problem_report);
        assertShown(sheet, ViewIds7.feedback);
        assertEquals("user@example.com", ((TextInputLayout) sheet.findViewById(ViewIds7.feedbackEmail)).getEditText().getText().toString());
        type(sheet, ViewIds7.feedbackDetails, "the app is slow");
        // Sent while every IO thread is busy: the sheet closes at once, and the report is kept once one frees up.
        CountDownLatch free = occupyIoThreads();
        try {
            tap(sheet, ViewIds7.send_feedback_btn);
            awaitClosed(menu);
        } finally {
            free.countDown();
        }
        assertTrue(awaitReport(activity, 2).contains("the app is slow"));

        // The privacy policy: its link is an empty setting, so nothing opens; the sheet closes.
        menu = openMenu(activity);
        tap(menu.requireView(), ViewIds7.privacy_policy_button);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(menu.isAdded());
    }

    /** Takes every thread of Dispatchers.IO until the returned latch opens. */
    private static CountDownLatch occupyIoThreads() throws Exception {
        int threads = Math.max(64, Runtime.getRuntime().availableProcessors());
        CountDownLatch busy = new CountDownLatch(threads);
        CountDownLatch free = new CountDownLatch(1);
        for (int i = 0; i < threads; i++) {
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                busy.countDown();
                try {
                    free.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        boolean allBusy = busy.await(10, TimeUnit.SECONDS);
        if (!allBusy) free.countDown();
        assertTrue(allBusy);
        return free;
    }

    private static void awaitClosed(SettingsDialog menu) throws Exception {
        for (int i = 0; i < 100 && menu.isAdded(); i++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertFalse(menu.isAdded());
    }

    private static SettingsDialog openMenu(Activity activity) {
        Host.step(activity, "tap:menuBtn");
        SettingsDialog menu = (SettingsDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MenuBottomSheetDialog");
        assertTrue(menu.getDialog().isShowing());
        return menu;
    }

    private static void tap(View sheet, int id) {
        View view = sheet.findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
        // The panels slide for the short animation time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static void assertShown(View sheet, int id) {
        assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
    }

    private static void type(View sheet, int id, String text) {
        EditText field = ((TextInputLayout) sheet.findViewById(id)).getEditText();
        field.setText(text);
    }

    /** The text of the n-th report the support stand-in kept, once written (the send runs off the main thread). */
    private static String awaitReport(Activity activity, int n) throws Exception {
        File root = new File(activity.getFilesDir(), "support");
        for (int i = 0; i < 100; i++) {
            File[] reports = root.listFiles();
            if (reports != null && reports.length >= n) {
                Arrays.sort(reports);
                File text = new File(reports[n - 1], "report.txt");
                if (text.exists()) return new String(Files.readAllBytes(text.toPath()), "UTF-8");
            }
            Thread.sleep(50);
            Host.idle();
        }
        throw new AssertionError("no report " + n + " under " + root);
    }
}

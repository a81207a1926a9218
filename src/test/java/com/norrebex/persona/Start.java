package com.norrebex.persona;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test of the suite): does the host's part of a launch under Robolectric.
 * The Application named in the manifest is created first (by Robolectric, as Android does), then the
 * manifest's launcher activity is started and the main looper runs until idle. After that and after
 * each step of -Dsteps (comma separated: tap:&lt;id name or text&gt;, type:&lt;text&gt;, back, wait:&lt;ms&gt;)
 * it prints the top fragment and the texts that show, and saves the window as target/screens/NN.png.
 *
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:Next,back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Start {
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        if (launcher == null) throw new IllegalStateException("the manifest names no launcher activity");
        launch.setClassName(app, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        idle();
        screens.mkdirs();
        show(activity, "start");
        String steps = System.getProperty("steps", "").trim();
        if (steps.isEmpty()) return;
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (activity.isFinishing() || activity.isDestroyed()) {
                System.out.println("activity finished; step left out: " + step);
                break;
            }
            run(activity, step);
            idle();
            show(activity, step);
        }
    }

    private void run(Activity activity, String step) {
        View root = activity.getWindow().getDecorView();
        if (step.equals("back")) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5).trim()), TimeUnit.MILLISECONDS);
        } else if (step.startsWith("tap:")) {
            String target = step.substring(4).trim();
            View view = find(root, target, activity);
            if (view == null) throw new IllegalStateException("nothing shown to tap: " + target);
            // A tap on a text inside a clickable row goes to the row, as a touch would.
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (step.startsWith("type:")) {
            View focused = root.findFocus();
            EditText field = focused instanceof EditText ? (EditText) focused : firstField(root);
            if (field == null) throw new IllegalStateException("no text field shown");
            field.setText(step.substring(5));
        } else {
            throw new IllegalArgumentException("unknown step: " + step + " (tap:<id or text>, type:<text>, back, wait:<ms>)");
        }
    }

    private void show(Activity activity, String label) throws Exception {
        System.out.println("== " + label);
        if (activity instanceof FragmentActivity) {
            Fragment top = topFragment(((FragmentActivity) activity).getSupportFragmentManager());
            System.out.println("top fragment: " + (top == null ? "none" : top.getClass().getName()));
        }
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) System.out.println("  " + text);
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(screens, String.format("%02d.png", shot++));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file.getPath());
        }
    }

    /** The last added visible fragment, followed into its own child fragments. */
    private static Fragment topFragment(FragmentManager manager) {
        Fragment top = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) top = fragment;
        }
        if (top == null) return null;
        Fragment child = topFragment(top.getChildFragmentManager());
        return child != null ? child : top;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                String id = view.getId() != View.NO_ID && view.getId() > 0 ? idName(view) : null;
                out.add((id != null ? "[" + id + "] " : "") + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A shown view whose id name is target, else one whose text is target (case ignored). */
    private static View find(View root, String target, Activity activity) {
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        if (id != 0) {
            View byId = root.findViewById(id);
            if (byId != null && byId.isShown()) return byId;
        }
        return byText(root, target);
    }

    private static View byText(View view, String target) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(target)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = byText(group.getChildAt(i), target);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText firstField(View view) {
        if (!view.isShown()) return null;
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

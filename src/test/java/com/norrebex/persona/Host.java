package com.norrebex.persona;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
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
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the device's part of a launch under Robolectric (classes running with
 * {@code @LazyApplication(ON)}): grants the install-time permissions the manifest asks for, creates
 * the Application the manifest names, starts the manifest's launcher activity and runs the main
 * looper until idle; then reads the screen and acts on it as a user would.
 */
public final class Host {
    /** Permissions Android grants only at run time; the others in the manifest come with the install. */
    private static final Set<String> RUNTIME_PERMISSIONS = new HashSet<>(Arrays.asList(
            "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS"));

    /** The launched activity's lifecycle, which the system drives. */
    private static ActivityController<? extends Activity> controller;

    private Host() {
    }

    /**
     * Installs and starts the app; intent extras and data of launch, when given, go to the launcher activity. The
     * media files, photos and videos, are on the device (its camera folder and media store) before the app starts.
     */
    public static Activity launch(Intent launch, File... media) throws Exception {
        grantInstallPermissions();
        Application app = RuntimeEnvironment.getApplication();
        installProviders();
        DeviceMedia.add(media);
        // An installed package always carries its signing certificate; Robolectric's has none.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.signatures == null) info.signatures = new Signature[] {new Signature("3082010a")};
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) throw new IllegalStateException("the manifest names no launcher activity");
        Intent intent = launch != null ? new Intent(launch) : main;
        intent.setClassName(app, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** Creates the content providers the manifest declares, as Android does for a starting process (Robolectric does not). */
    private static void installProviders() throws Exception {
        NodeList providers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("provider");
        for (int i = 0; i < providers.getLength(); i++) {
            Element provider = (Element) providers.item(i);
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(provider.getAttribute("android:name"));
            ProviderInfo info = new ProviderInfo();
            info.authority = provider.getAttribute("android:authorities");
            info.grantUriPermissions = "true".equals(provider.getAttribute("android:grantUriPermissions"));
            try {
                Robolectric.buildContentProvider(cls).create(info);
            } catch (IllegalStateException once) {
                // ML Kit's provider sets up process-wide state once; a second test in the same JVM finds it set.
            }
        }
    }

    private static void grantInstallPermissions() throws Exception {
        List<String> granted = new ArrayList<>();
        NodeList uses = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("uses-permission");
        for (int i = 0; i < uses.getLength(); i++) {
            String name = ((Element) uses.item(i)).getAttribute("android:name");
            if (!RUNTIME_PERMISSIONS.contains(name)) granted.add(name);
        }
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ShadowInstrumentation shadow = Shadow.extract(instrumentation);
        Method grant = ShadowInstrumentation.class.getDeclaredMethod("grantPermissions", String[].class);
        grant.setAccessible(true);
        grant.invoke(shadow, (Object) granted.toArray(new String[0]));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One step: tap:&lt;id name or text&gt;[#n] (the n-th shown match, 0 first), type:&lt;text&gt;, allow or deny
     * (the answer to the system's dialog for the permissions the app asked for last), back or
     * wait:&lt;ms&gt; (that real time passes for background work, the main looper running with it); the looper runs
     * until idle after it.
     */
    public static void step(Activity activity, String step) {
        View root = activity.getWindow().getDecorView();
        if (step.equals("back")) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            for (long left = Long.parseLong(step.substring(5).trim()); left > 0; left -= 50) {
                try {
                    Thread.sleep(Math.min(50, left)); // real time: Robolectric's SystemClock.sleep only moves its clock
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                ShadowLooper.idleMainLooper(Math.min(50, left), TimeUnit.MILLISECONDS);
            }
        } else if (step.startsWith("tap:")) {
            String target = step.substring(4).trim();
            Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(target);
            View view;
            if (nth.matches()) {
                List<View> found = new ArrayList<>();
                matches(root, nth.group(1), found);
                int n = Integer.parseInt(nth.group(2));
                view = n < found.size() ? found.get(n) : null;
            } else {
                view = find(root, target, activity);
            }
            if (view == null) throw new IllegalStateException("nothing shown to tap: " + target);
            // A tap on a text inside a clickable row goes to the row, as a touch would.
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (step.equals("allow") || step.equals("deny")) {
            // The system's permission dialog, over the app while it shows, answered for the permissions asked for last.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked == null) throw new IllegalStateException("no permission asked for");
            boolean allow = step.equals("allow");
            if (allow) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            controller.pause();
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            controller.resume();
        } else if (step.startsWith("type:")) {
            View focused = root.findFocus();
            EditText field = focused instanceof EditText ? (EditText) focused : firstField(root);
            if (field == null) throw new IllegalStateException("no text field shown");
            field.setText(step.substring(5));
        } else {
            throw new IllegalArgumentException("unknown step: " + step + " (tap:<id or text>[#n], type:<text>, allow, deny, back, wait:<ms>)");
        }
        idle();
    }

    /** The last added visible fragment, followed into its own child fragments. */
    public static Fragment topFragment(Activity activity) {
        return activity instanceof FragmentActivity ? top(((FragmentActivity) activity).getSupportFragmentManager()) : null;
    }

    private static Fragment top(FragmentManager manager) {
        Fragment top = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) top = fragment;
        }
        if (top == null) return null;
        Fragment child = top(top.getChildFragmentManager());
        return child != null ? child : top;
    }

    /** The texts that show, each with its view's id name when it has one. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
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

    /** Draws the window into a PNG (Robolectric's native graphics); false while it has no size. */
    public static boolean savePng(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return true;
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

    /** The shown views whose id name or text is target, in layout order. */
    private static void matches(View view, String target, List<View> out) {
        if (!view.isShown()) return;
        if (target.equals(view.getId() > 0 ? idName(view) : null)
                || view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(target)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) matches(group.getChildAt(i), target, out);
        }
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
}

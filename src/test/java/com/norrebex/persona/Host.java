package com.norrebex.persona;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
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
    /** The app's settings (its default preferences) as the next launch finds them, e.g. base_url, the API's address. */
    public static final Map<String, String> SETTINGS = new HashMap<>();

    public static Activity launch(Intent launch, File... media) throws Exception {
        grantInstallPermissions();
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (Map.Entry<String, String> setting : SETTINGS.entrySet()) settings.putString(setting.getKey(), setting.getValue());
        settings.commit();
        installProviders();
        DeviceMedia.add(media);
        // An installed package always carries its signing certificate; Robolectric's has none.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.signatures == null) info.signatures = new Signature[] {new Signature("3082010a")};
        // A phone's GPU answers OpenGL ES 3.0 to the app's question; Robolectric's device answers none.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x30000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Its process is named after the package when the manifest names none; Robolectric leaves the name unset.
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) throw new IllegalStateException("the manifest names no launcher activity");
        Intent intent = launch != null ? new Intent(launch) : main;
        intent.setClassName(app, launcher.activityInfo.name);
        return start(intent);
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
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

    /**
     * Runs the main looper until idle, as Robolectric's idle does, for at most 10 s of its clock: Robolectric runs each
     * next frame at once, its clock moved on by a frame, so a frame callback that posts the next frame on every frame
     * (the teleprompter's scroll while its settings sheet shows) would keep the looper busy without end. On a device
     * the user's next step comes while such frames run.
     */
    public static void idle() {
        run(SystemClock.uptimeMillis() + 10_000, false);
    }

    /** That much of the main looper's clock passes, each task running at its time and frames only until its end. */
    private static void pass(long ms) {
        run(SystemClock.uptimeMillis() + ms, true);
    }

    private static void run(long end, boolean clockMoves) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (SystemClock.uptimeMillis() <= end) {
            if (!main.isIdle()) {
                main.runOneTask();
            } else if (!clockMoves || SystemClock.uptimeMillis() == end) {
                return;
            } else {
                long next = main.getNextScheduledTaskTime().toMillis();
                SystemClock.setCurrentTimeMillis(next > 0 && next < end ? next : end);
            }
        }
    }

    /**
     * One step: tap:&lt;id name or text&gt;[#n] (the n-th shown match, 0 first), slide:&lt;id name or text&gt;[#n]:&lt;0..1&gt;
     * (a finger moved along the view to that fraction of its width, as on a slider), type:&lt;text&gt;, allow or deny
     * (the answer to the system's dialog for the permissions the app asked for last), pick:&lt;n&gt; (the system's
     * content picker answered with the n-th -Dmedia file), capture:&lt;n&gt; (the camera app answered with it), back or
     * wait:&lt;ms&gt; (that real time passes for background work, the main looper running with it); or the device's
     * part: push:&lt;title&gt;|&lt;text&gt;, broadcast:&lt;action&gt;, home, work, notification (see their methods). The
     * looper runs until idle after it; the activity in front after it is returned.
     */
    public static Activity step(Activity activity, String step) {
        View root = window(activity);
        if (step.equals("back")) {
            // The window in front takes the key: a dialog or sheet over the activity, else the activity.
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            for (long left = Long.parseLong(step.substring(5).trim()); left > 0; left -= 50) {
                try {
                    Thread.sleep(Math.min(50, left)); // real time: Robolectric's SystemClock.sleep only moves its clock
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                pass(Math.min(50, left));
            }
        } else if (step.startsWith("tap:")) {
            String target = step.substring(4).trim();
            View view = shown(root, target, activity);
            if (view == null && tapCompose(root, target)) {
                idle();
                return activity;
            }
            if (view == null) throw new IllegalStateException("nothing shown to tap: " + target);
            // A tap on a text field focuses it, so that type: fills it.
            if (view instanceof EditText) view.requestFocus();
            // A tap on a text inside a clickable row goes to the row, as a touch would.
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (step.startsWith("slide:")) {
            // slide:<id or text>[#n]:<fraction>: a finger goes down on the view, moves along it to that fraction of its
            // width (0 its start, 1 its end) and lifts, as on a slider.
            String target = step.substring(6).trim();
            int colon = target.lastIndexOf(':');
            float fraction = Float.parseFloat(target.substring(colon + 1));
            target = target.substring(0, colon);
            View view = shown(root, target, activity);
            if (view == null) throw new IllegalStateException("nothing shown to slide: " + target);
            float y = view.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
            float[] xs = {view.getWidth() / 2f, view.getWidth() * fraction, view.getWidth() * fraction};
            for (int i = 0; i < 3; i++) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + 50L * i, actions[i], xs[i], y, 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
        } else if (step.equals("allow") || step.equals("deny")) {
            // The system's permission dialog, over the app while it shows, answered for the permissions asked for last.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked == null) throw new IllegalStateException("no permission asked for");
            boolean allow = step.equals("allow");
            if (allow) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // The answer comes back as the dialog's result (its names and grants), as Android delivers it: the activity
            // then takes its next request, and the app's launchers and callbacks get this answer.
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
            controller.pause();
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
            controller.resume();
        } else if (step.startsWith("pick:")) {
            // The system's content picker that the app started for a result, answered with the user's pick: the
            // n-th file of -Dmedia, as the device's media store names it.
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            if (asked == null) throw new IllegalStateException("no picker started");
            Uri picked = DeviceMedia.uri(Integer.parseInt(step.substring(5).trim()));
            Intent data = new Intent().setData(picked);
            data.setClipData(ClipData.newRawUri(null, picked));
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
        } else if (step.startsWith("capture:")) {
            // The device's camera app that the app started for a result (photo or video): its shot, the n-th file of
            // -Dmedia, is written to the intent's output URI, and it returns RESULT_OK with no data.
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            if (asked == null) throw new IllegalStateException("no camera started");
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output == null) throw new IllegalStateException("the camera was given no output");
            Uri shot = DeviceMedia.uri(Integer.parseInt(step.substring(8).trim()));
            try (InputStream in = activity.getContentResolver().openInputStream(shot);
                 OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                in.transferTo(out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        } else if (step.startsWith("type:")) {
            View focused = root.findFocus();
            EditText field = focused instanceof EditText ? (EditText) focused : firstField(root);
            if (field == null) throw new IllegalStateException("no text field shown");
            field.setText(step.substring(5));
        } else if (step.startsWith("push:")) {
            push(activity, step.substring(5));
        } else if (step.startsWith("broadcast:")) {
            broadcast(activity, step.substring(10).trim());
        } else if (step.equals("home")) {
            home();
        } else if (step.equals("work")) {
            runDueWork(activity);
        } else if (step.equals("notification")) {
            return openNotification(activity);
        } else {
            throw new IllegalArgumentException("unknown step: " + step + " (tap:<id or text>[#n], slide:<id or text>[#n]:<0..1>, type:<text>, allow, deny, back, wait:<ms>,"
                    + " pick:<n>, capture:<n>, push:<title>|<text>, broadcast:<action>, home, work, notification)");
        }
        idle();
        return activity;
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

    /** The window in front, which a touch reaches: the last shown dialog (an alert, a sheet) while one shows, else the activity's. */
    public static View window(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i).getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    /** The texts that show in the window in front, each with its view's id name when it has one. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(window(activity), out);
        return out;
    }

    /** What the app asked Android to start since the last call (the intents, with their extras); the permission dialog is left out. */
    public static List<String> started(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) continue;
            Bundle extras = intent.getExtras();
            if (extras != null) extras.keySet();
            out.add(intent + (extras != null ? " " + extras : ""));
        }
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        // A Compose screen draws its texts in one view: they are its semantics nodes' texts and descriptions.
        if (view instanceof ViewRootForTest) {
            composeTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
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

    private static void composeTexts(SemanticsNode node, List<String> out) {
        String text = composeText(node);
        if (text != null) out.add(text);
        for (SemanticsNode child : node.getChildren()) composeTexts(child, out);
    }

    /** A semantics node's text, else its content description. */
    private static String composeText(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        String text = texts != null && !texts.isEmpty() ? texts.get(0).getText()
                : descriptions != null && !descriptions.isEmpty() ? descriptions.get(0) : null;
        return text == null || text.trim().isEmpty() ? null : text.trim().replace('\n', ' ');
    }

    /** A tap on the Compose node of that text or description: its own click action, else the nearest clickable parent's. */
    private static boolean tapCompose(View view, String target) {
        if (!view.isShown()) return false;
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = composeNode(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), target);
            for (; node != null; node = node.getParent()) {
                AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null) {
                    click.getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (tapCompose(group.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    private static SemanticsNode composeNode(SemanticsNode node, String target) {
        if (target.equalsIgnoreCase(composeText(node))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, target);
            if (found != null) return found;
        }
        return null;
    }

    /** Draws the window in front into a PNG (Robolectric's native graphics); false while it has no size. */
    public static boolean savePng(Activity activity, File file) throws Exception {
        View decor = window(activity);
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
    /** The shown view of that id, else of that text; with #n, the n-th shown match (0 first). */
    private static View shown(View root, String target, Activity activity) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(target);
        if (!nth.matches()) return find(root, target, activity);
        List<View> found = new ArrayList<>();
        matches(root, nth.group(1), found);
        int n = Integer.parseInt(nth.group(2));
        return n < found.size() ? found.get(n) : null;
    }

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

    // The device's part for the app's services, receivers and work.

    private static int pushes;

    /** A new process: no WorkManager or androidx.startup instance of an earlier launch in this JVM. */
    private static void freshProcess() throws Exception {
        String[][] statics = {{"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}, {"androidx.startup.AppInitializer", "sInstance"}};
        for (String[] field : statics) {
            Field instance = Class.forName(field[0]).getDeclaredField(field[1]);
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The messaging host hands the manifest's messaging service a data message (its _id, title and message). */
    private static void push(Context context, String titleAndText) {
        ResolveInfo info = context.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        String[] parts = titleAndText.split("\\|", 2);
        Bundle data = new Bundle();
        data.putString("_id", String.valueOf(++pushes));
        data.putString("title", parts[0].trim());
        data.putString("message", parts.length > 1 ? parts[1].trim() : "");
        try {
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> cls = (Class<? extends FirebaseMessagingService>) Class.forName(info.serviceInfo.name);
            Robolectric.buildService(cls).create().get().onMessageReceived(new RemoteMessage(data));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settleWork(context);
    }

    /** The system sends the broadcast to the receivers the manifest registers for its action. */
    private static void broadcast(Context context, String action) {
        Intent intent = new Intent(action);
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            System.out.println("broadcast " + action + " to " + receiver.activityInfo.name);
        }
        context.sendBroadcast(intent);
        idle();
        settleWork(context);
    }

    /** The user leaves the app: the activity in front pauses and stops. */
    private static void home() {
        Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop();
        settleWork(controller.get());
    }

    /** WorkManager is woken (its reschedule, as after a reboot) and runs the work that is due. */
    private static void runDueWork(Context context) {
        Thread reschedule = new Thread(((WorkManagerImpl) WorkManager.getInstance(context))::rescheduleEligibleWork);
        reschedule.start();
        try {
            reschedule.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        settleWork(context);
    }

    /**
     * The user taps the newest notification: an auto-cancel one goes, and its intent (NEW_TASK, CLEAR_TOP)
     * ends the activity shown and starts it anew.
     */
    private static Activity openNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification newest = null;
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (newest == null || shown.getNotification().when >= newest.getNotification().when) newest = shown;
        }
        if (newest == null) throw new IllegalStateException("no notification shown");
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(newest.getTag(), newest.getId());
        Intent tap = shadowOf(newest.getNotification().contentIntent).getSavedIntent();
        home();
        controller.destroy();
        try {
            return start(tap);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass (the main looper's clock with it) until no work runs and none is due but not started (at most 30 s). */
    private static void settleWork(Context context) {
        long end = System.currentTimeMillis() + 30_000;
        boolean busy;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            pass(20);
            busy = false;
            for (WorkInfo info : workInfos(context)) {
                busy |= info.getState() == WorkInfo.State.RUNNING || info.getState() == WorkInfo.State.ENQUEUED
                        && info.getNextScheduleTimeMillis() <= System.currentTimeMillis();
            }
        } while (busy && System.currentTimeMillis() < end);
    }

    private static List<WorkInfo> workInfos(Context context) {
        try {
            return WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(Arrays.asList(WorkInfo.State.values()))).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the notification manager shows: channel, title, text, and the extras its tap hands MainActivity. */
    public static List<String> notifications(Context context) {
        List<String> out = new ArrayList<>();
        for (Notification shown : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            Bundle extras = shadowOf(shown.contentIntent).getSavedIntent().getExtras();
            StringBuilder tap = new StringBuilder();
            for (String key : extras == null ? Collections.<String>emptySet() : new TreeSet<>(extras.keySet())) tap.append(' ').append(key).append('=').append(extras.get(key));
            out.add("[" + shown.getChannelId() + "] " + shown.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + " (tap:" + tap + ")");
        }
        return out;
    }

    /** The work WorkManager holds: worker, tags, state and, while enqueued, when it is next due. */
    public static List<String> work(Context context) {
        List<String> out = new ArrayList<>();
        if (!WorkManagerImpl.isInitialized()) return out;
        for (WorkInfo info : workInfos(context)) {
            long due = (info.getNextScheduleTimeMillis() - System.currentTimeMillis()) / 1000;
            out.add(info.getTags() + " " + info.getState()
                    + (info.getState() == WorkInfo.State.ENQUEUED ? ", due in " + Math.max(0, due) + " s" : ""));
        }
        return out;
    }
}

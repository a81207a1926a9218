package unnamed.librarykinds;

import java.lang.reflect.Type;

import unnamed.*;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ConcurrentHashMap;
import java.util.NoSuchElementException;
import java.util.ArrayDeque;
import android.content.pm.PackageManager;
import android.content.ServiceConnection;
import android.content.Intent;
import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.appcompat.widget.ViewUtils;
import com.google.android.gms.tasks.Task;
import java.nio.charset.Charset;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moved verbatim from unnamed.ServiceBinder: onApplyWindowInsets is appcompat's AppCompatDelegateImpl window-insets lambda (status guard, abc_decor_view_status_guard), written against minified appcompat/core names.
 * The (DoubleCheckedProvider) constructor (type 4) is firebase-crashlytics CrashlyticsNativeComponentDeferredProxy
 * (an AtomicReference filled when the deferred component is available).
 * Type 3 of the (int) constructor, with the pool field only it reads (ConfigFlagSource 10, a
 * single-thread executor), builds an array of minified library classes (gge/wge/vfe, in no served jar under these names).
 * No project file constructs these kinds; left out of the build as a library copy.
 * Also moved verbatim: b and m are retrofit's CompletableFutureCallAdapterFactory.BodyCallAdapter under minified
 * names (responseType returns the held Type; adapt makes the call's cancel-aware future (eu1) and enqueues the body
 * callback, RouterHelper kind 17, that completes it; ul7 = retrofit2.Call). No project file calls them; their minified
 * CallAdapter role is one of ServiceBinder's undeclared roles (am7 ... x06), declared nowhere in the tree.
 * Also moved verbatim: play-services-basement's ConnectionTracker (getInstance over type 1's
 * ConcurrentHashMap, bindServiceWithClass, bindServiceSafely, unbindServiceSafely: skips stopped packages through the
 * minified Wrappers.packageManager ipb, passes f2e connections untracked) and the minified roles behind type 13 (a
 * synchronized ArrayDeque pool of ds4 that recycle clears), type 15 (i97.h()) and f() (i97). Their only caller,
 * ManagedServiceConnection, is play-services-basement's GmsClientSupervisor connection, reached only from the
 * library copy ScopedGmsClient; no project file calls them or builds types 1, 13, 15. ServiceBinder's minified
 * interfaces am7, om7, xm7, ny0, ne3, l51, c37, x06 (declared nowhere) went with them.
 */
final class ServiceBinderLibraryKinds implements androidx.core.view.OnApplyWindowInsetsListener, am7, om7, xm7, ny0, ne3, l51, c37, x06 {
    public Type b() {
        return (Type) this.state;
    }

    public Object m(ul7 call) {
        // The future is returned at once. The callback registered on call completes it later.
        eu1 future = new eu1(call);
        call.n(new RouterHelper(17, future));
        return future;
    }

    public final int type;
    public Object state;
    public static final ConfigFlagSource pool = new ConfigFlagSource(10);

    public ServiceBinderLibraryKinds(int i) {
        this.type = i;
        switch (i) {
            case 3:
                wge sourcePosition = wge.c;
                gge[] elements = {ModeDispatcher3.sMode6, pool};
                TaggedDelegate2 delegate = new TaggedDelegate2(21, elements);
                Charset charset = vfe.a;
                this.state = delegate;
                return;
            case 1:
                this.state = new ConcurrentHashMap();
                return;
            case 13:
                this.state = new ArrayDeque(0);
                return;
            case 15:
                this.state = i97.h();
                return;
        }
    }

    public ServiceBinderLibraryKinds(DoubleCheckedProvider hr) {
        this.type = 4;
        this.state = new AtomicReference();
        // Registers this instance as a consumer. State starts as an empty AtomicReference.
        hr.addConsumer(new CropWindowListener(2, this));
    }

    public static final Object lock = new Object();
    public static volatile ServiceBinder lazyInstance;
    /**
     * Double-checked locking: lazyInstance must stay volatile so a second thread never sees a
     * half-built instance. Type 1 gives the ConcurrentHashMap that the bind and unbind methods
     * rely on.
     */
    public static ServiceBinder getInstance() {
        if (lazyInstance == null) {
            synchronized (lock) {
                if (lazyInstance == null) {
                    lazyInstance = new ServiceBinder(1);
                }
            }
        }
        ServiceBinder result = lazyInstance;
        al5.g(result);
        return result;
    }

    public boolean bindServiceWithClass(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // The context's class name is passed as the label for the duplicate-binding message, with
        // no executor.
        return bindServiceSafely(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public boolean bindServiceSafely(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean z = false;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
        ComponentName component = intent.getComponent();
        // Only intents with an explicit component are checked. An unknown package does not block
        // the bind.
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // Skip packages that are in the stopped state.
                if ((ipb.a(context).b(0, packageName).flags & 0x200000) != 0) {
                    z = true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (z) {
            return false;
        }
        // f2e connections bypass tracking and are bound directly.
        if (!(serviceConnection instanceof f2e)) {
            // Tracking is keyed by the connection itself. A second bind with an equal but
            // different connection keeps the first entry.
            ServiceConnection putIfAbsent = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            boolean z2 = false;
            try {
                if (executor != null) {
                    // This executor overload of bindService needs API 29 and is used only when an
                    // executor is given.
                    z2 = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    z2 = context.bindService(intent, serviceConnection, i);
                }
                return z2;
            } finally {
                // If the bind fails or throws, the entry is dropped so a later unbind does not
                // target a connection that was never bound. remove(key, value) only removes the
                // entry when it still maps to this same connection.
                if (!z2) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
            }
        }
        if (executor == null) {
            executor = null;
        }
        return executor != null ? context.bindService(intent, i, executor, serviceConnection) : context.bindService(intent, serviceConnection, i);
    }

    public void unbindServiceSafely(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
        // Tracked connections are unbound through the stored instance. The entry is removed even
        // if unbinding throws.
        if (!(serviceConnection instanceof f2e) && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                ServiceConnection tracked = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                concurrentHashMap.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    @Override
    public i97 f() {
        throw null;
    }

    /**
     * Clears b and c before pooling so pooled objects hold no references. Synchronized because
     * ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(ds4 ds4) {
        ds4.b = null;
        ds4.c = null;
        ((ArrayDeque) this.state).offer(ds4);
    }

    @Override
    public cmb onApplyWindowInsets(View view, cmb insets) {
        cmb result = insets;
        int originalTop = insets.d();
        jp_2 delegate = (jp_2) this.state;
        Context context = delegate.k;
        int top = insets.d();
        View modeView = delegate.v;
        boolean guardVisible;
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.v.getLayoutParams();
            boolean marginsChanged;
            if (delegate.v.isShown()) {
                // The rects are allocated once and reused on every insets pass.
                if (delegate.o1 == null) {
                    delegate.o1 = new Rect();
                    delegate.p1 = new Rect();
                }
                Rect topInsetRect = delegate.o1;
                Rect relativePadding = delegate.p1;
                topInsetRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewUtils.computeFitSystemWindows(delegate.A, topInsetRect, relativePadding);
                int insetTop = topInsetRect.top;
                int insetLeft = topInsetRect.left;
                int insetRight = topInsetRect.right;
                ViewGroup subDecor = delegate.A;
                WeakHashMap weakHashMap = ycb.a;
                cmb rootInsets = scb.a(subDecor);
                int rootLeft = rootInsets == null ? 0 : rootInsets.b();
                int rootRight = rootInsets == null ? 0 : rootInsets.c();
                if (layoutParams.topMargin == insetTop && layoutParams.leftMargin == insetLeft
                        && layoutParams.rightMargin == insetRight) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = insetTop;
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    marginsChanged = true;
                }
                // The guard is created only when there is a top inset. It is added GONE, full
                // width (-1), with gravity top-left (51) and height equal to the top margin.
                if (insetTop > 0 && delegate.C == null) {
                    delegate.C = new View(context);
                    delegate.C.setVisibility(8);
                    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    param.leftMargin = rootLeft;
                    param.rightMargin = rootRight;
                    delegate.A.addView(delegate.C, -1, param);
                } else {
                    View guard = delegate.C;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        if (guardParams.height != layoutParams.topMargin || guardParams.leftMargin != rootLeft
                                || guardParams.rightMargin != rootRight) {
                            guardParams.height = layoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.C.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = delegate.C;
                guardVisible = statusGuard != null;
                // The color is picked only while the guard is not yet visible, just before it is
                // shown.
                if (guardVisible && statusGuard.getVisibility() != 0) {
                    View guardView = delegate.C;
                    // Light status bar icons need the light guard color.
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(oj8.abc_decor_view_status_guard_light)
                            : context.getColor(oj8.abc_decor_view_status_guard));
                }
                if (!delegate.H && guardVisible) {
                    top = 0;
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                guardVisible = false;
                marginsChanged = true;
            } else {
                guardVisible = false;
                marginsChanged = false;
            }
            // setLayoutParams runs only on a real change, to avoid extra layout passes.
            if (marginsChanged) {
                delegate.v.setLayoutParams(layoutParams);
            }
        } else {
            guardVisible = false;
        }
        View statusGuardView = delegate.C;
        if (statusGuardView != null) {
            statusGuardView.setVisibility(guardVisible ? 0 : 8);
        }
        // The insets are rebuilt only when the top value changed, here to 0.
        if (originalTop != top) {
            int left = insets.b();
            int right = insets.c();
            int bottom = insets.a();
            int sdk = Build.VERSION.SDK_INT;
            klb builder;
            // The builder class depends on the SDK level, checked from newest to oldest.
            if (sdk >= 36) {
                builder = new plb(insets);
            } else if (sdk >= 35) {
                builder = new olb(insets);
            } else if (sdk >= 34) {
                builder = new nlb(insets);
            } else if (sdk >= 31) {
                builder = new mlb(insets);
            } else if (sdk >= 30) {
                builder = new llb(insets);
            } else {
                builder = new klb(insets);
            }
            builder.g(do5.c(left, top, right, bottom));
            result = builder.b();
        }
        WeakHashMap weakHashMap2 = ycb.a;
        WindowInsets windowInsets = result.f();
        // f() can return null. In that case the insets are returned without dispatching to the
        // view.
        if (windowInsets != null) {
            WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
            // If the view changed the insets, its result wins.
            if (!onApplyWindowInsets.equals(windowInsets)) {
                return cmb.g(view, onApplyWindowInsets);
            }
        }
        return result;
    }


    // Moved verbatim from unnamed.ServiceBinder, with their @Override dropped (this class
    // implements none of their R8-named interfaces): a is Mixpanel's crash auto-event
    // ("$ae_crashed", run by CrashHandler, a library copy, as ServiceBinder 27); e, g and
    // buildEventJson are firebase-crashlytics' analytics breadcrumb receiver ("$A$:" events
    // handed to the crashlytics core's worker); then is the crashlytics controller's
    // settings continuation (Tasks.forResult). Crashlytics is served; no project file builds
    // or calls these roles.
    /**
     * Produces {"name": str, "parameters": {...}} with every bundle key copied as-is. A
     * JSONException from put reaches the caller.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public void a(e37 mixpanel) {
        // State must hold a Throwable. If building the JSON fails, no event is sent and nothing is
        // reported.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("$ae_crashed_reason", ((Throwable) this.state).toString());
            mixpanel.k(jSONObject, "$ae_crashed", true);
        } catch (JSONException unused) { }
    }

    public void e(Bundle bundle, String str) {
        // Events are dropped silently until g stores a logger.
        b82 crashlyticsWorkers = (b82) this.state;
        if (crashlyticsWorkers != null) {
            try {
                // The "$A$:" prefix goes before the JSON. The timestamp is relative to
                // crashlyticsCore.d, not absolute.
                String eventContent = "$A$:" + buildEventJson(bundle, str);
                c82 crashlyticsCore = crashlyticsWorkers.a;
                crashlyticsCore.getClass();
                long currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.d;
                ((n92) crashlyticsCore.p.a).b(new a82(crashlyticsCore, currentTimeMillis, eventContent));
            } catch (JSONException unused) {
            }
        }
    }

    public void g(b82 delegatedLogger) {
        this.state = delegatedLogger;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public Task then(Object obj) {
        zh9 appSettings = (zh9) obj;
        rw holder = (rw) this.state;
        // Both paths return cnc.e(null). A null settings object skips the three controller calls.
        if (appSettings == null) {
            return cnc.e(null);
        }
        y72 controller = (y72) holder.c;
        s72 logger = y72.s;
        controller.h();
        controller.m.h(null, (n92) controller.e.a);
        controller.q.d(null);
        return cnc.e(null);
    }
}

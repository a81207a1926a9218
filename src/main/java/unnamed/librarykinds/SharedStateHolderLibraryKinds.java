package unnamed.librarykinds;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

import javax.inject.Provider;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kinds of unnamed.SharedStateHolder's (int) constructor that are a library's, moved here verbatim. Kind 7 sets up
 * play-services-measurement's script sandbox scope (require, internal.platform, runtime.counter). No project file
 * constructs it (`new SharedStateHolder(` is called with 3 and with a decay spec only). evaluate, the method of that
 * role (the sandbox's statement runner; nothing in the project calls it), moved with it. Left out of the build.
 * Kind 1 with hasChanged/updateValue is mixpanel-android's Tweaks (value maps of TweakValue = ConfigParser, listener
 * list; mixpanel is not served, and nothing in the project uses tweaks). The (int) default is Lottie's composition tables (ArrayMap, SparseArray, LongSparseArray = ValueNode). Moved with
 * their constructors (no project file calls them; VectorizedAnimation is a left-out Compose copy): Compose decay
 * (decayVector, computeVelocity), ViewPager2 page accessibility actions, play-services-measurement's persisted
 * bundle (loadBundle, saveBundle) and datatransport's WorkInitializer Dagger provider (get).
 */
public final class SharedStateHolderLibraryKinds
        implements Provider {
    public Object store;
    public Object bundle;
    public Object cache;
    public Object source;

    public SharedStateHolderLibraryKinds(int i) {
        switch (i) {
            case 1: {
                this.store = new ConcurrentHashMap<>();
                this.bundle = new ConcurrentHashMap<>();
                this.cache = new ConcurrentHashMap<>();
                this.source = new ArrayList<>();
                break;
            }
            case 7: {
                OperatorRegistry operators = new OperatorRegistry(4);
                this.store = operators;
                EditorHistoryManager tracker = new EditorHistoryManager(null, operators);
                this.cache = tracker;
                this.bundle = tracker.createChild();
                DragEvent2 mapping = new DragEvent2(1);
                this.source = mapping;
                tracker.assign("require", new RequireFunction(mapping));
                PlatformDescriptorProvider platform = PlatformDescriptorProvider.PLATFORM;
                mapping.entries.put("internal.platform", platform);
                tracker.assign("runtime.counter", new JsonNumber(0.0));
                break;
            }
            default: {
                this.store = new androidx.collection.ArrayMap(0);
                this.cache = new SparseArray<>();
                this.source = new ValueNode(null);
                this.bundle = new androidx.collection.ArrayMap(0);
                break;
            }
        }
    }

    /**
     * Converts each argument in order, applying the operator registry only to tagged arrays and
     * break signals. Returns the value of the last argument, or UNDEFINED when there are none.
     */
    public JsValue evaluate(EditorHistoryManager toY, Argument... values) {
        JsValue eventType = JsValue.UNDEFINED;
        for (Argument value : values) {
            eventType = ObjectConverter.fromProtoValue(value);
            Tracker.track((EditorHistoryManager) this.cache);
            if (eventType instanceof JsonTaggedArray || eventType instanceof BreakSignal) {
                eventType = ((OperatorRegistry) this.store).apply(toY, eventType);
            }
        }
        return eventType;
    }

    /**
     * Predicts where a fling settles in each dimension: the start value plus the signed decay
     * distance. The result vector is created from v1 on first use and then reused, so each call
     * overwrites the vector returned by the previous one.
     */
    public AnimationVector decayVector(AnimationVector v1, AnimationVector v2) {
        AnimationVector target = (AnimationVector) this.source;
        if (target == null) {
            target = AnimationVectorsKt.newInstance(v1);
            this.source = target;
        }
        // The dimension count comes from the cached vector, so v1 and v2 need at least that many
        // entries.
        int size = target.getSize$animation_core_release();
        int i = 0;
        AnimationVector current;
        while (true) {
            current = (AnimationVector) this.source;
            if (i >= size) {
                break;
            }
            if (current == null) {
                Objects2.throwUninitialized("targetVector");
                throw null;
            }
            MultiRoleWrapper wrapper = (MultiRoleWrapper) this.store;
            float initialValue = v1.get$animation_core_release(i);
            float velocity = v2.get$animation_core_release(i);
            FlingPhysics physics = (FlingPhysics) wrapper.decay;
            double deceleration = physics.logDeceleration(velocity);
            double rate = FlingConstants.decelerationRate;
            float scale = physics.friction * physics.physicalCoefficient;
            // distance = exp(rate / (rate - 1) * deceleration) * friction * physicalCoefficient.
            // Only the sign of the velocity sets the direction.
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
            current.set$animation_core_release(i, Math.signum(velocity) * distance + initialValue);
            i++;
        }
        if (current == null) {
            Objects2.throwUninitialized("targetVector");
            throw null;
        }
        return current;
    }

    /**
     * Velocity at a point in the fling, per dimension. It reuses one cached vector the same way
     * decayVector does.
     */
    public AnimationVector computeVelocity(long time, AnimationVector v, AnimationVector vel) {
        AnimationVector velocityVector = (AnimationVector) this.cache;
        if (velocityVector == null) {
            velocityVector = AnimationVectorsKt.newInstance(v);
            this.cache = velocityVector;
        }
        int size = velocityVector.getSize$animation_core_release();
        int i = 0;
        AnimationVector current;
        while (true) {
            current = (AnimationVector) this.cache;
            if (i >= size) {
                break;
            }
            if (current == null) {
                Objects2.throwUninitialized("velocityVector");
                throw null;
            }
            MultiRoleWrapper wrapper = (MultiRoleWrapper) this.store;
            float velocity = vel.get$animation_core_release(i);
            // time is in nanoseconds. For example, 50,000,000 ns is 50 ms, and with a 200 ms fling
            // the spline is read at 0.25.
            long millis = time / 1000000L;
            FlingResult fling = ((FlingPhysics) wrapper.decay).flingResult(velocity);
            long duration = fling.duration;
            // A non-positive duration reads the spline at its end (1.0).
            float coefficient = SplineTable.lookup(duration > 0L ? (float) millis / duration : 1.0F).velocityCoefficient;
            // Dividing by the duration in ms and multiplying by 1000 gives units per second.
            current.set$animation_core_release(i, Math.signum(fling.initialVelocity) * coefficient * fling.distance / duration * 1000.0F);
            i++;
        }
        if (current == null) {
            Objects2.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Only store is set, and decayVector and computeVelocity read it as the decay source. Their
     * result vectors are created lazily.
     */
    public SharedStateHolderLibraryKinds(MultiRoleWrapper snR) {
        this.store = snR;
    }

    /**
     * Rebuilds the page actions of the ViewPager2 from its current state. The store command pages
     * forward and the bundle command pages back.
     */
    public void updateAccessibilityActions() {
        TaggedWrapper tag = (TaggedWrapper) this.bundle;
        MultiRoleDelegate skuDetails = (MultiRoleDelegate) this.store;
        ViewPager2 viewPager2 = (ViewPager2) this.source;
        int previousAction = android.R.id.accessibilityActionPageLeft;
        ViewCompat.h(android.R.id.accessibilityActionPageLeft, viewPager2);
        boolean rtl = false;
        ViewCompat.f(0, viewPager2);
        ViewCompat.h(android.R.id.accessibilityActionPageRight, viewPager2);
        ViewCompat.f(0, viewPager2);
        ViewCompat.h(android.R.id.accessibilityActionPageUp, viewPager2);
        ViewCompat.f(0, viewPager2);
        ViewCompat.h(android.R.id.accessibilityActionPageDown, viewPager2);
        ViewCompat.f(0, viewPager2);
        // With no adapter, zero items, or r false, no page action is added.
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().a();
            if (itemCount != 0 && viewPager2.r) {
                if (viewPager2.getOrientation() == 0) {
                    // Layout direction 1 is right-to-left, where forward maps to page-left and
                    // back to page-right.
                    if (viewPager2.g.b.getLayoutDirection() == 1) {
                        rtl = true;
                    }
                    int nextAction = rtl ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (rtl) {
                        previousAction = android.R.id.accessibilityActionPageRight;
                    }
                    // Forward is offered only while d is below the last index, and back only while
                    // d is above zero.
                    if (viewPager2.d < itemCount - 1) {
                        ViewCompat.i(viewPager2, new AccessibilityAction2(nextAction, (String) null), skuDetails);
                    }
                    if (viewPager2.d > 0) {
                        ViewCompat.i(viewPager2, new AccessibilityAction2(previousAction, (String) null), tag);
                    }
                } else {
                    // Vertical orientation uses page-down for forward and page-up for back.
                    if (viewPager2.d < itemCount - 1) {
                        ViewCompat.i(viewPager2, new AccessibilityAction2(android.R.id.accessibilityActionPageDown, (String) null), skuDetails);
                    }
                    if (viewPager2.d > 0) {
                        ViewCompat.i(viewPager2, new AccessibilityAction2(android.R.id.accessibilityActionPageUp, (String) null), tag);
                    }
                }
            }
        }
    }

    public SharedStateHolderLibraryKinds(Object obj, Object obj2, Object obj3, Object any) {
        this.store = obj;
        this.bundle = obj2;
        this.cache = obj3;
        this.source = any;
    }

    /**
     * Returns a copy so callers cannot change the cached bundle. Preferences are parsed only while
     * the cache is empty, and later calls return the cache without reading them again.
     */
    public Bundle loadBundle() {
        PrefsHost prefsHost = (PrefsHost) this.source;
        qcd measurement = (qcd) prefsHost.measurement;
        if ((Bundle) this.cache == null) {
            String key = (String) this.store;
            // The stored form is a JSON array of {"n": name, "t": type, "v": value as text}, with
            // type d, l, s, ia or la, as written by saveBundle.
            String string = prefsHost.getPreferences().getString(key, null);
            if (string != null) {
                try {
                    Bundle bundle2 = new Bundle();
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            switch (type) {
                                case "d":
                                    bundle2.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                                    break;
                                case "l":
                                    bundle2.putLong(name, Long.parseLong(jsonObject.getString("v")));
                                    break;
                                case "s":
                                    bundle2.putString(name, jsonObject.getString("v"));
                                    break;
                                case "ia": {
                                    ConfigProvider.warmUp();
                                    // Array entries are kept only while the array flag is on.
                                    // Otherwise they are dropped without a log entry.
                                    if (measurement.d.isEnabled(null, MeasurementFlags.arrayValues)) {
                                        // v holds Arrays.toString output such as "[1, 2]", which
                                        // parses as a JSON array. Non-numeric items become 0.
                                        JSONArray items = new JSONArray(jsonObject.getString("v"));
                                        int length = items.length();
                                        int[] ints = new int[length];
                                        for (int j = 0; j < length; j++) {
                                            ints[j] = items.optInt(j);
                                        }
                                        bundle2.putIntArray(name, ints);
                                    }
                                    break;
                                }
                                case "la": {
                                    ConfigProvider.warmUp();
                                    if (measurement.d.isEnabled(null, MeasurementFlags.arrayValues)) {
                                        JSONArray items = new JSONArray(jsonObject.getString("v"));
                                        int length = items.length();
                                        long[] longs = new long[length];
                                        for (int j = 0; j < length; j++) {
                                            longs[j] = items.optLong(j);
                                        }
                                        bundle2.putLongArray(name, longs);
                                    }
                                    break;
                                }
                                default: {
                                    LogSink sink = measurement.f;
                                    qcd.j(sink);
                                    sink.error.logEvent(type, "Unrecognized persisted bundle type. Type");
                                    break;
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            LogSink sink = measurement.f;
                            qcd.j(sink);
                            sink.error.logResult("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.cache = bundle2;
                } catch (JSONException e) {
                    LogSink sink = measurement.f;
                    qcd.j(sink);
                    sink.error.logResult("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Missing or unreadable data falls back to the default bundle, which the preferences
            // constructor sets to an empty one.
            if ((Bundle) this.cache == null) {
                this.cache = (Bundle) this.bundle;
            }
        }
        Bundle cached = (Bundle) this.cache;
        NullChecks.checkNotNull(cached);
        return new Bundle(cached);
    }

    @Override
    public Object get() {
        // Builds a new manager on each call from the four suppliers held in the fields.
        Executor executor = (Executor) ((Provider) this.store).get();
        HairTaskFactory taskFactory = (HairTaskFactory) ((Provider) this.bundle).get();
        HairOptions options = (HairOptions) ((HairOptions) this.cache).get();
        HairTaskFactory taskFactory2 = (HairTaskFactory) ((Provider) this.source).get();
        return new EditorHistoryManager(executor, taskFactory, options, taskFactory2);
    }

    /**
     * The preference key must be non-empty. The empty bundle is the fallback when nothing is
     * stored.
     */
    public SharedStateHolderLibraryKinds(PrefsHost prefsHost, String str) {
        this.source = prefsHost;
        NullChecks.checkNotEmpty(str);
        this.store = str;
        this.bundle = new Bundle();
    }

    /**
     * Persists a copy of the bundle and makes it the cached value that loadBundle returns. Null is
     * treated as an empty bundle.
     */
    public void saveBundle(Bundle bundle) {
        PrefsHost prefsHost = (PrefsHost) this.source;
        qcd measurement = (qcd) prefsHost.measurement;
        Bundle bundle2;
        if (bundle == null) {
            bundle2 = new Bundle();
        } else {
            bundle2 = new Bundle(bundle);
        }
        SharedPreferences.Editor edit = prefsHost.getPreferences().edit();
        int size = bundle2.size();
        String key = (String) this.store;
        // An empty bundle removes the key instead of writing an empty array.
        if (size == 0) {
            edit.remove(key);
        } else {
            JSONArray array = new JSONArray();
            for (String name : bundle2.keySet()) {
                Object value = bundle2.get(name);
                // Null values are skipped without a log entry.
                if (value != null) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("n", name);
                        ConfigProvider.warmUp();
                        // With the array flag on, int[] and long[] are written too. With it off,
                        // only String, Long and Double are kept. Other types, Integer included,
                        // are logged and skipped.
                        if (measurement.d.isEnabled(null, MeasurementFlags.arrayValues)) {
                            if (value instanceof String) {
                                obj.put("v", value.toString());
                                obj.put("t", "s");
                            } else if (value instanceof Long) {
                                obj.put("v", value.toString());
                                obj.put("t", "l");
                            } else if (value instanceof int[]) {
                                obj.put("v", Arrays.toString((int[]) value));
                                obj.put("t", "ia");
                            } else if (value instanceof long[]) {
                                obj.put("v", Arrays.toString((long[]) value));
                                obj.put("t", "la");
                            } else {
                                if (!(value instanceof Double)) {
                                    LogSink sink = measurement.f;
                                    qcd.j(sink);
                                    sink.error.logEvent(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                obj.put("v", value.toString());
                                obj.put("t", "d");
                            }
                        } else {
                            obj.put("v", value.toString());
                            if (value instanceof String) {
                                obj.put("t", "s");
                            } else if (value instanceof Long) {
                                obj.put("t", "l");
                            } else {
                                if (!(value instanceof Double)) {
                                    LogSink sink = measurement.f;
                                    qcd.j(sink);
                                    sink.error.logEvent(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                obj.put("t", "d");
                            }
                        }
                        array.put(obj);
                    } catch (JSONException ex) {
                        LogSink sink = measurement.f;
                        qcd.j(sink);
                        sink.error.logEvent(ex, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(key, array.toString());
        }
        // apply writes asynchronously, but the cache is updated at once, so loadBundle sees the
        // new values before the write finishes.
        edit.apply();
        this.cache = bundle2;
    }

    /**
     * Unknown keys report no change. Known keys compare the stored value with the given one
     * through equals.
     */
    public boolean hasChanged(Object value, String key) {
        synchronized (this) {
            if (((ConcurrentHashMap) this.store).containsKey(key)) {
                return !((ConfigParser) ((ConcurrentHashMap) this.store).get(key)).value.equals(value);
            }
        }
        return false;
    }

    public synchronized void updateValue(Object value, String key) {
        if (!((ConcurrentHashMap) this.store).containsKey(key)) {
            return;
        }
        ConfigParser old = (ConfigParser) ((ConcurrentHashMap) this.store).get(key);
        // The stored entry is replaced by a copy with only the value changed. Unknown keys are
        // ignored rather than added.
        ConfigParser updated = new ConfigParser(old.type, old.index, old.name, old.defined, value, old.metadata);
        ((ConcurrentHashMap) this.store).put(key, updated);
    }
}

package unnamed.librarykinds;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.Surface;
import android.widget.LinearLayout;
import com.google.ai.edge.litert.JniHandle;
import com.google.ai.edge.litert.TensorBuffer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import io.appmetrica.analytics.impl.B0;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.*;

/**
 * Kinds of unnamed.DelegatingTask that are lambdas of libraries, moved here verbatim: kind 3 is compose-ui's
 * AndroidComposeView measureAndLayout/checkForSemanticsChanges runnable, kind 4 compose-ui's AndroidContentCaptureManager
 * change checker, kind 5 androidx.dynamicanimation's AnimationHandler frame callback (SpringAnimation steps and end
 * listeners), kind 6 facebook-core's AppEventsConversionsAPITransformerWebRequests (CAPI) request, kind 13 appmetrica's
 * io.appmetrica.analytics.impl.B0 runnable, kind 12 media3's posting of an audio-sink callback (CallbackDispatcher3 kind 22)
 * on the playback thread, kinds 1 and 29 (29 was the hub's default; built only by DownloadRequestLibraryKinds) facebook-core's
 * access-token refresh and codeless/suggested-events activity watcher (Watcher), kinds 8 and 9 media3-exoplayer's
 * AudioBecomingNoisyManager (8: unregisterReceiver of the noisy receiver; 9: the receiver's runnable, which while registered
 * pauses the player with reason 3 = PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY), kind 2 RevenueCat purchases-amazon's
 * AmazonBilling runnable (AmazonBilling.a), kind 27 material's CarouselLayoutManager refreshKeylineState, posted by
 * its RecyclerView size-change listener (LayoutChangeListener2 kind 0, moved to LayoutChangeListener2LibraryKinds); r0 is
 * the minified refreshKeylineState, kind 28 material's ClearTextEndIconDelegate end-icon update (built only by that
 * left-out library copy). No project file constructs them. Left out of the build.
 */
public final class DelegatingTaskLibraryKinds implements Runnable {

    public final int taskId;
    public final Object target;

    public DelegatingTaskLibraryKinds(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 28: material's ClearTextEndIconDelegate posts it on its edit text (postEndIconUpdate; the
     * library's animateIcon(true) step); the decompiled cast names CanvasView. Calls setLocked(true) on the target.
     */
    private final void enableAll() {
        ((CanvasView) this.target).setLocked(true);
    }

    private final void relayout() {
        ((CarouselLayoutManager) this.target).r0();
    }

    @Override
    public final void run() {
        try {
            switch (this.taskId) {
                case 1: {
                    ((Watcher) this.target).refreshAccessToken();
                    return;
                }
                case 3: {
                    SemanticsRoot semanticsRoot = (SemanticsRoot) this.target;
                    Trace.beginSection("measureAndLayout");
                    try {
                        semanticsRoot.layoutOwner.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        semanticsRoot.checkSemantics();
                    } finally {
                        Trace.endSection();
                    }
                    // needsSemantics is cleared only after both steps return. Each trace section
                    // is ended even if its step throws.
                    semanticsRoot.needsSemantics = false;
                    return;
                }
                case 4: {
                    SemanticsChangeChecker semanticsChangeChecker = (SemanticsChangeChecker) this.target;
                    if (semanticsChangeChecker.isEnabled()) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            semanticsChangeChecker.view.measureAndLayout(true);
                            IntKeyMap intKeyMap = semanticsChangeChecker.changedKeys;
                            int[] keys = intKeyMap.keys;
                            long[] controlBytes = intKeyMap.controlBytesLongs;
                            // The last two longs of controlBytes are left out of the walk. With an
                            // array of 3 words, length is 1, so words 0 and 1 are scanned. With an
                            // array shorter than 2, length is negative and the scan is skipped
                            // entirely.
                            int length = controlBytes.length - 2;
                            // Walk every occupied slot of the key map, eight control bytes per word.
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long word = controlBytes[i];
                                    // The constant is 0x8080808080808080, the top bit of each of
                                    // the eight bytes in a control word. The test fails only when
                                    // every byte in the word has that top bit set together with
                                    // the bit below it clear. So a word that passes holds at least
                                    // one slot worth visiting, and an all-skippable word is passed
                                    // over without a per-byte loop.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Every word but the last checks 8 slots, and the word at
                                        // index length checks 7. For i < length, i - length is
                                        // negative, its complement is non-negative, and the shift
                                        // gives 0, so slots is 8. For i == length, ~0 is -1, the
                                        // shift gives 1, and slots is 7.
                                        int slots = 8 - ((~(i - length)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128 (top bit clear) marks an
                                            // occupied slot. Its key sits at keys[i * 8 + slot],
                                            // so for example word 2, slot 3 reads keys[19].
                                            if ((255L & word) < 128L) {
                                                final int id = keys[(i << 3) + slot];
                                                // A disappear event is queued and a change emitted
                                                // at most once per id. Ids already in pendingEvents
                                                // are skipped.
                                                if (!semanticsChangeChecker.getPendingEvents().contains(id)) {
                                                    semanticsChangeChecker.pendingEvents.add(new ViewVisibilityEvent(id, semanticsChangeChecker.currentFrame, EventType.VIEW_DISAPPEAR, null));
                                                    semanticsChangeChecker.changeNotifier.emit(Unit.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                semanticsChangeChecker.sendChanges(semanticsChangeChecker.view.getSemanticsOwner().getRootSemanticsNode(), semanticsChangeChecker.previous);
                            } finally {
                                Trace.endSection();
                            }
                            semanticsChangeChecker.updatePrevious(semanticsChangeChecker.getPendingEvents());
                            semanticsChangeChecker.clearState();
                            // pending is cleared only after every step above returns. If any of
                            // them throws, pending stays true, though the trace section is still
                            // ended.
                            semanticsChangeChecker.pending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
                case 5: {
                    AnimationScheduler animationScheduler = (AnimationScheduler) ((AnimationScheduler) this.target).owner.target;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList animators = animationScheduler.animators;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    for (int i = 0; i < animators.size(); i++) {
                        AnimatorHandle animatorHandle = (AnimatorHandle) animators.get(i);
                        if (animatorHandle != null) {
                            EntryMap entryMap = animationScheduler.entryMap;
                            Long delayedUntil = (Long) entryMap.get(animatorHandle);
                            if (delayedUntil != null) {
                                // An animator whose delay time has not passed is skipped this
                                // frame. Its entry is removed once the delay has passed.
                                if (delayedUntil.longValue() >= uptimeMillis) {
                                    continue;
                                }
                                entryMap.remove(animatorHandle);
                            }
                            long lastFrameTime = animatorHandle.lastFrameTime;
                            // lastFrameTime 0 marks the first frame. The current value is applied
                            // without stepping, which gives the next frame a real time delta.
                            if (lastFrameTime == 0) {
                                animatorHandle.lastFrameTime = frameTime;
                                animatorHandle.applyValue(animatorHandle.value);
                            } else {
                                animatorHandle.lastFrameTime = frameTime;
                                float durationScale = AnimatorHandle.getScheduler().durationScale;
                                // A duration scale of 0 uses Integer.MAX_VALUE as the step, so the
                                // spring jumps straight to its end. Otherwise real time is
                                // stretched: a 16 ms frame at scale 0.5 becomes 32.
                                long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean snapPending = animatorHandle.snapPending;
                                float snapTarget = animatorHandle.snapTarget;
                                boolean finished = true;
                                if (snapPending) {
                                    if (snapTarget != Float.MAX_VALUE) {
                                        SpringHandle spring = animatorHandle.spring;
                                        spring.finalPosition = snapTarget;
                                        animatorHandle.snapTarget = Float.MAX_VALUE;
                                    }
                                    SpringHandle snapSpring = animatorHandle.spring;
                                    animatorHandle.value = (float) snapSpring.finalPosition;
                                    animatorHandle.velocity = 0.0f;
                                    animatorHandle.snapPending = false;
                                } else {
                                    SpringHandle spring = animatorHandle.spring;
                                    float value = animatorHandle.value;
                                    float velocity = animatorHandle.velocity;
                                    float newValue;
                                    // A pending retarget splits the step in two. For deltaTime 16,
                                    // the old target is used for 8 and the new one for 8. A
                                    // snapTarget of Float.MAX_VALUE means no pending target.
                                    if (snapTarget != Float.MAX_VALUE) {
                                        long halfDelta = deltaTime / 2L;
                                        SpringState midState = spring.calculate(value, velocity, halfDelta);
                                        SpringHandle nextSpring = animatorHandle.spring;
                                        nextSpring.finalPosition = animatorHandle.snapTarget;
                                        animatorHandle.snapTarget = Float.MAX_VALUE;
                                        SpringState state = nextSpring.calculate(midState.value, midState.velocity, halfDelta);
                                        newValue = state.value;
                                        animatorHandle.value = newValue;
                                        animatorHandle.velocity = state.velocity;
                                    } else {
                                        SpringState state = spring.calculate(value, velocity, deltaTime);
                                        newValue = state.value;
                                        animatorHandle.value = newValue;
                                        animatorHandle.velocity = state.velocity;
                                    }
                                    float max = Math.max(newValue, animatorHandle.minValue);
                                    animatorHandle.value = max;
                                    float min = Math.min(max, animatorHandle.maxValue);
                                    animatorHandle.value = min;
                                    float currentVelocity = animatorHandle.velocity;
                                    SpringHandle settledSpring = animatorHandle.spring;
                                    // Settled means velocity is below epsilon and position is
                                    // within velocityThreshold of finalPosition. The value is then
                                    // snapped to finalPosition with zero velocity.
                                    if (Math.abs(currentVelocity) < settledSpring.epsilon && Math.abs(min - ((float) settledSpring.finalPosition)) < settledSpring.velocityThreshold) {
                                        SpringHandle finalSpring = animatorHandle.spring;
                                        animatorHandle.value = (float) finalSpring.finalPosition;
                                        animatorHandle.velocity = 0.0f;
                                    } else {
                                        finished = false;
                                    }
                                }
                                // The value is clamped again after a snap, so finalPosition beyond
                                // the min/max range is still held inside it.
                                float upperClamped = Math.min(animatorHandle.value, animatorHandle.maxValue);
                                animatorHandle.value = upperClamped;
                                float clamped = Math.max(upperClamped, animatorHandle.minValue);
                                animatorHandle.value = clamped;
                                animatorHandle.applyValue(clamped);
                                if (finished) {
                                    ArrayList listeners = animatorHandle.listeners;
                                    animatorHandle.running = false;
                                    AnimationScheduler scheduler = AnimatorHandle.getScheduler();
                                    scheduler.entryMap.remove(animatorHandle);
                                    ArrayList schedulerAnimators = scheduler.animators;
                                    // The slot is set to null rather than removed, so the index
                                    // loop above stays valid. The dirty flag defers compaction to
                                    // the end of the frame.
                                    int indexOf = schedulerAnimators.indexOf(animatorHandle);
                                    if (indexOf >= 0) {
                                        schedulerAnimators.set(indexOf, null);
                                        scheduler.dirty = true;
                                    }
                                    animatorHandle.lastFrameTime = 0L;
                                    animatorHandle.active = false;
                                    for (int j = 0; j < listeners.size(); j++) {
                                        if (listeners.get(j) != null) {
                                            ListenerEntry listenerEntry = (ListenerEntry) listeners.get(j);
                                            float endValue = animatorHandle.value;
                                            switch (listenerEntry.kind) {
                                                case 0: {
                                                    com.google.android.material.progressindicator.a indicator = (com.google.android.material.progressindicator.a) listenerEntry.target;
                                                    if (indicator.getProgressDrawable() != null
                                                            && indicator.getProgressDrawable().getLevel() == 10000) {
                                                        ProgressRunnable hideRunnable = indicator.l;
                                                        // The indicator is only hidden when its drawable is
                                                        // at level 10,000, the top of the Drawable level
                                                        // range. When it is not VISIBLE, it only drops a
                                                        // pending callback.
                                                        if (indicator.getVisibility() != 0) {
                                                            indicator.removeCallbacks(indicator.k);
                                                            break;
                                                        }
                                                        indicator.removeCallbacks(hideRunnable);
                                                        // If at least minShowTime has already passed, the
                                                        // indicator hides now. Otherwise hiding is posted
                                                        // for the remainder: 300 with 120 elapsed posts
                                                        // after 180.
                                                        long elapsed = SystemClock.uptimeMillis() - indicator.e;
                                                        long minShowTime = indicator.d;
                                                        if (elapsed >= minShowTime) {
                                                            hideRunnable.run();
                                                            break;
                                                        }
                                                        indicator.postDelayed(hideRunnable, minShowTime - elapsed);
                                                    }
                                                    break;
                                                }
                                                default: {
                                                    ResizeHolder resizeHolder = (ResizeHolder) listenerEntry.target;
                                                    TreeManager treeManager = resizeHolder.tree;
                                                    MultiHelper multiHelper = MultiHelper.TYPE_11;
                                                    // An end value below 1 moves the tree to lastId and
                                                    // runs the callback before clearing pending. Other
                                                    // end values only dispatch.
                                                    if (endValue < 1.0f) {
                                                        long lastId = treeManager.lastId;
                                                        MutableIntListAccessor firstNode = treeManager.getNode(0);
                                                        MutableIntListAccessor mutableIntListAccessor = firstNode.next;
                                                        firstNode.next = null;
                                                        treeManager.move(-1L, resizeHolder.currentId);
                                                        treeManager.move(lastId, -1L);
                                                        resizeHolder.currentId = lastId;
                                                        Runnable callback = resizeHolder.callback;
                                                        if (callback != null) {
                                                            callback.run();
                                                        }
                                                        treeManager.pending.clear();
                                                        if (mutableIntListAccessor != null) {
                                                            mutableIntListAccessor.dispatch(mutableIntListAccessor, multiHelper, true);
                                                        }
                                                        break;
                                                    }
                                                    treeManager.dispatch(treeManager, multiHelper, false);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Null listener entries are purged back to front, so removals
                                    // do not shift indices still to be visited.
                                    for (int size = listeners.size() - 1; size >= 0; size--) {
                                        if (listeners.get(size) == null) {
                                            listeners.remove(size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (animationScheduler.dirty) {
                        for (int size = animators.size() - 1; size >= 0; size--) {
                            if (animators.get(size) == null) {
                                animators.remove(size);
                            }
                        }
                        // The cleanup handler is released only on API 33 and later, and only once
                        // no animators remain.
                        if (animators.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            animationScheduler.cleanupHandler.release();
                        }
                        animationScheduler.dirty = false;
                    }
                    // The frame callback is re-posted only while animators remain, so the loop
                    // stops by itself when all finish.
                    if (animators.size() > 0) {
                        ResourceHolder resourceHolder = animationScheduler.choreographerHolder;
                        DelegatingTask delegatingTask = animationScheduler.frameTask;
                        ((Choreographer) resourceHolder.primary).postFrameCallback(new FrameCallbackAdapter(0, delegatingTask));
                        return;
                    }
                    return;
                }
                case 6: {
                    GraphPath graphPath = (GraphPath) this.target;
                    HashSet successCodes = EventStore.successCodes;
                    String path = graphPath.path;
                    List split = path != null ? StringSplitter.split(path, new String[]{"/"}, 0, 6) : null;
                    com.facebook.LoggingBehavior logBehavior = com.facebook.LoggingBehavior.DEVELOPER_ERRORS;
                    // The path must split on "/" into exactly two parts. A null path or any other
                    // count is logged and the event is dropped.
                    if (split == null || split.size() != 2) {
                        RequestLogger.Companion.logFormatted(logBehavior, "CAPITransformerWebRequests", "\n GraphPathComponents Error when logging: \n%s", graphPath);
                        return;
                    }
                    String endpoint;
                    try {
                        com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.CloudBridgeCredentials credentials = EventStore.transformer;
                        if (credentials == null) {
                            NullChecks.throwUninitialized("credentials");
                            throw null;
                        }
                        String cloudBridgeUrl = credentials.getCloudBridgeURL();
                        if (credentials == null) {
                            NullChecks.throwUninitialized("credentials");
                            throw null;
                        }
                        endpoint = cloudBridgeUrl + "/capi/" + credentials.getDatasetID() + "/events";
                    } catch (MissingCredentialsException e) {
                        RequestLogger.Companion.logFormatted(logBehavior, "CAPITransformerWebRequests", "\n Credentials not initialized Error when logging: \n%s", e);
                        return;
                    }
                    JSONObject parameters = graphPath.parameters;
                    com.facebook.LoggingBehavior appEventsBehavior = com.facebook.LoggingBehavior.APP_EVENTS;
                    List transformedEvents;
                    if (parameters != null) {
                        HashMap parameterMap = JsonUtils.toMap(parameters);
                        LinkedHashMap eventData = new LinkedHashMap<>(parameterMap);
                        eventData.put("custom_events", graphPath.customEvents);
                        StringBuilder requestData = new StringBuilder();
                        for (String key : (Set<String>) eventData.keySet()) {
                            requestData.append(key);
                            requestData.append(" : ");
                            requestData.append(eventData.get(key));
                            requestData.append(System.getProperty("line.separator"));
                        }
                        RequestLogger.Companion.logFormatted(appEventsBehavior, "CAPITransformerWebRequests", "\nGraph Request data: \n\n%s \n\n", requestData);
                        Map fieldMappings = CapiMappings.topLevelFields;
                        Map userData = new LinkedHashMap<>();
                        Map appData = new LinkedHashMap<>();
                        ArrayList customEvents = new ArrayList<>();
                        Map restOfData = new LinkedHashMap<>();
                        String eventTypeName = (String) eventData.get("event");
                        int eventType;
                        // Event types: 1 is MOBILE_APP_INSTALL, 2 is CUSTOM_APP_EVENTS, and 3 is
                        // anything else. Type 3 yields no transformed events.
                        if (eventTypeName.equals("MOBILE_APP_INSTALL")) {
                            eventType = 1;
                        } else if (eventTypeName.equals("CUSTOM_APP_EVENTS")) {
                            eventType = 2;
                        } else {
                            eventType = 3;
                        }
                        // Each key is either a known top-level field, routed into userData or
                        // appData by its mapping, or an unmapped key. An unmapped key is only kept
                        // if it is custom_events or a data processing option.
                        if (eventType != 3) {
                            for (Map.Entry entry : (Set<Map.Entry>) eventData.entrySet()) {
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                TopLevelField field = null;
                                for (TopLevelField candidate : TopLevelField.values()) {
                                    if (candidate.rawValue.equals(key)) {
                                        field = candidate;
                                        break;
                                    }
                                }
                                if (field != null) {
                                    Map mappings = CapiMappings.topLevelFields;
                                    FieldMapping mapping = (FieldMapping) mappings.get(field);
                                    if (mapping != null) {
                                        int section = mapping.section;
                                        if (section != 0) {
                                            int sectionIndex = IntEnums.ordinal(section);
                                            if (sectionIndex != 0) {
                                                if (sectionIndex == 1) {
                                                    FieldMapping appMapping = (FieldMapping) mappings.get(field);
                                                    if (appMapping != null) {
                                                        int fieldId = appMapping.field;
                                                        if (fieldId != 0) {
                                                            appData.put(FieldNames.fieldName(fieldId), value);
                                                        }
                                                    }
                                                }
                                            } else if (field == TopLevelField.USER_DATA) {
                                                try {
                                                    userData.putAll(JsonUtils.toMap(new JSONObject((String) value)));
                                                } catch (JSONException e) {
                                                    RequestLogger.Companion.logFormatted(appEventsBehavior, "AppEventsConversionsAPITransformer",
                                                            "\n transformEvents JSONException: \n%s\n%s", value, e);
                                                }
                                            } else {
                                                FieldMapping userMapping = (FieldMapping) mappings.get(field);
                                                if (userMapping != null) {
                                                    int fieldId = userMapping.field;
                                                    if (fieldId != 0) {
                                                        userData.put(FieldNames.fieldName(fieldId), value);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    boolean isCustomEvents = key.equals("custom_events");
                                    boolean isString = value instanceof String;
                                    // The custom_events string is expanded only for type 2 events
                                    // and only when the value is a String. Otherwise the key falls
                                    // through to the data processing option check.
                                    if (eventType != 2 || !isCustomEvents || !isString) {
                                        // Keep only the data processing options among the unmapped keys.
                                        int[] options = IntEnums.values(3);
                                        int matchedOption = 0;
                                        for (int option : options) {
                                            String optionName;
                                            if (option == 1) {
                                                optionName = "data_processing_options";
                                            } else if (option == 2) {
                                                optionName = "data_processing_options_country";
                                            } else if (option == 3) {
                                                optionName = "data_processing_options_state";
                                            } else {
                                                throw null;
                                            }
                                            if (optionName.equals(key)) {
                                                matchedOption = option;
                                                break;
                                            }
                                        }
                                        // Unmapped keys other than the three
                                        // data_processing_options names are dropped.
                                        if (matchedOption != 0) {
                                            restOfData.put(key, value);
                                        }
                                    } else {
                                        String rawEvents = (String) value;
                                        ArrayList parsedEvents = new ArrayList<>();
                                        ArrayList convertedEvents = null;
                                        boolean parsed = true;
                                        try {
                                            ArrayList rawList = JsonUtils.toList(new JSONArray(rawEvents));
                                            int size = rawList.size();
                                            for (int j = 0; j < size; j++) {
                                                parsedEvents.add(JsonUtils.toMap(new JSONObject((String) rawList.get(j))));
                                            }
                                        } catch (JSONException e) {
                                            RequestLogger.Companion.logFormatted(appEventsBehavior, "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s", rawEvents, e);
                                            parsed = false;
                                        }
                                        // A JSON error anywhere in the array discards every event
                                        // in it, because parsed is false even if some elements
                                        // were read.
                                        if (parsed && !parsedEvents.isEmpty()) {
                                            convertedEvents = new ArrayList<>();
                                            for (Object parsedEvent : parsedEvents) {
                                                Map rawEvent = (Map) parsedEvent;
                                                Map customData = new LinkedHashMap<>();
                                                Map event = new LinkedHashMap<>();
                                                for (String eventKey : (Set<String>) rawEvent.keySet()) {
                                                    CustomEventField eventField = null;
                                                    for (CustomEventField candidate : CustomEventField.values()) {
                                                        if (candidate.rawValue.equals(eventKey)) {
                                                            eventField = candidate;
                                                            break;
                                                        }
                                                    }
                                                    CustomEventMapping eventMapping = (CustomEventMapping) CapiMappings.customEventFields.get(eventField);
                                                    if (eventField != null && eventMapping != null) {
                                                        int fieldId = eventMapping.field;
                                                        int section = eventMapping.section;
                                                        if (section != 0) {
                                                            if (section == 3) {
                                                                String name = FieldNames.customFieldName(fieldId);
                                                                customData.put(name, CapiMappings.normalizeValue(rawEvent.get(eventKey), eventKey));
                                                            }
                                                        } else {
                                                            try {
                                                                String name = FieldNames.customFieldName(fieldId);
                                                                // A known standard event name is replaced by its
                                                                // capiName, or by "" if the map holds null for it.
                                                                // An unknown name is passed through as is.
                                                                if (eventField == CustomEventField.EVENT_NAME
                                                                        && (String) rawEvent.get(eventKey) != null) {
                                                                    String mappedName = (String) rawEvent.get(eventKey);
                                                                    Map standardEventNames = CapiMappings.standardEventNames;
                                                                    if (standardEventNames.containsKey(mappedName)) {
                                                                        StandardEvent standardEvent = (StandardEvent) standardEventNames.get(mappedName);
                                                                        if (standardEvent != null) {
                                                                            mappedName = standardEvent.capiName;
                                                                        } else {
                                                                            mappedName = "";
                                                                        }
                                                                    }
                                                                    event.put(name, mappedName);
                                                                    continue;
                                                                }
                                                                // EVENT_TIME must be an Integer. Any other type
                                                                // throws ClassCastException, which is logged, and
                                                                // the field is left out of the event.
                                                                if (eventField == CustomEventField.EVENT_TIME
                                                                        && (Integer) rawEvent.get(eventKey) != null) {
                                                                    event.put(name, CapiMappings.normalizeValue(rawEvent.get(eventKey), eventKey));
                                                                }
                                                            } catch (ClassCastException e) {
                                                                RequestLogger.Companion.logFormatted(appEventsBehavior, "AppEventsConversionsAPITransformer",
                                                                        "\n transformEvents ClassCastException: \n %s ", kotlin.ExceptionsKt.stackTraceToString(e));
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!customData.isEmpty()) {
                                                    event.put("custom_data", customData);
                                                }
                                                convertedEvents.add(event);
                                            }
                                        }
                                        if (convertedEvents != null) {
                                            customEvents.addAll(convertedEvents);
                                        }
                                    }
                                }
                            }
                        }
                        if (eventType != 3) {
                            Object installTimestamp = eventData.get("install_timestamp");
                            Map commonData = new LinkedHashMap<>();
                            commonData.put("action_source", "app");
                            commonData.put("user_data", userData);
                            commonData.put("app_data", appData);
                            // restOfData is added last, so a data processing option key overrides
                            // an earlier entry with the same key.
                            commonData.putAll(restOfData);
                            int typeIndex = IntEnums.ordinal(eventType);
                            if (typeIndex != 0) {
                                // Each custom event is merged onto the shared fields, and its own
                                // keys win on a clash. No custom events means nothing is sent.
                                if (typeIndex == 1 && !customEvents.isEmpty()) {
                                    ArrayList merged = new ArrayList<>();
                                    transformedEvents = merged;
                                    for (Object customEvent : customEvents) {
                                        Map mergedEvent = new LinkedHashMap<>();
                                        mergedEvent.putAll(commonData);
                                        mergedEvent.putAll((Map) customEvent);
                                        merged.add(mergedEvent);
                                    }
                                } else {
                                    transformedEvents = null;
                                }
                            } else if (installTimestamp != null) {
                                Map installEvent = new LinkedHashMap<>();
                                installEvent.putAll(commonData);
                                installEvent.put("event_name", "MobileAppInstall");
                                installEvent.put("event_time", installTimestamp);
                                transformedEvents = ListFactory.listOf(installEvent);
                            } else {
                                transformedEvents = null;
                            }
                        } else {
                            transformedEvents = null;
                        }
                    } else {
                        transformedEvents = null;
                    }
                    if (transformedEvents == null) {
                        return;
                    }
                    EventStore.getTransformedEvents().addAll((Collection) transformedEvents);
                    // The store is capped at 1,000 events, and the oldest are dropped first. With
                    // 1,005 stored, excess is 5 and the first 5 are removed.
                    int excess = Math.max(0, ((Collection) EventStore.getTransformedEvents()).size() - 1000);
                    if (excess > 0) {
                        List remaining = ListUtils.drop((Iterable) EventStore.getTransformedEvents(), excess);
                        EventStore.transformedEvents = kotlin.jvm.internal.TypeIntrinsics.asMutableList(remaining);
                    }
                    // At most 10 events go in one request. With 3 stored, batchSize is 3. With 0
                    // stored, the range 0..-1 is empty and batch is an empty list.
                    int batchSize = Math.min(((Collection) EventStore.getTransformedEvents()).size(), 10);
                    List list = EventStore.getTransformedEvents();
                    IntRange intRange = new IntRange(0, batchSize - 1);
                    List batch;
                    if (intRange.isEmpty()) {
                        batch = kotlin.collections.EmptyList.INSTANCE;
                    } else {
                        batch = ListUtils.copyList((Iterable) list.subList(0, intRange.getLast() + 1));
                    }
                    // The batch is removed from the store before the request is sent. On the
                    // failure paths below, resending depends on what onResponse does with the
                    // batch.
                    EventStore.getTransformedEvents().subList(0, batchSize).clear();
                    JSONArray jSONArray = new JSONArray((Collection) batch);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("data", jSONArray);
                    com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.CloudBridgeCredentials credentials = EventStore.transformer;
                    if (credentials == null) {
                        NullChecks.throwUninitialized("credentials");
                        throw null;
                    }
                    linkedHashMap.put("accessKey", credentials.getAccessKey());
                    String requestBody = new JSONObject(linkedHashMap).toString();
                    Map headers = com.appsflyer.internal.e.a("Content-Type", "application/json");
                    LambdaAdapter onResponse = new LambdaAdapter(4, batch);
                    try {
                        final URLConnection openConnection = new URL(endpoint).openConnection();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setRequestMethod("POST");
                        Set headerNames = headers.keySet();
                        if (headerNames != null) {
                            for (String headerName : (Set<String>) headerNames) {
                                httpURLConnection.setRequestProperty(headerName, (String) headers.get(headerName));
                            }
                        }
                        // setDoOutput is true only for POST or PUT, and the method here is always
                        // POST.
                        httpURLConnection.setDoOutput(httpURLConnection.getRequestMethod().equals("POST")
                                || httpURLConnection.getRequestMethod().equals("PUT"));
                        // The connect timeout is 60,000 ms (60 s). No read timeout is set.
                        httpURLConnection.setConnectTimeout(60000);
                        OutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(bufferedOutputStream, "UTF-8"));
                        bufferedWriter.write(requestBody);
                        bufferedWriter.flush();
                        bufferedWriter.close();
                        bufferedOutputStream.close();
                        StringBuilder response = new StringBuilder();
                        // The body is read only for status codes in successCodes. For other codes,
                        // an empty string is logged and passed to onResponse.
                        if (EventStore.successCodes.contains(httpURLConnection.getResponseCode())) {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
                            try {
                                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                                    response.append(readLine);
                                }
                            } catch (Throwable error) {
                                kotlin.io.CloseableKt.closeFinally(bufferedReader, error);
                                throw error;
                            }
                            bufferedReader.close();
                        }
                        String responseText = response.toString();
                        RequestLogger.Companion.logFormatted(appEventsBehavior, "CAPITransformerWebRequests", "\nResponse Received: \n%s\n%s", responseText, httpURLConnection.getResponseCode());
                        onResponse.invoke(responseText, httpURLConnection.getResponseCode());
                        return;
                    } catch (UnknownHostException e) {
                        // An unknown host is reported to onResponse as status 503 with a null
                        // body.
                        RequestLogger.Companion.logFormatted(appEventsBehavior, "CAPITransformerWebRequests", "Connection failed, retrying: \n%s", e.toString());
                        onResponse.invoke(null, 503);
                        return;
                    } catch (IOException e) {
                        // Other I/O failures are only logged. onResponse is not called, and the
                        // removed batch is not re-added here.
                        RequestLogger.Companion.logFormatted(logBehavior, "CAPITransformerWebRequests", "Send to server failed: \n%s", e.toString());
                        return;
                    }
                }
                case 8: {
                    final CacheEditor cacheEditor = (CacheEditor) this.target;
                    ((Context) cacheEditor.context).unregisterReceiver((ViewObserver) cacheEditor.receiver);
                    return;
                }
                case 9: {
                    ViewObserver viewObserver = (ViewObserver) this.target;
                    // Playback is updated only while the observer's state is active.
                    if (viewObserver.state.active) {
                        viewObserver.listener.player.updatePlayback(3, false);
                        return;
                    }
                    return;
                }
                case 12: {
                    final ThreadRunner threadRunner = (ThreadRunner) this.target;
                    // Posts only when called on the runner's own thread. Other threads do nothing.
                    if (Thread.currentThread() == threadRunner.thread) {
                        threadRunner.post(-1, new CallbackDispatcher3(22));
                    }
                    return;
                }
                case 13: {
                    ((B0) this.target).o();
                    return;
                }
                case 29: {
                    Watcher watcher = (Watcher) this.target;
                    // Once a failure has been reported for Watcher, activities are no longer
                    // attached. A failure is reported instead of thrown.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(Watcher.class)) {
                        try {
                            watcher.attachCurrentActivities();
                            return;
                        } catch (Throwable error) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(error, Watcher.class);
                            return;
                        }
                    }
                    return;
                }
                case 27: {
                    relayout();
                    return;
                }
                case 28: {
                    enableAll();
                    return;
                }
                case 2: {
                    AmazonBilling.a((AmazonBilling) this.target);
                    return;
                }
                default:
                    throw new IllegalStateException("library kind " + this.taskId);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

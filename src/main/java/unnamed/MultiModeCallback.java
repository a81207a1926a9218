package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import com.google.android.datatransport.runtime.TransportContext;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.text.Charsets;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;


import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces; kind picks the behaviour where a method switches on
 * it, and target must be the type that branch casts to.
 */
public final class MultiModeCallback implements FrameCallback, SuccessCallback2, FragmentResultListener, ResultCallback9, ValueCallback, ItemListener, RemoteConfigTopicStore, ActionCallback, OnApplyWindowInsetsListener, RunnableTask, TaskCompleteListener, EventMapper {
    public final int kind;
    public final Object target;

    public MultiModeCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // File layout: 4-byte little-endian header length, a JSON header mapping names to shapes, then the float data.
    @Override
    public final void loadRuleFile(File file) {
        // Target must be the list of RuleEntry items; each gets rules only if the whole file
        // parses and converts.
        ArrayList ruleEntries = (ArrayList) this.target;
        HashMap definitions = RuleDefinitions.definitions;
        HashMap tensors = null;
        if (!CrashShieldHandler.isObjectCrashing(ModeDispatcher2.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the file size and the whole file is read into memory at
                // once.
                int length = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[length];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Files shorter than the 4-byte length prefix yield no tensors.
                if (length >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = header.getInt();
                    // Float data starts right after the header; a header length of 20 means data
                    // begins at byte 24.
                    int offset = headerLength + 4;
                    // A header length running past the end of the file yields no tensors.
                    if (length >= offset) {
                        JSONObject jSONObject = new JSONObject(new String(bytes, 4, headerLength, Charsets.DEFAULT));
                        JSONArray names = jSONObject.names();
                        if (names != null) {
                            int nameCount = names.length();
                            String[] strArr = new String[nameCount];
                            for (int i = 0; i < nameCount; i++) {
                                strArr[i] = names.getString(i);
                            }
                            // Names are sorted, so the float blocks must be stored in the file in
                            // ascending name order.
                            if (nameCount > 1) {
                                Arrays.sort(strArr);
                            }
                            HashMap parsed = new HashMap();
                            boolean truncated = false;
                            for (int i = 0; i < nameCount; i++) {
                                String str = strArr[i];
                                if (str != null) {
                                    JSONArray jSONArray = jSONObject.getJSONArray(str);
                                    int dimensions = jSONArray.length();
                                    int[] shape = new int[dimensions];
                                    // Element count is the product of the shape; [3, 4] gives 12
                                    // floats, 48 bytes. An empty shape counts as one value.
                                    int count = 1;
                                    for (int k = 0; k < dimensions; k++) {
                                        shape[k] = jSONArray.getInt(k);
                                        count *= shape[k];
                                    }
                                    int byteCount = count * 4;
                                    int end = offset + byteCount;
                                    // One block running past the end discards every tensor, not
                                    // just this one.
                                    if (end > length) {
                                        truncated = true;
                                        break;
                                    }
                                    ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                    data.order(ByteOrder.LITTLE_ENDIAN);
                                    MatrixData matrixData = new MatrixData(shape);
                                    data.asFloatBuffer().get(matrixData.values, 0, count);
                                    parsed.put(str, matrixData);
                                    offset = end;
                                }
                            }
                            if (!truncated) {
                                tensors = parsed;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ModeDispatcher2.class);
            }
        }
        HashMap converted = null;
        if (tensors != null) {
            HashMap hashMap3 = new HashMap();
            Map convertVersions;
            if (!CrashShieldHandler.isObjectCrashing(RuleDefinitions.class)) {
                try {
                    convertVersions = RuleDefinitions.definitions;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, RuleDefinitions.class);
                    convertVersions = null;
                }
            } else {
                convertVersions = null;
            }
            boolean missingKey = false;
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String str2 = (String) entry.getKey();
                // Names found in the map are renamed and others keep their name; a name mapped to
                // null abandons the whole set.
                if (convertVersions.containsKey(entry.getKey())) {
                    str2 = (String) convertVersions.get(entry.getKey());
                    if (str2 == null) {
                        missingKey = true;
                        break;
                    }
                }
                hashMap3.put(str2, entry.getValue());
            }
            if (!missingKey) {
                converted = hashMap3;
            }
        }
        RuleDefinitions ruleDefinitions;
        // If RuleDefinitions rejects the tensors, no rule files are loaded.
        if (converted != null) {
            try {
                ruleDefinitions = new RuleDefinitions(converted);
            } catch (Exception e2) {
                ruleDefinitions = null;
            }
        } else {
            ruleDefinitions = null;
        }
        if (ruleDefinitions != null) {
            for (Object item : ruleEntries) {
                RuleEntry ruleEntry = (RuleEntry) item;
                // The local file name is built from the entry's use case and version id.
                String g = Strings2.appendAndBuild(ruleEntry.versionId, "_rule", new StringBuilder(ruleEntry.useCase).append('_'));
                String str3 = ruleEntry.assetUri;
                RuleCallback ruleCallback = new RuleCallback(21, ruleEntry, ruleDefinitions);
                File file2 = new File(ModeDispatcher2.getMlModelDirectory(), g);
                // An existing file, or an entry with no asset URI, is loaded straight from disk;
                // otherwise it is downloaded to that path first and then loaded.
                if (str3 == null || file2.exists()) {
                    ruleCallback.loadRuleFile(file2);
                } else {
                    new RuleDownloadTask(str3, file2, ruleCallback).execute(new String[0]);
                }
            }
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                EditorHistoryManager editorHistoryManager = (EditorHistoryManager) this.target;
                // Schedules an upload for every transport context the query returns.
                Iterator it = ((Iterable) ((Handler2) editorHistoryManager.serializer).query(new MultiAdapter(23))).iterator();
                while (it.hasNext()) {
                    ((HairTaskFactory) editorHistoryManager.stepHistory).scheduleUpload((TransportContext) it.next(), 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final EventOutput map(EventInput eventInput) {
        // Returns the same fixed output for any input.
        return (EventOutput) this.target;
    }

    @Override
    public final void accept2(Object obj) {
        HostFragment fragment = (HostFragment) this.target;
        Map map = (Map) obj;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment reaches the IllegalStateException at the end.
        if (activity != null) {
            TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(17, activity, new ActivityWrapper(activity));
            FragmentResultEvent resultEvent = new FragmentResultEvent(map, taggedDispatcher2);
            PendingResultRequest request = (PendingResultRequest) ViewModelUtils.getInstance().secondary;
            // With no request in progress, the result is ignored.
            if (request != null) {
                Iterator it = request.callbacks.iterator();
                while (it.hasNext()) {
                    ((Function1) it.next()).invoke(resultEvent);
                }
                // The current request is cleared only after all its callbacks have run.
                ViewModelUtils.getInstance().secondary = null;
                if (!((RequestQueue) ViewModelUtils.getInstance().primary).items.isEmpty()) {
                    RequestQueue requestQueue = (RequestQueue) ViewModelUtils.getInstance().primary;
                    // Emptiness was checked outside the lock, so this throws if the queue drained
                    // in between.
                    synchronized (requestQueue.lock) {
                        request = (PendingResultRequest) ListUtils.firstOrNull(requestQueue.items);
                        if (request == null) {
                            throw new IllegalStateException("Queue is empty, cannot pop.");
                        }
                        requestQueue.items.remove(0);
                    }
                    // The popped request becomes current before the view model receives it.
                    ViewModelUtils.getInstance().secondary = request;
                    ViewModelUtils.getViewModel(fragment).onRequest(request);
                    return;
                }
                DataHolder instance2 = ViewModelUtils.getInstance();
                // With the queue empty, the post holds the tertiary fragment only weakly, so the
                // pending post does not keep it alive.
                WeakReference weakReference = new WeakReference((HostFragment) instance2.tertiary);
                new Handler(Looper.getMainLooper()).post(new TaskRunnable4(10, weakReference, instance2));
                return;
            }
            return;
        }
        TaskDispatcher4.throwIllegalState(fragment, "Fragment is not attached: ");
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 3: {
                OnboardingFragment2 onboardingFragment2 = (OnboardingFragment2) this.target;
                TaggedFactory logger = OnboardingFragment2.FACTORY;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                int top = insetsImpl2.getInsets(1).top;
                int bottom = insetsImpl2.getInsets(2).bottom;
                // Type 1 top and type 2 bottom insets go to both the fragment and its presenter.
                onboardingFragment2.selectedIndex = top;
                onboardingFragment2.offset = bottom;
                OnboardingPresenter presenter = onboardingFragment2.getPresenter2();
                presenter.topInset = onboardingFragment2.selectedIndex;
                presenter.bottomInset = onboardingFragment2.offset;
                // Returned unconsumed so child views still receive the insets.
                return windowInsetsCompat;
            }
            case 7: {
                PreviewScreen previewScreen = (PreviewScreen) this.target;
                PreviewViewHolder previewViewHolder = previewScreen.viewHolder;
                View contentLayout = (ConstraintLayout) previewViewHolder.contentLayout;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                int top = insetsImpl2.getInsets(1).top;
                int bottom = insetsImpl2.getInsets(2).bottom;
                contentLayout.setPadding(contentLayout.getPaddingLeft(), top, contentLayout.getPaddingRight(), bottom);
                // Consumed here, so child views get no insets after this padding is applied.
                return WindowInsetsCompat.CONSUMED;
            }
            default: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                int top = insetsImpl2.getInsets(1).top;
                int bottom = insetsImpl2.getInsets(2).bottom;
                SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                // With no binding, padding is skipped but the insets are still consumed.
                if (subscriptionBinding != null) {
                    View contentView = subscriptionBinding.contentView;
                    contentView.setPadding(contentView.getPaddingLeft(), top, contentView.getPaddingRight(), bottom);
                }
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 24:
                // Kind 24 completes the wakeful intent; kind 25 sets a null result; any other kind
                // cancels the future without interrupting it.
                WakefulIntentHelper.completeIntent((Intent) this.target);
                return;
            case 25:
                ((TaskCompletion) this.target).source.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        EditablePrefs editablePrefs = (EditablePrefs) this.target;
        // A failure is recorded to Crashlytics before prefs report that initialization did not
        // succeed.
        FirebaseCrashlytics.getInstance().recordException(e);
        editablePrefs.notifyInitialized(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SuccessHandler) this.target).invoke(obj);
    }

    @Override
    public final ConfigTopic topic(RemoteConfigTopic topic) {
        return RemoteConfigManager.a((RemoteConfigDiskCache) this.target, topic);
    }

}

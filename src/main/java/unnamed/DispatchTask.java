/*
 * Runs one deferred action chosen by an integer kind, with three untyped slots holding that
 * action's inputs. run() switches on the kind, casts each slot to the type its branch expects, and
 * does one of several jobs. It can deliver an error or a list to a callback, register model data
 * with a logger, or observe a node's view data found by tag. It can also log a personalization
 * assignment when an arm's choice changes, or complete a future after an initialization or an
 * action. Each instance runs a single branch, and it keeps no state between runs.
 */
package unnamed;



import com.google.firebase.inject.Provider;


import android.content.Context;
import android.os.Bundle;




import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;


import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). The payload, target and extra slots must hold exactly the types
     * that branch casts to, or run() fails with ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * General form: the caller picks the kind and must fill the slots in the order that kind's
     * branch reads them.
     */
    public DispatchTask(Object payload, Object target, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Always builds a kind-15 task, so the slots are the renderer, the dynamic range and the
     * completer that case 15 expects.
     */
    public DispatchTask(DirectRenderer directRenderer, androidx.camera.core.DynamicRange dynamicRangeQuery, androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData) {
        kind = 15;
        Map map = Collections.EMPTY_MAP;
        this.payload = directRenderer;
        this.target = dynamicRangeQuery;
        this.extra = requestData;
    }

    /**
     * The kind comes from the caller. Model data goes to target and obj to extra, so for kind 3
     * obj must be an EventLogger.
     */
    public DispatchTask(ListUpdater listUpdater, ModelMapper modelMapper, ModelData modelData, Object obj, int i) {
        this.kind = i;
        this.payload = listUpdater;
        this.target = modelData;
        this.extra = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            // A non-null throwable takes priority: onResult runs only when the throwable is null,
            // and it receives the list as stored.
            case 0:
                Throwable th = (Throwable) this.payload;
                ListResultSource resultSource = (ListResultSource) this.target;
                List list = (List) this.extra;
                if (th != null) {
                    resultSource.callback.onError(th);
                    return;
                } else {
                    resultSource.callback.onResult(list);
                    return;
                }
            // The stored model data is wrapped through ModelMapper.of before registration, so the
            // registered value pairs a mapper with the event logger.
            case 3:
                ListUpdater listUpdater2 = (ListUpdater) this.payload;
                ModelData modelData2 = (ModelData) this.target;
                EventLogger eventLogger = (EventLogger) this.extra;
                listUpdater2.register(ModelMapper.of(modelData2), eventLogger);
                return;
            case 4:
                ArrayList arrayList = (ArrayList) this.payload;
                FragmentViewListener fragmentViewListener = (FragmentViewListener) this.target;
                String tag = (String) this.extra;
                try {
                    Object found = null;
                    int size = arrayList.size();
                    int index = 0;
                    // A linear search that stops at the first node whose tag equals the given tag.
                    // If no node matches, or the match has no view live data, the task does
                    // nothing.
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        if (Objects2.areEqual(((NodeInfo) item).getTag(), tag)) {
                            found = item;
                            break;
                        }
                    }
                    NodeBase node = (NodeInfo) found;
                    if (node != null) {
                        LiveDataBase w = node.getViewLiveData();
                        if (w != null) {
                            w.observe(fragmentViewListener);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            // Each guard below returns without logging: no analytics bridge, empty personalization
            // metadata or configs, no metadata entry for the arm key, or an empty choiceId
            // (optString yields "" when the key is absent).
            case 6:
                DelegateHolder2 delegateHolder2 = (DelegateHolder2) this.payload;
                String armKey = (String) this.target;
                JsonParser2 jsonParser2 = (JsonParser2) this.extra;
                ModuleHolder moduleHolder = delegateHolder2.delegate;
                AnalyticsBridge analyticsBridge = (AnalyticsBridge) ((Provider) moduleHolder.connectorProvider).get();
                if (analyticsBridge == null) {
                    return;
                }
                JSONObject jSONObject = jsonParser2.personalizationMetadata;
                if (jSONObject.length() < 1) {
                    return;
                }
                JSONObject jSONObject2 = jsonParser2.configs;
                if (jSONObject2.length() < 1) {
                    return;
                }
                JSONObject optJSONObject = jSONObject.optJSONObject(armKey);
                if (optJSONObject == null) {
                    return;
                }
                String optString = optJSONObject.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                // The check-and-put on the shared assignments map is done under its lock, so one
                // choice per arm key is logged once. For example, with assignments {"a":"c1"},
                // choiceId "c1" returns early, while "c2" replaces the entry and logs.
                synchronized ((Map) moduleHolder.assignments) {
                    if (optString.equals(((Map) moduleHolder.assignments).get(armKey))) {
                        return;
                    }
                    ((Map) moduleHolder.assignments).put(armKey, optString);
                }
                // Two events are logged in order. The first carries the arm details, and arm_index
                // becomes -1 when armIndex is missing. The second carries only the choice id.
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", armKey);
                bundle.putString("arm_value", jSONObject2.optString(armKey));
                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                bundle.putString("group", optJSONObject.optString("group"));
                AnalyticsBridgeImpl analyticsBridgeImpl = (AnalyticsBridgeImpl) analyticsBridge;
                analyticsBridgeImpl.logEvent("fp", "personalization_assignment", bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", optString);
                analyticsBridgeImpl.logEvent("fp", "_fpc", bundle2);
                return;
            // A successful init completes the future with null. A RuntimeException is handed to
            // the completer instead of being thrown, so callers see it through the future.
            case 15:
                DirectRenderer directRenderer = (DirectRenderer) this.payload;
                androidx.camera.core.DynamicRange dynamicRangeQuery2 = (androidx.camera.core.DynamicRange) this.target;
                Map emptyMap2 = Collections.EMPTY_MAP;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData2 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.extra;
                try {
                    directRenderer.delegate.init(dynamicRangeQuery2);
                    requestData2.set(null);
                    return;
                } catch (RuntimeException e) {
                    requestData2.setException(e);
                    return;
                }
            // If the flag is already set, the task returns without invoking the action and leaves
            // the completer untouched. Otherwise any Throwable from the action, Errors included,
            // completes the future exceptionally.
            case 25:
                AtomicBoolean cancelled = (AtomicBoolean) this.payload;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData3 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target;
                VoidAction action = (VoidAction) this.extra;
                if (cancelled.get()) {
                    return;
                }
                try {
                    action.invoke();
                    requestData3.set(null);
                    return;
                } catch (Throwable th6) {
                    requestData3.setException(th6);
                    return;
                }
            // Any kind without a branch above, for example 1, 2 or 5, ends here with an exception
            // naming the kind.
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}

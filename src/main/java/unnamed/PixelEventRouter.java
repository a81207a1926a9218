/*
 * Filters app analytics events down to a fixed set of pixel events and hands the ones it keeps to
 * PixelEventTask on the resource holder's coroutine dispatcher. For each event name, logEvent
 * either drops the event, rebuilds its parameters, or requires certain parameters to carry values.
 * sendEvent then launches a GlobalScope coroutine with the task built with last argument 0, while
 * the three pixel-* events launch directly with 1. The constructor builds the lookup tables:
 * required keys, outgoing names, feature filters, enabled features and legacy model aliases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;

public final class PixelEventRouter implements EventLogger, EventTracker {
    public final ColorPalette dispatcher;
    /**
     * Maps each incoming event name to the name sent out. Three names map to photo-saved and two
     * map to photo-processed.
     */
    public final Map eventNames;
    public final Map featureFilters;
    public final List enabledFeatures;
    /**
     * For each event, lists the parameter keys that the save events must carry with non-null
     * values and that filterParams keeps; app-launched has none.
     */
    public final Map allowedParams;
    public final ResourceHolder3 scope;
    /**
     * Maps old model names to feature codes. Identity entries such as m2d let a model that already
     * has the new name resolve too.
     */
    public final Map legacyFeatureAliases;

    public PixelEventRouter(ColorPalette pixelApi, PrefsStore prefsStore, ResourceHolder3 resourceHolder3) {
        // These getClass calls throw NullPointerException for a null argument before any field is
        // set; prefsStore is checked but never stored.
        pixelApi.getClass();
        prefsStore.getClass();
        resourceHolder3.getClass();
        this.dispatcher = pixelApi;
        this.scope = resourceHolder3;
        Map requiredParams = MapsKt.mapOf(new Pair[]{new Pair("model-photo-result-save", new String[]{"media_uuid"}), new Pair("face-screen-accepted-effect", new String[]{"media_uuid"}), new Pair("model-photo-result-impression", new String[]{"media_uuid", "feature"}), new Pair("app-launched", new String[0]), new Pair("pixel-lead", new String[]{"user_agent", "fbc", "fbp"}), new Pair("pixel-start-trial", new String[]{"user_agent", "fbc", "fbp", "value", "currency"}), new Pair("pixel-subscribe", new String[]{"user_agent", "fbc", "fbp", "value", "currency"}), new Pair("action_choosed_instrument", new String[]{"media_uuid", "model", "label"}), new Pair("action_accepted_instrument", new String[]{"media_uuid"})});
        this.allowedParams = requiredParams;
        this.eventNames = MapsKt.mapOf(new Pair[]{new Pair("model-photo-result-save", "photo-saved"), new Pair("face-screen-accepted-effect", "photo-saved"), new Pair("model-photo-result-impression", "photo-processed"), new Pair("app-launched", "app-launched"), new Pair("pixel-lead", "Lead"), new Pair("pixel-start-trial", "StartTrial"), new Pair("pixel-subscribe", "Subscribe"), new Pair("action_choosed_instrument", "photo-processed"), new Pair("action_accepted_instrument", "photo-saved")});
        Map featureParams = MapsKt.mapOf(new Pair("feature", "model"));
        this.featureFilters = MapFactory.singleton(new Pair("model-photo-result-impression", featureParams));
        List features = ArrayUtils.toList(new String[]{"symmetry", "birthday", "fortune", "beauty", "animals", "gradient_toktok_challange", "looklike", "meme", "ethnicity", "quiz", "squidgame", "spd", "hr4d", "kd", "m2d", "mgd", "mtmd"});
        this.enabledFeatures = features;
        Map aliases = MapsKt.mapOf(new Pair[]{new Pair("shelkOld", "spd"), new Pair("hollywoodDuoOld", "hr4d"), new Pair("kissOld", "kd"), new Pair("m2d", "m2d"), new Pair("mgd", "mgd"), new Pair("mtmd", "mtmd")});
        this.legacyFeatureAliases = aliases;
    }

    @Override
    public final void logEvent(String str, Map map) {
        switch (str) {
            case "action_accepted_instrument":
                sendEvent(str, MapFactory.singleton(new Pair("media_uuid", map.get("media_uuid"))));
                return;
            case "app-launched":
                sendEvent(str, map);
                return;
            case "pixel-lead":
            case "pixel-start-trial":
            case "pixel-subscribe": {
                // pixel events go through their own task
                CoroutineDispatcher config = this.scope.config;
                Function2 task = PixelEventTask.create(this, str, map, 1);
                CoroutineLauncher2.launch(GlobalScope.INSTANCE, config, null, task, 2);
                return;
            }
            case "model-photo-result-impression": {
                // A missing or non-Boolean cached value counts as not cached, so the event is
                // still reported.
                Object cached = map.get("cached");
                Boolean isCached = null;
                if (cached instanceof Boolean) {
                    isCached = (Boolean) cached;
                }
                // results served from cache are not reported again
                if (isCached == null || !isCached.booleanValue()) {
                    // For example, model kissOld becomes feature kd. An unknown model falls back
                    // to the map's own feature value, and the event is sent only if that feature
                    // is in enabledFeatures.
                    Object feature = (String) this.legacyFeatureAliases.get(map.get("model"));
                    if (feature == null) {
                        feature = map.get("feature");
                    }
                    if (IterableUtils.contains((Iterable) this.enabledFeatures, feature)) {
                        sendEvent(str, MapsKt.mapOf(new Pair[]{new Pair("media_uuid", map.get("media_uuid")), new Pair("feature", feature)}));
                    }
                }
                return;
            }
            case "action_choosed_instrument":
                // Renames instrument to label and sets model to the fixed string instrument, which
                // gives the keys allowedParams lists for this event.
                sendEvent(str, MapsKt.mapOf(new Pair[]{new Pair("media_uuid", map.get("media_uuid")), new Pair("model", "instrument"), new Pair("label", map.get("instrument"))}));
                return;
            case "face-screen-accepted-effect":
            case "model-photo-result-save":
                // Only these two save events reach the required-key check below, and the default
                // case drops every unlisted name.
                break;
            default:
                return;
        }
        String[] required = (String[]) this.allowedParams.get(str);
        if (required == null) {
            return;
        }
        ArrayList presentKeys = new ArrayList();
        for (Object key : map.keySet()) {
            // Each key is cast to String, so a map with non-String keys throws ClassCastException
            // here. Keys mapped to null do not count as present.
            if (map.get((String) key) != null) {
                presentKeys.add(key);
            }
        }
        // every required parameter must be present with a value
        for (String name : required) {
            // For example, model-photo-result-save with a null media_uuid is dropped. With a
            // value, it is sent with the whole original map, extra keys included.
            if (!presentKeys.contains(name)) {
                return;
            }
        }
        sendEvent(str, map);
    }

    @Override
    public final void setUserProperties(Map map) {
    }

    /**
     * Returns a new map holding only the entries whose key is in the event's allowedParams list,
     * in the input's iteration order; an unknown event gives an empty map. For example, pixel-lead
     * with user_agent and foo keeps only user_agent.
     */
    public final LinkedHashMap filterParams(String str, Map map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String[] allowed = (String[]) this.allowedParams.get(str);
            if (allowed != null && ArrayJoiner.contains(allowed, entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    @Override
    public final void onScreenChanged(FragmentActivity owner, String str) {
    }

    /**
     * Every non-pixel path ends here. The task's last argument is 0, whereas the pixel path uses
     * 1.
     */
    public final void sendEvent(String str, Map map) {
        CoroutineDispatcher config = this.scope.config;
        Function2 task = PixelEventTask.create(this, str, map, 0);
        CoroutineLauncher2.launch(GlobalScope.INSTANCE, config, null, task, 2);
    }
}

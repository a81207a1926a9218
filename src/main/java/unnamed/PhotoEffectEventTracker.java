/*
 * Turns typed photo-effect events into named analytics log calls with parameter maps, and forwards
 * screen changes unchanged to another tracker. trackEvent checks the event's runtime type in a
 * fixed order, handles only the first match, and silently drops an event of any other type. Event
 * names come from the feature string, in some branches with underscores replaced by hyphens and in
 * others as given. Save events and impressions each produce two log calls.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class PhotoEffectEventTracker implements EventTracker {
    public final EventLogger analytics;
    /**
     * Receives screen changes only, and none of the events handled here.
     */
    public final EventTracker delegate;

    public PhotoEffectEventTracker(EventTracker eventTracker, EventLogger eventLogger) {
        this.delegate = eventTracker;
        this.analytics = eventLogger;
    }

    @Override
    public final void onScreenChanged(androidx.fragment.app.FragmentActivity host, String name) {
        // Forwarded as is, with nothing logged here.
        this.delegate.onScreenChanged(host, name);
    }

    /**
     * The caller supplies the feature string that prefixes most event names and fills each
     * "feature" parameter.
     */
    public final void trackEvent(String feature, AnalyticsEvent2 event) {
        boolean isChosenEffect = event instanceof StringTriple;
        EventLogger eventLogger = this.analytics;
        if (isChosenEffect) {
            StringTriple stringTriple = (StringTriple) event;
            // For feature "hair_color" this logs "hair-color-chosen-effect" with the three strings
            // as source, name and style_40.
            eventLogger.logEvent(StringUtils.replace(feature, "_", "-").concat("-chosen-effect"), MapFactory.mapOf(new Pair("source", stringTriple.first), new Pair("name", stringTriple.second), new Pair("style_40", stringTriple.third)));
            return;
        }
        if (event instanceof PhotoResultSaveEvent) {
            PhotoResultSaveEvent photoResultSaveEvent = (PhotoResultSaveEvent) event;
            String mediaUuid = photoResultSaveEvent.mediaUuid;
            String label = photoResultSaveEvent.label;
            String sliderValue = photoResultSaveEvent.sliderValue;
            String source = photoResultSaveEvent.source;
            // The same source, slider value, label and media id feed both the per-feature press
            // event and the shared save event.
            Map pressedParams = MapFactory.mapOf(new Pair("source", source), new Pair("name", photoResultSaveEvent.name), new Pair("slider_value", sliderValue), new Pair("label", label), new Pair("style_40", null), new Pair("media_uuid", mediaUuid));
            // For feature "hair_color" the name becomes "hair-color-save-pressed".
            eventLogger.logEvent(StringUtils.replace(feature, "_", "-").concat("-save-pressed"), pressedParams);
            // LinkedHashMap keeps insertion order, so the logger sees the parameters in the order
            // they are put.
            LinkedHashMap saveParams = new LinkedHashMap();
            saveParams.put("feature", feature);
            saveParams.put("source", source);
            saveParams.put("slider_value", sliderValue);
            saveParams.put("tab", photoResultSaveEvent.tab);
            saveParams.put("image", photoResultSaveEvent.image);
            saveParams.put("place", photoResultSaveEvent.place);
            saveParams.put("text", photoResultSaveEvent.text);
            saveParams.put("label", label);
            saveParams.put("style_40", null);
            saveParams.put("media_uuid", mediaUuid);
            // The fixed event name does not vary by feature, so the "feature" parameter is the
            // only thing that tells features apart.
            eventLogger.logEvent("model-photo-result-save", saveParams);
            return;
        }
        if (event instanceof EffectAcceptedEvent) {
            LinkedHashMap acceptedParams = new LinkedHashMap();
            acceptedParams.put("feature", feature);
            EffectAcceptedEvent effectAcceptedEvent = (EffectAcceptedEvent) event;
            acceptedParams.put("source", effectAcceptedEvent.source);
            acceptedParams.put("model", effectAcceptedEvent.model);
            acceptedParams.put("slider_value", effectAcceptedEvent.sliderValue);
            acceptedParams.put("label", effectAcceptedEvent.label);
            acceptedParams.put("style_40", effectAcceptedEvent.style40);
            acceptedParams.put("tab", effectAcceptedEvent.tab);
            acceptedParams.put("image", effectAcceptedEvent.image);
            acceptedParams.put("place", effectAcceptedEvent.place);
            acceptedParams.put("text", effectAcceptedEvent.text);
            acceptedParams.put("media_uuid", effectAcceptedEvent.mediaUuid);
            // Here underscores are kept, so "hair_color" gives "hair_color-accepted-effect".
            eventLogger.logEvent(feature.concat("-accepted-effect"), acceptedParams);
            return;
        }
        if (event instanceof PhotoResultImpressionEvent) {
            LinkedHashMap impressionParams = new LinkedHashMap();
            impressionParams.put("feature", feature);
            PhotoResultImpressionEvent photoResultImpressionEvent = (PhotoResultImpressionEvent) event;
            impressionParams.put("model", photoResultImpressionEvent.model);
            impressionParams.put("source", photoResultImpressionEvent.source);
            impressionParams.put("cached", photoResultImpressionEvent.cached);
            impressionParams.put("tab", photoResultImpressionEvent.tab);
            impressionParams.put("image", photoResultImpressionEvent.image);
            impressionParams.put("place", photoResultImpressionEvent.place);
            impressionParams.put("text", photoResultImpressionEvent.text);
            impressionParams.put("label", photoResultImpressionEvent.label);
            impressionParams.put("media_uuid", photoResultImpressionEvent.mediaUuid);
            // The same map instance is passed to both log calls, first under the fixed name and
            // then under the per-feature name.
            eventLogger.logEvent("model-photo-result-impression", impressionParams);
            eventLogger.logEvent(feature.concat("-result-showed"), impressionParams);
            return;
        }
        // Slider use maps category to "type" and sourceName to "mask" under one fixed event name.
        if (event instanceof PhotoSource) {
            PhotoSource photoSource = (PhotoSource) event;
            eventLogger.logEvent("preview_screen_slider_used", MapFactory.mapOf(new Pair("type", photoSource.category), new Pair("mask", photoSource.sourceName)));
            return;
        }
        // This is the last check, so an event that matches none of the types reaches the end
        // without any call to the logger.
        if (event instanceof BeforeAfterEvent) {
            BeforeAfterEvent beforeAfterEvent = (BeforeAfterEvent) event;
            eventLogger.logEvent("before_after_pressed_preview", MapFactory.mapOf(new Pair("type", beforeAfterEvent.type), new Pair("mask", beforeAfterEvent.mask)));
        }
    }
}

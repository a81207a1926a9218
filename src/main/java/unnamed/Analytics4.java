/*
 * Turns app events into analytics calls. track tests the incoming event against a long chain of
 * instanceof checks, builds a parameter map for the first type that matches, hands it to eventSink
 * as a named event or as user properties, and returns. Event fields are joined with shared state
 * read at call time: the current screen tab, the editor A/B group, flags and counters from the
 * preferences store, and the instrument snapshot from analyticsCollector. The two mask-processing
 * events are also queued on the session tracker from AppGraph.sessionAnalytics. timeInterval and
 * addParamFlags are static helpers that shape values for these maps, while setIntUserProperty and
 * flush act on the sink and the app's event flusher directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Translates each Marker subtype into one named analytics event or user property on eventSink. The
 * mask-processing markers also send a second event through the session analytics (AnalyticsTracker2).
 */
public final class Analytics4 {
    /**
     * Source of the instrument-state snapshot merged into the photo instrument chosen, accepted
     * and reverted events and into photo-saved. snapshot() is called again for each of those
     * events, so the state sent is the state at that moment.
     */
    public final AnalyticsTracker3 analyticsCollector;
    /**
     * Receives every event and user property that track produces. The only exception is the second
     * copy of each mask-processing event, which goes to the session tracker instead.
     */
    public final EventLogger eventSink;
    /**
     * Preferences store read at call time for the first-launch editor flag, the stored profile
     * picture and the photo save count. Nothing in this class writes to it.
     */
    public final PrefsStore imageCallback;
    public final AnalyticsSink journeyListener;

    /**
     * Only the sink and the journey listener come from the caller. The preferences store and the
     * instrument collector are fetched from app-wide accessors, so those accessors must be usable
     * before an instance is built.
     */
    public Analytics4(EventLogger eventSink, AnalyticsSink journeyListener) {
        this.eventSink = eventSink;
        this.journeyListener = journeyListener;
        // track casts this value to EditablePrefs in several branches, so the store
        // (the one AnalyticsTracker2 reads as well) must be that class or those branches throw ClassCastException.
        this.imageCallback = AppGraph.preferences();
        // Looked up once here, so every later snapshot comes from this same collector object
        // rather than from a fresh lookup on each event.
        this.analyticsCollector = ModeDispatcher2.getLazyInstance().getAnalyticsCollector();
    }

    // Buckets a duration in milliseconds into a range label in seconds.
    public static String timeInterval(Long durationMillis) {
        // Null in, null out; every non-null duration lands in exactly one label, and the labels
        // cover the whole range of long values.
        String str;
        // Converts to seconds as a float, e.g. 2500 ms becomes 2.5. A null duration yields 0 here,
        // but the next branch still answers it with null, so the 0 is never bucketed.
        float longValue = durationMillis != null ? ((float) durationMillis.longValue()) / 1000.0f : 0.0f;
        if (durationMillis == null) {
            str = null;
        } else if (longValue < 0.5f) {
            str = "0-0.5";
        } else if (longValue < 1.0f) {
            str = "0.5-1";
        } else if (longValue < 2.0f) {
            str = "1-2";
        } else if (longValue < 3.0f) {
            str = "2-3";
        } else if (longValue < 4.0f) {
            str = "3-4";
        } else if (longValue < 5.0f) {
            str = "4-5";
        } else if (longValue < 10.0f) {
            // Above five seconds the buckets widen to five and then ten seconds: 7200 ms gives
            // "5-10", 12000 ms gives "10-15" and 25000 ms gives "20-30".
            str = "5-10";
        } else if (longValue < 15.0f) {
            str = "10-15";
        } else if (longValue < 20.0f) {
            str = "15-20";
        } else if (longValue < 30.0f) {
            str = "20-30";
        } else {
            // Any value of 30 seconds or more, exactly 30000 ms included, becomes ">30".
            str = longValue >= 30.0f ? ">30" : null;
        }
        return str;
    }

    // Adds an "is_<name>_applied" flag for every known parameter and the optional "name:value" part as "opt_<name>_param".
    public static void addParamFlags(LinkedHashMap<String, Object> params, List<String> appliedParams) {
        // The known names come from BoolParamNames.NAMES. Only entries whose name is in this list
        // are reported, and each listed name ends up with one is_..._applied key in params, true
        // or false.
        Iterable<String> iterable = BoolParamNames.NAMES;
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(iterable, 10));
        Iterator<String> it2 = iterable.iterator();
        while (it2.hasNext()) {
            // Each known name starts as not seen. The linked map built from these pairs keeps the
            // list's order, which decides the order in which the false flags are added at the end.
            arrayList.add(new Pair(it2.next(), Boolean.FALSE));
        }
        LinkedHashMap seenNames = EmptyMapFactory.toLinkedMap((Pair[]) arrayList.toArray(new Pair[0]));
        // A null list is treated as empty, which makes every known name report false and adds no
        // opt_ keys.
        Iterable<String> iterable2 = appliedParams != null ? appliedParams : kotlin.collections.CollectionsKt.<String>emptyList();
        for (String paramEntry : iterable2) {
            // Each entry is split on ":"; the first part is taken as the name and the second, when
            // present, as its optional value. Any further parts are not used.
            List split = StringUtils3.split(paramEntry, new String[]{":"}, 0, 6);
            // Names missing from the known list are dropped entirely, so they add neither a flag
            // nor an opt_ value. An entry that splits to nothing is skipped the same way.
            if (!split.isEmpty() && seenNames.containsKey(split.get(0))) {
                seenNames.put(split.get(0), Boolean.TRUE);
                // Example with known names x, y and z and entries "x:0.4" and "y": this loop adds
                // is_x_applied true, opt_x_param "0.4" and is_y_applied true, and the pass below
                // adds is_z_applied false. A name given twice keeps true and its later opt_ value
                // overwrites the earlier one.
                params.put("is_" + split.get(0) + "_applied", Boolean.TRUE);
                if (split.size() > 1) {
                    params.put("opt_" + split.get(0) + "_param", split.get(1));
                }
            }
        }
        // This second pass adds false flags only for names the loop never marked, so a true flag
        // is never overwritten by a false one for the same key.
        for (Map.Entry entry : (Set<Map.Entry>) seenNames.entrySet()) {
            String name = (String) entry.getKey();
            if (!((Boolean) entry.getValue()).booleanValue()) {
                // Builds the same key shape as the true flags above, e.g. "is_z_applied".
                params.put(StringConcat.of("is_", name, "_applied"), Boolean.FALSE);
            }
        }
    }

    /**
     * Dispatches on the runtime type of marker. The checks run top to bottom; the first one that
     * passes builds its parameters, logs and returns, so a marker that also passes an earlier
     * check is handled by that earlier branch. A marker that passes none of them logs nothing.
     * Throughout, PairFactory.of receives the value first and the parameter name second.
     */
    public final void track(AnalyticsEvent2 marker) {
        if (marker instanceof FilterTurnProEvent) {
            // GlHelper.logEventWithParam takes the parameter name, its value, the sink and then
            // the event name. Here "filter" is sent with a null value.
            GlHelper.logEventWithParam("filter", null, eventSink, "filter_turn_pro");
            return;
        }
        if (marker instanceof FaceScreenOpenedEvent) {
            // The tab is read from ScreenTabs at the moment of logging, not taken from the event,
            // so it reflects whatever tab is current when track runs.
            String currentTab = ScreenTabs.currentTab();
            // ab_editor carries AbTestGroups.editorGroup as it stands at this call; the same field
            // feeds the ab_editor key in several later branches.
            eventSink.logEvent("face-screen-opened", EmptyMapFactory.mapOf(PairFactory.of(currentTab, "tab"), PairFactory.of(AbTestGroups.editorGroup, "ab_editor")));
            return;
        }
        if (marker instanceof TrackingEvent) {
            String currentTab2 = ScreenTabs.currentTab();
            // Only place comes from the marker; tab and ab_editor are read from shared state just
            // as in the face-screen-opened branch above.
            eventSink.logEvent("face-screen-choose-photo", EmptyMapFactory.mapOf(PairFactory.of(currentTab2, "tab"), PairFactory.of(((TrackingEvent) marker).place, "place"), PairFactory.of(AbTestGroups.editorGroup, "ab_editor")));
            return;
        }
        if (marker instanceof FaceScreenEnteredEvent) {
            EventLogger eventSink = this.eventSink;
            Pair[] pairArr = new Pair[4];
            // ab_first_editor is read from preferences on every event rather than cached, so a
            // changed setting shows up on the next event.
            pairArr[0] = PairFactory.of(Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)), "ab_first_editor");
            pairArr[1] = PairFactory.of(ScreenTabs.currentTab(), "tab");
            // place is always sent as an empty string for this event.
            pairArr[2] = PairFactory.of("", "place");
            pairArr[3] = PairFactory.of(AbTestGroups.editorGroup, "ab_editor");
            eventSink.logEvent("face-screen-entered", EmptyMapFactory.mapOf(pairArr));
            return;
        }
        if (marker instanceof FaceScreenVideoOpenedEvent) {
            // Sends an empty place value, matching the empty place of face-screen-entered.
            GlHelper.logEventWithParam("place", "", eventSink, "face-screen-video-opened");
            return;
        }
        if (marker instanceof GalleryButtonEvent) {
            eventSink.logEvent("ab_gallery_button_in_editor_started", MapUtils.single(PairFactory.of(((GalleryButtonEvent) marker).state, "state")));
            return;
        }
        if (marker instanceof PhotoSaveSuccessEvent) {
            // Both save-success events send fixed values: an empty mask and mode
            // "camera_realtime". No field of the marker is read.
            eventSink.logEvent("photo_saved_successfully", EmptyMapFactory.mapOf(PairFactory.of("", "mask"), PairFactory.of("camera_realtime", "mode")));
            return;
        }
        if (marker instanceof VideoSaveSuccessEvent) {
            eventSink.logEvent("video_saved_successfully", EmptyMapFactory.mapOf(PairFactory.of("", "mask"), PairFactory.of("camera_realtime", "mode")));
            return;
        }
        if (marker instanceof PreviewMaskSelectedEvent) {
            EventLogger eventSink2 = eventSink;
            PreviewMaskSelectedEvent previewMaskSelectedEvent = (PreviewMaskSelectedEvent) marker;
            // type and mask are copied from the marker unchanged.
            eventSink2.logEvent("preview_mask_selected", EmptyMapFactory.mapOf(PairFactory.of(previewMaskSelectedEvent.type, "type"), PairFactory.of(previewMaskSelectedEvent.mask, "mask")));
            return;
        }
        if (marker instanceof BeforeAfterPressedEvent) {
            EventLogger eventSink3 = eventSink;
            BeforeAfterPressedEvent beforeAfterPressedEvent = (BeforeAfterPressedEvent) marker;
            // label and color are always given null values, while type and mask come from the
            // marker.
            eventSink3.logEvent("before_after_pressed_preview", EmptyMapFactory.mapOf(PairFactory.of(beforeAfterPressedEvent.type, "type"), PairFactory.of(beforeAfterPressedEvent.mask, "mask"), PairFactory.of(null, "label"), PairFactory.of(null, "color")));
            return;
        }
        if (marker instanceof PreviewSliderUsedEvent) {
            EventLogger eventSink4 = eventSink;
            PreviewSliderUsedEvent previewSliderUsedEvent = (PreviewSliderUsedEvent) marker;
            // slider_ab is always given a null value here.
            eventSink4.logEvent("preview_screen_slider_used", EmptyMapFactory.mapOf(PairFactory.of(previewSliderUsedEvent.type, "type"), PairFactory.of(previewSliderUsedEvent.mask, "mask"), PairFactory.of(null, "slider_ab")));
            return;
        }
        if (marker instanceof DemoButtonPressedEvent) {
            // Sends only the event name; no field of the marker is read. The same holds for every
            // logEventWithDefaults branch below.
            EventLogger.logEventWithDefaults(eventSink, "pressed_demo_button_main_screen");
            return;
        }
        if (marker instanceof GalleryCameraPressedEvent) {
            EventLogger.logEventWithDefaults(eventSink, "gallery_camera_pressed");
            return;
        }
        if (marker instanceof GalleryLiveCameraPressedEvent) {
            EventLogger.logEventWithDefaults(eventSink, "gallery_live_camera_pressed");
            return;
        }
        // Compared by identity with the single AnalyticsEvent.FACE_GALLERY_EVENT value rather than
        // by type.
        if (marker == AnalyticsEvent.FACE_GALLERY_EVENT) {
            EventLogger.logEventWithDefaults(eventSink, "face_gallery_event");
            return;
        }
        if (marker instanceof IdentityHolder) {
            EventLogger.logEventWithDefaults(eventSink, "gallery_select_pressed");
            return;
        }
        if (marker instanceof AddedFromCameraEvent) {
            EventLogger.logEventWithDefaults(eventSink, "added_to_gallery_from_camera");
            return;
        }
        if (marker instanceof AddedFromRollEvent) {
            EventLogger.logEventWithDefaults(eventSink, "added_to_gallery_from_roll");
            return;
        }
        if (marker instanceof GalleryAccessAllowedEvent) {
            // Gallery access is stored as a user property, not an event, and its value is the
            // string "true"; the ConstantFactory branch below sets the same property to the string
            // "false".
            eventSink.setUserProperties(MapUtils.single(PairFactory.of("true", "user_allowed_gallery_access")));
            return;
        }
        if (marker instanceof ConstantFactory) {
            eventSink.setUserProperties(MapUtils.single(PairFactory.of("false", "user_allowed_gallery_access")));
            return;
        }
        if (marker instanceof FewFacesDetectedEvent) {
            // The marker's count is sent under count_of_face.
            eventSink.logEvent("few_faces_detected_on_photo", MapUtils.single(PairFactory.of(((FewFacesDetectedEvent) marker).count, "count_of_face")));
            return;
        }
        if (marker instanceof EditorSwitchEvent) {
            GlHelper.logEventWithParam("category", ((EditorSwitchEvent) marker).category, eventSink, "editor_switch");
            return;
        }
        if (marker instanceof InstrumentChosenEvent) {
            EventLogger eventSink5 = eventSink;
            InstrumentChosenEvent instrumentChosenEvent = (InstrumentChosenEvent) marker;
            // Instrument and media_uuid are merged with a fresh snapshot from analyticsCollector,
            // so the instrument state at this moment travels with the event.
            eventSink5.logEvent("action_choosed_instrument", EmptyMapFactory.plus(EmptyMapFactory.mapOf(PairFactory.of(instrumentChosenEvent.instrument, "instrument"), PairFactory.of(instrumentChosenEvent.mediaUuid, "media_uuid")), this.analyticsCollector.snapshot()));
            return;
        }
        if (marker instanceof VideoInstrumentChosenEvent) {
            EventLogger eventSink6 = eventSink;
            VideoInstrumentChosenEvent videoInstrumentChosenEvent = (VideoInstrumentChosenEvent) marker;
            // Unlike the photo instrument branch above, the video instrument event carries no
            // collector snapshot.
            eventSink6.logEvent("video_instrument_chosen", EmptyMapFactory.mapOf(PairFactory.of(videoInstrumentChosenEvent.instrument, "instrument"), PairFactory.of(videoInstrumentChosenEvent.mediaUuid, "media_uuid")));
            return;
        }
        if (marker instanceof DefaultInstance5) {
            // Undo, redo, before/after and back taps each map to one fixed event name with no
            // parameters.
            EventLogger.logEventWithDefaults(eventSink, "action_undo");
            return;
        }
        if (marker instanceof SharedInstanceHolder2) {
            EventLogger.logEventWithDefaults(eventSink, "action_redo");
            return;
        }
        if (marker instanceof EmptyCallback) {
            EventLogger.logEventWithDefaults(eventSink, "action_before_after");
            return;
        }
        if (marker instanceof SingletonHolder22) {
            EventLogger.logEventWithDefaults(eventSink, "editor_tap_back");
            return;
        }
        if (marker instanceof IndexHolder2) {
            // count_of_photos is converted to a string before it becomes a user property, e.g.
            // index 12 is sent as "12".
            eventSink.setUserProperties(MapUtils.single(PairFactory.of(String.valueOf(((IndexHolder2) marker).index), "count_of_photos")));
            return;
        }
        if (marker instanceof PhotoSavedEvent) {
            // An empty eventParams list means nothing is logged at all; the marker is consumed and
            // the method returns.
            if (!((PhotoSavedEvent) marker).eventParams.isEmpty()) {
                EventLogger eventSink7 = eventSink;
                PhotoSavedEvent photoSavedEvent = (PhotoSavedEvent) marker;
                // Four fixed keys plus the collector snapshot; place is always an empty string and
                // ab_editor is read from AbTestGroups at this call.
                eventSink7.logEvent("photo-saved", EmptyMapFactory.plus(EmptyMapFactory.mapOf(PairFactory.of(photoSavedEvent.eventParams, "event_params"), PairFactory.of(photoSavedEvent.categories, "categories"), PairFactory.of(AbTestGroups.editorGroup, "ab_editor"), PairFactory.of("", "place")), this.analyticsCollector.snapshot()));
                return;
            }
            return;
        }
        if (marker instanceof InstrumentAcceptedEvent) {
            EventLogger eventSink8 = eventSink;
            InstrumentAcceptedEvent analyticsEvent = (InstrumentAcceptedEvent) marker;
            LinkedHashMap plus = EmptyMapFactory.plus(EmptyMapFactory.mapOf(PairFactory.of(analyticsEvent.instrument, "instrument"), PairFactory.of(analyticsEvent.mediaUuid, "media_uuid")), this.analyticsCollector.snapshot());
            // isFact selects between two event names; the parameter map is the same for both.
            if (analyticsEvent.isFact) {
                eventSink8.logEvent("action_accepted_instrument_fact", plus);
                return;
            } else {
                eventSink8.logEvent("action_accepted_instrument", plus);
                return;
            }
        }
        if (marker instanceof InstrumentRevertedEvent) {
            EventLogger eventSink9 = eventSink;
            InstrumentRevertedEvent instrumentRevertedEvent = (InstrumentRevertedEvent) marker;
            eventSink9.logEvent("action_reverted_instrument", EmptyMapFactory.plus(EmptyMapFactory.mapOf(PairFactory.of(instrumentRevertedEvent.instrument, "instrument"), PairFactory.of(instrumentRevertedEvent.mediaUuid, "media_uuid")), this.analyticsCollector.snapshot()));
            return;
        }
        if (marker instanceof VideoInstrumentAcceptedEvent) {
            EventLogger eventSink10 = eventSink;
            VideoInstrumentAcceptedEvent videoInstrumentAcceptedEvent = (VideoInstrumentAcceptedEvent) marker;
            // The marker's name goes under instrument and its label under media_uuid, the same key
            // layout as the photo instrument events, and the collector snapshot is merged in.
            LinkedHashMap plus2 = EmptyMapFactory.plus(EmptyMapFactory.mapOf(PairFactory.of(videoInstrumentAcceptedEvent.name, "instrument"), PairFactory.of(videoInstrumentAcceptedEvent.label, "media_uuid")), this.analyticsCollector.snapshot());
            // enabled picks the _fact event name; otherwise the plain name is used with the same
            // map.
            if (videoInstrumentAcceptedEvent.enabled) {
                eventSink10.logEvent("video_instrument_accepted_fact", plus2);
                return;
            } else {
                eventSink10.logEvent("video_instrument_accepted", plus2);
                return;
            }
        }
        if (marker instanceof KeyValuePair) {
            // key is sent as instrument and value as media_uuid, with no collector snapshot.
            eventSink.logEvent("video_instrument_reverted", EmptyMapFactory.mapOf(PairFactory.of(((KeyValuePair) marker).key, "instrument"), PairFactory.of(((KeyValuePair) marker).value, "media_uuid")));
            return;
        }
        if (marker instanceof ErrorLoadingFiltersEvent) {
            EventLogger.logEventWithDefaults(eventSink, "error_occured_while_loading_filters");
            return;
        }
        if (marker instanceof EffectChosenEvent) {
            EffectChosenEvent effectChosenEvent = (EffectChosenEvent) marker;
            // The event name is the marker's prefix followed by "-chosen-effect", e.g. prefix "x"
            // gives "x-chosen-effect"; a null prefix makes concat throw NullPointerException.
            Pair of = PairFactory.of(effectChosenEvent.source, "source");
            Pair of2 = PairFactory.of(effectChosenEvent.name, "name");
            Pair of3 = PairFactory.of(effectChosenEvent.label, "label");
            Pair of4 = PairFactory.of(effectChosenEvent.style40, "style_40");
            Pair of5 = PairFactory.of(Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)), "ab_first_editor");
            String currentTab6 = ScreenTabs.currentTab();
            // A missing stored profile picture is reported as "default", never as null.
            String profilePic = PreferenceCounters.getProfilePic(this.imageCallback);
            if (profilePic == null) {
                profilePic = "default";
            }
            // is_random_filter is always false; every other value comes from the marker, the
            // preferences or the current tab.
            Map mapOf = EmptyMapFactory.mapOf(of, of2, of3, of4, of5, PairFactory.of(currentTab6, "tab"), PairFactory.of(Boolean.valueOf(effectChosenEvent.isShowcase), "is_showcase"), PairFactory.of(Boolean.valueOf(effectChosenEvent.isFavoriteMask), "is_favorite_mask"), PairFactory.of(profilePic, "profile_pic"), PairFactory.of(effectChosenEvent.alignScale, "align_scale"), PairFactory.of(Boolean.FALSE, "is_random_filter"), PairFactory.of(effectChosenEvent.eraserAvailable, "eraser_available"));
            eventSink.logEvent(effectChosenEvent.prefix.concat("-chosen-effect"), mapOf);
            return;
        }
        if (marker instanceof EditorOpenEvent) {
            // One call produces three events: a detailed map logged as face-screen-save-pressed,
            // then a shorter map logged as model-photo-result-save and again as either
            // watermark_saved_af or remote_saved_af depending on isWatermarked.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EditorOpenEvent editorOpenEvent = (EditorOpenEvent) marker;
            boolean watermarked = editorOpenEvent.isWatermarked;
            if (EqualityUtils.areEqual("face-screen", "face-screen")) {
                linkedHashMap.put("feature", "face-screen");
                linkedHashMap.put("source", editorOpenEvent.source);
                linkedHashMap.put("model", editorOpenEvent.model);
                linkedHashMap.put("slider_value", editorOpenEvent.sliderValue);
                linkedHashMap.put("label", editorOpenEvent.label);
                linkedHashMap.put("tab", editorOpenEvent.tab);
                linkedHashMap.put("image", null);
                linkedHashMap.put("place", editorOpenEvent.place);
                linkedHashMap.put("text", null);
                linkedHashMap.put("media_uuid", editorOpenEvent.mediaUuid);
                linkedHashMap.put("slider_ab", null);
                linkedHashMap.put("ab_first_editor", Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)));
                // The second put replaces the event's own tab with ScreenTabs.currentTab(); in a
                // LinkedHashMap the key keeps the position of its first insertion.
                linkedHashMap.put("tab", ScreenTabs.currentTab());
                linkedHashMap.put("is_showcase", Boolean.valueOf(editorOpenEvent.isShowcase));
                linkedHashMap.put("is_watermarked", Boolean.valueOf(watermarked));
                linkedHashMap.put("is_favorite_mask", Boolean.valueOf(editorOpenEvent.isFavoriteMask));
                String profilePic = PreferenceCounters.getProfilePic(this.imageCallback);
                if (profilePic == null) {
                    profilePic = "default";
                }
                // Falls back to "default" exactly as in the chosen-effect branch.
                linkedHashMap.put("profile_pic", profilePic);
                linkedHashMap.put("align_scale", editorOpenEvent.alignScale);
                linkedHashMap.put("is_random_filter", Boolean.FALSE);
                linkedHashMap.put("eraser_available", editorOpenEvent.eraserAvailable);
                linkedHashMap.put("eraser_used", editorOpenEvent.eraserUsed);
                linkedHashMap.put("ab_editor", AbTestGroups.editorGroup);
                // photo_save_count is read from the preferences at this moment.
                linkedHashMap.put("photo_save_count", SaveStats.getPhotoSaves(this.imageCallback));
                // Appends one is_..._applied flag per known parameter, plus any opt_ values, after
                // all the fixed keys above.
                addParamFlags(linkedHashMap, editorOpenEvent.params);
                eventSink.logEvent("face-screen-save-pressed", linkedHashMap);
            }
            // The second map is built from scratch rather than copied, so it lacks the A/B,
            // profile, eraser and save-count keys of the first, and its tab stays the event's own
            // tab.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("feature", "face-screen");
            linkedHashMap2.put("source", editorOpenEvent.source);
            linkedHashMap2.put("model", editorOpenEvent.model);
            linkedHashMap2.put("slider_value", editorOpenEvent.sliderValue);
            linkedHashMap2.put("label", editorOpenEvent.label);
            linkedHashMap2.put("tab", editorOpenEvent.tab);
            linkedHashMap2.put("image", null);
            linkedHashMap2.put("place", editorOpenEvent.place);
            linkedHashMap2.put("text", null);
            linkedHashMap2.put("media_uuid", editorOpenEvent.mediaUuid);
            linkedHashMap2.put("is_showcase", Boolean.valueOf(editorOpenEvent.isShowcase));
            linkedHashMap2.put("is_watermarked", Boolean.valueOf(watermarked));
            linkedHashMap2.put("is_favorite_mask", Boolean.valueOf(editorOpenEvent.isFavoriteMask));
            eventSink.logEvent("model-photo-result-save", linkedHashMap2);
            // The same map object goes to model-photo-result-save and to whichever of the two
            // saved events isWatermarked selects.
            if (watermarked) {
                eventSink.logEvent("watermark_saved_af", linkedHashMap2);
                return;
            } else {
                eventSink.logEvent("remote_saved_af", linkedHashMap2);
                return;
            }
        }
        if (marker instanceof FavoriteAddEvent) {
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            FavoriteAddEvent favoriteAddEvent = (FavoriteAddEvent) marker;
            linkedHashMap3.put("feature", "face-screen");
            linkedHashMap3.put("source", favoriteAddEvent.source);
            linkedHashMap3.put("model", favoriteAddEvent.model);
            linkedHashMap3.put("label", favoriteAddEvent.label);
            // tab, image, place and text start as null; tab is then replaced with the current
            // screen tab a few lines below, keeping its first position.
            linkedHashMap3.put("tab", null);
            linkedHashMap3.put("image", null);
            linkedHashMap3.put("place", null);
            linkedHashMap3.put("text", null);
            linkedHashMap3.put("media_uuid", favoriteAddEvent.mediaUuid);
            linkedHashMap3.put("ab_first_editor", Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)));
            linkedHashMap3.put("tab", ScreenTabs.currentTab());
            linkedHashMap3.put("is_showcase", Boolean.valueOf(favoriteAddEvent.isShowcase));
            eventSink.logEvent("face-screen-favorite-mask-added", linkedHashMap3);
            return;
        }
        if (marker instanceof FavoriteRemoveEvent) {
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            FavoriteRemoveEvent favoriteRemoveEvent = (FavoriteRemoveEvent) marker;
            linkedHashMap4.put("feature", "face-screen");
            linkedHashMap4.put("source", favoriteRemoveEvent.source);
            linkedHashMap4.put("model", favoriteRemoveEvent.model);
            linkedHashMap4.put("label", favoriteRemoveEvent.label);
            // Same key layout as the favorite-added map; only the event name differs.
            linkedHashMap4.put("tab", null);
            linkedHashMap4.put("image", null);
            linkedHashMap4.put("place", null);
            linkedHashMap4.put("text", null);
            linkedHashMap4.put("media_uuid", favoriteRemoveEvent.mediaUuid);
            linkedHashMap4.put("ab_first_editor", Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)));
            linkedHashMap4.put("tab", ScreenTabs.currentTab());
            linkedHashMap4.put("is_showcase", Boolean.valueOf(favoriteRemoveEvent.isShowcase));
            eventSink.logEvent("face-screen-favorite-mask-removed", linkedHashMap4);
            return;
        }
        if (marker instanceof AcceptedEffectEvent) {
            LinkedHashMap linkedHashMap5 = new LinkedHashMap();
            AcceptedEffectEvent acceptedEffectEvent = (AcceptedEffectEvent) marker;
            // feature is the marker's prefix here, where most other maps use the fixed
            // "face-screen".
            linkedHashMap5.put("feature", acceptedEffectEvent.prefix);
            linkedHashMap5.put("source", acceptedEffectEvent.source);
            linkedHashMap5.put("model", acceptedEffectEvent.model);
            linkedHashMap5.put("slider_value", acceptedEffectEvent.sliderValue);
            linkedHashMap5.put("label", acceptedEffectEvent.label);
            linkedHashMap5.put("style_40", acceptedEffectEvent.style40);
            linkedHashMap5.put("tab", null);
            linkedHashMap5.put("image", null);
            linkedHashMap5.put("place", null);
            linkedHashMap5.put("text", null);
            linkedHashMap5.put("media_uuid", acceptedEffectEvent.mediaUuid);
            linkedHashMap5.put("slider_ab", null);
            linkedHashMap5.put("ab_first_editor", Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)));
            // As in the other detailed maps, this replaces the null tab with the current screen
            // tab.
            linkedHashMap5.put("tab", ScreenTabs.currentTab());
            linkedHashMap5.put("is_showcase", Boolean.valueOf(acceptedEffectEvent.isShowcase));
            linkedHashMap5.put("color", null);
            linkedHashMap5.put("is_favorite_mask", Boolean.valueOf(acceptedEffectEvent.isFavoriteMask));
            linkedHashMap5.put("align_scale", acceptedEffectEvent.alignScale);
            linkedHashMap5.put("is_random_filter", Boolean.FALSE);
            linkedHashMap5.put("eraser_available", acceptedEffectEvent.eraserAvailable);
            linkedHashMap5.put("eraser_used", acceptedEffectEvent.eraserUsed);
            addParamFlags(linkedHashMap5, acceptedEffectEvent.params);
            // The event name is built from the same prefix as feature, e.g. prefix "x" gives
            // "x-accepted-effect".
            eventSink.logEvent(acceptedEffectEvent.prefix.concat("-accepted-effect"), linkedHashMap5);
            return;
        }
        if (marker instanceof ResultImpressionEvent) {
            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
            ResultImpressionEvent resultImpressionEvent = (ResultImpressionEvent) marker;
            linkedHashMap6.put("feature", "face-screen");
            // cached comes from the marker; the gif branch further down always sends false for it.
            linkedHashMap6.put("cached", Boolean.valueOf(resultImpressionEvent.cached));
            linkedHashMap6.put("source", resultImpressionEvent.source);
            linkedHashMap6.put("model", resultImpressionEvent.model);
            linkedHashMap6.put("label", resultImpressionEvent.label);
            linkedHashMap6.put("tab", resultImpressionEvent.tab);
            linkedHashMap6.put("image", null);
            linkedHashMap6.put("place", resultImpressionEvent.place);
            linkedHashMap6.put("text", null);
            linkedHashMap6.put("media_uuid", resultImpressionEvent.mediaUuid);
            linkedHashMap6.put("ab_first_editor", Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)));
            linkedHashMap6.put("tab", ScreenTabs.currentTab());
            linkedHashMap6.put("is_showcase", Boolean.valueOf(resultImpressionEvent.isShowcase));
            linkedHashMap6.put("color", null);
            linkedHashMap6.put("is_favorite_mask", Boolean.valueOf(resultImpressionEvent.isFavoriteMask));
            String profilePic = PreferenceCounters.getProfilePic(this.imageCallback);
            if (profilePic == null) {
                profilePic = "default";
            }
            linkedHashMap6.put("profile_pic", profilePic);
            linkedHashMap6.put("align_scale", resultImpressionEvent.alignScale);
            linkedHashMap6.put("is_random_filter", Boolean.FALSE);
            linkedHashMap6.put("eraser_available", resultImpressionEvent.eraserAvailable);
            linkedHashMap6.put("ab_editor", AbTestGroups.editorGroup);
            addParamFlags(linkedHashMap6, resultImpressionEvent.params);
            // The same map is logged under two event names, model-photo-result-impression first
            // and face-screen-result-showed second.
            eventSink.logEvent("model-photo-result-impression", linkedHashMap6);
            eventSink.logEvent("face-screen-result-showed", linkedHashMap6);
            return;
        }
        if (marker instanceof StringPair2) {
            LinkedHashMap linkedHashMap7 = new LinkedHashMap();
            // source is always "video_editor"; the marker's key goes under mask and its value
            // under media_uuid.
            linkedHashMap7.put("source", "video_editor");
            linkedHashMap7.put("mask", ((StringPair2) marker).key);
            linkedHashMap7.put("media_uuid", ((StringPair2) marker).value);
            eventSink.logEvent("face-screen-video-result-showed", linkedHashMap7);
            return;
        }
        if (marker instanceof NamedSetting) {
            LinkedHashMap linkedHashMap8 = new LinkedHashMap();
            linkedHashMap8.put("source", "video_editor");
            linkedHashMap8.put("mask", ((NamedSetting) marker).name);
            linkedHashMap8.put("media_uuid", ((NamedSetting) marker).value);
            // enabled picks between the applied and the apply-pressed event names with the same
            // map.
            if (((NamedSetting) marker).enabled) {
                eventSink.logEvent("face-screen-video-result-applied", linkedHashMap8);
                return;
            } else {
                eventSink.logEvent("face-screen-video-result-apply-pressed", linkedHashMap8);
                return;
            }
        }
        if (marker instanceof FilterCategoryOpenedEvent) {
            LinkedHashMap linkedHashMap9 = new LinkedHashMap();
            linkedHashMap9.put("category", ((FilterCategoryOpenedEvent) marker).category);
            eventSink.logEvent("filter_category_opened", linkedHashMap9);
            return;
        }
        if (marker instanceof TextHolder) {
            LinkedHashMap linkedHashMap10 = new LinkedHashMap();
            // filter_accepted is also logged by the FilterAcceptedEvent branch below, there with
            // an id key; here the text goes under category.
            linkedHashMap10.put("category", ((TextHolder) marker).text);
            eventSink.logEvent("filter_accepted", linkedHashMap10);
            return;
        }
        if (marker instanceof DefaultInstanceHolder) {
            // This branch and the MenuEvent branch both send the fixed screen value "paid_mask"
            // and differ only in event name.
            GlHelper.logEventWithParam("screen", "paid_mask", eventSink, "subscription_screen_opened");
            return;
        }
        if (marker instanceof MenuEvent) {
            GlHelper.logEventWithParam("screen", "paid_mask", eventSink, "subscription_activated");
            return;
        }
        if (marker instanceof MaskLoadSuccessEvent) {
            GlHelper.logEventWithParam("mask", ((MaskLoadSuccessEvent) marker).mask, eventSink, "mask_load_success");
            return;
        }
        if (marker instanceof MaskLoadFailedEvent) {
            // error is always an empty string; only error_type comes from the marker.
            eventSink.logEvent("mask_load_failed", EmptyMapFactory.mapOf(PairFactory.of(((MaskLoadFailedEvent) marker).errorType, "error_type"), PairFactory.of("", "error")));
            return;
        }
        if (marker instanceof TrackedLabel) {
            // The marker's id is appended to the event name, e.g. id "b" gives
            // "filter_opacity_ab_chosen_b".
            eventSink.logEvent("filter_opacity_ab_chosen_".concat(((TrackedLabel) marker).id), MapUtils.single(PairFactory.of(((TrackedLabel) marker).value, "opacity_value")));
            return;
        }
        if (marker instanceof OpacityAcceptedEvent) {
            EventLogger eventSink11 = eventSink;
            OpacityAcceptedEvent opacityAcceptedEvent = (OpacityAcceptedEvent) marker;
            // The suffix likewise extends the event name, and the map carries the opacity and how
            // it was accepted.
            eventSink11.logEvent("filter_opacity_ab_accepted_".concat(opacityAcceptedEvent.suffix), EmptyMapFactory.mapOf(PairFactory.of(opacityAcceptedEvent.opacity, "opacity_value"), PairFactory.of(opacityAcceptedEvent.acceptType, "accept_type")));
            return;
        }
        // Logged twice: synchronously to eventSink with model, type, raw duration, duration bucket
        // and api type, then to the session tracker under the same event name with a different key
        // set.
        if (marker instanceof MaskProcessingEvent) {
            EventLogger eventSink12 = eventSink;
            MaskProcessingEvent analyticsEvent3 = (MaskProcessingEvent) marker;
            Pair of6 = PairFactory.of(analyticsEvent3.model, "model");
            Pair of7 = PairFactory.of(analyticsEvent3.type, "type");
            Long timeMs = analyticsEvent3.timeMs;
            // time_interval comes from timeInterval, e.g. timeMs 2500 gives "2-3"; a null timeMs
            // sends null for both duration keys.
            eventSink12.logEvent("mask_processing_success", EmptyMapFactory.mapOf(of6, of7, PairFactory.of(timeMs, "time_in_ms"), PairFactory.of(timeInterval(timeMs), "time_interval"), PairFactory.of(analyticsEvent3.apiType, "api_type")));
            // The session tracker is looked up for each event rather than held in a field.
            AnalyticsTracker2 sessionTracker = AppGraph.sessionAnalytics();
            Pair of8 = PairFactory.of(analyticsEvent3.model, "mask_label");
            String type = analyticsEvent3.type;
            Locale locale = Locale.US;
            String lowerCase = type.toLowerCase(locale);
            // The session copy renames keys: model becomes mask_label, the lowercased type becomes
            // processing_type and the duration becomes processing_duration_ms.
            Map params = EmptyMapFactory.mapOf(of8, PairFactory.of(lowerCase, "processing_type"), PairFactory.of(timeMs, "processing_duration_ms"));
            // The instrument state is snapshotted now, on the calling thread, before the
            // asynchronous task is started.
            LinkedHashMap stateParams = sessionTracker.instrumentState.snapshot();
            // The AnalyticsTracker2 copy is sent asynchronously on that instance's scope, while the
            // eventSink copy above has already been logged synchronously.
            CoroutineLauncher2.launch(sessionTracker.scope, null, null, (kotlin.jvm.functions.Function2) AnalyticsEventTask.create(sessionTracker.eventFactory, sessionTracker.eventQueue, "mask_processing_success", params, stateParams), 3);
            return;
        }
        // Same two-step pattern as the success branch, with error details added to both copies.
        if (marker instanceof AnalyticsEvent3Failure) {
            EventLogger eventSink13 = eventSink;
            AnalyticsEvent3Failure analyticsEvent3Failure = (AnalyticsEvent3Failure) marker;
            Pair of9 = PairFactory.of(analyticsEvent3Failure.model, "model");
            Pair of10 = PairFactory.of(analyticsEvent3Failure.errorCode, "error_code");
            Pair of11 = PairFactory.of(analyticsEvent3Failure.errorMessage, "error_message");
            Pair of12 = PairFactory.of(analyticsEvent3Failure.type, "type");
            Pair of13 = PairFactory.of(analyticsEvent3Failure.photoId, "photo_id");
            Pair of14 = PairFactory.of(analyticsEvent3Failure.timeMs, "time_in_ms");
            Pair of15 = PairFactory.of(timeInterval(analyticsEvent3Failure.timeMs), "time_interval");
            Pair of16 = PairFactory.of(analyticsEvent3Failure.requestId, "request_id");
            // The eventSink copy carries nine keys, including the request id and photo id that the
            // session copy leaves out.
            eventSink13.logEvent("mask_processing_failed", EmptyMapFactory.mapOf(of9, of10, of11, of12, of13, of14, of15, of16, PairFactory.of(analyticsEvent3Failure.apiType, "api_type")));
            AnalyticsTracker2 sessionTracker = AppGraph.sessionAnalytics();
            Pair of17 = PairFactory.of(analyticsEvent3Failure.model, "mask_label");
            String processingType = analyticsEvent3Failure.type;
            Locale locale2 = Locale.US;
            String lowerCase2 = processingType.toLowerCase(locale2);
            Pair of18 = PairFactory.of(lowerCase2, "processing_type");
            // In the session copy the error code is sent as text, e.g. 404 becomes "404", while
            // the eventSink copy keeps the raw value.
            Pair of19 = PairFactory.of(String.valueOf(analyticsEvent3Failure.errorCode), "error_code");
            // The message is cut to at most its first 500 characters for the session copy only;
            // the eventSink copy above carries it whole.
            Pair of20 = PairFactory.of(kotlin.text.StringsKt.take(analyticsEvent3Failure.errorMessage, 500), "error");
            Map params2 = EmptyMapFactory.mapOf(of17, of18, of19, of20, PairFactory.of(analyticsEvent3Failure.timeMs, "processing_duration_ms"));
            LinkedHashMap stateParams2 = sessionTracker.instrumentState.snapshot();
            // As in the success branch, the session copy is handed to a coroutine on the tracker's
            // own scope together with its event factory and queue.
            CoroutineLauncher2.launch(sessionTracker.scope, null, null, (kotlin.jvm.functions.Function2) AnalyticsEventTask.create(sessionTracker.eventFactory, sessionTracker.eventQueue, "mask_processing_failed", params2, stateParams2), 3);
            return;
        }
        if (marker instanceof AnalyticsParamEvent) {
            Pair of21 = PairFactory.of(((AnalyticsParamEvent) marker).source, "source");
            String maskName = ((AnalyticsParamEvent) marker).mask;
            // Translates a fixed set of internal mask ids into the names sent with the event, e.g.
            // "kiss" becomes "Kiss"; any other id is sent unchanged. Switching on a String throws
            // NullPointerException when mask is null.
            switch (maskName) {
                case "hollywoodDuo":
                    maskName = "Beauty";
                    break;
                case "hr4":
                    maskName = "Perfect";
                    break;
                case "h4as":
                    maskName = "Celebrity";
                    break;
                case "kiss":
                    maskName = "Kiss";
                    break;
                case "shelk":
                    maskName = "Bright";
                    break;
                default:
                    break;
            }
            // video_finished carries only the source and the possibly translated mask name.
            eventSink.logEvent("video_finished", EmptyMapFactory.mapOf(of21, PairFactory.of(maskName, "mask")));
            return;
        }
        if (marker instanceof ConfirmationOpenedEvent) {
            EventLogger.logEventWithDefaults(eventSink, "confirmation_screen_opened");
            return;
        }
        if (marker instanceof EmptyMarker2) {
            EventLogger.logEventWithDefaults(eventSink, "confirmation_screen_close_pressed");
            return;
        }
        if (marker instanceof EmptyFactory) {
            EventLogger.logEventWithDefaults(eventSink, "confirmation_screen_save_pressed");
            return;
        }
        if (marker instanceof CheckerMethodEvent) {
            // The marker's status is the only parameter.
            eventSink.logEvent("checker_method", MapUtils.single(PairFactory.of(((CheckerMethodEvent) marker).status, "status")));
            return;
        }
        if (marker instanceof EmptyCallback2) {
            // Sends the fixed feature value "body"; nothing is read from the marker.
            GlHelper.logEventWithParam("feature", "body", eventSink, "dalnovel_started");
            return;
        }
        if (marker instanceof ResizeOpenedEvent) {
            // resize_opened here and resize_accepted in the next branch both send the marker's
            // name under the same key.
            GlHelper.logEventWithParam("name", ((ResizeOpenedEvent) marker).name, eventSink, "resize_opened");
            return;
        }
        if (marker instanceof ToolSelectedEvent) {
            GlHelper.logEventWithParam("name", ((ToolSelectedEvent) marker).name, eventSink, "resize_accepted");
            return;
        }
        if (marker instanceof ResizeInstrumentChosenEvent) {
            Pair of22 = PairFactory.of(((ResizeInstrumentChosenEvent) marker).name, "name");
            Pair of23 = PairFactory.of(((ResizeInstrumentChosenEvent) marker).menu, "menu");
            // The chosen instrument's name and its menu are sent side by side.
            eventSink.logEvent("resize_instrument_chosen", EmptyMapFactory.mapOf(of22, of23));
            return;
        }
        if (marker instanceof NamedSet) {
            // The marker's name is sent under menu and its values under event_params.
            eventSink.logEvent("resize_instrument_accepted", EmptyMapFactory.mapOf(PairFactory.of(((NamedSet) marker).name, "menu"), PairFactory.of(((NamedSet) marker).values, "event_params")));
            return;
        }
        if (marker instanceof FakeFeaturePressedEvent) {
            // The three fake-feature events, pressed, loaded and notify, each send one feature
            // value from the marker.
            GlHelper.logEventWithParam("feature", ((FakeFeaturePressedEvent) marker).feature, eventSink, "fake_feature_pressed");
            return;
        }
        if (marker instanceof StringValue) {
            GlHelper.logEventWithParam("feature", ((StringValue) marker).value, eventSink, "fake_feature_loaded");
            return;
        }
        if (marker instanceof NamedValue4) {
            GlHelper.logEventWithParam("feature", ((NamedValue4) marker).value, eventSink, "fake_feature_notify");
            return;
        }
        if (marker instanceof FilterPressedEvent) {
            // The filter pressed, accepted and saved events each send a single id taken from the
            // marker.
            GlHelper.logEventWithParam("id", ((FilterPressedEvent) marker).id, eventSink, "filter_pressed");
            return;
        }
        if (marker instanceof FilterAcceptedEvent) {
            GlHelper.logEventWithParam("id", ((FilterAcceptedEvent) marker).id, eventSink, "filter_accepted");
            return;
        }
        if (marker instanceof TextHolderAlt) {
            GlHelper.logEventWithParam("id", ((TextHolderAlt) marker).text, eventSink, "filter_saved");
            return;
        }
        if (marker instanceof GifSavedEvent) {
            // model is fixed to "editor" and place to ""; cached, is_showcase, is_favorite_mask
            // and is_random_filter all share the same false value.
            LinkedHashMap linkedHashMap11 = new LinkedHashMap();
            GifSavedEvent gifSavedEvent = (GifSavedEvent) marker;
            linkedHashMap11.put("feature", "face-screen");
            linkedHashMap11.put("animation", gifSavedEvent.animation);
            Boolean bool = Boolean.FALSE;
            linkedHashMap11.put("cached", bool);
            linkedHashMap11.put("source", gifSavedEvent.source);
            linkedHashMap11.put("model", "editor");
            linkedHashMap11.put("label", gifSavedEvent.label);
            linkedHashMap11.put("tab", gifSavedEvent.tab);
            linkedHashMap11.put("image", null);
            linkedHashMap11.put("place", "");
            linkedHashMap11.put("text", null);
            linkedHashMap11.put("media_uuid", gifSavedEvent.mediaUuid);
            linkedHashMap11.put("ab_first_editor", Boolean.valueOf(((EditablePrefs) this.imageCallback).getBoolean("show_editor_on_first_launch", false, true)));
            // Replaces the marker's tab with the current screen tab, as in the other detailed
            // maps.
            linkedHashMap11.put("tab", ScreenTabs.currentTab());
            linkedHashMap11.put("is_showcase", bool);
            linkedHashMap11.put("is_favorite_mask", bool);
            linkedHashMap11.put("is_random_filter", bool);
            eventSink.logEvent("gif_saved", linkedHashMap11);
            return;
        }
        if (marker instanceof FavoriteAddedEvent) {
            // The marker's state is the only parameter.
            eventSink.logEvent("ab_test_save_after_instrument_started", MapUtils.single(PairFactory.of(((FavoriteAddedEvent) marker).state, "state")));
            return;
        }
        if (marker instanceof ShareInstagramEvent) {
            // Each share target maps to its own fixed event name with no parameters.
            EventLogger.logEventWithDefaults(eventSink, "share_instagram");
            return;
        }
        if (marker instanceof ShareTwitterEvent) {
            EventLogger.logEventWithDefaults(eventSink, "share_twitter");
            return;
        }
        if (marker instanceof DefaultTarget) {
            EventLogger.logEventWithDefaults(eventSink, "share_facebook");
            return;
        }
        if (marker instanceof ShareSnapchatEvent) {
            EventLogger.logEventWithDefaults(eventSink, "share_snapchat");
            return;
        }
        if (marker instanceof NamedValue2) {
            // The feature value from the marker tells which screen the back press came from.
            GlHelper.logEventWithParam("feature", ((NamedValue2) marker).value, eventSink, "back_pressed_from_save_screen");
            return;
        }
        if (marker instanceof SaveToRollEvent) {
            // Only a place equal to "face_screen" takes this path, which adds the fixed
            // editor_mode_of_project "beauty".
            if (EqualityUtils.areEqual(((SaveToRollEvent) marker).place, "face_screen")) {
                EventLogger eventSink14 = eventSink;
                SaveToRollEvent saveToRollEvent = (SaveToRollEvent) marker;
                eventSink14.logEvent("save_to_roll", EmptyMapFactory.mapOf(PairFactory.of("face_screen", "place"), PairFactory.of("beauty", "editor_mode_of_project"), PairFactory.of(saveToRollEvent.source, "source"), PairFactory.of(saveToRollEvent.category, "category")));
                return;
            }
            String category = ((SaveToRollEvent) marker).category;
            String source = ((SaveToRollEvent) marker).source;
            String sentCategory = ((SaveToRollEvent) marker).category;
            // Other places are not sent as given: a non-null category reports place "main_screen"
            // and a null one "more_features". category is sent either way, so it is null in the
            // second case.
            eventSink.logEvent("save_to_roll", category != null ? EmptyMapFactory.mapOf(PairFactory.of("main_screen", "place"), PairFactory.of(source, "source"), PairFactory.of(sentCategory, "category")) : EmptyMapFactory.mapOf(PairFactory.of("more_features", "place"), PairFactory.of(source, "source"), PairFactory.of(sentCategory, "category")));
            return;
        }
        if (marker instanceof ShareCustomEvent) {
            EventLogger.logEventWithDefaults(eventSink, "share_custom");
            return;
        }
        if (marker instanceof CategoryPressedEvent) {
            GlHelper.logEventWithParam("category", ((CategoryPressedEvent) marker).category, eventSink, "category_pressed");
            return;
        }
        if (marker instanceof VideoCategoryOpenedEvent) {
            GlHelper.logEventWithParam("category", ((VideoCategoryOpenedEvent) marker).category, eventSink, "video_category_opened");
            return;
        }
        if (marker instanceof ListHolder2) {
            // Same empty check as photo-saved: an empty first list logs nothing.
            if (!((ListHolder2) marker).first.isEmpty()) {
                Map mapOf2 = EmptyMapFactory.mapOf(PairFactory.of(((ListHolder2) marker).first, "event_params"), PairFactory.of(((ListHolder2) marker).second, "categories"), PairFactory.of("", "place"));
                EventLogger eventSink15 = eventSink;
                // Merged with the extras of the video analytics from ModeDispatcher2, looked up on
                // each call, not with the analyticsCollector snapshot.
                eventSink15.logEvent("video-saved", EmptyMapFactory.plus(mapOf2, ModeDispatcher2.getLazyInstance().getVideoAnalytics().extras));
                return;
            }
            return;
        }
        if (marker instanceof InstanceHolder) {
            EventLogger.logEventWithDefaults(eventSink, "rate_app_later_clicked");
            return;
        }
        if (marker instanceof IntValueHolder2) {
            // rate_app_rate_clicked is logged here with rating and by the next branch with value
            // and source, so the two marker types share one event name with different keys.
            eventSink.logEvent("rate_app_rate_clicked", EmptyMapFactory.toLinkedMap(PairFactory.of(((IntValueHolder2) marker).value, "rating")));
            return;
        }
        if (marker instanceof RateAppRatedEvent) {
            EventLogger eventSink16 = eventSink;
            RateAppRatedEvent rateAppRatedEvent = (RateAppRatedEvent) marker;
            eventSink16.logEvent("rate_app_rate_clicked", EmptyMapFactory.toLinkedMap(PairFactory.of(rateAppRatedEvent.value, "value"), PairFactory.of(rateAppRatedEvent.source, "source")));
            return;
        }
        if (marker instanceof NamedValue3) {
            // The marker's value is sent as the source of the show attempt.
            eventSink.logEvent("rating_view_show_attempt", EmptyMapFactory.toLinkedMap(PairFactory.of(((NamedValue3) marker).value, "source")));
            return;
        }
        if (marker instanceof StyleOpenedEvent) {
            // The fake style opened and notify events send only the style id.
            eventSink.logEvent("fake_style_opened", EmptyMapFactory.toLinkedMap(PairFactory.of(((StyleOpenedEvent) marker).value, "id")));
            return;
        }
        if (marker instanceof NotifyEvent) {
            eventSink.logEvent("fake_style_notify_pressed", EmptyMapFactory.toLinkedMap(PairFactory.of(((NotifyEvent) marker).id, "id")));
            return;
        }
        if (marker instanceof DefaultInstance2) {
            EventLogger.logEventWithDefaults(eventSink, "sharefriend_screen_opened");
            return;
        }
        if (marker instanceof FallbackKey) {
            EventLogger.logEventWithDefaults(eventSink, "sharefriend_screen_shared");
            return;
        }
        if (marker instanceof UiEvent) {
            EventLogger.logEventWithDefaults(eventSink, "gradient_avatar_pressed_create_main");
            return;
        }
        if (marker instanceof SingletonMarker) {
            EventLogger.logEventWithDefaults(eventSink, "guide_video_editor_showed");
            return;
        }
        if (marker instanceof EmptyProvider) {
            EventLogger.logEventWithDefaults(eventSink, "guide_video_editor_closed");
            return;
        }
        if (marker instanceof VideoInfoEvent) {
            EventLogger eventSink17 = eventSink;
            Pair of24 = PairFactory.of(((VideoInfoEvent) marker).hasError, "hasError");
            Pair of25 = PairFactory.of(((VideoInfoEvent) marker).width, "width");
            Pair of26 = PairFactory.of(((VideoInfoEvent) marker).height, "height");
            Pair of27 = PairFactory.of(((VideoInfoEvent) marker).codecOrigin, "codecOrigin");
            Pair of28 = PairFactory.of(((VideoInfoEvent) marker).codecChosen, "codecChosen");
            Pair of29 = PairFactory.of(((VideoInfoEvent) marker).rotation, "rotation");
            // size joins width and height with an x, e.g. 1920 and 1080 give "1920x1080"; width
            // and height are also sent as separate keys.
            StringBuilder sizeText = new StringBuilder();
            VideoInfoEvent videoInfoEvent = (VideoInfoEvent) marker;
            sizeText.append(videoInfoEvent.width);
            sizeText.append('x');
            sizeText.append(videoInfoEvent.height);
            eventSink17.logEvent("video_info", EmptyMapFactory.mapOf(of24, of25, of26, of27, of28, of29, PairFactory.of(sizeText.toString(), "size")));
            return;
        }
        if (marker instanceof EmptyInstanceHolder) {
            EventLogger.logEventWithDefaults(eventSink, "video_chosen");
            return;
        }
        if (marker instanceof RequestFailedEvent) {
            EventLogger eventSink18 = eventSink;
            RequestFailedEvent requestFailedEvent = (RequestFailedEvent) marker;
            // url, code and msg come from the failed request marker; the success branch below
            // sends only the url.
            eventSink18.logEvent("config_load_failed", EmptyMapFactory.mapOf(PairFactory.of(requestFailedEvent.url, "url"), PairFactory.of(requestFailedEvent.code, "code"), PairFactory.of(requestFailedEvent.msg, "msg")));
            return;
        }
        if (marker instanceof RequestSucceededEvent) {
            GlHelper.logEventWithParam("url", ((RequestSucceededEvent) marker).url, eventSink, "config_load_success");
            return;
        }
        if (marker instanceof ViralCategoryShownEvent) {
            GlHelper.logEventWithParam("category", ((ViralCategoryShownEvent) marker).category, eventSink, "viral_category_shown");
            return;
        }
        if (marker instanceof IndexedLabel) {
            // The marker's label is sent as feature_id and its index as section_index.
            eventSink.logEvent("viral_opened_feature", EmptyMapFactory.mapOf(PairFactory.of(((IndexedLabel) marker).label, "feature_id"), PairFactory.of(((IndexedLabel) marker).index, "section_index")));
            return;
        }
        if (marker instanceof ViralProcessingStartedEvent) {
            // The viral events from here on share category, feature_id and section_index; only the
            // failure event adds code, domain and host.
            eventSink.logEvent("viral_processing_started", EmptyMapFactory.mapOf(PairFactory.of(((ViralProcessingStartedEvent) marker).category, "category"), PairFactory.of(((ViralProcessingStartedEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralProcessingStartedEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralProcessingFailedEvent) {
            eventSink.logEvent("viral_processing_failed", EmptyMapFactory.mapOf(PairFactory.of(((ViralProcessingFailedEvent) marker).category, "category"), PairFactory.of(((ViralProcessingFailedEvent) marker).code, "code"), PairFactory.of(((ViralProcessingFailedEvent) marker).domain, "domain"), PairFactory.of(((ViralProcessingFailedEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralProcessingFailedEvent) marker).host, "host"), PairFactory.of(((ViralProcessingFailedEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralSavedEvent) {
            eventSink.logEvent("viral_saved", EmptyMapFactory.mapOf(PairFactory.of(((ViralSavedEvent) marker).category, "category"), PairFactory.of(((ViralSavedEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralSavedEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralChoosedPhotoEvent) {
            eventSink.logEvent("viral_choosed_photo", EmptyMapFactory.mapOf(PairFactory.of(((ViralChoosedPhotoEvent) marker).category, "category"), PairFactory.of(((ViralChoosedPhotoEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralChoosedPhotoEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralPaywallOpenedEvent) {
            eventSink.logEvent("viral_subscription_paywall_opened", EmptyMapFactory.mapOf(PairFactory.of(((ViralPaywallOpenedEvent) marker).category, "category"), PairFactory.of(((ViralPaywallOpenedEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralPaywallOpenedEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralClosedFeatureEvent) {
            eventSink.logEvent("viral_closed_feature", EmptyMapFactory.mapOf(PairFactory.of(((ViralClosedFeatureEvent) marker).category, "category"), PairFactory.of(((ViralClosedFeatureEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralClosedFeatureEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralRemovedPhotoEvent) {
            eventSink.logEvent("viral_removed_photo", EmptyMapFactory.mapOf(PairFactory.of(((ViralRemovedPhotoEvent) marker).category, "category"), PairFactory.of(((ViralRemovedPhotoEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralRemovedPhotoEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralConsumableClosedEvent) {
            eventSink.logEvent("viral_consumable_paywall_closed", EmptyMapFactory.mapOf(PairFactory.of(((ViralConsumableClosedEvent) marker).category, "category"), PairFactory.of(((ViralConsumableClosedEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralConsumableClosedEvent) marker).sectionIndex, "section_index")));
            return;
        }
        if (marker instanceof ViralConsumablePurchasedEvent) {
            // Being the final check, this branch ends the method without a return; a marker that
            // matched none of the checks reaches the same end with nothing logged.
            eventSink.logEvent("viral_consumable_purchased", EmptyMapFactory.mapOf(PairFactory.of(((ViralConsumablePurchasedEvent) marker).category, "category"), PairFactory.of(((ViralConsumablePurchasedEvent) marker).featureId, "feature_id"), PairFactory.of(((ViralConsumablePurchasedEvent) marker).sectionIndex, "section_index")));
        }
    }

    /**
     * Sets one user property named str to the decimal text of i, e.g. (3, "n") stores "3" under
     * "n". The Pair here is built directly with the name as its first element, whereas the
     * PairFactory.of calls in track take the value first.
     */
    public final void setIntUserProperty(int i, String str) {
        eventSink.setUserProperties(MapUtils.single(new Pair(str, String.valueOf(i))));
    }

    /**
     * Sends the stored analytics events now (FilterResult 7 flushes them before a save starts):
     * one upload of the app's EventFlusher, as the app runs one at start.
     */
    public final void flush() {
        ((EventFlusher) BitmapUtils.eventFlusher.getValue()).upload();
    }
}

/*
 * The work of storing one analytics event is returned, not run. The lambda from create does
 * nothing until a coroutine runs it, and every clock, session and preference value is read at that
 * moment. Inside, a local HashMap copy of the properties is the one state all steps share. The
 * alias copies and unit conversions write into it first, and every later field read comes from it,
 * so those steps must stay ahead of the reads. The two Lazy arguments are resolved only inside the
 * lambda, and the finished AnalyticsEventEntity goes to the DAO's insertion adapter.
 */
package unnamed

import android.content.pm.PackageInfo
import android.os.Build
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * The analytics event write that AnalyticsTracker2 launches for each event: the properties are
 * normalised into one AnalyticsEventEntity row, which is inserted inside a Room transaction. This
 * is the suspend lambda that SuspendTaskContinuation kind 20 was the state machine of.
 */
object AnalyticsEventTask {
    @JvmStatic
    fun create(
        eventFactory: Lazy<*>,
        eventQueue: Lazy<*>,
        eventName: String?,
        properties: Map<*, *>,
        levels: Map<*, *>?
    ): suspend CoroutineScope.() -> Unit = {
        val factory = eventFactory.value as AnalyticsDependencies
        val dateFormat = factory.dateFormat
        val packageInfo = factory.packageInfo
        // Room for the copied properties plus the aliases and derived values added below.
        val capacity = properties.size + 8
        val map = HashMap<Any?, Any?>(capacity)
        map.putAll(properties)
        // These alias copies run before the conversions and reads below. Several later
        // reads use the second name of a pair, e.g. "time_to_result_in_ms", "storefront"
        // and "surfaces_used".
        EventFactory.copyAlias("time_to_result_ms", map, "time_to_result_in_ms")
        EventFactory.copyAlias("default_intensity", map, "default_value")
        EventFactory.copyAlias("store_front", map, "storefront")
        EventFactory.copyAlias("camera_mode", map, "mode")
        EventFactory.copyAlias("interaction_type", map, "action")
        EventFactory.copyAlias("surface_used", map, "surfaces_used")
        val fileSizeKb = properties["file_size_kb"]
        if (fileSizeKb != null) {
            // The unit conversions read the caller's original properties, not the working map. A
            // key that copyAlias created above therefore never feeds a conversion. None of the
            // alias targets is a conversion source anyway, but that would change if one were
            // added.
            val number = EventFactory.toLong(fileSizeKb)
            // A null conversion adds nothing, which leaves file_size_bytes open for the
            // file_size_mb branch below. If the KB value cannot be converted but file_size_mb is
            // 2, the stored size is 2 * 1024 * 1024 = 2097152 bytes.
            if (number != null) {
                // Kilobytes to bytes: 3 KB gives 3 * 1024 = 3072. putIfAbsent keeps a
                // file_size_bytes value that was passed in.
                map.putIfAbsent("file_size_bytes", number.toLong() * 1024L)
            }
        }
        // Checked after the KB value, so the KB result wins when both are present. 1.5 MB
        // gives 1.5 * 1024 * 1024 = 1572864 bytes; the float product is truncated.
        val fileSizeMb = properties["file_size_mb"]
        if (fileSizeMb != null) {
            // Megabytes go through toFloat rather than toLong, so a fractional size keeps its
            // fraction until the final truncation. For example, 0.5 MB gives 524288 bytes.
            val number = EventFactory.toFloat(fileSizeMb)
            // When toFloat gives null, this whole branch is skipped. An unconvertible file_size_mb
            // value then neither adds nor replaces file_size_bytes.
            if (number != null) {
                // The product is a Float, so its 24-bit significand limits exactness for large
                // sizes. toLong then truncates toward zero: 0.0001 MB comes to about 104.86 and
                // stores 104. A key that is present but mapped to null counts as absent for
                // putIfAbsent, so such an entry is replaced here.
                map.putIfAbsent("file_size_bytes", (number.toFloat() * 1024.0f * 1024.0f).toLong())
            }
        }
        val timeInEditorSec = properties["time_in_editor_sec"]
        if (timeInEditorSec != null) {
            // Unlike processing_time_sec, this key goes through toLong before the multiply. The
            // stored milliseconds are therefore always a whole multiple of 1000, as in 12 s giving
            // 12000.
            val number = EventFactory.toLong(timeInEditorSec)
            if (number != null) {
                // Seconds to milliseconds: 12 s gives 12000 ms. A millisecond value that
                // was passed in is kept.
                map.putIfAbsent("time_in_editor_ms", number.toLong() * 1000L)
            }
        }
        val sinceLastSessionSec = properties["time_since_last_session_sec"]
        if (sinceLastSessionSec != null) {
            // This is the same seconds-to-milliseconds step for the gap since the previous
            // session. The later time_since_last_session_ms read picks up the result, so 90 s
            // reaches the row as 90000.
            val number = EventFactory.toLong(sinceLastSessionSec)
            // When the conversion gives null, nothing is derived. A caller-given
            // time_since_last_session_ms, if any, then stands alone, and otherwise the field stays
            // null.
            if (number != null) {
                // putIfAbsent lets a caller-given millisecond value win even when it disagrees
                // with the seconds value. With 90 s and 5000 ms both passed, the row gets 5000.
                map.putIfAbsent("time_since_last_session_ms", number.toLong() * 1000L)
            }
        }
        val processingTimeSec = properties["processing_time_sec"]
        if (processingTimeSec != null) {
            // This is read as a float so fractional seconds survive. The result is stored under
            // processing_duration_ms, a different name from the input key, and the
            // processingDurationMs read further down finds it there.
            val number = EventFactory.toFloat(processingTimeSec)
            // toLong truncates toward zero, so 0.0015 s gives 1.5 and stores 1 ms. Nothing is
            // stored when the conversion gives null, and an existing processing_duration_ms is
            // kept.
            if (number != null) {
                // Fractional seconds are allowed: 0.25 s gives 250 ms.
                map.putIfAbsent("processing_duration_ms", (number.toFloat() * 1000.0f).toLong())
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // The offset is in seconds. An offset of 3600 places adjustedAt 3600000 ms, one
        // hour, after createdAt.
        val adjustedTimeMillis =
            (factory.timeOffsetSeconds.invoke() as Number).toLong() * 1000L + currentTimeMillis
        // createdAt and adjustedAt format the same instant, so they differ only by the
        // offset.
        val createdAt = (dateFormat.value as SimpleDateFormat).format(Date(currentTimeMillis))
        val adjustedAt = (dateFormat.value as SimpleDateFormat).format(Date(adjustedTimeMillis))
        // Each event gets a fresh random id.
        val eventId = UUID.randomUUID().toString()
        val sessionId = factory.sessionId.invoke() as String?
        val userId = factory.userId.invoke() as String?
        val subscribed = factory.subscribed.invoke() as Boolean?
        val appInfo = packageInfo.value as PackageInfo?
        val appVersion = appInfo?.versionName
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        val sessionNumber = factory.sessionNumber.invoke() as Int?
        val country = factory.country.invoke() as String?
        val locale = Locale.getDefault().toString()
        val packageName = factory.context.packageName
        val versionInfo = packageInfo.value as PackageInfo?
        val versionName = versionInfo?.versionName
        val versionCodeInfo = packageInfo.value as PackageInfo?
        val versionCode = if (versionCodeInfo != null) versionCodeInfo.longVersionCode.toString() else null
        val installer = factory.deviceId.invoke() as String?
        val channel = factory.installationId.invoke() as String?
        val editorType = map["editor_type"]?.toString()
        val source = map["source"]?.toString()
        val scope = map["scope"]?.toString()
        val screenName = map["screen_name"]?.toString()
        val previousScreen = map["previous_screen"]?.toString()
        val trigger = map["trigger"]?.toString()
        val triggerContext = map["trigger_context"]?.toString()
        val mediaType = map["media_type"]?.toString()
        val mediaId = map["media_id"]?.toString()
        val mediaSource = map["media_source"]?.toString()
        // Level lists 0 to 4 come from the ordered levels map; a null map is passed
        // straight to levelList.
        val level0 = EventFactory.levelList(0, levels)
        val level1 = EventFactory.levelList(1, levels)
        val level2 = EventFactory.levelList(2, levels)
        val level3 = EventFactory.levelList(3, levels)
        val level4 = EventFactory.levelList(4, levels)
        val instrument = map["instrument"]?.toString()
        val resultShown = EventFactory.boolFrom("result_shown", map)
        val fromFavorites = EventFactory.boolFrom("from_favorites", map)
        val isVip = EventFactory.boolFrom("is_vip", map)
        val positionInList = EventFactory.intFrom("position_in_list", map)
        val maskLabel = map["mask_label"]?.toString()
        val rawMaskLabels = map["mask_labels"]
        val maskLabels: Map<*, *>?
        if (rawMaskLabels == null || rawMaskLabels !is Map<*, *>) {
            // A missing key and a value that is not a map both end here as null. The stored row
            // cannot tell these two cases apart.
            maskLabels = null
        } else {
            // Entries with a null key or value are dropped; the rest become string pairs.
            // {1: true} becomes "1" to "true". A mask_labels value that is not a map gives
            // null.
            val labelPairs = ArrayList<Any?>()
            // An empty map still takes this branch and yields an empty map, not null. Entries are
            // visited in the source map's own iteration order, which decides the winner among
            // duplicate keys.
            for (entry in rawMaskLabels.entries) {
                val key = entry.key
                val entryValue = entry.value
                // A pair is built only when both sides are non-null, so {"a": null} adds nothing.
                // A map whose every entry is dropped this way also yields an empty map.
                val pair = if (key != null && entryValue != null) {
                    // Key and value are both turned into strings with toString, so numbers and
                    // booleans keep only their text form in the row.
                    Pair(key.toString(), entryValue.toString())
                } else {
                    null
                }
                // The null marker from the branch above is filtered out here, so labelPairs holds
                // only real pairs.
                if (pair != null) {
                    labelPairs.add(pair)
                }
            }
            // toMap keeps the pairs' order and, for a repeated key, the last value. The keys 1 and
            // "1" both become "1", and the one iterated later wins. The unchecked cast holds
            // because every element added above is a Pair of two Strings.
            maskLabels = (labelPairs as List<Pair<String, String>>).toMap()
        }
        val applyResult = map["apply_result"]?.toString()
        val intensityFinal = EventFactory.intFrom("intensity_final", map)
        val intensityChanged = EventFactory.boolFrom("intensity_changed_from_default", map)
        val eraserUsed = EventFactory.boolFrom("eraser_used", map)
        val revertType = map["revert_type"]?.toString()
        val valueFrom = EventFactory.intFrom("value_from", map)
        val valueTo = EventFactory.intFrom("value_to", map)
        val defaultValue = EventFactory.intFrom("default_value", map)
        val editType = map["edit_type"]?.toString()
        val rawDuration = map["duration_ms"]
        val durationMs = if (rawDuration != null) EventFactory.toLong(rawDuration) else null
        val rawSessionDuration = map["session_duration_ms"]
        val sessionDurationMs = if (rawSessionDuration != null) EventFactory.toLong(rawSessionDuration) else null
        // The duration fields are read after the conversions above. A value derived from a
        // *_sec key lands here when no *_ms key was given.
        val rawProcessingDuration = map["processing_duration_ms"]
        val processingDurationMs =
            if (rawProcessingDuration != null) EventFactory.toLong(rawProcessingDuration) else null
        val rawTimeOnScreen = map["time_on_screen_ms"]
        val timeOnScreenMs = if (rawTimeOnScreen != null) EventFactory.toLong(rawTimeOnScreen) else null
        val rawTimeOnStep = map["time_on_step_ms"]
        val timeOnStepMs = if (rawTimeOnStep != null) EventFactory.toLong(rawTimeOnStep) else null
        val rawTimeOnInstrument = map["time_on_instrument_in_ms"]
        val timeOnInstrumentMs =
            if (rawTimeOnInstrument != null) EventFactory.toLong(rawTimeOnInstrument) else null
        val rawTimeToResult = map["time_to_result_in_ms"]
        val timeToResultMs = if (rawTimeToResult != null) EventFactory.toLong(rawTimeToResult) else null
        val rawTimeSinceLastSession = map["time_since_last_session_ms"]
        val timeSinceLastSessionMs =
            if (rawTimeSinceLastSession != null) EventFactory.toLong(rawTimeSinceLastSession) else null
        val rawFrameTime = map["frame_time_ms"]
        val frameTimeMs = if (rawFrameTime != null) EventFactory.toFloat(rawFrameTime) else null
        val timeOnScreenSec = EventFactory.intFrom("time_on_screen_sec", map)
        val savesInSession = EventFactory.intFrom("saves_in_session", map)
        val instrumentsTriedInSession = EventFactory.intFrom("instruments_tried_in_session", map)
        val surfacesUsed = EventFactory.stringList("surfaces_used", map)
        val rawTimeInEditor = map["time_in_editor_ms"]
        val timeInEditorMs = if (rawTimeInEditor != null) EventFactory.toLong(rawTimeInEditor) else null
        val instrumentsTried = EventFactory.intFrom("instruments_tried", map)
        val action = map["action"]?.toString()
        val buttonType = map["button_type"]?.toString()
        val exitAction = map["exit_action"]?.toString()
        val featureCardId = map["feature_card_id"]?.toString()
        val scrollPositionPct = EventFactory.intFrom("scroll_position_pct", map)
        val cardPosition = EventFactory.intFrom("card_position", map)
        val status = map["status"]?.toString()
        val pushId = map["push_id"]?.toString()
        val title = map["title"]?.toString()
        val subtitle = map["subtitle"]?.toString()
        val language = map["language"]?.toString()
        val hasPicture = EventFactory.boolFrom("has_picture", map)
        val packId = map["pack_id"]?.toString()
        val onboardingVariant = map["onboarding_variant"]?.toString()
        val step = EventFactory.intFrom("step", map)
        val stepName = map["step_name"]?.toString()
        val stepsCompleted = EventFactory.intFrom("steps_completed", map)
        val lastStepSeen = EventFactory.intFrom("last_step_seen", map)
        val paywallVariant = map["paywall_variant"]?.toString()
        val offering = map["offering"]?.toString()
        val storefront = map["storefront"]?.toString()
        val isFirstView = EventFactory.boolFrom("is_first_view", map)
        val instrumentId = map["instrument_id"]?.toString()
        val viewCount = EventFactory.intFrom("view_count", map)
        val productId = map["product_id"]?.toString()
        val plan = map["plan"]?.toString()
        val planDuration = map["plan_duration"]?.toString()
        val isTrialAvailable = EventFactory.boolFrom("is_trial_available", map)
        val isTrial = EventFactory.boolFrom("is_trial", map)
        val rawPriceLocal = map["price_local"]
        val priceLocal = if (rawPriceLocal != null) EventFactory.toFloat(rawPriceLocal) else null
        val currencyCode = map["currency_code"]?.toString()
        val rawPriceUsd = map["price_usd"]
        val priceUsd = if (rawPriceUsd != null) EventFactory.toFloat(rawPriceUsd) else null
        val isUserCancelled = EventFactory.boolFrom("is_user_cancelled", map)
        val restoreType = map["restore_type"]?.toString()
        val faceCount = EventFactory.intFrom("face_count", map)
        val faceDetected = EventFactory.boolFrom("face_detected", map)
        val widthPx = EventFactory.intFrom("width_px", map)
        val heightPx = EventFactory.intFrom("height_px", map)
        val format = map["format"]?.toString()
        val rawFileSize = map["file_size_bytes"]
        val fileSizeBytes = if (rawFileSize != null) EventFactory.toLong(rawFileSize) else null
        val colorSpace = map["color_space"]?.toString()
        val isHdr = EventFactory.boolFrom("is_hdr", map)
        val codec = map["codec"]?.toString()
        val rawFps = map["fps"]
        val fps = if (rawFps != null) EventFactory.toFloat(rawFps) else null
        val rawFpsOutput = map["fps_output"]
        val fpsOutput = if (rawFpsOutput != null) EventFactory.toFloat(rawFpsOutput) else null
        val rawTrimStartMs = map["trim_start_ms"]
        val trimStartMs = if (rawTrimStartMs != null) EventFactory.toLong(rawTrimStartMs) else null
        val rawTrimEndMs = map["trim_end_ms"]
        val trimEndMs = if (rawTrimEndMs != null) EventFactory.toLong(rawTrimEndMs) else null
        val rawOriginalDurationMs = map["original_duration_ms"]
        val originalDurationMs =
            if (rawOriginalDurationMs != null) EventFactory.toLong(rawOriginalDurationMs) else null
        val rawTrimmedDurationMs = map["trimmed_duration_ms"]
        val trimmedDurationMs =
            if (rawTrimmedDurationMs != null) EventFactory.toLong(rawTrimmedDurationMs) else null
        val rawTrimStartSec = map["trim_start_sec"]
        val trimStartSec = if (rawTrimStartSec != null) EventFactory.toFloat(rawTrimStartSec) else null
        val rawTrimEndSec = map["trim_end_sec"]
        val trimEndSec = if (rawTrimEndSec != null) EventFactory.toFloat(rawTrimEndSec) else null
        val rawOriginalDurationSec = map["original_duration_sec"]
        val originalDurationSec =
            if (rawOriginalDurationSec != null) EventFactory.toFloat(rawOriginalDurationSec) else null
        val rawTrimmedDurationSec = map["trimmed_duration_sec"]
        val trimmedDurationSec =
            if (rawTrimmedDurationSec != null) EventFactory.toFloat(rawTrimmedDurationSec) else null
        val strategy = map["strategy"]?.toString()
        val processingReason = map["processing_reason"]?.toString()
        val processingType = map["processing_type"]?.toString()
        val selectedFaceIndex = EventFactory.intFrom("selected_face_index", map)
        val selectedFace = EventFactory.stringList("selected_face", map)
        val freeSavesRemaining = EventFactory.intFrom("free_saves_remaining", map)
        val saveCountLifetime = EventFactory.intFrom("save_count_lifetime", map)
        val isFromCamera = EventFactory.boolFrom("is_from_camera", map)
        val cameraSessionId = map["camera_session_id"]?.toString()
        val fromCameraSessionId = map["from_camera_session_id"]?.toString()
        val instrumentsApplied = EventFactory.stringList("instruments_applied", map)
        val instrumentCount = EventFactory.intFrom("instrument_count", map)
        val saveSourceType = map["save_source_type"]?.toString()
        val rawExportDuration = map["export_duration_ms"]
        val exportDurationMs = if (rawExportDuration != null) EventFactory.toLong(rawExportDuration) else null
        val level0Count = EventFactory.intFrom("level_0_count", map)
        val level1Count = EventFactory.intFrom("level_1_count", map)
        val level2Count = EventFactory.intFrom("level_2_count", map)
        val level3Count = EventFactory.intFrom("level_3_count", map)
        val level4Count = EventFactory.intFrom("level_4_count", map)
        val anyChangesMade = EventFactory.boolFrom("any_changes_made", map)
        val instrumentsTriedCount = EventFactory.intFrom("instruments_tried_count", map)
        val instrumentsAppliedCount = EventFactory.intFrom("instruments_applied_count", map)
        val mode = map["mode"]?.toString()
        val cameraPosition = map["camera_position"]?.toString()
        val quality = map["quality"]?.toString()
        val newMode = map["new_mode"]?.toString()
        val newQuality = map["new_quality"]?.toString()
        val activeInstrumentPath = map["active_instrument_path"]?.toString()
        val stopReason = map["stop_reason"]?.toString()
        val rawTimer = map["timer_ms"]
        val timerMs = if (rawTimer != null) EventFactory.toLong(rawTimer) else null
        val timerSec = EventFactory.intFrom("timer_sec", map)
        val eventType = map["event_type"]?.toString()
        val slowComponent = map["slow_component"]?.toString()
        val batteryLevelPct = EventFactory.intFrom("battery_level_pct", map)
        val thermalState = map["thermal_state"]?.toString()
        val positionInFavorites = EventFactory.intFrom("position_in_favorites", map)
        val errorCode = map["error_code"]?.toString()
        val errorType = map["error_type"]?.toString()
        val error = map["error"]?.toString()
        val path = map["path"]?.toString()
        val host = map["host"]?.toString()
        val attempt = EventFactory.intFrom("attempt", map)
        val connectionType = map["connection_type"]?.toString()
        val hasVpn = EventFactory.boolFrom("has_vpn", map)
        val assetType = map["asset_type"]?.toString()
        val configVersion = map["config_version"]?.toString()
        val configType = map["config_type"]?.toString()
        val testName = map["test_name"]?.toString()
        val variant = map["variant"]?.toString()
        val previousVariant = map["previous_variant"]?.toString()
        val platform = map["platform"]?.toString()
        val deeplinkPath = map["deeplink_path"]?.toString()
        val resultValue = map["result"]?.toString()
        val osVersion = Build.VERSION.RELEASE
        // The argument order must match TrackedEvent's constructor. The leading 0L, the
        // four nulls and the literal "android" are fixed on this path.
        val event = AnalyticsEventEntity(
            0L, createdAt, adjustedAt, eventName, eventId, userId, sessionId, subscribed, appVersion,
            osVersion, deviceModel, sessionNumber, country, locale, packageName, "android", versionName,
            versionCode, installer, channel, null, null, null, null, editorType, source, scope, screenName,
            previousScreen, trigger, triggerContext, mediaType, mediaId, mediaSource, level0, level1, level2,
            level3, level4, instrument, resultShown, fromFavorites, isVip, positionInList, maskLabel,
            maskLabels, applyResult, intensityFinal, intensityChanged, eraserUsed, revertType, valueFrom,
            valueTo, defaultValue, editType, durationMs, sessionDurationMs, processingDurationMs,
            timeOnScreenMs, timeOnStepMs, timeOnInstrumentMs, timeToResultMs, timeSinceLastSessionMs,
            frameTimeMs, timeOnScreenSec, savesInSession, instrumentsTriedInSession, surfacesUsed,
            timeInEditorMs, instrumentsTried, action, buttonType, exitAction, featureCardId,
            scrollPositionPct, cardPosition, status, pushId, title, subtitle, language, hasPicture, packId,
            onboardingVariant, step, stepName, stepsCompleted, lastStepSeen, paywallVariant, offering,
            storefront, isFirstView, instrumentId, viewCount, productId, plan, planDuration,
            isTrialAvailable, isTrial, priceLocal, currencyCode, priceUsd, isUserCancelled, restoreType,
            faceCount, faceDetected, widthPx, heightPx, format, fileSizeBytes, colorSpace, isHdr, codec, fps,
            fpsOutput, trimStartMs, trimEndMs, originalDurationMs, trimmedDurationMs, trimStartSec,
            trimEndSec, originalDurationSec, trimmedDurationSec, strategy, processingReason, processingType,
            selectedFaceIndex, selectedFace, freeSavesRemaining, saveCountLifetime, isFromCamera,
            cameraSessionId, fromCameraSessionId, instrumentsApplied, instrumentCount, saveSourceType,
            exportDurationMs, level0Count, level1Count, level2Count, level3Count, level4Count,
            anyChangesMade, instrumentsTriedCount, instrumentsAppliedCount, mode, cameraPosition, quality,
            newMode, newQuality, activeInstrumentPath, stopReason, timerMs, timerSec, eventType,
            slowComponent, batteryLevelPct, thermalState, positionInFavorites, errorCode, errorType, error,
            path, host, attempt, connectionType, hasVpn, assetType, configVersion, configType, testName,
            variant, previousVariant, platform, deeplinkPath, resultValue
        )
        val queue = eventQueue.value as AnalyticsEventDao
        // The event is inserted inside a database transaction.
        performSuspending(queue.database, false, true) { connection: SQLiteConnection -> queue.insertionAdapter.insert(connection, event) }
    }
}

/*
 * Drains locally stored analytics events to a remote endpoint in batches. A call to upload starts
 * a coroutine on the class's IO scope that takes the mutex and runs flushEvents, so flushes on one
 * instance run one at a time. Each round reads a batch of rows through Room, turns each row into
 * an ordered key-value map, serializes the list with Gson and hands the JSON string to the
 * uploader. The sent rows are deleted by id only when the send reports success; on any failure
 * they stay stored and the flush ends. The loop repeats until a read comes back empty or a batch
 * has fewer than 200 rows.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds no event data itself; the stored rows reached through db are the only queue, so nothing is
 * lost from memory if a flush stops early.
 */
class EventFlusher(
    val db: AnalyticsEventDao,
    val uploader: ColorPalette
) {

    /**
     * One Gson instance is reused for every batch; it serializes the list of maps as a JSON array
     * of objects.
     */
    val gson = Gson()
    /**
     * Every coroutine started by upload runs here on the IO dispatcher, so database and network
     * work stay off the caller's thread; the extra context element is placed under the
     * CoroutineExceptionHandler key.
     */
    val scope = CoroutineScope(
        (Job() + Dispatchers.IO)
            .plus(CrashlyticsExceptionHandler(CoroutineExceptionHandler.Key, 0))
    )
    /**
     * Shared by all upload calls on this instance: a second call suspends on the lock until the
     * running flush finishes, so flushes queue up rather than being dropped. A direct call to
     * flushEvents does not take this lock.
     */
    val mutex = Mutex()

    // Runs one flush on the flusher's own scope; the mutex keeps two flushes from reading the same rows.
    fun upload(): Job = scope.launch { mutex.withLock { flushEvents() } }

    // Uploads stored events batch by batch; a batch smaller than 200 means the table is drained.
    suspend fun flushEvents() {
        while (true) {
            // The read runs as read-only and outside a transaction, so loading a batch takes no
            // write lock on the table.
            val events: List<AnalyticsEventEntity> = performSuspending(db.database, true, false) {
                // The cast is unchecked because of type erasure: a list with other element types
                // would pass here and fail only when an element is read as an entity.
                @Suppress("UNCHECKED_CAST")
                AnalyticsEventDao.loadEvents(db, it) as List<AnalyticsEventEntity>
            }
            // An empty table ends the flush at once, before anything is serialized or sent.
            if (events.isEmpty()) return

            // linkedMapOf keeps insertion order, so the JSON object for each event lists its keys
            // in the order written below; the keys are the field names the endpoint receives, and
            // several differ from the entity's property names.
            val jsonBatch = events.map { event ->
                linkedMapOf<String, Any?>().apply {
                    // event_id is filled from eventUuid and device_timestamp from deviceDatetime,
                    // so renaming an entity property does not change these keys, but editing a key
                    // string here changes the payload.
                    put("event_name", event.eventName)
                    put("event_id", event.eventUuid)
                    put("device_timestamp", event.deviceDatetime)
                    put("ntp_datetime", event.ntpDatetime)
                    put("user_id", event.userId)
                    put("session_id", event.sessionId)
                    put("is_pro", event.isPro)
                    put("app_version", event.appVersion)
                    put("os_version", event.osVersion)
                    put("device_model", event.deviceModel)
                    put("session_number", event.sessionNumber)
                    put("environment", event.environment)
                    put("device_locale", event.deviceLocale)
                    put("app_package_name", event.appPackageName)
                    put("os_name", event.osName)
                    put("app_version_name", event.appVersionName)
                    put("app_build_number", event.appBuildNumber)
                    put("appmetrica_device_id", event.appmetricaDeviceId)
                    put("installation_id", event.installationId)
                    put("ios_idfv", event.iosIdfv)
                    put("ip", event.ip)
                    put("country", event.country)
                    put("city", event.city)
                    put("editor_type", event.editorType)
                    put("source", event.source)
                    put("scope", event.scope)
                    put("screen_name", event.screenName)
                    put("previous_screen", event.previousScreen)
                    put("trigger", event.trigger)
                    put("trigger_context", event.triggerContext)
                    put("media_type", event.mediaType)
                    put("media_id", event.mediaId)
                    put("media_source", event.mediaSource)
                    // The five level keys are copied one to one from level0 through level4; no
                    // nesting or joining of the levels happens here.
                    put("level_0", event.level0)
                    put("level_1", event.level1)
                    put("level_2", event.level2)
                    put("level_3", event.level3)
                    put("level_4", event.level4)
                    put("instrument", event.instrument)
                    put("result_shown", event.resultShown)
                    put("from_favorites", event.fromFavorites)
                    put("is_vip", event.isVip)
                    put("position_in_list", event.positionInList)
                    put("mask_label", event.maskLabel)
                    put("mask_labels", event.maskLabels)
                    put("apply_result", event.applyResult)
                    put("intensity_final", event.intensityFinal)
                    put("intensity_changed_from_default", event.intensityChangedFromDefault)
                    put("eraser_used", event.eraserUsed)
                    put("revert_type", event.revertType)
                    put("value_from", event.valueFrom)
                    put("value_to", event.valueTo)
                    put("default_value", event.defaultValue)
                    put("edit_type", event.editType)
                    put("duration_ms", event.durationMs)
                    put("session_duration_ms", event.sessionDurationMs)
                    put("processing_duration_ms", event.processingDurationMs)
                    put("time_on_screen_ms", event.timeOnScreenMs)
                    put("time_on_step_ms", event.timeOnStepMs)
                    put("time_on_instrument_in_ms", event.timeOnInstrumentInMs)
                    put("time_to_result_in_ms", event.timeToResultInMs)
                    put("time_since_last_session_ms", event.timeSinceLastSessionMs)
                    put("frame_time_ms", event.frameTimeMs)
                    // Values are copied unchanged, so a _sec key carries whatever the entity
                    // stores; no conversion from the matching _ms field is done here.
                    put("time_on_screen_sec", event.timeOnScreenSec)
                    put("saves_in_session", event.savesInSession)
                    put("instruments_tried_in_session", event.instrumentsTriedInSession)
                    put("surfaces_used", event.surfacesUsed)
                    put("time_in_editor_ms", event.timeInEditorMs)
                    put("instruments_tried", event.instrumentsTried)
                    put("action", event.action)
                    put("button_type", event.buttonType)
                    put("exit_action", event.exitAction)
                    put("feature_card_id", event.featureCardId)
                    put("scroll_position_pct", event.scrollPositionPct)
                    put("card_position", event.cardPosition)
                    put("status", event.status)
                    put("push_id", event.pushId)
                    put("title", event.title)
                    put("subtitle", event.subtitle)
                    put("language", event.language)
                    put("has_picture", event.hasPicture)
                    put("pack_id", event.packId)
                    put("onboarding_variant", event.onboardingVariant)
                    put("step", event.step)
                    put("step_name", event.stepName)
                    put("steps_completed", event.stepsCompleted)
                    put("last_step_seen", event.lastStepSeen)
                    put("paywall_variant", event.paywallVariant)
                    put("offering", event.offering)
                    put("storefront", event.storefront)
                    put("is_first_view", event.isFirstView)
                    put("instrument_id", event.instrumentId)
                    put("view_count", event.viewCount)
                    put("product_id", event.productId)
                    put("plan", event.plan)
                    put("plan_duration", event.planDuration)
                    put("is_trial_available", event.isTrialAvailable)
                    put("is_trial", event.isTrial)
                    put("price_local", event.priceLocal)
                    put("currency_code", event.currencyCode)
                    put("price_usd", event.priceUsd)
                    put("is_user_cancelled", event.isUserCancelled)
                    put("restore_type", event.restoreType)
                    put("face_count", event.faceCount)
                    put("face_detected", event.faceDetected)
                    put("width_px", event.widthPx)
                    put("height_px", event.heightPx)
                    put("format", event.format)
                    put("file_size_bytes", event.fileSizeBytes)
                    put("color_space", event.colorSpace)
                    put("is_hdr", event.isHdr)
                    put("codec", event.codec)
                    put("fps", event.fps)
                    put("fps_output", event.fpsOutput)
                    put("trim_start_ms", event.trimStartMs)
                    put("trim_end_ms", event.trimEndMs)
                    put("original_duration_ms", event.originalDurationMs)
                    put("trimmed_duration_ms", event.trimmedDurationMs)
                    // The trim and duration seconds keys sit beside their millisecond keys and are
                    // filled from separate entity properties, not derived from them.
                    put("trim_start_sec", event.trimStartSec)
                    put("trim_end_sec", event.trimEndSec)
                    put("original_duration_sec", event.originalDurationSec)
                    put("trimmed_duration_sec", event.trimmedDurationSec)
                    put("strategy", event.strategy)
                    put("processing_reason", event.processingReason)
                    put("processing_type", event.processingType)
                    put("selected_face_index", event.selectedFaceIndex)
                    put("selected_face", event.selectedFace)
                    put("free_saves_remaining", event.freeSavesRemaining)
                    put("save_count_lifetime", event.saveCountLifetime)
                    put("is_from_camera", event.isFromCamera)
                    put("camera_session_id", event.cameraSessionId)
                    put("from_camera_session_id", event.fromCameraSessionId)
                    put("instruments_applied", event.instrumentsApplied)
                    put("instrument_count", event.instrumentCount)
                    put("save_source_type", event.saveSourceType)
                    put("export_duration_ms", event.exportDurationMs)
                    put("level_0_count", event.level0Count)
                    put("level_1_count", event.level1Count)
                    put("level_2_count", event.level2Count)
                    put("level_3_count", event.level3Count)
                    put("level_4_count", event.level4Count)
                    put("any_changes_made", event.anyChangesMade)
                    put("instruments_tried_count", event.instrumentsTriedCount)
                    put("instruments_applied_count", event.instrumentsAppliedCount)
                    put("mode", event.mode)
                    put("camera_position", event.cameraPosition)
                    put("quality", event.quality)
                    put("new_mode", event.newMode)
                    put("new_quality", event.newQuality)
                    put("active_instrument_path", event.activeInstrumentPath)
                    put("stop_reason", event.stopReason)
                    put("timer_ms", event.timerMs)
                    put("timer_sec", event.timerSec)
                    // event_type is a separate key from event_name, each taken from its own
                    // property.
                    put("event_type", event.eventType)
                    put("slow_component", event.slowComponent)
                    put("battery_level_pct", event.batteryLevelPct)
                    put("thermal_state", event.thermalState)
                    put("position_in_favorites", event.positionInFavorites)
                    put("error_code", event.errorCode)
                    put("error_type", event.errorType)
                    put("error", event.error)
                    put("path", event.path)
                    put("host", event.host)
                    put("attempt", event.attempt)
                    put("connection_type", event.connectionType)
                    put("has_vpn", event.hasVpn)
                    put("asset_type", event.assetType)
                    put("config_version", event.configVersion)
                    put("config_type", event.configType)
                    put("test_name", event.testName)
                    put("variant", event.variant)
                    put("previous_variant", event.previousVariant)
                    put("platform", event.platform)
                    put("deeplink_path", event.deeplinkPath)
                    // result is the last key, so it is the last field in each serialized event
                    // object.
                    put("result", event.result)
                }
            }

            // The body is one JSON array with one object per event, in the order the rows were
            // loaded.
            val body = gson.toJson(jsonBatch)
            // use closes the response whether reading isSuccessful returns or throws, and
            // runCatching turns any throw from sending into a failed Result instead of ending the
            // coroutine.
            val result = runCatching { uploader.sendRawEvent(body).use { it.isSuccessful } }

            // Only thrown errors are recorded; a response that arrives but is not successful
            // produces no record.
            result.exceptionOrNull()?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            // Both a thrown error and an unsuccessful response stop here with the batch still
            // stored, so the same rows are read and sent again on a later flush.
            if (result.getOrNull() != true) return

            // Deleting by the ids just sent, not by clearing the table, keeps any rows inserted
            // while the upload was in flight.
            val ids = events.map { it.id }
            val builder = StringBuilder()
            builder.append("DELETE FROM analytics_events WHERE id IN (")
            // appendPlaceholders writes one question mark per id separated by commas, so three ids
            // give the statement DELETE FROM analytics_events WHERE id IN (?,?,?).
            appendPlaceholders(builder, ids.size)
            val sql = builder.append(")").toString()
            // The delete runs as a write inside a transaction. Bind positions are 1-based, so the
            // id at list index 0 binds to parameter 1, and a single step runs the statement once.
            // An exception from this delete, like one from the read, is not caught here and leaves
            // flushEvents.
            performSuspending(db.database, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
                    statement.step()
                }
            }

            // If each read returns at most 200 rows, 450 stored rows flush as 200, 200 and 50, and
            // the loop stops after deleting the 50. With exactly 400 rows both batches are full,
            // so a third read runs, finds nothing and returns at the empty check.
            if (events.size < 200) break
        }
    }
}

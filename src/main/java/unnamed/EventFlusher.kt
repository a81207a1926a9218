package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

class EventFlusher(
    val db: AnalyticsEventDao,
    val uploader: CerberusApi
) {

    val gson = JsonEncoder(17)
    val scope = ScopeFactory.create(
        (CoreUtils.newJob() + IoDispatcher.instance)
            .plus(CrashlyticsExceptionHandler(ScopedKey.instance, 0))
    )
    val mutex = Channel2()

    // Uploads stored events batch by batch; a batch smaller than 200 means the table is drained.
    suspend fun flushEvents() {
        // Each pass reads one batch, uploads it, and only then deletes it. That order must hold
        // for the retry behaviour below.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val events = DbUtils.performSuspending(db.database, true, false, DaoTask(3, db)) as List<AnalyticsEvent>
            // When the table is empty, return before building or sending an empty body.
            if (events.isEmpty()) return

            val jsonBatch = events.map { event ->
                linkedMapOf<String, Any?>().apply {
                    CoreUtils.putField(this, "event_name", event.eventName)
                    CoreUtils.putField(this, "event_id", event.eventId)
                    CoreUtils.putField(this, "device_timestamp", event.deviceTimestamp)
                    CoreUtils.putField(this, "ntp_datetime", event.ntpDatetime)
                    CoreUtils.putField(this, "user_id", event.userId)
                    CoreUtils.putField(this, "session_id", event.sessionId)
                    CoreUtils.putField(this, "is_pro", event.isPro)
                    CoreUtils.putField(this, "app_version", event.appVersion)
                    CoreUtils.putField(this, "os_version", event.osVersion)
                    CoreUtils.putField(this, "device_model", event.deviceModel)
                    CoreUtils.putField(this, "session_number", event.sessionNumber)
                    CoreUtils.putField(this, "environment", event.environment)
                    CoreUtils.putField(this, "device_locale", event.deviceLocale)
                    CoreUtils.putField(this, "app_package_name", event.appPackageName)
                    CoreUtils.putField(this, "os_name", event.osName)
                    CoreUtils.putField(this, "app_version_name", event.appVersionName)
                    CoreUtils.putField(this, "app_build_number", event.appBuildNumber)
                    CoreUtils.putField(this, "appmetrica_device_id", event.appmetricaDeviceId)
                    CoreUtils.putField(this, "installation_id", event.installationId)
                    CoreUtils.putField(this, "ios_idfv", event.iosIdfv)
                    CoreUtils.putField(this, "ip", event.ip)
                    CoreUtils.putField(this, "country", event.country)
                    CoreUtils.putField(this, "city", event.city)
                    CoreUtils.putField(this, "editor_type", event.editorType)
                    CoreUtils.putField(this, "source", event.source)
                    CoreUtils.putField(this, "scope", event.scope)
                    CoreUtils.putField(this, "screen_name", event.screenName)
                    CoreUtils.putField(this, "previous_screen", event.previousScreen)
                    CoreUtils.putField(this, "trigger", event.trigger)
                    CoreUtils.putField(this, "trigger_context", event.triggerContext)
                    CoreUtils.putField(this, "media_type", event.mediaType)
                    CoreUtils.putField(this, "media_id", event.mediaId)
                    CoreUtils.putField(this, "media_source", event.mediaSource)
                    CoreUtils.putField(this, "level_0", event.level0Items)
                    CoreUtils.putField(this, "level_1", event.level1Items)
                    CoreUtils.putField(this, "level_2", event.level2Items)
                    CoreUtils.putField(this, "level_3", event.level3Items)
                    CoreUtils.putField(this, "level_4", event.level4Items)
                    CoreUtils.putField(this, "instrument", event.instrument)
                    CoreUtils.putField(this, "result_shown", event.resultShown)
                    CoreUtils.putField(this, "from_favorites", event.fromFavorites)
                    CoreUtils.putField(this, "is_vip", event.isVip)
                    CoreUtils.putField(this, "position_in_list", event.positionInList)
                    CoreUtils.putField(this, "mask_label", event.maskLabel)
                    CoreUtils.putField(this, "mask_labels", event.maskLabels)
                    CoreUtils.putField(this, "apply_result", event.applyResult)
                    CoreUtils.putField(this, "intensity_final", event.intensityFinal)
                    CoreUtils.putField(this, "intensity_changed_from_default", event.intensityChangedFromDefault)
                    CoreUtils.putField(this, "eraser_used", event.eraserUsed)
                    CoreUtils.putField(this, "revert_type", event.revertType)
                    CoreUtils.putField(this, "value_from", event.valueFrom)
                    CoreUtils.putField(this, "value_to", event.valueTo)
                    CoreUtils.putField(this, "default_value", event.defaultValue)
                    CoreUtils.putField(this, "edit_type", event.editType)
                    CoreUtils.putField(this, "duration_ms", event.durationMs)
                    CoreUtils.putField(this, "session_duration_ms", event.sessionDurationMs)
                    CoreUtils.putField(this, "processing_duration_ms", event.processingDurationMs)
                    CoreUtils.putField(this, "time_on_screen_ms", event.timeOnScreenMs)
                    CoreUtils.putField(this, "time_on_step_ms", event.timeOnStepMs)
                    CoreUtils.putField(this, "time_on_instrument_in_ms", event.timeOnInstrumentInMs)
                    CoreUtils.putField(this, "time_to_result_in_ms", event.timeToResultInMs)
                    CoreUtils.putField(this, "time_since_last_session_ms", event.timeSinceLastSessionMs)
                    CoreUtils.putField(this, "frame_time_ms", event.frameTimeMs)
                    CoreUtils.putField(this, "time_on_screen_sec", event.timeOnScreenSec)
                    CoreUtils.putField(this, "saves_in_session", event.savesInSession)
                    CoreUtils.putField(this, "instruments_tried_in_session", event.instrumentsTriedInSession)
                    CoreUtils.putField(this, "surfaces_used", event.surfacesUsed)
                    CoreUtils.putField(this, "time_in_editor_ms", event.timeInEditorMs)
                    CoreUtils.putField(this, "instruments_tried", event.instrumentsTried)
                    CoreUtils.putField(this, "action", event.action)
                    CoreUtils.putField(this, "button_type", event.buttonType)
                    CoreUtils.putField(this, "exit_action", event.exitAction)
                    CoreUtils.putField(this, "feature_card_id", event.featureCardId)
                    CoreUtils.putField(this, "scroll_position_pct", event.scrollPositionPct)
                    CoreUtils.putField(this, "card_position", event.cardPosition)
                    CoreUtils.putField(this, "status", event.status)
                    CoreUtils.putField(this, "push_id", event.pushId)
                    CoreUtils.putField(this, "title", event.title)
                    CoreUtils.putField(this, "subtitle", event.subtitle)
                    CoreUtils.putField(this, "language", event.language)
                    CoreUtils.putField(this, "has_picture", event.hasPicture)
                    CoreUtils.putField(this, "pack_id", event.packId)
                    CoreUtils.putField(this, "onboarding_variant", event.onboardingVariant)
                    CoreUtils.putField(this, "step", event.step)
                    CoreUtils.putField(this, "step_name", event.stepName)
                    CoreUtils.putField(this, "steps_completed", event.stepsCompleted)
                    CoreUtils.putField(this, "last_step_seen", event.lastStepSeen)
                    CoreUtils.putField(this, "paywall_variant", event.paywallVariant)
                    CoreUtils.putField(this, "offering", event.offering)
                    CoreUtils.putField(this, "storefront", event.storefront)
                    CoreUtils.putField(this, "is_first_view", event.isFirstView)
                    CoreUtils.putField(this, "instrument_id", event.instrumentId)
                    CoreUtils.putField(this, "view_count", event.viewCount)
                    CoreUtils.putField(this, "product_id", event.productId)
                    CoreUtils.putField(this, "plan", event.plan)
                    CoreUtils.putField(this, "plan_duration", event.planDuration)
                    CoreUtils.putField(this, "is_trial_available", event.isTrialAvailable)
                    CoreUtils.putField(this, "is_trial", event.isTrial)
                    CoreUtils.putField(this, "price_local", event.priceLocal)
                    CoreUtils.putField(this, "currency_code", event.currencyCode)
                    CoreUtils.putField(this, "price_usd", event.priceUsd)
                    CoreUtils.putField(this, "is_user_cancelled", event.isUserCancelled)
                    CoreUtils.putField(this, "restore_type", event.restoreType)
                    CoreUtils.putField(this, "face_count", event.faceCount)
                    CoreUtils.putField(this, "face_detected", event.faceDetected)
                    CoreUtils.putField(this, "width_px", event.widthPx)
                    CoreUtils.putField(this, "height_px", event.heightPx)
                    CoreUtils.putField(this, "format", event.format)
                    CoreUtils.putField(this, "file_size_bytes", event.fileSizeBytes)
                    CoreUtils.putField(this, "color_space", event.colorSpace)
                    CoreUtils.putField(this, "is_hdr", event.isHdr)
                    CoreUtils.putField(this, "codec", event.codec)
                    CoreUtils.putField(this, "fps", event.fps)
                    CoreUtils.putField(this, "fps_output", event.fpsOutput)
                    CoreUtils.putField(this, "trim_start_ms", event.trimStartMs)
                    CoreUtils.putField(this, "trim_end_ms", event.trimEndMs)
                    CoreUtils.putField(this, "original_duration_ms", event.originalDurationMs)
                    CoreUtils.putField(this, "trimmed_duration_ms", event.trimmedDurationMs)
                    CoreUtils.putField(this, "trim_start_sec", event.trimStartSec)
                    CoreUtils.putField(this, "trim_end_sec", event.trimEndSec)
                    CoreUtils.putField(this, "original_duration_sec", event.originalDurationSec)
                    CoreUtils.putField(this, "trimmed_duration_sec", event.trimmedDurationSec)
                    CoreUtils.putField(this, "strategy", event.strategy)
                    CoreUtils.putField(this, "processing_reason", event.processingReason)
                    CoreUtils.putField(this, "processing_type", event.processingType)
                    CoreUtils.putField(this, "selected_face_index", event.selectedFaceIndex)
                    CoreUtils.putField(this, "selected_face", event.selectedFace)
                    CoreUtils.putField(this, "free_saves_remaining", event.freeSavesRemaining)
                    CoreUtils.putField(this, "save_count_lifetime", event.saveCountLifetime)
                    CoreUtils.putField(this, "is_from_camera", event.isFromCamera)
                    CoreUtils.putField(this, "camera_session_id", event.cameraSessionId)
                    CoreUtils.putField(this, "from_camera_session_id", event.fromCameraSessionId)
                    CoreUtils.putField(this, "instruments_applied", event.instrumentsApplied)
                    CoreUtils.putField(this, "instrument_count", event.instrumentCount)
                    CoreUtils.putField(this, "save_source_type", event.saveSourceType)
                    CoreUtils.putField(this, "export_duration_ms", event.exportDurationMs)
                    CoreUtils.putField(this, "level_0_count", event.level0Count)
                    CoreUtils.putField(this, "level_1_count", event.level1Count)
                    CoreUtils.putField(this, "level_2_count", event.level2Count)
                    CoreUtils.putField(this, "level_3_count", event.level3Count)
                    CoreUtils.putField(this, "level_4_count", event.level4Count)
                    CoreUtils.putField(this, "any_changes_made", event.anyChangesMade)
                    CoreUtils.putField(this, "instruments_tried_count", event.instrumentsTriedCount)
                    CoreUtils.putField(this, "instruments_applied_count", event.instrumentsAppliedCount)
                    CoreUtils.putField(this, "mode", event.mode)
                    CoreUtils.putField(this, "camera_position", event.cameraPosition)
                    CoreUtils.putField(this, "quality", event.quality)
                    CoreUtils.putField(this, "new_mode", event.newMode)
                    CoreUtils.putField(this, "new_quality", event.newQuality)
                    CoreUtils.putField(this, "active_instrument_path", event.activeInstrumentPath)
                    CoreUtils.putField(this, "stop_reason", event.stopReason)
                    CoreUtils.putField(this, "timer_ms", event.timerMs)
                    CoreUtils.putField(this, "timer_sec", event.timerSec)
                    CoreUtils.putField(this, "event_type", event.eventType)
                    CoreUtils.putField(this, "slow_component", event.slowComponent)
                    CoreUtils.putField(this, "battery_level_pct", event.batteryLevelPct)
                    CoreUtils.putField(this, "thermal_state", event.thermalState)
                    CoreUtils.putField(this, "position_in_favorites", event.positionInFavorites)
                    CoreUtils.putField(this, "error_code", event.errorCode)
                    CoreUtils.putField(this, "error_type", event.errorType)
                    CoreUtils.putField(this, "error", event.error)
                    CoreUtils.putField(this, "path", event.path)
                    CoreUtils.putField(this, "host", event.host)
                    CoreUtils.putField(this, "attempt", event.attempt)
                    CoreUtils.putField(this, "connection_type", event.connectionType)
                    CoreUtils.putField(this, "has_vpn", event.hasVpn)
                    CoreUtils.putField(this, "asset_type", event.assetType)
                    CoreUtils.putField(this, "config_version", event.configVersion)
                    CoreUtils.putField(this, "config_type", event.configType)
                    CoreUtils.putField(this, "test_name", event.testName)
                    CoreUtils.putField(this, "variant", event.variant)
                    CoreUtils.putField(this, "previous_variant", event.previousVariant)
                    CoreUtils.putField(this, "platform", event.platform)
                    CoreUtils.putField(this, "deeplink_path", event.deeplinkPath)
                    CoreUtils.putField(this, "result", event.result)
                }
            }

            // The whole batch is encoded as one list, so a single request carries every event read
            // in this pass.
            val body = gson.encode(jsonBatch)
            // use closes the response once isSuccessful has been read, whatever the outcome.
            // Anything thrown by the send becomes a failed Result instead of escaping flushEvents.
            val result = runCatching { uploader.sendRawEvent(body).use { it.isSuccessful } }

            // Only thrown exceptions are reported. A response with a non-success status is not
            // recorded and simply ends the flush.
            result.exceptionOrNull()?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            // Stop on both a thrown exception (getOrNull gives null) and a non-success status
            // (false). Nothing is deleted, so the batch stays in the table and is sent again on
            // the next call. A failing upload ends this call rather than retrying the same rows in
            // a loop.
            if (result.getOrNull() != true) return

            // Delete by the ids that were actually sent rather than clearing the table. Rows
            // written while the upload was in flight stay behind for a later batch.
            val ids = events.map { it.id }
            val builder = StringBuilder()
            builder.append("DELETE FROM analytics_events WHERE id IN (")
            // Add one placeholder per id, with the ids bound as arguments instead of pasted into
            // the SQL text. For 3 ids, the IN list gets three placeholders and three bound values.
            SqlUtils.appendPlaceholders(ids.size, builder)
            val sql = builder.append(")").toString()
            // Rows are deleted only after a confirmed upload. If the process dies between the send
            // and this delete, the same rows go out again next time. The server may then see
            // duplicates, but no event is lost.
            DbUtils.performSuspending(db.database, false, true, StatementTask(2, sql, ids))

            // A full batch may leave more rows behind, so loop again. For example, 450 stored rows
            // go out as 200, 200 and 50, and the 50 ends the loop. With exactly 200 rows, the next
            // read comes back empty and the check at the top returns.
            if (events.size < 200) break
        }
    }
}

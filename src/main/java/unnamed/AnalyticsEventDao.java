/*
 * Reads rows of the analytics_events table into AnalyticsEventEntity objects through a Room
 * database connection. A DAO instance holds the database, an insertion adapter built around
 * itself, and one converters object. The static loader takes such a DAO and an open SQLite
 * connection, prepares a single SELECT capped at 200 rows, and resolves every column position by
 * name before reading anything. It then walks the rows and turns each column into a nullable Java
 * value: Integer, Long, Boolean, Float or String, or a List or Map produced by the converters.
 * Once the statement is prepared it is closed in a finally block, and any failure leaves through a
 * helper that rethrows the original throwable unchanged.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the collaborators that reading and writing analytics rows share. All three fields are
 * public and final, so they are fixed once construction ends and can be reached from outside. The
 * static loader reaches the converters through a DAO argument rather than through this, so it
 * works on whatever instance the caller passes in.
 */
public final class AnalyticsEventDao {
    /**
     * Built in the constructor from this DAO, so each DAO owns exactly one adapter and the adapter
     * can reach the same database and converters fields. Its behaviour is defined in its own
     * class, not here.
     */
    public final AnalyticsEventInsertionAdapter insertionAdapter;

    /**
     * Kept exactly as passed to the constructor; the constructor does not check it for null. The
     * loader never reads it, because it works on the connection given to it instead.
     */
    public final RoomDatabase database;

    /**
     * A field initializer runs before the constructor body, so this object already exists when the
     * adapter receives this on the last constructor line. The loader uses this same instance for
     * every list and map column, so all rows are converted through one shared converters object
     * per DAO.
     */
    public final AnalyticsConverters converters = new AnalyticsConverters();

    /**
     * Takes the database handle and wires the adapter. The order of assignments matters because
     * the adapter is handed a reference to a DAO that has not finished constructing.
     */
    public AnalyticsEventDao(RoomDatabase database) {
        // Assigned before the adapter is created, so any read of dao.database made from inside the
        // adapter's constructor already sees this value rather than null.
        this.database = database;
        // Passes this before the constructor returns; at this point both converters and database
        // are already set, since the field initializer ran before the body and database was
        // assigned on the previous line. No field is assigned after this line, so nothing the
        // adapter could see is still missing.
        this.insertionAdapter = new AnalyticsEventInsertionAdapter(this);
    }

    // Reads the oldest 200 stored analytics events in id order.
    public static final ArrayList loadEvents(AnalyticsEventDao dao, SQLiteConnection connection) {
        // The result of getClass is thrown away; the call only exists to fail with a
        // NullPointerException when connection is null, before any SQL is prepared.
        connection.getClass();
        // Declared outside the try so the finally block can close it; being final, it is assigned
        // exactly once.
        final SQLiteStatement _statement;
        // Selects every column, so result positions follow the table definition; ORDER BY id ASC
        // returns the smallest ids first, and the single placeholder receives the row cap. If
        // prepare itself throws, for example on a missing table, the exception leaves before the
        // try, so there is no statement to close and none is closed.
        _statement = connection.prepare("SELECT * FROM analytics_events ORDER BY id ASC LIMIT ?");
        // The try begins only after prepare has returned a statement, which guarantees that the
        // finally block closes a real object on both the normal and the failing path.
        try {

            // Parameter indices start at 1, so this fills the only placeholder with the cap. With
            // 350 rows stored, the first 200 ids in ascending order come back and the rest stay
            // untouched; with 0 rows stored, the loop never runs and an empty list is returned.
            _statement.bindLong(1, 200L);
            // Every column position is looked up by name once, before stepping, and
            // getColumnIndexOrThrow throws when a name is absent. A schema lacking any one of
            // these columns therefore fails here, before a single entity is built, instead of part
            // way through the rows. Looking up by name also keeps reading correct if the table
            // lists its columns in a different order.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
            // device_datetime and, on the next line, ntp_datetime are fetched later as plain text,
            // so no date parsing or clock comparison happens in this method; both timestamps are
            // passed through as stored.
            final int _columnIndexOfDeviceDatetime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "device_datetime");
            final int _columnIndexOfNtpDatetime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ntp_datetime");
            final int _columnIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_name");
            // event_uuid is read as text as well; nothing here checks its format or whether two
            // rows share the same value, so duplicates come back as separate entities.
            final int _columnIndexOfEventUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_uuid");
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "user_id");
            final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_id");
            final int _columnIndexOfIsPro = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_pro");
            // app_version, app_version_name and app_build_number are three separate text columns;
            // the loader copies each independently and never derives one from another.
            final int _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "app_version");
            final int _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "os_version");
            final int _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "device_model");
            final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_number");
            final int _columnIndexOfEnvironment = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "environment");
            final int _columnIndexOfDeviceLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "device_locale");
            final int _columnIndexOfAppPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "app_package_name");
            final int _columnIndexOfOsName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "os_name");
            final int _columnIndexOfAppVersionName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "app_version_name");
            final int _columnIndexOfAppBuildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "app_build_number");
            // Identifier-like columns from here through ios_idfv are all read as text. If a value
            // was stored as an integer, SQLite converts it to its decimal text on getText, so 42
            // comes back as "42".
            final int _columnIndexOfAppmetricaDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "appmetrica_device_id");
            final int _columnIndexOfInstallationId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "installation_id");
            final int _columnIndexOfIosIdfv = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ios_idfv");
            // ip, country and city come back as stored text; no address parsing or lookup happens
            // during the read.
            final int _columnIndexOfIp = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ip");
            final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "country");
            final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "city");
            final int _columnIndexOfEditorType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "editor_type");
            final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "source");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "scope");
            final int _columnIndexOfScreenName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "screen_name");
            final int _columnIndexOfPreviousScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "previous_screen");
            final int _columnIndexOfTrigger = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trigger");
            final int _columnIndexOfTriggerContext = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trigger_context");
            final int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "media_type");
            final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "media_id");
            final int _columnIndexOfMediaSource = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "media_source");
            // level_0 through level_4 hold text that is later passed to converters.toList, so
            // these five columns become lists rather than strings on the entity.
            final int _columnIndexOfLevel0 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_0");
            final int _columnIndexOfLevel1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_1");
            final int _columnIndexOfLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_2");
            final int _columnIndexOfLevel3 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_3");
            final int _columnIndexOfLevel4 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_4");
            // instrument is plain text, while instruments_tried, instruments_applied and their
            // count columns further down are separate columns with their own types; nothing here
            // keeps them consistent with each other.
            final int _columnIndexOfInstrument = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instrument");
            final int _columnIndexOfResultShown = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "result_shown");
            final int _columnIndexOfFromFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "from_favorites");
            final int _columnIndexOfIsVip = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_vip");
            final int _columnIndexOfPositionInList = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "position_in_list");
            // mask_label is read as plain text, but mask_labels on the next line goes through
            // converters.toMap; the two share a prefix and nothing else.
            final int _columnIndexOfMaskLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "mask_label");
            final int _columnIndexOfMaskLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "mask_labels");
            final int _columnIndexOfApplyResult = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "apply_result");
            final int _columnIndexOfIntensityFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "intensity_final");
            final int _columnIndexOfIntensityChangedFromDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "intensity_changed_from_default");
            final int _columnIndexOfEraserUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eraser_used");
            final int _columnIndexOfRevertType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "revert_type");
            final int _columnIndexOfValueFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "value_from");
            final int _columnIndexOfValueTo = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "value_to");
            final int _columnIndexOfDefaultValue = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "default_value");
            final int _columnIndexOfEditType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "edit_type");
            // The duration and time columns ending in _ms from here down are read into Long, so
            // their full 64-bit range survives the read.
            final int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "duration_ms");
            final int _columnIndexOfSessionDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_duration_ms");
            final int _columnIndexOfProcessingDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "processing_duration_ms");
            final int _columnIndexOfTimeOnScreenMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_on_screen_ms");
            final int _columnIndexOfTimeOnStepMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_on_step_ms");
            final int _columnIndexOfTimeOnInstrumentInMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_on_instrument_in_ms");
            final int _columnIndexOfTimeToResultInMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_to_result_in_ms");
            final int _columnIndexOfTimeSinceLastSessionMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_since_last_session_ms");
            // frame_time_ms is the one _ms column read as a real number and narrowed to Float, not
            // as Long.
            final int _columnIndexOfFrameTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "frame_time_ms");
            // time_on_screen_sec is read as Integer even though time_on_screen_ms exists too; the
            // loader returns both exactly as stored and converts neither into the other.
            final int _columnIndexOfTimeOnScreenSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_on_screen_sec");
            final int _columnIndexOfSavesInSession = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "saves_in_session");
            final int _columnIndexOfInstrumentsTriedInSession = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instruments_tried_in_session");
            // surfaces_used is another text column turned into a list by the converters.
            final int _columnIndexOfSurfacesUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "surfaces_used");
            final int _columnIndexOfTimeInEditorMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_in_editor_ms");
            final int _columnIndexOfInstrumentsTried = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instruments_tried");
            final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "action");
            final int _columnIndexOfButtonType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "button_type");
            final int _columnIndexOfExitAction = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "exit_action");
            final int _columnIndexOfFeatureCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "feature_card_id");
            final int _columnIndexOfScrollPositionPct = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "scroll_position_pct");
            final int _columnIndexOfCardPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "card_position");
            final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "status");
            final int _columnIndexOfPushId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "push_id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "title");
            final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "subtitle");
            final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "language");
            final int _columnIndexOfHasPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "has_picture");
            final int _columnIndexOfPackId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "pack_id");
            final int _columnIndexOfOnboardingVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "onboarding_variant");
            final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "step");
            final int _columnIndexOfStepName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "step_name");
            final int _columnIndexOfStepsCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "steps_completed");
            final int _columnIndexOfLastStepSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "last_step_seen");
            final int _columnIndexOfPaywallVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "paywall_variant");
            final int _columnIndexOfOffering = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "offering");
            final int _columnIndexOfStorefront = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "storefront");
            final int _columnIndexOfIsFirstView = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_first_view");
            final int _columnIndexOfInstrumentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instrument_id");
            final int _columnIndexOfViewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "view_count");
            final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "product_id");
            final int _columnIndexOfPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "plan");
            final int _columnIndexOfPlanDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "plan_duration");
            final int _columnIndexOfIsTrialAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_trial_available");
            final int _columnIndexOfIsTrial = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_trial");
            // price_local and price_usd are real columns narrowed to Float; currency_code between
            // them stays text.
            final int _columnIndexOfPriceLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "price_local");
            final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "currency_code");
            final int _columnIndexOfPriceUsd = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "price_usd");
            final int _columnIndexOfIsUserCancelled = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_user_cancelled");
            final int _columnIndexOfRestoreType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "restore_type");
            final int _columnIndexOfFaceCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "face_count");
            final int _columnIndexOfFaceDetected = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "face_detected");
            final int _columnIndexOfWidthPx = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "width_px");
            final int _columnIndexOfHeightPx = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "height_px");
            final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "format");
            final int _columnIndexOfFileSizeBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "file_size_bytes");
            final int _columnIndexOfColorSpace = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "color_space");
            final int _columnIndexOfIsHdr = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_hdr");
            final int _columnIndexOfCodec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "codec");
            final int _columnIndexOfFps = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "fps");
            final int _columnIndexOfFpsOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "fps_output");
            // The trim columns come in two forms: _ms values as Long and _sec values as Float,
            // each read from its own column.
            final int _columnIndexOfTrimStartMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trim_start_ms");
            final int _columnIndexOfTrimEndMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trim_end_ms");
            final int _columnIndexOfOriginalDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "original_duration_ms");
            final int _columnIndexOfTrimmedDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trimmed_duration_ms");
            final int _columnIndexOfTrimStartSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trim_start_sec");
            final int _columnIndexOfTrimEndSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trim_end_sec");
            final int _columnIndexOfOriginalDurationSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "original_duration_sec");
            final int _columnIndexOfTrimmedDurationSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trimmed_duration_sec");
            final int _columnIndexOfStrategy = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "strategy");
            final int _columnIndexOfProcessingReason = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "processing_reason");
            final int _columnIndexOfProcessingType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "processing_type");
            // selected_face_index is read as Integer, while selected_face is text that the
            // converters turn into a list.
            final int _columnIndexOfSelectedFaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "selected_face_index");
            final int _columnIndexOfSelectedFace = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "selected_face");
            final int _columnIndexOfFreeSavesRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "free_saves_remaining");
            final int _columnIndexOfSaveCountLifetime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "save_count_lifetime");
            final int _columnIndexOfIsFromCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_from_camera");
            final int _columnIndexOfCameraSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "camera_session_id");
            final int _columnIndexOfFromCameraSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "from_camera_session_id");
            // instruments_applied becomes a list, and instrument_count beside it is a separate
            // integer column.
            final int _columnIndexOfInstrumentsApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instruments_applied");
            final int _columnIndexOfInstrumentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instrument_count");
            final int _columnIndexOfSaveSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "save_source_type");
            final int _columnIndexOfExportDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "export_duration_ms");
            // level_0_count through level_4_count are integer columns stored alongside the level
            // lists; the loader never compares a count with the size of its list.
            final int _columnIndexOfLevel0Count = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_0_count");
            final int _columnIndexOfLevel1Count = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_1_count");
            final int _columnIndexOfLevel2Count = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_2_count");
            final int _columnIndexOfLevel3Count = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_3_count");
            final int _columnIndexOfLevel4Count = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level_4_count");
            final int _columnIndexOfAnyChangesMade = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "any_changes_made");
            final int _columnIndexOfInstrumentsTriedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instruments_tried_count");
            final int _columnIndexOfInstrumentsAppliedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "instruments_applied_count");
            final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "mode");
            final int _columnIndexOfCameraPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "camera_position");
            final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "quality");
            final int _columnIndexOfNewMode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "new_mode");
            final int _columnIndexOfNewQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "new_quality");
            final int _columnIndexOfActiveInstrumentPath = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "active_instrument_path");
            final int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "stop_reason");
            // timer_ms is read as Long and timer_sec as Integer, each from its own column.
            final int _columnIndexOfTimerMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timer_ms");
            final int _columnIndexOfTimerSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timer_sec");
            final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_type");
            final int _columnIndexOfSlowComponent = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "slow_component");
            final int _columnIndexOfBatteryLevelPct = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "battery_level_pct");
            final int _columnIndexOfThermalState = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "thermal_state");
            final int _columnIndexOfPositionInFavorites = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "position_in_favorites");
            final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "error_code");
            final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "error_type");
            final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "error");
            final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "path");
            final int _columnIndexOfHost = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "host");
            final int _columnIndexOfAttempt = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "attempt");
            final int _columnIndexOfConnectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "connection_type");
            final int _columnIndexOfHasVpn = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "has_vpn");
            final int _columnIndexOfAssetType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "asset_type");
            final int _columnIndexOfConfigVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "config_version");
            final int _columnIndexOfConfigType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "config_type");
            final int _columnIndexOfTestName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "test_name");
            final int _columnIndexOfVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "variant");
            final int _columnIndexOfPreviousVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "previous_variant");
            final int _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "platform");
            final int _columnIndexOfDeeplinkPath = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "deeplink_path");
            // The last lookup; after it, every position is known, and the loop below uses only
            // these indices, never a name.
            final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "result");
            // Raw ArrayList that collects entities in read order. It starts empty and is returned
            // as-is when no rows match, so callers get an empty list rather than null.
            final ArrayList _result = new ArrayList();
            // Each true return from step moves to the next row, and one entity is built per pass;
            // false ends the loop once the result set, capped at 200 rows, is exhausted.
            while (_statement.step()) {
                final long _tmpId;
                // Read straight into a primitive long with no isNull branch, so this column is
                // treated as always present; every other column below goes through a null check
                // first.
                _tmpId = _statement.getLong(_columnIndexOfId);
                final String _tmpDeviceDatetime;
                // Shape used for every text column: isNull is asked first, so an SQL NULL becomes
                // Java null and is never read through getText.
                if (_statement.isNull(_columnIndexOfDeviceDatetime)) {
                    _tmpDeviceDatetime = null;
                } else {
                    _tmpDeviceDatetime = _statement.getText(_columnIndexOfDeviceDatetime);
                }
                final String _tmpNtpDatetime;
                if (_statement.isNull(_columnIndexOfNtpDatetime)) {
                    _tmpNtpDatetime = null;
                } else {
                    _tmpNtpDatetime = _statement.getText(_columnIndexOfNtpDatetime);
                }
                final String _tmpEventName;
                // event_name follows the same text pattern; an event with no name still produces
                // an entity, with a null name.
                if (_statement.isNull(_columnIndexOfEventName)) {
                    _tmpEventName = null;
                } else {
                    _tmpEventName = _statement.getText(_columnIndexOfEventName);
                }
                final String _tmpEventUuid;
                if (_statement.isNull(_columnIndexOfEventUuid)) {
                    _tmpEventUuid = null;
                } else {
                    _tmpEventUuid = _statement.getText(_columnIndexOfEventUuid);
                }
                final String _tmpUserId;
                // user_id and session_id on the following lines are both nullable text; a row
                // lacking either is still returned.
                if (_statement.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _statement.getText(_columnIndexOfUserId);
                }
                final String _tmpSessionId;
                if (_statement.isNull(_columnIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _statement.getText(_columnIndexOfSessionId);
                }
                // Boolean columns are stored as integers and decoded in two steps: first into a
                // nullable Integer, then into a nullable Boolean.
                final Boolean _tmpIsPro;
                final Integer _tmp;
                if (_statement.isNull(_columnIndexOfIsPro)) {
                    _tmp = null;
                } else {
                    // The long is narrowed to int before comparing with zero. Stored 1 reads as
                    // true, 0 as false, 256 as true, but 4294967296 narrows to 0 and reads as
                    // false, because the cast keeps only the low 32 bits.
                    _tmp = (int) (_statement.getLong(_columnIndexOfIsPro));
                }
                // A NULL column stays null instead of defaulting to false, so callers can tell
                // "not recorded" apart from false.
                if (_tmp == null) {
                    _tmpIsPro = null;
                } else {
                    // Any non-zero value counts as true, so -1 and 2 both decode to true.
                    _tmpIsPro = _tmp != 0;
                }
                final String _tmpAppVersion;
                if (_statement.isNull(_columnIndexOfAppVersion)) {
                    _tmpAppVersion = null;
                } else {
                    _tmpAppVersion = _statement.getText(_columnIndexOfAppVersion);
                }
                final String _tmpOsVersion;
                if (_statement.isNull(_columnIndexOfOsVersion)) {
                    _tmpOsVersion = null;
                } else {
                    _tmpOsVersion = _statement.getText(_columnIndexOfOsVersion);
                }
                final String _tmpDeviceModel;
                if (_statement.isNull(_columnIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _statement.getText(_columnIndexOfDeviceModel);
                }
                final Integer _tmpSessionNumber;
                if (_statement.isNull(_columnIndexOfSessionNumber)) {
                    _tmpSessionNumber = null;
                } else {
                    // Integer columns are narrowed from long with a plain cast and no range check:
                    // stored 3000000000 comes back as -1294967296.
                    _tmpSessionNumber = (int) (_statement.getLong(_columnIndexOfSessionNumber));
                }
                final String _tmpEnvironment;
                if (_statement.isNull(_columnIndexOfEnvironment)) {
                    _tmpEnvironment = null;
                } else {
                    // environment is text returned as stored, without checking it against a fixed
                    // set of values.
                    _tmpEnvironment = _statement.getText(_columnIndexOfEnvironment);
                }
                final String _tmpDeviceLocale;
                if (_statement.isNull(_columnIndexOfDeviceLocale)) {
                    _tmpDeviceLocale = null;
                } else {
                    _tmpDeviceLocale = _statement.getText(_columnIndexOfDeviceLocale);
                }
                final String _tmpAppPackageName;
                if (_statement.isNull(_columnIndexOfAppPackageName)) {
                    _tmpAppPackageName = null;
                } else {
                    _tmpAppPackageName = _statement.getText(_columnIndexOfAppPackageName);
                }
                final String _tmpOsName;
                if (_statement.isNull(_columnIndexOfOsName)) {
                    _tmpOsName = null;
                } else {
                    _tmpOsName = _statement.getText(_columnIndexOfOsName);
                }
                final String _tmpAppVersionName;
                if (_statement.isNull(_columnIndexOfAppVersionName)) {
                    _tmpAppVersionName = null;
                } else {
                    _tmpAppVersionName = _statement.getText(_columnIndexOfAppVersionName);
                }
                final String _tmpAppBuildNumber;
                if (_statement.isNull(_columnIndexOfAppBuildNumber)) {
                    _tmpAppBuildNumber = null;
                } else {
                    // app_build_number is text, so a stored "0042" keeps its leading zeros.
                    _tmpAppBuildNumber = _statement.getText(_columnIndexOfAppBuildNumber);
                }
                final String _tmpAppmetricaDeviceId;
                if (_statement.isNull(_columnIndexOfAppmetricaDeviceId)) {
                    _tmpAppmetricaDeviceId = null;
                } else {
                    _tmpAppmetricaDeviceId = _statement.getText(_columnIndexOfAppmetricaDeviceId);
                }
                final String _tmpInstallationId;
                if (_statement.isNull(_columnIndexOfInstallationId)) {
                    _tmpInstallationId = null;
                } else {
                    _tmpInstallationId = _statement.getText(_columnIndexOfInstallationId);
                }
                final String _tmpIosIdfv;
                if (_statement.isNull(_columnIndexOfIosIdfv)) {
                    _tmpIosIdfv = null;
                } else {
                    // ios_idfv is read the same way as every other text identifier; a NULL stays
                    // null.
                    _tmpIosIdfv = _statement.getText(_columnIndexOfIosIdfv);
                }
                final String _tmpIp;
                if (_statement.isNull(_columnIndexOfIp)) {
                    _tmpIp = null;
                } else {
                    _tmpIp = _statement.getText(_columnIndexOfIp);
                }
                final String _tmpCountry;
                if (_statement.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _statement.getText(_columnIndexOfCountry);
                }
                final String _tmpCity;
                if (_statement.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _statement.getText(_columnIndexOfCity);
                }
                final String _tmpEditorType;
                if (_statement.isNull(_columnIndexOfEditorType)) {
                    _tmpEditorType = null;
                } else {
                    _tmpEditorType = _statement.getText(_columnIndexOfEditorType);
                }
                final String _tmpSource;
                if (_statement.isNull(_columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _statement.getText(_columnIndexOfSource);
                }
                final String _tmpScope;
                if (_statement.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _statement.getText(_columnIndexOfScope);
                }
                final String _tmpScreenName;
                if (_statement.isNull(_columnIndexOfScreenName)) {
                    _tmpScreenName = null;
                } else {
                    // screen_name and previous_screen are read independently; nothing here links
                    // one row's previous_screen to another row's screen_name.
                    _tmpScreenName = _statement.getText(_columnIndexOfScreenName);
                }
                final String _tmpPreviousScreen;
                if (_statement.isNull(_columnIndexOfPreviousScreen)) {
                    _tmpPreviousScreen = null;
                } else {
                    _tmpPreviousScreen = _statement.getText(_columnIndexOfPreviousScreen);
                }
                final String _tmpTrigger;
                if (_statement.isNull(_columnIndexOfTrigger)) {
                    _tmpTrigger = null;
                } else {
                    // trigger and trigger_context are separate nullable strings.
                    _tmpTrigger = _statement.getText(_columnIndexOfTrigger);
                }
                final String _tmpTriggerContext;
                if (_statement.isNull(_columnIndexOfTriggerContext)) {
                    _tmpTriggerContext = null;
                } else {
                    _tmpTriggerContext = _statement.getText(_columnIndexOfTriggerContext);
                }
                final String _tmpMediaType;
                if (_statement.isNull(_columnIndexOfMediaType)) {
                    _tmpMediaType = null;
                } else {
                    _tmpMediaType = _statement.getText(_columnIndexOfMediaType);
                }
                final String _tmpMediaId;
                if (_statement.isNull(_columnIndexOfMediaId)) {
                    _tmpMediaId = null;
                } else {
                    _tmpMediaId = _statement.getText(_columnIndexOfMediaId);
                }
                final String _tmpMediaSource;
                if (_statement.isNull(_columnIndexOfMediaSource)) {
                    _tmpMediaSource = null;
                } else {
                    _tmpMediaSource = _statement.getText(_columnIndexOfMediaSource);
                }
                // The level columns use numbered temporaries: the raw text is captured first and
                // converted on the next statement.
                final String _tmp_1;
                if (_statement.isNull(_columnIndexOfLevel0)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _statement.getText(_columnIndexOfLevel0);
                }

                // First place dao is dereferenced. The raw text, which may be null, goes to
                // converters.toList unchanged, so what a NULL column turns into is decided by the
                // converter. With zero rows this line never runs, so a null dao goes unnoticed in
                // that case.
                final List _tmpLevel0 = dao.converters.toList(_tmp_1);
                final String _tmp_2;
                if (_statement.isNull(_columnIndexOfLevel1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _statement.getText(_columnIndexOfLevel1);
                }


                // Same conversion as level_0, applied to the level_1 text.
                final List _tmpLevel1 = dao.converters.toList(_tmp_2);
                final String _tmp_3;
                if (_statement.isNull(_columnIndexOfLevel2)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _statement.getText(_columnIndexOfLevel2);
                }


                // level_2 text goes through the same shared converters instance.
                final List _tmpLevel2 = dao.converters.toList(_tmp_3);
                final String _tmp_4;
                if (_statement.isNull(_columnIndexOfLevel3)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _statement.getText(_columnIndexOfLevel3);
                }

                // level_3 is converted the same way as the other levels.
                final List _tmpLevel3 = dao.converters.toList(_tmp_4);
                final String _tmp_5;
                if (_statement.isNull(_columnIndexOfLevel4)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _statement.getText(_columnIndexOfLevel4);
                }
                // level_4 is the last list conversion in the level group.
                final List _tmpLevel4 = dao.converters.toList(_tmp_5);
                final String _tmpInstrument;
                if (_statement.isNull(_columnIndexOfInstrument)) {
                    _tmpInstrument = null;
                } else {
                    _tmpInstrument = _statement.getText(_columnIndexOfInstrument);
                }
                // result_shown uses the two-step Boolean decoding, so stored 0 reads as false and
                // NULL stays null.
                final Boolean _tmpResultShown;
                final Integer _tmp_6;
                if (_statement.isNull(_columnIndexOfResultShown)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = (int) (_statement.getLong(_columnIndexOfResultShown));
                }
                if (_tmp_6 == null) {
                    _tmpResultShown = null;
                } else {
                    _tmpResultShown = _tmp_6 != 0;
                }
                // from_favorites is decoded the same way; its value does not depend on
                // position_in_favorites, which is read much later.
                final Boolean _tmpFromFavorites;
                final Integer _tmp_7;
                if (_statement.isNull(_columnIndexOfFromFavorites)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = (int) (_statement.getLong(_columnIndexOfFromFavorites));
                }
                if (_tmp_7 == null) {
                    _tmpFromFavorites = null;
                } else {
                    _tmpFromFavorites = _tmp_7 != 0;
                }
                // is_vip is decoded on its own, independent of is_pro earlier in the row.
                final Boolean _tmpIsVip;
                final Integer _tmp_8;
                if (_statement.isNull(_columnIndexOfIsVip)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = (int) (_statement.getLong(_columnIndexOfIsVip));
                }
                if (_tmp_8 == null) {
                    _tmpIsVip = null;
                } else {
                    _tmpIsVip = _tmp_8 != 0;
                }
                final Integer _tmpPositionInList;
                if (_statement.isNull(_columnIndexOfPositionInList)) {
                    _tmpPositionInList = null;
                } else {
                    // position_in_list is narrowed to int; a stored 7 reads as 7, and no bounds
                    // are applied.
                    _tmpPositionInList = (int) (_statement.getLong(_columnIndexOfPositionInList));
                }
                final String _tmpMaskLabel;
                if (_statement.isNull(_columnIndexOfMaskLabel)) {
                    _tmpMaskLabel = null;
                } else {
                    _tmpMaskLabel = _statement.getText(_columnIndexOfMaskLabel);
                }
                final String _tmp_9;
                if (_statement.isNull(_columnIndexOfMaskLabels)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _statement.getText(_columnIndexOfMaskLabels);
                }

                // mask_labels text, possibly null, goes to converters.toMap; the resulting Map,
                // whatever the converter returns for null, is passed to the entity as-is.
                final Map _tmpMaskLabels = dao.converters.toMap(_tmp_9);
                final String _tmpApplyResult;
                if (_statement.isNull(_columnIndexOfApplyResult)) {
                    _tmpApplyResult = null;
                } else {
                    _tmpApplyResult = _statement.getText(_columnIndexOfApplyResult);
                }
                final Integer _tmpIntensityFinal;
                if (_statement.isNull(_columnIndexOfIntensityFinal)) {
                    _tmpIntensityFinal = null;
                } else {
                    // intensity_final is narrowed to int like the other integer columns.
                    _tmpIntensityFinal = (int) (_statement.getLong(_columnIndexOfIntensityFinal));
                }
                final Boolean _tmpIntensityChangedFromDefault;
                final Integer _tmp_10;
                if (_statement.isNull(_columnIndexOfIntensityChangedFromDefault)) {
                    _tmp_10 = null;
                } else {
                    // intensity_changed_from_default is stored as an integer and decoded to a
                    // Boolean; it is not computed from intensity_final and default_value.
                    _tmp_10 = (int) (_statement.getLong(_columnIndexOfIntensityChangedFromDefault));
                }
                if (_tmp_10 == null) {
                    _tmpIntensityChangedFromDefault = null;
                } else {
                    _tmpIntensityChangedFromDefault = _tmp_10 != 0;
                }
                final Boolean _tmpEraserUsed;
                final Integer _tmp_11;
                if (_statement.isNull(_columnIndexOfEraserUsed)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = (int) (_statement.getLong(_columnIndexOfEraserUsed));
                }
                if (_tmp_11 == null) {
                    _tmpEraserUsed = null;
                } else {
                    // eraser_used follows the usual Boolean rule: non-zero is true.
                    _tmpEraserUsed = _tmp_11 != 0;
                }
                final String _tmpRevertType;
                if (_statement.isNull(_columnIndexOfRevertType)) {
                    _tmpRevertType = null;
                } else {
                    _tmpRevertType = _statement.getText(_columnIndexOfRevertType);
                }
                final Integer _tmpValueFrom;
                if (_statement.isNull(_columnIndexOfValueFrom)) {
                    _tmpValueFrom = null;
                } else {
                    // value_from, value_to and default_value are three independent Integers; the
                    // loader does not require any of them to be set together.
                    _tmpValueFrom = (int) (_statement.getLong(_columnIndexOfValueFrom));
                }
                final Integer _tmpValueTo;
                if (_statement.isNull(_columnIndexOfValueTo)) {
                    _tmpValueTo = null;
                } else {
                    _tmpValueTo = (int) (_statement.getLong(_columnIndexOfValueTo));
                }
                final Integer _tmpDefaultValue;
                if (_statement.isNull(_columnIndexOfDefaultValue)) {
                    _tmpDefaultValue = null;
                } else {
                    _tmpDefaultValue = (int) (_statement.getLong(_columnIndexOfDefaultValue));
                }
                final String _tmpEditType;
                if (_statement.isNull(_columnIndexOfEditType)) {
                    _tmpEditType = null;
                } else {
                    _tmpEditType = _statement.getText(_columnIndexOfEditType);
                }
                final Long _tmpDurationMs;
                if (_statement.isNull(_columnIndexOfDurationMs)) {
                    _tmpDurationMs = null;
                } else {
                    // Long columns need no cast, so a duration of 5000000000 ms comes back intact,
                    // whereas an Integer column would wrap that value.
                    _tmpDurationMs = _statement.getLong(_columnIndexOfDurationMs);
                }
                final Long _tmpSessionDurationMs;
                if (_statement.isNull(_columnIndexOfSessionDurationMs)) {
                    _tmpSessionDurationMs = null;
                } else {
                    _tmpSessionDurationMs = _statement.getLong(_columnIndexOfSessionDurationMs);
                }
                final Long _tmpProcessingDurationMs;
                if (_statement.isNull(_columnIndexOfProcessingDurationMs)) {
                    _tmpProcessingDurationMs = null;
                } else {
                    _tmpProcessingDurationMs = _statement.getLong(_columnIndexOfProcessingDurationMs);
                }
                final Long _tmpTimeOnScreenMs;
                if (_statement.isNull(_columnIndexOfTimeOnScreenMs)) {
                    _tmpTimeOnScreenMs = null;
                } else {
                    _tmpTimeOnScreenMs = _statement.getLong(_columnIndexOfTimeOnScreenMs);
                }
                final Long _tmpTimeOnStepMs;
                if (_statement.isNull(_columnIndexOfTimeOnStepMs)) {
                    _tmpTimeOnStepMs = null;
                } else {
                    _tmpTimeOnStepMs = _statement.getLong(_columnIndexOfTimeOnStepMs);
                }
                final Long _tmpTimeOnInstrumentInMs;
                if (_statement.isNull(_columnIndexOfTimeOnInstrumentInMs)) {
                    _tmpTimeOnInstrumentInMs = null;
                } else {
                    _tmpTimeOnInstrumentInMs = _statement.getLong(_columnIndexOfTimeOnInstrumentInMs);
                }
                final Long _tmpTimeToResultInMs;
                if (_statement.isNull(_columnIndexOfTimeToResultInMs)) {
                    _tmpTimeToResultInMs = null;
                } else {
                    _tmpTimeToResultInMs = _statement.getLong(_columnIndexOfTimeToResultInMs);
                }
                final Long _tmpTimeSinceLastSessionMs;
                if (_statement.isNull(_columnIndexOfTimeSinceLastSessionMs)) {
                    _tmpTimeSinceLastSessionMs = null;
                } else {
                    // time_since_last_session_ms is a Long like the other _ms columns; NULL stays
                    // null rather than 0.
                    _tmpTimeSinceLastSessionMs = _statement.getLong(_columnIndexOfTimeSinceLastSessionMs);
                }
                final Float _tmpFrameTimeMs;
                if (_statement.isNull(_columnIndexOfFrameTimeMs)) {
                    _tmpFrameTimeMs = null;
                } else {
                    // Real columns are fetched as double and narrowed to float, which can lose
                    // precision: a stored 16.7 comes back as about 16.700000762939453.
                    _tmpFrameTimeMs = (float) (_statement.getDouble(_columnIndexOfFrameTimeMs));
                }
                final Integer _tmpTimeOnScreenSec;
                if (_statement.isNull(_columnIndexOfTimeOnScreenSec)) {
                    _tmpTimeOnScreenSec = null;
                } else {
                    // time_on_screen_sec is an integer; a stored 12.9 would be handed over by
                    // getLong in integer form, not rounded here.
                    _tmpTimeOnScreenSec = (int) (_statement.getLong(_columnIndexOfTimeOnScreenSec));
                }
                final Integer _tmpSavesInSession;
                if (_statement.isNull(_columnIndexOfSavesInSession)) {
                    _tmpSavesInSession = null;
                } else {
                    _tmpSavesInSession = (int) (_statement.getLong(_columnIndexOfSavesInSession));
                }
                final Integer _tmpInstrumentsTriedInSession;
                if (_statement.isNull(_columnIndexOfInstrumentsTriedInSession)) {
                    _tmpInstrumentsTriedInSession = null;
                } else {
                    _tmpInstrumentsTriedInSession = (int) (_statement.getLong(_columnIndexOfInstrumentsTriedInSession));
                }
                final String _tmp_12;
                if (_statement.isNull(_columnIndexOfSurfacesUsed)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _statement.getText(_columnIndexOfSurfacesUsed);
                }

                // surfaces_used text is converted to a list with the same converter as the level
                // columns.
                final List _tmpSurfacesUsed = dao.converters.toList(_tmp_12);

                final Long _tmpTimeInEditorMs;
                if (_statement.isNull(_columnIndexOfTimeInEditorMs)) {
                    _tmpTimeInEditorMs = null;
                } else {
                    // time_in_editor_ms is a Long; it is read independently of any session
                    // duration.
                    _tmpTimeInEditorMs = _statement.getLong(_columnIndexOfTimeInEditorMs);
                }
                final Integer _tmpInstrumentsTried;
                if (_statement.isNull(_columnIndexOfInstrumentsTried)) {
                    _tmpInstrumentsTried = null;
                } else {
                    // instruments_tried is an Integer, while instruments_tried_count further down
                    // is its own column; both are returned as stored.
                    _tmpInstrumentsTried = (int) (_statement.getLong(_columnIndexOfInstrumentsTried));
                }
                final String _tmpAction;
                if (_statement.isNull(_columnIndexOfAction)) {
                    _tmpAction = null;
                } else {
                    _tmpAction = _statement.getText(_columnIndexOfAction);
                }
                final String _tmpButtonType;
                if (_statement.isNull(_columnIndexOfButtonType)) {
                    _tmpButtonType = null;
                } else {
                    _tmpButtonType = _statement.getText(_columnIndexOfButtonType);
                }
                final String _tmpExitAction;
                if (_statement.isNull(_columnIndexOfExitAction)) {
                    _tmpExitAction = null;
                } else {
                    _tmpExitAction = _statement.getText(_columnIndexOfExitAction);
                }
                final String _tmpFeatureCardId;
                if (_statement.isNull(_columnIndexOfFeatureCardId)) {
                    _tmpFeatureCardId = null;
                } else {
                    _tmpFeatureCardId = _statement.getText(_columnIndexOfFeatureCardId);
                }
                final Integer _tmpScrollPositionPct;
                if (_statement.isNull(_columnIndexOfScrollPositionPct)) {
                    _tmpScrollPositionPct = null;
                } else {
                    // scroll_position_pct is narrowed to int without any range check, so a stored
                    // 150 is returned as 150.
                    _tmpScrollPositionPct = (int) (_statement.getLong(_columnIndexOfScrollPositionPct));
                }
                final Integer _tmpCardPosition;
                if (_statement.isNull(_columnIndexOfCardPosition)) {
                    _tmpCardPosition = null;
                } else {
                    _tmpCardPosition = (int) (_statement.getLong(_columnIndexOfCardPosition));
                }
                final String _tmpStatus;
                if (_statement.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _statement.getText(_columnIndexOfStatus);
                }
                final String _tmpPushId;
                if (_statement.isNull(_columnIndexOfPushId)) {
                    _tmpPushId = null;
                } else {
                    _tmpPushId = _statement.getText(_columnIndexOfPushId);
                }
                final String _tmpTitle;
                if (_statement.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    // title, subtitle and language are plain nullable strings.
                    _tmpTitle = _statement.getText(_columnIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_statement.isNull(_columnIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _statement.getText(_columnIndexOfSubtitle);
                }
                final String _tmpLanguage;
                if (_statement.isNull(_columnIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _statement.getText(_columnIndexOfLanguage);
                }
                final Boolean _tmpHasPicture;
                final Integer _tmp_13;
                if (_statement.isNull(_columnIndexOfHasPicture)) {
                    _tmp_13 = null;
                } else {
                    // has_picture uses the two-step decoding, so its Boolean is null only when the
                    // column is NULL.
                    _tmp_13 = (int) (_statement.getLong(_columnIndexOfHasPicture));
                }
                if (_tmp_13 == null) {
                    _tmpHasPicture = null;
                } else {
                    _tmpHasPicture = _tmp_13 != 0;
                }
                final String _tmpPackId;
                if (_statement.isNull(_columnIndexOfPackId)) {
                    _tmpPackId = null;
                } else {
                    _tmpPackId = _statement.getText(_columnIndexOfPackId);
                }
                final String _tmpOnboardingVariant;
                if (_statement.isNull(_columnIndexOfOnboardingVariant)) {
                    _tmpOnboardingVariant = null;
                } else {
                    _tmpOnboardingVariant = _statement.getText(_columnIndexOfOnboardingVariant);
                }
                final Integer _tmpStep;
                if (_statement.isNull(_columnIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    // step is an Integer, step_name text, and steps_completed and last_step_seen
                    // further Integers; none of them are cross-checked.
                    _tmpStep = (int) (_statement.getLong(_columnIndexOfStep));
                }
                final String _tmpStepName;
                if (_statement.isNull(_columnIndexOfStepName)) {
                    _tmpStepName = null;
                } else {
                    _tmpStepName = _statement.getText(_columnIndexOfStepName);
                }
                final Integer _tmpStepsCompleted;
                if (_statement.isNull(_columnIndexOfStepsCompleted)) {
                    _tmpStepsCompleted = null;
                } else {
                    _tmpStepsCompleted = (int) (_statement.getLong(_columnIndexOfStepsCompleted));
                }
                final Integer _tmpLastStepSeen;
                if (_statement.isNull(_columnIndexOfLastStepSeen)) {
                    _tmpLastStepSeen = null;
                } else {
                    _tmpLastStepSeen = (int) (_statement.getLong(_columnIndexOfLastStepSeen));
                }
                final String _tmpPaywallVariant;
                if (_statement.isNull(_columnIndexOfPaywallVariant)) {
                    _tmpPaywallVariant = null;
                } else {
                    _tmpPaywallVariant = _statement.getText(_columnIndexOfPaywallVariant);
                }
                final String _tmpOffering;
                if (_statement.isNull(_columnIndexOfOffering)) {
                    _tmpOffering = null;
                } else {
                    _tmpOffering = _statement.getText(_columnIndexOfOffering);
                }
                final String _tmpStorefront;
                if (_statement.isNull(_columnIndexOfStorefront)) {
                    _tmpStorefront = null;
                } else {
                    // storefront is returned as stored text.
                    _tmpStorefront = _statement.getText(_columnIndexOfStorefront);
                }
                final Boolean _tmpIsFirstView;
                final Integer _tmp_14;
                if (_statement.isNull(_columnIndexOfIsFirstView)) {
                    _tmp_14 = null;
                } else {
                    // is_first_view is narrowed before the zero test, like every Boolean here.
                    _tmp_14 = (int) (_statement.getLong(_columnIndexOfIsFirstView));
                }
                if (_tmp_14 == null) {
                    _tmpIsFirstView = null;
                } else {
                    _tmpIsFirstView = _tmp_14 != 0;
                }
                final String _tmpInstrumentId;
                if (_statement.isNull(_columnIndexOfInstrumentId)) {
                    _tmpInstrumentId = null;
                } else {
                    _tmpInstrumentId = _statement.getText(_columnIndexOfInstrumentId);
                }
                final Integer _tmpViewCount;
                if (_statement.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null;
                } else {
                    // view_count is narrowed to int, so counts above 2147483647 would wrap.
                    _tmpViewCount = (int) (_statement.getLong(_columnIndexOfViewCount));
                }
                final String _tmpProductId;
                if (_statement.isNull(_columnIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _statement.getText(_columnIndexOfProductId);
                }
                final String _tmpPlan;
                if (_statement.isNull(_columnIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _statement.getText(_columnIndexOfPlan);
                }
                final String _tmpPlanDuration;
                if (_statement.isNull(_columnIndexOfPlanDuration)) {
                    _tmpPlanDuration = null;
                } else {
                    // plan_duration is text, not a number; no parsing into a time unit happens
                    // here.
                    _tmpPlanDuration = _statement.getText(_columnIndexOfPlanDuration);
                }
                final Boolean _tmpIsTrialAvailable;
                final Integer _tmp_15;
                if (_statement.isNull(_columnIndexOfIsTrialAvailable)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = (int) (_statement.getLong(_columnIndexOfIsTrialAvailable));
                }
                if (_tmp_15 == null) {
                    _tmpIsTrialAvailable = null;
                } else {
                    // is_trial_available and is_trial on the next block are decoded separately, so
                    // a row can hold true for one and false for the other.
                    _tmpIsTrialAvailable = _tmp_15 != 0;
                }
                final Boolean _tmpIsTrial;
                final Integer _tmp_16;
                if (_statement.isNull(_columnIndexOfIsTrial)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = (int) (_statement.getLong(_columnIndexOfIsTrial));
                }
                if (_tmp_16 == null) {
                    _tmpIsTrial = null;
                } else {
                    _tmpIsTrial = _tmp_16 != 0;
                }
                final Float _tmpPriceLocal;
                if (_statement.isNull(_columnIndexOfPriceLocal)) {
                    _tmpPriceLocal = null;
                } else {
                    // price_local narrows to Float; a stored 9.99 comes back as about
                    // 9.989999771118164.
                    _tmpPriceLocal = (float) (_statement.getDouble(_columnIndexOfPriceLocal));
                }
                final String _tmpCurrencyCode;
                if (_statement.isNull(_columnIndexOfCurrencyCode)) {
                    _tmpCurrencyCode = null;
                } else {
                    _tmpCurrencyCode = _statement.getText(_columnIndexOfCurrencyCode);
                }
                final Float _tmpPriceUsd;
                if (_statement.isNull(_columnIndexOfPriceUsd)) {
                    _tmpPriceUsd = null;
                } else {
                    // price_usd narrows the same way and is not derived from price_local and
                    // currency_code.
                    _tmpPriceUsd = (float) (_statement.getDouble(_columnIndexOfPriceUsd));
                }
                final Boolean _tmpIsUserCancelled;
                final Integer _tmp_17;
                if (_statement.isNull(_columnIndexOfIsUserCancelled)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = (int) (_statement.getLong(_columnIndexOfIsUserCancelled));
                }
                if (_tmp_17 == null) {
                    _tmpIsUserCancelled = null;
                } else {
                    // is_user_cancelled keeps NULL as null, distinct from false.
                    _tmpIsUserCancelled = _tmp_17 != 0;
                }
                final String _tmpRestoreType;
                if (_statement.isNull(_columnIndexOfRestoreType)) {
                    _tmpRestoreType = null;
                } else {
                    _tmpRestoreType = _statement.getText(_columnIndexOfRestoreType);
                }
                final Integer _tmpFaceCount;
                if (_statement.isNull(_columnIndexOfFaceCount)) {
                    _tmpFaceCount = null;
                } else {
                    // face_count is an Integer, and face_detected is a separate Boolean; a row
                    // with face_count 2 and face_detected 0 is returned without being reconciled.
                    _tmpFaceCount = (int) (_statement.getLong(_columnIndexOfFaceCount));
                }
                final Boolean _tmpFaceDetected;
                final Integer _tmp_18;
                if (_statement.isNull(_columnIndexOfFaceDetected)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = (int) (_statement.getLong(_columnIndexOfFaceDetected));
                }
                if (_tmp_18 == null) {
                    _tmpFaceDetected = null;
                } else {
                    _tmpFaceDetected = _tmp_18 != 0;
                }
                final Integer _tmpWidthPx;
                if (_statement.isNull(_columnIndexOfWidthPx)) {
                    _tmpWidthPx = null;
                } else {
                    _tmpWidthPx = (int) (_statement.getLong(_columnIndexOfWidthPx));
                }
                final Integer _tmpHeightPx;
                if (_statement.isNull(_columnIndexOfHeightPx)) {
                    _tmpHeightPx = null;
                } else {
                    // width_px and height_px are narrowed separately; nothing here derives an
                    // aspect ratio or checks for zero.
                    _tmpHeightPx = (int) (_statement.getLong(_columnIndexOfHeightPx));
                }
                final String _tmpFormat;
                if (_statement.isNull(_columnIndexOfFormat)) {
                    _tmpFormat = null;
                } else {
                    _tmpFormat = _statement.getText(_columnIndexOfFormat);
                }
                final Long _tmpFileSizeBytes;
                if (_statement.isNull(_columnIndexOfFileSizeBytes)) {
                    _tmpFileSizeBytes = null;
                } else {
                    // file_size_bytes is a Long, so a 3221225472-byte file keeps its exact size
                    // instead of wrapping as an int would.
                    _tmpFileSizeBytes = _statement.getLong(_columnIndexOfFileSizeBytes);
                }
                final String _tmpColorSpace;
                if (_statement.isNull(_columnIndexOfColorSpace)) {
                    _tmpColorSpace = null;
                } else {
                    _tmpColorSpace = _statement.getText(_columnIndexOfColorSpace);
                }
                final Boolean _tmpIsHdr;
                final Integer _tmp_19;
                if (_statement.isNull(_columnIndexOfIsHdr)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = (int) (_statement.getLong(_columnIndexOfIsHdr));
                }
                if (_tmp_19 == null) {
                    _tmpIsHdr = null;
                } else {
                    // is_hdr follows the same Boolean rule as the other flags.
                    _tmpIsHdr = _tmp_19 != 0;
                }
                final String _tmpCodec;
                if (_statement.isNull(_columnIndexOfCodec)) {
                    _tmpCodec = null;
                } else {
                    _tmpCodec = _statement.getText(_columnIndexOfCodec);
                }
                final Float _tmpFps;
                if (_statement.isNull(_columnIndexOfFps)) {
                    _tmpFps = null;
                } else {
                    // fps and fps_output are Float values narrowed from double.
                    _tmpFps = (float) (_statement.getDouble(_columnIndexOfFps));
                }
                final Float _tmpFpsOutput;
                if (_statement.isNull(_columnIndexOfFpsOutput)) {
                    _tmpFpsOutput = null;
                } else {
                    _tmpFpsOutput = (float) (_statement.getDouble(_columnIndexOfFpsOutput));
                }
                final Long _tmpTrimStartMs;
                if (_statement.isNull(_columnIndexOfTrimStartMs)) {
                    _tmpTrimStartMs = null;
                } else {
                    _tmpTrimStartMs = _statement.getLong(_columnIndexOfTrimStartMs);
                }
                final Long _tmpTrimEndMs;
                if (_statement.isNull(_columnIndexOfTrimEndMs)) {
                    _tmpTrimEndMs = null;
                } else {
                    // trim_end_ms is not compared with trim_start_ms; an end earlier than the
                    // start is returned as stored.
                    _tmpTrimEndMs = _statement.getLong(_columnIndexOfTrimEndMs);
                }
                final Long _tmpOriginalDurationMs;
                if (_statement.isNull(_columnIndexOfOriginalDurationMs)) {
                    _tmpOriginalDurationMs = null;
                } else {
                    _tmpOriginalDurationMs = _statement.getLong(_columnIndexOfOriginalDurationMs);
                }
                final Long _tmpTrimmedDurationMs;
                if (_statement.isNull(_columnIndexOfTrimmedDurationMs)) {
                    _tmpTrimmedDurationMs = null;
                } else {
                    // trimmed_duration_ms is read from its own column, not computed from the trim
                    // bounds.
                    _tmpTrimmedDurationMs = _statement.getLong(_columnIndexOfTrimmedDurationMs);
                }
                final Float _tmpTrimStartSec;
                if (_statement.isNull(_columnIndexOfTrimStartSec)) {
                    _tmpTrimStartSec = null;
                } else {
                    // trim_start_sec is a Float, kept separate from the Long trim_start_ms.
                    _tmpTrimStartSec = (float) (_statement.getDouble(_columnIndexOfTrimStartSec));
                }
                final Float _tmpTrimEndSec;
                if (_statement.isNull(_columnIndexOfTrimEndSec)) {
                    _tmpTrimEndSec = null;
                } else {
                    _tmpTrimEndSec = (float) (_statement.getDouble(_columnIndexOfTrimEndSec));
                }
                final Float _tmpOriginalDurationSec;
                if (_statement.isNull(_columnIndexOfOriginalDurationSec)) {
                    _tmpOriginalDurationSec = null;
                } else {
                    _tmpOriginalDurationSec = (float) (_statement.getDouble(_columnIndexOfOriginalDurationSec));
                }
                final Float _tmpTrimmedDurationSec;
                if (_statement.isNull(_columnIndexOfTrimmedDurationSec)) {
                    _tmpTrimmedDurationSec = null;
                } else {
                    // trimmed_duration_sec narrows to Float like the other _sec trim values.
                    _tmpTrimmedDurationSec = (float) (_statement.getDouble(_columnIndexOfTrimmedDurationSec));
                }
                final String _tmpStrategy;
                if (_statement.isNull(_columnIndexOfStrategy)) {
                    _tmpStrategy = null;
                } else {
                    _tmpStrategy = _statement.getText(_columnIndexOfStrategy);
                }
                final String _tmpProcessingReason;
                if (_statement.isNull(_columnIndexOfProcessingReason)) {
                    _tmpProcessingReason = null;
                } else {
                    _tmpProcessingReason = _statement.getText(_columnIndexOfProcessingReason);
                }
                final String _tmpProcessingType;
                if (_statement.isNull(_columnIndexOfProcessingType)) {
                    _tmpProcessingType = null;
                } else {
                    _tmpProcessingType = _statement.getText(_columnIndexOfProcessingType);
                }
                final Integer _tmpSelectedFaceIndex;
                if (_statement.isNull(_columnIndexOfSelectedFaceIndex)) {
                    _tmpSelectedFaceIndex = null;
                } else {
                    // selected_face_index is a narrowed Integer; it is not checked against the
                    // size of the selected_face list.
                    _tmpSelectedFaceIndex = (int) (_statement.getLong(_columnIndexOfSelectedFaceIndex));
                }
                final String _tmp_20;
                if (_statement.isNull(_columnIndexOfSelectedFace)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _statement.getText(_columnIndexOfSelectedFace);
                }

                // selected_face text becomes a list through the shared converters.
                final List _tmpSelectedFace = dao.converters.toList(_tmp_20);

                final Integer _tmpFreeSavesRemaining;
                if (_statement.isNull(_columnIndexOfFreeSavesRemaining)) {
                    _tmpFreeSavesRemaining = null;
                } else {
                    _tmpFreeSavesRemaining = (int) (_statement.getLong(_columnIndexOfFreeSavesRemaining));
                }
                final Integer _tmpSaveCountLifetime;
                if (_statement.isNull(_columnIndexOfSaveCountLifetime)) {
                    _tmpSaveCountLifetime = null;
                } else {
                    // save_count_lifetime and free_saves_remaining are independent Integers read
                    // without checks.
                    _tmpSaveCountLifetime = (int) (_statement.getLong(_columnIndexOfSaveCountLifetime));
                }
                final Boolean _tmpIsFromCamera;
                final Integer _tmp_21;
                if (_statement.isNull(_columnIndexOfIsFromCamera)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = (int) (_statement.getLong(_columnIndexOfIsFromCamera));
                }
                if (_tmp_21 == null) {
                    _tmpIsFromCamera = null;
                } else {
                    // is_from_camera is decoded separately from camera_session_id and
                    // from_camera_session_id, which are text.
                    _tmpIsFromCamera = _tmp_21 != 0;
                }
                final String _tmpCameraSessionId;
                if (_statement.isNull(_columnIndexOfCameraSessionId)) {
                    _tmpCameraSessionId = null;
                } else {
                    _tmpCameraSessionId = _statement.getText(_columnIndexOfCameraSessionId);
                }
                final String _tmpFromCameraSessionId;
                if (_statement.isNull(_columnIndexOfFromCameraSessionId)) {
                    _tmpFromCameraSessionId = null;
                } else {
                    _tmpFromCameraSessionId = _statement.getText(_columnIndexOfFromCameraSessionId);
                }
                final String _tmp_22;
                if (_statement.isNull(_columnIndexOfInstrumentsApplied)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _statement.getText(_columnIndexOfInstrumentsApplied);
                }

                // instruments_applied text becomes a list; instrument_count on the next block is
                // not derived from its size.
                final List _tmpInstrumentsApplied = dao.converters.toList(_tmp_22);

                final Integer _tmpInstrumentCount;
                if (_statement.isNull(_columnIndexOfInstrumentCount)) {
                    _tmpInstrumentCount = null;
                } else {
                    _tmpInstrumentCount = (int) (_statement.getLong(_columnIndexOfInstrumentCount));
                }
                final String _tmpSaveSourceType;
                if (_statement.isNull(_columnIndexOfSaveSourceType)) {
                    _tmpSaveSourceType = null;
                } else {
                    _tmpSaveSourceType = _statement.getText(_columnIndexOfSaveSourceType);
                }
                final Long _tmpExportDurationMs;
                if (_statement.isNull(_columnIndexOfExportDurationMs)) {
                    _tmpExportDurationMs = null;
                } else {
                    // export_duration_ms keeps full Long precision.
                    _tmpExportDurationMs = _statement.getLong(_columnIndexOfExportDurationMs);
                }
                final Integer _tmpLevel0Count;
                if (_statement.isNull(_columnIndexOfLevel0Count)) {
                    _tmpLevel0Count = null;
                } else {
                    // level_0_count is narrowed to int; a stored 0 stays 0 and NULL stays null, so
                    // "zero" and "unknown" remain distinguishable.
                    _tmpLevel0Count = (int) (_statement.getLong(_columnIndexOfLevel0Count));
                }
                final Integer _tmpLevel1Count;
                if (_statement.isNull(_columnIndexOfLevel1Count)) {
                    _tmpLevel1Count = null;
                } else {
                    _tmpLevel1Count = (int) (_statement.getLong(_columnIndexOfLevel1Count));
                }
                final Integer _tmpLevel2Count;
                if (_statement.isNull(_columnIndexOfLevel2Count)) {
                    _tmpLevel2Count = null;
                } else {
                    _tmpLevel2Count = (int) (_statement.getLong(_columnIndexOfLevel2Count));
                }
                final Integer _tmpLevel3Count;
                if (_statement.isNull(_columnIndexOfLevel3Count)) {
                    _tmpLevel3Count = null;
                } else {
                    _tmpLevel3Count = (int) (_statement.getLong(_columnIndexOfLevel3Count));
                }
                final Integer _tmpLevel4Count;
                if (_statement.isNull(_columnIndexOfLevel4Count)) {
                    _tmpLevel4Count = null;
                } else {
                    _tmpLevel4Count = (int) (_statement.getLong(_columnIndexOfLevel4Count));
                }
                final Boolean _tmpAnyChangesMade;
                final Integer _tmp_23;
                if (_statement.isNull(_columnIndexOfAnyChangesMade)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = (int) (_statement.getLong(_columnIndexOfAnyChangesMade));
                }
                if (_tmp_23 == null) {
                    _tmpAnyChangesMade = null;
                } else {
                    // any_changes_made uses the two-step Boolean decoding.
                    _tmpAnyChangesMade = _tmp_23 != 0;
                }
                final Integer _tmpInstrumentsTriedCount;
                if (_statement.isNull(_columnIndexOfInstrumentsTriedCount)) {
                    _tmpInstrumentsTriedCount = null;
                } else {
                    _tmpInstrumentsTriedCount = (int) (_statement.getLong(_columnIndexOfInstrumentsTriedCount));
                }
                final Integer _tmpInstrumentsAppliedCount;
                if (_statement.isNull(_columnIndexOfInstrumentsAppliedCount)) {
                    _tmpInstrumentsAppliedCount = null;
                } else {
                    // instruments_applied_count is read from its own column and returned as
                    // stored.
                    _tmpInstrumentsAppliedCount = (int) (_statement.getLong(_columnIndexOfInstrumentsAppliedCount));
                }
                final String _tmpMode;
                if (_statement.isNull(_columnIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _statement.getText(_columnIndexOfMode);
                }
                final String _tmpCameraPosition;
                if (_statement.isNull(_columnIndexOfCameraPosition)) {
                    _tmpCameraPosition = null;
                } else {
                    _tmpCameraPosition = _statement.getText(_columnIndexOfCameraPosition);
                }
                final String _tmpQuality;
                if (_statement.isNull(_columnIndexOfQuality)) {
                    _tmpQuality = null;
                } else {
                    _tmpQuality = _statement.getText(_columnIndexOfQuality);
                }
                final String _tmpNewMode;
                if (_statement.isNull(_columnIndexOfNewMode)) {
                    _tmpNewMode = null;
                } else {
                    // new_mode and new_quality are plain text read next to mode and quality;
                    // nothing here compares old and new values.
                    _tmpNewMode = _statement.getText(_columnIndexOfNewMode);
                }
                final String _tmpNewQuality;
                if (_statement.isNull(_columnIndexOfNewQuality)) {
                    _tmpNewQuality = null;
                } else {
                    _tmpNewQuality = _statement.getText(_columnIndexOfNewQuality);
                }
                final String _tmpActiveInstrumentPath;
                if (_statement.isNull(_columnIndexOfActiveInstrumentPath)) {
                    _tmpActiveInstrumentPath = null;
                } else {
                    // active_instrument_path is read as text and not split into parts.
                    _tmpActiveInstrumentPath = _statement.getText(_columnIndexOfActiveInstrumentPath);
                }
                final String _tmpStopReason;
                if (_statement.isNull(_columnIndexOfStopReason)) {
                    _tmpStopReason = null;
                } else {
                    _tmpStopReason = _statement.getText(_columnIndexOfStopReason);
                }
                final Long _tmpTimerMs;
                if (_statement.isNull(_columnIndexOfTimerMs)) {
                    _tmpTimerMs = null;
                } else {
                    // timer_ms is a Long and timer_sec on the next block an Integer, both returned
                    // as stored.
                    _tmpTimerMs = _statement.getLong(_columnIndexOfTimerMs);
                }
                final Integer _tmpTimerSec;
                if (_statement.isNull(_columnIndexOfTimerSec)) {
                    _tmpTimerSec = null;
                } else {
                    _tmpTimerSec = (int) (_statement.getLong(_columnIndexOfTimerSec));
                }
                final String _tmpEventType;
                if (_statement.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = _statement.getText(_columnIndexOfEventType);
                }
                final String _tmpSlowComponent;
                if (_statement.isNull(_columnIndexOfSlowComponent)) {
                    _tmpSlowComponent = null;
                } else {
                    _tmpSlowComponent = _statement.getText(_columnIndexOfSlowComponent);
                }
                final Integer _tmpBatteryLevelPct;
                if (_statement.isNull(_columnIndexOfBatteryLevelPct)) {
                    _tmpBatteryLevelPct = null;
                } else {
                    // battery_level_pct is narrowed to int with no range check, so a stored 150
                    // reads back as 150.
                    _tmpBatteryLevelPct = (int) (_statement.getLong(_columnIndexOfBatteryLevelPct));
                }
                final String _tmpThermalState;
                if (_statement.isNull(_columnIndexOfThermalState)) {
                    _tmpThermalState = null;
                } else {
                    // thermal_state is text, returned without mapping to any fixed set.
                    _tmpThermalState = _statement.getText(_columnIndexOfThermalState);
                }
                final Integer _tmpPositionInFavorites;
                if (_statement.isNull(_columnIndexOfPositionInFavorites)) {
                    _tmpPositionInFavorites = null;
                } else {
                    _tmpPositionInFavorites = (int) (_statement.getLong(_columnIndexOfPositionInFavorites));
                }
                final String _tmpErrorCode;
                if (_statement.isNull(_columnIndexOfErrorCode)) {
                    _tmpErrorCode = null;
                } else {
                    // error_code is text; if it was stored as the integer 404, SQLite's text
                    // conversion yields "404".
                    _tmpErrorCode = _statement.getText(_columnIndexOfErrorCode);
                }
                final String _tmpErrorType;
                if (_statement.isNull(_columnIndexOfErrorType)) {
                    _tmpErrorType = null;
                } else {
                    _tmpErrorType = _statement.getText(_columnIndexOfErrorType);
                }
                final String _tmpError;
                if (_statement.isNull(_columnIndexOfError)) {
                    _tmpError = null;
                } else {
                    _tmpError = _statement.getText(_columnIndexOfError);
                }
                final String _tmpPath;
                if (_statement.isNull(_columnIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    // path and host are read as separate strings; no URL is assembled from them.
                    _tmpPath = _statement.getText(_columnIndexOfPath);
                }
                final String _tmpHost;
                if (_statement.isNull(_columnIndexOfHost)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _statement.getText(_columnIndexOfHost);
                }
                final Integer _tmpAttempt;
                if (_statement.isNull(_columnIndexOfAttempt)) {
                    _tmpAttempt = null;
                } else {
                    // attempt is narrowed to int; NULL stays null rather than defaulting to 0.
                    _tmpAttempt = (int) (_statement.getLong(_columnIndexOfAttempt));
                }
                final String _tmpConnectionType;
                if (_statement.isNull(_columnIndexOfConnectionType)) {
                    _tmpConnectionType = null;
                } else {
                    _tmpConnectionType = _statement.getText(_columnIndexOfConnectionType);
                }
                final Boolean _tmpHasVpn;
                final Integer _tmp_24;
                if (_statement.isNull(_columnIndexOfHasVpn)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = (int) (_statement.getLong(_columnIndexOfHasVpn));
                }
                if (_tmp_24 == null) {
                    _tmpHasVpn = null;
                } else {
                    // has_vpn is decoded like the other flags: non-zero is true, NULL stays null.
                    _tmpHasVpn = _tmp_24 != 0;
                }
                final String _tmpAssetType;
                if (_statement.isNull(_columnIndexOfAssetType)) {
                    _tmpAssetType = null;
                } else {
                    _tmpAssetType = _statement.getText(_columnIndexOfAssetType);
                }
                final String _tmpConfigVersion;
                if (_statement.isNull(_columnIndexOfConfigVersion)) {
                    _tmpConfigVersion = null;
                } else {
                    _tmpConfigVersion = _statement.getText(_columnIndexOfConfigVersion);
                }
                final String _tmpConfigType;
                if (_statement.isNull(_columnIndexOfConfigType)) {
                    _tmpConfigType = null;
                } else {
                    // config_version and config_type are both text, so a version like "1.10" is
                    // kept exactly and not turned into a number.
                    _tmpConfigType = _statement.getText(_columnIndexOfConfigType);
                }
                final String _tmpTestName;
                if (_statement.isNull(_columnIndexOfTestName)) {
                    _tmpTestName = null;
                } else {
                    _tmpTestName = _statement.getText(_columnIndexOfTestName);
                }
                final String _tmpVariant;
                if (_statement.isNull(_columnIndexOfVariant)) {
                    _tmpVariant = null;
                } else {
                    _tmpVariant = _statement.getText(_columnIndexOfVariant);
                }
                final String _tmpPreviousVariant;
                if (_statement.isNull(_columnIndexOfPreviousVariant)) {
                    _tmpPreviousVariant = null;
                } else {
                    // previous_variant is read independently of variant; the loader does not
                    // require them to differ.
                    _tmpPreviousVariant = _statement.getText(_columnIndexOfPreviousVariant);
                }
                final String _tmpPlatform;
                if (_statement.isNull(_columnIndexOfPlatform)) {
                    _tmpPlatform = null;
                } else {
                    _tmpPlatform = _statement.getText(_columnIndexOfPlatform);
                }
                final String _tmpDeeplinkPath;
                if (_statement.isNull(_columnIndexOfDeeplinkPath)) {
                    _tmpDeeplinkPath = null;
                } else {
                    // deeplink_path is returned as stored text without parsing.
                    _tmpDeeplinkPath = _statement.getText(_columnIndexOfDeeplinkPath);
                }
                final String _tmpResult;
                if (_statement.isNull(_columnIndexOfResult)) {
                    _tmpResult = null;
                } else {
                    // result is the last column read for the row; after it, every value the entity
                    // needs is in a local.
                    _tmpResult = _statement.getText(_columnIndexOfResult);
                }
                // Arguments are positional and must follow the entity constructor's parameter
                // order exactly. Swapping two neighbours of the same type, such as two String
                // columns, still compiles but stores each value in the wrong field, so any column
                // added to the table needs a matching lookup, read block and argument in the same
                // place.
                final AnalyticsEventEntity _item = new AnalyticsEventEntity(_tmpId,_tmpDeviceDatetime,_tmpNtpDatetime,_tmpEventName,_tmpEventUuid,_tmpUserId,_tmpSessionId,_tmpIsPro,_tmpAppVersion,_tmpOsVersion,_tmpDeviceModel,_tmpSessionNumber,_tmpEnvironment,_tmpDeviceLocale,_tmpAppPackageName,_tmpOsName,_tmpAppVersionName,_tmpAppBuildNumber,_tmpAppmetricaDeviceId,_tmpInstallationId,_tmpIosIdfv,_tmpIp,_tmpCountry,_tmpCity,_tmpEditorType,_tmpSource,_tmpScope,_tmpScreenName,_tmpPreviousScreen,_tmpTrigger,_tmpTriggerContext,_tmpMediaType,_tmpMediaId,_tmpMediaSource,_tmpLevel0,_tmpLevel1,_tmpLevel2,_tmpLevel3,_tmpLevel4,_tmpInstrument,_tmpResultShown,_tmpFromFavorites,_tmpIsVip,_tmpPositionInList,_tmpMaskLabel,_tmpMaskLabels,_tmpApplyResult,_tmpIntensityFinal,_tmpIntensityChangedFromDefault,_tmpEraserUsed,_tmpRevertType,_tmpValueFrom,_tmpValueTo,_tmpDefaultValue,_tmpEditType,_tmpDurationMs,_tmpSessionDurationMs,_tmpProcessingDurationMs,_tmpTimeOnScreenMs,_tmpTimeOnStepMs,_tmpTimeOnInstrumentInMs,_tmpTimeToResultInMs,_tmpTimeSinceLastSessionMs,_tmpFrameTimeMs,_tmpTimeOnScreenSec,_tmpSavesInSession,_tmpInstrumentsTriedInSession,_tmpSurfacesUsed,_tmpTimeInEditorMs,_tmpInstrumentsTried,_tmpAction,_tmpButtonType,_tmpExitAction,_tmpFeatureCardId,_tmpScrollPositionPct,_tmpCardPosition,_tmpStatus,_tmpPushId,_tmpTitle,_tmpSubtitle,_tmpLanguage,_tmpHasPicture,_tmpPackId,_tmpOnboardingVariant,_tmpStep,_tmpStepName,_tmpStepsCompleted,_tmpLastStepSeen,_tmpPaywallVariant,_tmpOffering,_tmpStorefront,_tmpIsFirstView,_tmpInstrumentId,_tmpViewCount,_tmpProductId,_tmpPlan,_tmpPlanDuration,_tmpIsTrialAvailable,_tmpIsTrial,_tmpPriceLocal,_tmpCurrencyCode,_tmpPriceUsd,_tmpIsUserCancelled,_tmpRestoreType,_tmpFaceCount,_tmpFaceDetected,_tmpWidthPx,_tmpHeightPx,_tmpFormat,_tmpFileSizeBytes,_tmpColorSpace,_tmpIsHdr,_tmpCodec,_tmpFps,_tmpFpsOutput,_tmpTrimStartMs,_tmpTrimEndMs,_tmpOriginalDurationMs,_tmpTrimmedDurationMs,_tmpTrimStartSec,_tmpTrimEndSec,_tmpOriginalDurationSec,_tmpTrimmedDurationSec,_tmpStrategy,_tmpProcessingReason,_tmpProcessingType,_tmpSelectedFaceIndex,_tmpSelectedFace,_tmpFreeSavesRemaining,_tmpSaveCountLifetime,_tmpIsFromCamera,_tmpCameraSessionId,_tmpFromCameraSessionId,_tmpInstrumentsApplied,_tmpInstrumentCount,_tmpSaveSourceType,_tmpExportDurationMs,_tmpLevel0Count,_tmpLevel1Count,_tmpLevel2Count,_tmpLevel3Count,_tmpLevel4Count,_tmpAnyChangesMade,_tmpInstrumentsTriedCount,_tmpInstrumentsAppliedCount,_tmpMode,_tmpCameraPosition,_tmpQuality,_tmpNewMode,_tmpNewQuality,_tmpActiveInstrumentPath,_tmpStopReason,_tmpTimerMs,_tmpTimerSec,_tmpEventType,_tmpSlowComponent,_tmpBatteryLevelPct,_tmpThermalState,_tmpPositionInFavorites,_tmpErrorCode,_tmpErrorType,_tmpError,_tmpPath,_tmpHost,_tmpAttempt,_tmpConnectionType,_tmpHasVpn,_tmpAssetType,_tmpConfigVersion,_tmpConfigType,_tmpTestName,_tmpVariant,_tmpPreviousVariant,_tmpPlatform,_tmpDeeplinkPath,_tmpResult);
                // Appended in step order, so the list keeps the ascending id order from the query.
                _result.add(_item);
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed before the caller gets the list; the entities hold plain values and do not
            // depend on the open statement.
            return _result;
        } catch (Throwable throwable) {
            // Catches every Throwable, including Errors, and passes it on unchanged. rethrow never
            // returns normally; the throw keyword here only lets the compiler treat this path as
            // ending.
            throw rethrow(throwable);
        } finally {
            // Runs on success and on failure, so each prepared statement is closed exactly once
            // per call.
            _statement.close();
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the original throwable, with
        // its own type and stack trace, is thrown even when it is a checked exception the caller
        // does not declare.
        throw (T) thrown;
    }
}

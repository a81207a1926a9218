/*
 * Room open delegate for version 1 of the analytics database. createAllTables builds the
 * analytics_events table and Room's bookkeeping table, then stores IDENTITY_HASH there. onOpen
 * passes the connection to the database's invalidation tracker. dropAllTables removes only the
 * events table. onValidateSchema accepts any schema it finds.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase_Impl;

/**
 * Schema of the analytics database, version 1: the single table analytics_events, whose columns
 * are the ones AnalyticsEventDao reads.
 */
public final class AnalyticsOpenHelper extends RoomOpenDelegate {
    /**
     * Passed to the superclass twice and written into room_master_table by createAllTables, so
     * those three uses must stay equal. The value is spliced into a SQL string literal, so it must
     * never contain a single quote.
     */
    public static final String IDENTITY_HASH = "a1f0c3e2b5d4977e86f1a0b2c3d4e5f6";

    public final AnalyticsEventDatabase_Impl database;

    public AnalyticsOpenHelper(AnalyticsEventDatabase_Impl database) {
        // Schema version 1. The same hash fills both the identity-hash and the legacy-hash
        // arguments.
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // id is the only NOT NULL column; Room assigns it through AUTOINCREMENT. Every other
        // column accepts null. Flags and counts are stored as INTEGER, and prices, fps and
        // second-based durations as REAL. IF NOT EXISTS makes a repeated call leave an existing
        // table and its rows untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_datetime` TEXT, `ntp_datetime` TEXT, `event_name` TEXT, `event_uuid` TEXT, `user_id` TEXT, `session_id` TEXT, `is_pro` INTEGER, `app_version` TEXT, `os_version` TEXT, `device_model` TEXT, `session_number` INTEGER, `environment` TEXT, `device_locale` TEXT, `app_package_name` TEXT, `os_name` TEXT, `app_version_name` TEXT, `app_build_number` TEXT, `appmetrica_device_id` TEXT, `installation_id` TEXT, `ios_idfv` TEXT, `ip` TEXT, `country` TEXT, `city` TEXT, `editor_type` TEXT, `source` TEXT, `scope` TEXT, `screen_name` TEXT, `previous_screen` TEXT, `trigger` TEXT, `trigger_context` TEXT, `media_type` TEXT, `media_id` TEXT, `media_source` TEXT, `level_0` TEXT, `level_1` TEXT, `level_2` TEXT, `level_3` TEXT, `level_4` TEXT, `instrument` TEXT, `result_shown` INTEGER, `from_favorites` INTEGER, `is_vip` INTEGER, `position_in_list` INTEGER, `mask_label` TEXT, `mask_labels` TEXT, `apply_result` TEXT, `intensity_final` INTEGER, `intensity_changed_from_default` INTEGER, `eraser_used` INTEGER, `revert_type` TEXT, `value_from` INTEGER, `value_to` INTEGER, `default_value` INTEGER, `edit_type` TEXT, `duration_ms` INTEGER, `session_duration_ms` INTEGER, `processing_duration_ms` INTEGER, `time_on_screen_ms` INTEGER, `time_on_step_ms` INTEGER, `time_on_instrument_in_ms` INTEGER, `time_to_result_in_ms` INTEGER, `time_since_last_session_ms` INTEGER, `frame_time_ms` REAL, `time_on_screen_sec` INTEGER, `saves_in_session` INTEGER, `instruments_tried_in_session` INTEGER, `surfaces_used` TEXT, `time_in_editor_ms` INTEGER, `instruments_tried` INTEGER, `action` TEXT, `button_type` TEXT, `exit_action` TEXT, `feature_card_id` TEXT, `scroll_position_pct` INTEGER, `card_position` INTEGER, `status` TEXT, `push_id` TEXT, `title` TEXT, `subtitle` TEXT, `language` TEXT, `has_picture` INTEGER, `pack_id` TEXT, `onboarding_variant` TEXT, `step` INTEGER, `step_name` TEXT, `steps_completed` INTEGER, `last_step_seen` INTEGER, `paywall_variant` TEXT, `offering` TEXT, `storefront` TEXT, `is_first_view` INTEGER, `instrument_id` TEXT, `view_count` INTEGER, `product_id` TEXT, `plan` TEXT, `plan_duration` TEXT, `is_trial_available` INTEGER, `is_trial` INTEGER, `price_local` REAL, `currency_code` TEXT, `price_usd` REAL, `is_user_cancelled` INTEGER, `restore_type` TEXT, `face_count` INTEGER, `face_detected` INTEGER, `width_px` INTEGER, `height_px` INTEGER, `format` TEXT, `file_size_bytes` INTEGER, `color_space` TEXT, `is_hdr` INTEGER, `codec` TEXT, `fps` REAL, `fps_output` REAL, `trim_start_ms` INTEGER, `trim_end_ms` INTEGER, `original_duration_ms` INTEGER, `trimmed_duration_ms` INTEGER, `trim_start_sec` REAL, `trim_end_sec` REAL, `original_duration_sec` REAL, `trimmed_duration_sec` REAL, `strategy` TEXT, `processing_reason` TEXT, `processing_type` TEXT, `selected_face_index` INTEGER, `selected_face` TEXT, `free_saves_remaining` INTEGER, `save_count_lifetime` INTEGER, `is_from_camera` INTEGER, `camera_session_id` TEXT, `from_camera_session_id` TEXT, `instruments_applied` TEXT, `instrument_count` INTEGER, `save_source_type` TEXT, `export_duration_ms` INTEGER, `level_0_count` INTEGER, `level_1_count` INTEGER, `level_2_count` INTEGER, `level_3_count` INTEGER, `level_4_count` INTEGER, `any_changes_made` INTEGER, `instruments_tried_count` INTEGER, `instruments_applied_count` INTEGER, `mode` TEXT, `camera_position` TEXT, `quality` TEXT, `new_mode` TEXT, `new_quality` TEXT, `active_instrument_path` TEXT, `stop_reason` TEXT, `timer_ms` INTEGER, `timer_sec` INTEGER, `event_type` TEXT, `slow_component` TEXT, `battery_level_pct` INTEGER, `thermal_state` TEXT, `position_in_favorites` INTEGER, `error_code` TEXT, `error_type` TEXT, `error` TEXT, `path` TEXT, `host` TEXT, `attempt` INTEGER, `connection_type` TEXT, `has_vpn` INTEGER, `asset_type` TEXT, `config_version` TEXT, `config_type` TEXT, `test_name` TEXT, `variant` TEXT, `previous_variant` TEXT, `platform` TEXT, `deeplink_path` TEXT, `result` TEXT)");
        // Room's bookkeeping table holds one row, keyed by id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites that single row instead of adding a
        // second one. Calling createAllTables again therefore still leaves exactly one hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // room_master_table is left in place. The next createAllTables replaces its row anyway.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `analytics_events`");
    }

    /**
     * No extra work runs after the tables are first created. onPreMigrate and onPostMigrate below
     * are empty in the same way.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Each time the database opens, the connection is registered with the database's
        // invalidation tracker. This lets observers of analytics_events learn about writes made
        // through this connection.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The delegate always reports the schema as valid and never compares the existing columns
        // with the CREATE statement. A table that is already present is used exactly as it is.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}

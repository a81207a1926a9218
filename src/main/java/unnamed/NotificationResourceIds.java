/*
 * Holds integer resource IDs for notification layouts: full and mini in-app notification activity
 * layouts, action buttons, and the big, narrow, media and custom notification templates with their
 * chronometer and time parts.
 */
package unnamed;

public abstract class NotificationResourceIds {
    /**
     * The fields are static but not final, so they can be reassigned at runtime. The two activity
     * layout IDs are adjacent, and so are the notification entries from notification_action
     * onward.
     */
    public static int com_mixpanel_android_activity_notification_full = 2131558444;
    public static int com_mixpanel_android_activity_notification_mini = 2131558445;
    public static int notification_action = 2131558832;
    public static int notification_action_tombstone = 2131558833;
    public static int notification_media_action = 2131558834;
    public static int notification_media_cancel_action = 2131558835;
    public static int notification_template_big_media = 2131558836;
    public static int notification_template_big_media_custom = 2131558837;
    public static int notification_template_big_media_narrow = 2131558838;
    public static int notification_template_big_media_narrow_custom = 2131558839;
    public static int notification_template_custom_big = 2131558840;
    public static int notification_template_icon_group = 2131558841;
    public static int notification_template_lines_media = 2131558842;
    public static int notification_template_media = 2131558843;
    public static int notification_template_media_custom = 2131558844;
    public static int notification_template_part_chronometer = 2131558845;
    public static int notification_template_part_time = 2131558846;
}

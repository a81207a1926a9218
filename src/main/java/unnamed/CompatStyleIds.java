/*
 * Holds fixed integer resource ids for compat notification text appearances and widget styles,
 * looked up by field name. The fields are not final, so they can be reassigned at runtime.
 */
package unnamed;

public abstract class CompatStyleIds {
    public static int TextAppearance_Compat_Notification = 2132017878;

    public static int TextAppearance_Compat_Notification_Info = 2132017879;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017881;

    public static int TextAppearance_Compat_Notification_Time = 2132017884;


    public static int TextAppearance_Compat_Notification_Title = 2132017886;

    public static int Widget_Compat_NotificationActionContainer = 2132018433;

    public static int Widget_Compat_NotificationActionText = 2132018434;

    public static int Widget_Support_CoordinatorLayout = 2132018863;
}

/*
 * Two quality levels: HD with ordinal 0 and FULL_HD with ordinal 1.
 */
package unnamed;

public enum VideoQuality {
    HD,
    FULL_HD;

    VideoQuality() {
    }
}

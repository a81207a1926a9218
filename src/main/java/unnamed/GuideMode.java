package unnamed;

/**
 * How a guide dialog shows its guide; the dialogs read it from "guide_mode" as an ordinal. GUIDE
 * shows the whole guide (video, title, subtitle and button), CHECK_IT_OUT plays the video with a
 * "check it out" button, SHARE shows the share guide group.
 */
public enum GuideMode {
    GUIDE,
    CHECK_IT_OUT,
    SHARE
}

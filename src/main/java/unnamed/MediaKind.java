package unnamed;

/**
 * The onboarding variant, named by the fragment's "variant" argument: VIDEO shows
 * fragment_video_onbo, LN fragment_ls_onbo.
 */
public enum MediaKind {
    VIDEO,
    LN
}

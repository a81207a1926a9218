package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a KeyframeSpec or KeyframeSpec2 (its listener,
 * ParamMapper2 mode 8, sets strength, width, height and the arm region on it; the first commit's cast names it
 * ArmShapeProgram). Two first-commit programs that no file builds have this constructor and those members:
 * CurveRegionGlProgram (scaleFactor, width, height, anchor) and PageCurlProgram (curlScale, width, height,
 * corner), both defaulting to ARM_UPPER_RIGHT; which one it is waits on the lead (decision 1: several fit).
 * Until then this stand-in holds none of mode 8's members, so that body does not compile against it. The
 * spec's source is kept as handed over (nothing here reads it); drawing passes the input through with
 * GlProgram's default program.
 */
public final class KeyframeLayer extends GlProgram {
    public final ArmPoseState source;

    public KeyframeLayer(ArmPoseState source) {
        this.source = source;
    }
}

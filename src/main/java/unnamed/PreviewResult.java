package unnamed;

/**
 * What an editor tool hands its preview view after an edit: nothing to show (UnitSpec,
 * EmptyMarker3), a rendered bitmap (PreviewShownResult), a set of bitmaps with their steps
 * (BitmapBundle2), or a transition between steps (TransitionSpec).
 */
public abstract class PreviewResult {
}

package unnamed;

/**
 * One step of the makeup tool's mask history: the preset that was selected and the mask it had.
 * StateHandler pushes one on maskStack; UndoRedoClickListener moves them between maskStack and
 * selectionStack.
 */
public final class MaskStep {
    public final ToolPreset preset;
    public final BaseMask mask;

    public MaskStep(ToolPreset preset, BaseMask mask) {
        this.preset = preset;
        this.mask = mask;
    }
}

package unnamed;

public abstract class ResultMapper4 {
    public static final void invalidateDraw(DrawModifier drawModifier) {
        // Detached nodes are skipped, so requireCoordinator is only reached while attached.
        if (((DrawModifierNode) drawModifier).node.isAttached) {
            ModifierNodeUtils.requireCoordinator(drawModifier, 1).invalidateLayer();
        }
    }

    /**
     * Maps index 0–5 to 1–6, for example 2 → 3. Any other index, including a negative one, yields
     * 1.
     */
    public static int fromIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int k = 0; k < 6; k++) {
            int value = values[k];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }
}

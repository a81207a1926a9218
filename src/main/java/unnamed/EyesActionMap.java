package unnamed;

/**
 * Maps EyeKind ordinals to the case labels of the eyes switch in JawToolView.onItemSelected, as
 * NoseActionMap and StylePropertySwitchMapHolder do for the nose and lips: the two mesh settings
 * (INNER_CORNER, LEVELING) share the selector that takes the kind (1, 2), HEIGHT is the default (3),
 * and STRETCH to TRANSLATE_Y have their own selectors (4-14). The lips switch calls the eyes
 * selectors 3, 9 and 12 for its HEIGHT, TILT and WIDTH, which fixes them to the same settings.
 */
public abstract class EyesActionMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[EyeKind.values().length];
        map[EyeKind.INNER_CORNER.ordinal()] = 1;
        map[EyeKind.LEVELING.ordinal()] = 2;
        for (int ordinal = 0; ordinal <= EyeKind.TRANSLATE_Y.ordinal(); ordinal++) {
            map[ordinal] = ordinal + 3;
        }
        switchMap = map;
    }
}

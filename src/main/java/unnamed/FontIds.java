package unnamed;

/**
 * Font resource ids by name (res/font).
 */
public abstract class FontIds {
    public static int jetbrains_mono_regular = 2131296256;
}

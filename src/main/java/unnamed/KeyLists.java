package unnamed;

/**
 * Key sets built once at class load: "ef" alone, and "ty" with "v".
 */
public abstract class KeyLists {
    public static final TransformState efKeys;
    public static final TransformState tyVKeys;
    
    static {
        efKeys = TransformState.of("ef");
        tyVKeys = TransformState.of("ty", "v");
    }
}

package unnamed;

public abstract class PropertyKeys {

    /**
     * Built once at class load. The five short names are used exactly as spelled and in this
     * order.
     */
    public static final TransformState KEYS = TransformState.of("nm", "c", "o",
            "tr", "hd");
}

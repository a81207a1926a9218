/*
 * Holds the inputs for rendering a paragraph style plus a merged style computed once from them at
 * construction.
 */
package unnamed;

public final class RenderContext {
    public static RenderContext instance;

    public final e26 owner;

    public final ParagraphStyleBundle sourceRef;

    public final MetricsProvider metrics;

    public final ResourceResolver resolver;

    public final ParagraphStyleBundle derivedRef;

    public float pivotX;

    public float pivotY;

    public RenderContext(e26 owner,
                         ParagraphStyleBundle defaultStartRef,
                         MetricsProvider displayMetrics, ResourceResolver composeUnitRegister) {
        this.owner = owner;
        this.sourceRef = defaultStartRef;
        this.metrics = displayMetrics;
        this.resolver = composeUnitRegister;

        ParagraphStyleBundle targetRef = this.sourceRef;
        e26 style = this.owner;
        // Computed only here, from sourceRef and owner, so it must come after both are assigned.
        this.derivedRef = AnimatorUtils.mergeWithDefaults(targetRef, style);

        // Both pivots start as NaN until a caller assigns them.
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
    }
}

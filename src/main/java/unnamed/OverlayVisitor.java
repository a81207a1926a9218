package unnamed;

/**
 * Visitor over the overlay item kinds (point, rect, circle, line, arc, text, ignored). MultiRoleHandler's visitor
 * role hands each visited item but the ignored ones to applyTransform.
 */
public interface OverlayVisitor {
    void onPoint(OverlayItem item);
    void onRect(OverlayItem item);
    void onCircle(OverlayItem item);
    void onLine(OverlayItem item);
    void onArc(OverlayItem item);
    void onText(OverlayItem item);
    void onIgnored(OverlayItem item);
}

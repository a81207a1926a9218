package unnamed;

/**
 * A view's zoom as captured by ZoomAnimator: scale, translation and pivot on each axis.
 */
public final class ZoomInfo {
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final float pivotX;
    public final float pivotY;

    public ZoomInfo(float scaleX, float scaleY, float translationX, float translationY, float pivotX, float pivotY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}

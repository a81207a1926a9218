/*
 * Mutable float rectangle that can be clipped by intersection, tested for emptiness and shifted by
 * an offset packed into one long. The zoom constructor derives each edge from a point, a zoom
 * view's padded size and an animator target's scaled size and margins.
 */
package unnamed;

/**
 * Holds four float edges plus a kind tag. The view-based constructor sets kind 3, and the
 * no-argument one sets kind 0.
 */
public final class MutableRect {
    // 0 prints the coordinates in toString(); other kinds use the default form
    public final int kind;

    public float left;

    public float top;

    public float right;

    public float bottom;

    public MutableRect(float left, float top, float right, float bottom, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public MutableRect() {
        this(0f, 0f, 0f, 0f, 0);
    }
    /**
     * Worked example for right: width 1000, paddingRight 0, pointX 100, target width 400, margin
     * right 0 and scaleX 2 give 900 - 800 = 100. For left, pointX 100, margin left 10, scaleX 2
     * and paddingLeft 0 give -(100 - 20) = -80.
     */
    public MutableRect(int pointX, ZoomAnimator animator, com.norrebex.gradient.photo.ui.core.view.ZoomView view, int pointY) {
        this.kind = 3;
        this.left = -(pointX-(animator.marginScale.left *animator.target.getScaleX())-view.getPaddingLeft());
        this.top = -(pointY-(animator.marginScale.top *animator.target.getScaleY()) - view.getPaddingTop());
        this.right = (view.getWidth() -view.getPaddingRight() - pointX) -
                ((animator.target.getWidth()+animator.marginScale.right)*animator.target.getScaleX());
        this.bottom = (view.getHeight()-view.getPaddingBottom()- pointY)-
                ((animator.target.getHeight()+animator.marginScale.bottom)*animator.target.getScaleY());
    }


    /**
     * Disjoint inputs leave left at or above right, so isEmpty then returns true; for example,
     * 0..10 clipped by 20..30 gives left 20 and right 10.
     */
    public void intersect(float left,float top,float right,float bottom){
        this.left = Math.max(left,this.left);
        this.top = Math.max(top,this.top);
        this.right = Math.min(right,this.right);
        this.bottom = Math.min(bottom,this.bottom);
    }

    public boolean isEmpty() {
        // A zero-width or zero-height rectangle counts as empty, while NaN edges make both
        // comparisons false and so read as not empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    /**
     * The high 32 bits hold the float bits of dx and the low 32 bits those of dy, so packing 2f
     * and 3f this way shifts every edge by (2, 3).
     */
    public void offset(long delta) {
        float dx = Float.intBitsToFloat((int) (delta >> 32)); //high
        float dy = Float.intBitsToFloat((int) (delta & 4294967295L)); //low
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "MutableRect(" + FloatFormatter.format(left) + ", " + FloatFormatter.format(top) + ", " + FloatFormatter.format(right) + ", " + FloatFormatter.format(bottom) + ")";
            default:
                return super.toString();
        }
    }
}

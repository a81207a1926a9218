/*
 * Image target with a fixed size chosen at construction: getSize reports width and height straight
 * to the request, and setRequest and getRequest keep the current request in the one mutable field.
 * The other callbacks here do nothing, and of the methods shown only onLoadFailed is not final.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements ImageTarget {
    public final int height;
    public final int width;
    public Request request;

    public SizedTarget() {
        // Passes Integer.MIN_VALUE as both sides, and getSize later reports it unchanged.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int i, int i2) {
        // Sizes that Dimensions.isValid rejects are reported through Logger3.fail with both
        // values; throw null then raises NullPointerException should fail return.
        if (!Dimensions.isValid(i, i2)) {
            Logger3.fail(ShaderSourceUtil.concat("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", i, i2, " and height: "));
            throw null;
        }
        this.width = i;
        this.height = i2;
    }

    @Override // unnamed.ImageTarget
    public final Request getRequest() {
        return this.request;
    }

    @Override // unnamed.ImageTarget
    public final void onStart() {
    }

    @Override // unnamed.ImageTarget
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override // unnamed.ImageTarget
    public final void removeSizeCallback(FullRequest fullRequest) {
    }

    @Override // unnamed.ImageTarget
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override // unnamed.ImageTarget
    public final void getSize(FullRequest fullRequest) {
        fullRequest.onSizeReady(this.width, this.height);
    }

    @Override // unnamed.ImageTarget
    public void onLoadFailed(Drawable drawable) {
    }

    @Override // unnamed.ImageTarget
    public final void onStop() {
    }

    @Override // unnamed.ImageTarget
    public final void onDestroy() {
    }
}

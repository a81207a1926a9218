/*
 * Callback base that receives either a BitmapProcessor4 or a Throwable.
 */
package unnamed;

public abstract class ResultCallback2 {
    public abstract void onSuccess(BitmapProcessor4 image);
    public abstract void onFailure(Throwable error);
}

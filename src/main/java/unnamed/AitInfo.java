/*
 * Holds an integer control code and a URL as immutable fields, and renders them as text in the
 * form Ait(controlCode=N,url=S).
 */
package unnamed;

public final class AitInfo implements Box2 {
    public final int controlCode;
    public final String url;

    public AitInfo(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url=");
        return ViewAndTextUtils.appendTwo(this.url, ")", builder);
    }
}

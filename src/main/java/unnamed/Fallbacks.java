/*
 * Shares one MeasuredCache built with 0; create returns a new one each call.
 */
package unnamed;

public abstract class Fallbacks {

    public static final MeasuredCache DEFAULT = new MeasuredCache(0);

    public static final MeasuredCache create() {
        return new MeasuredCache();
    }

}

/*
 * Lists ten blend modes, each carrying a fixed integer code from 0 to 9 that follows declaration
 * order.
 */
package unnamed;

public enum BlendMode {
    NORMAL(0),
    OVERLAY(1),
    DARKEN(2),
    LIGHTEN(3),
    SCREEN(4),
    HARD_LIGHT(5),
    LINEAR_DODGE(6),
    SOFT_LIGHT(7),
    MULTIPLY(8),
    ADD(9);

    public final int code;

    BlendMode(int i) {
        this.code = i;
    }
}

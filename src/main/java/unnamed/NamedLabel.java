/*
 * Label that passes its string straight to BaseLabel's constructor.
 */
package unnamed;

public final class NamedLabel extends BaseLabel {
    public NamedLabel(String str) {
        super(str);
    }
}

/*
 * Holds a mutable pair of an int position and a text; the no-argument form leaves position 0 and
 * text null.
 */
package unnamed;

public final class PositionedText {

    public int position;

    public String text;

    public PositionedText(int position, String text) {
        this.position = position;
        this.text = text;
    }

    public PositionedText() {
    }
}

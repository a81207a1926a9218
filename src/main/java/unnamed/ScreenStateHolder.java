/*
 * Mutable holder of a screen's header, title, items and two flags.
 */
package unnamed;

import java.util.ArrayList;

public final class ScreenStateHolder {
    public boolean active;
    public PositionedText header;
    public boolean selected;
    public String title;
    public ArrayList items;
    public ImmutableCollectionBase item;
}

/*
 * Box entry that holds a Format2 payload and always reports the same constant type code.
 */
package unnamed;

public final class FreeAtom implements BoxEntry {

    public final Format2 content;
    
    public FreeAtom(Format2 content) {
        this.content = content;
    }
    
    @Override
    public final int getType() {
        // Four-character box type 'free'.
        return 1718776947;
    }
}

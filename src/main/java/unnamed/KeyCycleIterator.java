/*
 * Walks the entries of an ObjectNode as a flat sequence in which each key is followed by its
 * value. advance steps position through 0..2n-1, elementName maps an index back to its key, and
 * currentElement returns the key or the value depending on whether position is even.
 */
package unnamed;

import java.util.List;

public final class KeyCycleIterator extends ObjectTreeDecoder {
    public final ObjectNode source;
    public final List keys;
    public final int keyCount;
    public int position;

    public KeyCycleIterator(TreeFormat format, ObjectNode node) {
        super(format, node, null, 12);
        this.source = node;
        this.keys = ListUtils.toList(node.content.keySet());
        // There are two slots per key. With 3 keys, advance returns 0 to 5 and then -1; an empty
        // object returns -1 at once.
        this.keyCount = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public final Defaults4 currentElement(String key) {
        key.getClass();
        // Even positions yield the key itself, odd positions the value stored under it
        if (this.position % 2 == 0) {
            return Primitives.ofString(key);
        }
        return (Defaults4) MapFactory.getValue(this.source, key);
    }

    @Override
    public final String elementName(InputVisitor inputVisitor, int i) {
        inputVisitor.getClass();
        // Indexes 4 and 5 both name keys[2].
        int index = i / 2;
        return (String) this.keys.get(index);
    }

    @Override
    public final Defaults4 getSource() {
        return this.source;
    }

    @Override
    public final ObjectNode getSourceObject() {
        return this.source;
    }

    @Override
    public final void reset(InputVisitor inputVisitor) {
        inputVisitor.getClass();
    }

    @Override
    public final int advance(InputVisitor inputVisitor) {
        inputVisitor.getClass();
        int i = this.position;
        if (i >= this.keyCount - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.position = i2;
        return i2;
    }
}

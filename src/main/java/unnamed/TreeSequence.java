/*
 * Sequence that can also yield child and sibling sequences selected by an int argument.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface TreeSequence extends Sequence {
    Sequence getChildren(int val);
    Sequence getSiblings(int dir);
}

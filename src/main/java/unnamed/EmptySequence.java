/*
 * A singleton empty sequence: iterating yields nothing, and children or siblings at any index are
 * this same instance, so any traversal ends at once.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

final class EmptySequence implements Sequence, TreeSequence {

	public static final EmptySequence INSTANCE = new EmptySequence();

	public EmptySequence() {
	}

	@Override
	public final Sequence getChildren(int i) {
		return INSTANCE;
	}

	@Override
	public final Iterator iterator() {
		return EmptyIterator.INSTANCE;
	}

	@Override
	public final Sequence getSiblings(int i) {
		return INSTANCE;
	}
}

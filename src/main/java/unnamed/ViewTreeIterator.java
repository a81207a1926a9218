/*
 * Iterator with two modes fixed by the constructor. Built from a MappedSequence, it walks the
 * sequence's source and returns transform applied to each element. Built from an iterator of
 * views, it returns each view and then its descendants depth first. In that mode, state holds a
 * stack of the parent levels' iterators and current holds the level being read. remove throws in
 * both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewTreeIterator implements Iterator, KotlinSetMarker {
    public final int caseIndex;
    public final Object state;
    public Iterator current;

    public ViewTreeIterator(MappedSequence sequence) {
        this.caseIndex = 0;
        this.state = sequence;
        this.current = ((Sequence) sequence.source).iterator();
    }

    public ViewTreeIterator(Iterator iterator) {
        this.caseIndex = 1;
        iterator.getClass();
        this.state = new ArrayList();
        this.current = iterator;
    }

    public final boolean hasNext() {
        switch (this.caseIndex) {
            default: {
                return this.current.hasNext();
            }
            case 0: 
        }
        return this.current.hasNext();
    }

    public final Object next() {
        switch (this.caseIndex) {
            default: {
                Object object = this.current.next();
                ArrayList stack = (ArrayList) this.state;
                View view = (View) object;
                view.getClass();
                // Only a ViewGroup can have children, so any other view is a leaf.
                Iterator children = view instanceof ViewGroup ? new ChildIterator(9, (ViewGroup) view) : null;
                // descend into the children, or climb back up once the current level is exhausted
                if (children == null || !children.hasNext()) {
                    // Take an iterator over just group A with children B and C: next gives A and
                    // pushes the top-level iterator, and B leaves C pending. C empties its level,
                    // so the loop pops the spent top level and hasNext turns false.
                    while (!this.current.hasNext() && !stack.isEmpty()) {
                        this.current = (Iterator) ListUtils.last(stack);
                        CollectionUtils.removeLast(stack);
                    }
                } else {
                    stack.add(this.current);
                    this.current = children;
                }
                return object;
            }
            case 0: 
        }
        return ((MappedSequence) this.state).transform.invoke(this.current.next());
    }

    public final void remove() {
        switch (this.caseIndex) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

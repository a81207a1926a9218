/*
 * Presents one of two sources as a list, chosen by constructor. Kind 0 wraps a RegexMatcher and
 * lists its capture groups, with group 0 first. Kind 1 wraps a List and maps each requested index
 * through CollectionIndexes.reverseElementIndex before reading it. Searches fall back to BaseList.
 * Iteration in kind 1 uses ListPositionIterator over this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends BaseList {
    public final int kind;
    public final Object source;

    public MatchGroupList(List list) {
        super(0);
        this.kind = 1;
        // getClass serves as a null check, so a null list throws NullPointerException here at
        // construction.
        list.getClass();
        this.source = list;
    }

    public MatchGroupList(RegexMatcher regexMatcher) {
        super(0);
        this.kind = 0;
        this.source = regexMatcher;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            // A non-String can never equal a group, so it is rejected at once; a String falls
            // through to the BaseList search.
            case 0:
                if (!(obj instanceof String)) {
                    return false;
                }
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0: {
                String group = ((RegexMatcher) this.source).matcher.group(i);
                // Matcher.group returns null for a group that did not take part in the match;
                // mapping that to an empty string keeps nulls out of this list.
                return group == null ? "" : group;
            }
            default:
                // The index is translated against this view's size before the wrapped list is
                // read.
                return ((List) this.source).get(CollectionIndexes.reverseElementIndex(i, this));
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount excludes the whole-match group 0, hence the +1; a pattern with two
                // groups gives size 3.
                return ((RegexMatcher) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            default:
                return super.iterator();
            case 1:
                // Iterates through this view's own get, so the index mapping applies, starting at
                // position 0.
                return new ListPositionIterator(this, 0);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            default:
                return super.listIterator();
            case 1:
                return new ListPositionIterator(this, 0);
        }
    }

    @Override
    public ListIterator listIterator(int n) {
        switch (this.kind) {
            default:
                return super.listIterator(n);
            case 1:
                // Starts the iterator at position n of this view.
                return new ListPositionIterator(this, n);
        }
    }
}

/*
 * Presents only the elements of a backing SortedSet that pass a FilterPredicate, keeping the
 * backing order. Range views wrap the backing range with the same predicate, and the constructor's
 * collection must be a SortedSet or the casts throw ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteringCollection implements SortedSet {

  public FilteredSortedSet(Collection unfiltered, FilterPredicate predicate) {
    super(unfiltered, predicate);
  }

  @Override
  public Comparator comparator() {
    return ((SortedSet) collection).comparator();
  }

  @Override
  public SortedSet subSet(Object fromElement, Object toElement) {
    return new FilteredSortedSet(((SortedSet) collection).subSet(fromElement, toElement), predicate);
  }

  @Override
  public SortedSet headSet(Object toElement) {
    return new FilteredSortedSet(((SortedSet) collection).headSet(toElement), predicate);
  }

  @Override
  public SortedSet tailSet(Object fromElement) {
    return new FilteredSortedSet(((SortedSet) collection).tailSet(fromElement), predicate);
  }

  @Override
  public Object first() {
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (predicate.apply(element)) {
        return element;
      }
    }
    IteratorUtils.notFound();
    return null;
  }

  @Override
  public Object last() {
    SortedSet sortedSet = (SortedSet) collection;
    // Walks down from the top: for {1, 2, 3, 4} keeping odd values, 4 fails, headSet(4) leaves {1,
    // 2, 3}, and 3 is returned.
    while (true) {
      Object last = sortedSet.last();
      if (predicate.apply(last)) {
        return last;
      }
      sortedSet = sortedSet.headSet(last);
    }
  }
}

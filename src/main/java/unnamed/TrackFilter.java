/*
 * Keeps the holder's TrackGroup and, from the list that RepresentationHolder.children(4, holder)
 * returns, adds to selectedTracks the id of each child whose id is a key in keys, in list order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TrackFilter {

  public final TrackGroup manifest;
  public final TrackSelectionSet selectedTracks;

  public TrackFilter(RepresentationHolder holder, IntKeyMap keys) {
    super();
    this.manifest = holder.trackGroup;
    List children = RepresentationHolder.children(4, holder);
    this.selectedTracks = new TrackSelectionSet(children.size());
    int size = ((Collection) children).size();

    for (int i = 0; i < size; ++i) {
      RepresentationHolder child = (RepresentationHolder) children.get(i);
      if (keys.containsKey(child.id)) {
        this.selectedTracks.add(child.id);
      }
    }

  }
}

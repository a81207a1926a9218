/*
 * Supplies a FaceRectTrack on each call to provide.
 */
package unnamed;

public interface Provider2 {
   FaceRectTrack provide();
}

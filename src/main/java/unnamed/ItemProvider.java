/*
 * Maps an integer index to a Glide transition.
 */
package unnamed;

public interface ItemProvider {
    com.bumptech.glide.request.transition.Transition getItem(int i);
}

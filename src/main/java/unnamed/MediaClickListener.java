/*
 * Callback for a tapped media item, passing its image view and an integer.
 */
package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.Media;

public interface MediaClickListener {
   void onMediaClick(Media media, ImageView imageView, int i);
}

/*
 * Declares one method that receives a FeedFeature.Demo, its DemoPhoto and the target ImageView.
 */
package unnamed;

import android.widget.ImageView;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;

public interface DemoPhotoBinder {
   void bindDemoPhoto(FeedFeature.Demo demo, DemoPhoto photo, ImageView imageView);
}

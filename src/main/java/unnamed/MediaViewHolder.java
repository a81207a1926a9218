/*
 * An abstract view holder that binds a Media item and reacts when it is recycled.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.model.Media;

public abstract class MediaViewHolder extends BaseViewHolder {

    public abstract void bind(Media media);

    public abstract void onRecycled();

    public MediaViewHolder(View view) {
        super(view);
    }

}

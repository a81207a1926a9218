/*
 * Binds media items to filmstrip thumbnails. Each holder shows a video badge for non-images and a
 * Glide-loaded thumbnail, which is expanded when its position is selected. Each item is also
 * shifted horizontally away from the selected item. selectedPosition and translationOffset are
 * shared state read on every bind; a selectedPosition of -1 means nothing is selected and no item
 * is shifted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.widget.FilmstripThumbnailView;

public final class FilmstripAdapter extends BaseListAdapter {
   public static final DiffCallback DIFF_CALLBACK = new DiffCallback(3);
   public float translationOffset;
   public final com.bumptech.glide.RequestManager glideRequests;
   public final Function1 listener;
   public int selectedPosition;

   public FilmstripAdapter(com.bumptech.glide.RequestManager glideRequests, Function1 listener) {
      super(DIFF_CALLBACK);
      this.glideRequests = glideRequests;
      this.listener = listener;
      this.selectedPosition = -1;
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      ItemViewHolder3 itemHolder = (ItemViewHolder3)holder;
      Object item = this.getItem(position);
      Media media = (Media)item;
      boolean selected;
      if (position == this.selectedPosition) {
         selected = true;
      } else {
         selected = false;
      }

      FilmstripAdapter adapter = itemHolder.parent;
      EditorHub binding = itemHolder.binding;
      ImageView videoBadge = (ImageView)binding.fourth;
      FilmstripThumbnailView thumbnail = (FilmstripThumbnailView)binding.third;
      FrameLayout content = (FrameLayout)binding.second;
      int badgeVisibility;
      // Images hide the badge with View.GONE (8); anything else shows it with View.VISIBLE (0).
      if (MediaFilter.isImage(media)) {
         badgeVisibility = 8;
      } else {
         badgeVisibility = 0;
      }

      videoBadge.setVisibility(badgeVisibility);
      // Any running animation on the content is cancelled first, so it cannot overwrite the
      // translation set below on a recycled view.
      content.animate().cancel();
      int holderPosition = itemHolder.getBindingAdapterPosition();
      int selectedIndex = adapter.selectedPosition;
      float offset;
      // Items before the selected one shift by minus translationOffset, items after it shift by
      // plus, and the selected item stays in place. Example: with selected 3 and an offset of 12,
      // holder 1 gets -12, holder 3 gets 0 and holder 5 gets 12.
      if (selectedIndex != -1) {
         if (holderPosition < selectedIndex) {
            offset = -adapter.translationOffset;
         } else if (holderPosition > selectedIndex) {
            offset = adapter.translationOffset;
         } else {
            offset = 0.0F;
         }
      } else {
         offset = 0.0F;
      }

      content.setTranslationX(offset);
      // The expanded state follows the selection. The Glide load that follows asks for a 160 by
      // 160 pixel, center-cropped, RGB_565 thumbnail with automatic disk caching.
      thumbnail.setExpanded(selected, false);
      ((FrameLayout)binding.first).setOnClickListener(new TaggedClickListener(20, itemHolder, adapter));
      ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)adapter.glideRequests.load(media.getPath())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).centerCrop()).override(160)).format(DecodeFormat.PREFER_RGB_565)).into(thumbnail);
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The view is inflated without being attached, since the RecyclerView attaches item views
      // itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_gallery_filmstrip, parent, false);
      int id = ViewIds7.content;
      FrameLayout content = (FrameLayout)ViewFinder.find(id, view);
      // Each lookup overwrites id, so when one fails, id still names the missing view for the
      // error message.
      if (content != null) {
         id = ViewIds7.thumbnail;
         FilmstripThumbnailView thumbnail = (FilmstripThumbnailView)ViewFinder.find(id, view);
         if (thumbnail != null) {
            id = ViewIds7.videoBadge;
            ImageView videoBadge = (ImageView)ViewFinder.find(id, view);
            if (videoBadge != null) {
               EditorHub binding = new EditorHub((FrameLayout)view, content, thumbnail, videoBadge, 17);
               return new ItemViewHolder3(this, binding);
            }
         }
      }

      // After the error is reported the method returns null, so a layout that is missing a view
      // yields no holder.
      ErrorReporter.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}

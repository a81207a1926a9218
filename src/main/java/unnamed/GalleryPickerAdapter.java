/*
 * Feeds a grid that mixes month header rows with media thumbnails, choosing a layout per item type
 * and binding each row from the current list. Header rows only show a title. Media rows get one-dp
 * margins, an optional duration label, a click listener and a Glide load sized from the screen
 * width and the column count of the current grouping. The grouping field is read on every media
 * bind, so a change to it shows up as rows are rebound. Recycled media rows cancel their Glide
 * request so a reused image view does not receive an earlier thumbnail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.widget.RatioFrameLayout;

import kotlin.Pair;

public final class GalleryPickerAdapter extends BaseListAdapter {
   /**
    * One callback shared by every instance and handed to the base list adapter for comparing list
    * updates.
    */
   public static final DiffCallback DIFF_CALLBACK = new DiffCallback(5);
    public final com.bumptech.glide.RequestManager glide;
   public final Function1 listener;
   /**
    * Starts as ALL. MONTHS hides duration labels, and the grouping's span count sets the column
    * width used for thumbnail sizes.
    */
   public MediaGrouping grouping;
   public final GallerySpanSizeLookup spanSizeLookup;

   public GalleryPickerAdapter(com.bumptech.glide.RequestManager glide, Function1 listener) {
      super(DIFF_CALLBACK);
      // getClass() throws NullPointerException for a null request manager before it is stored.
      glide.getClass();
      this.glide = glide;
      this.listener = listener;
      this.grouping = MediaGrouping.ALL;
      this.spanSizeLookup = new GallerySpanSizeLookup(this, 1);
   }

   @Override
   public final int getItemViewType(int position) {
      // Type 1 marks month headers and 0 marks media items. onCreateViewHolder branches on the
      // same values and sends any other type to the media layout.
      ListItemKey var3 = (ListItemKey)this.getItem(position);
      if (var3 instanceof MonthHeader) {
         return 1;
      } else if (var3 instanceof MediaItem2) {
         return 0;
      } else {
         // Any other item subtype is reported here instead of getting a view type.
         ErrorReporter.throwNoWhenBranchMatched();
         return 0;
      }
   }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ListItemKey item = (ListItemKey) getItem(position);

        if (item instanceof MonthHeader) {
            // The cast relies on getItemViewType having given this position the header layout,
            // whose holder is a TextViewHolder.
            TextViewHolder textHolder = (TextViewHolder) holder;
            MonthHeader header = (MonthHeader) item;
            // The header's TextView sits in the secondary slot of the binding holder, so the title
            // is written there.
            TaggedDispatcher2 binding = textHolder.binding;
            ((TextView) binding.secondary).setText(header.title);
            return;
        }

        if (item instanceof MediaItem2) {
            GalleryMediaViewHolder mediaHolder = (GalleryMediaViewHolder) holder;
            MediaItem2 mediaItem = (MediaItem2) item;
            Media media = mediaItem.media;
            RatioFrameHolder binding = mediaHolder.binding;

            // Throws NullPointerException before any view work if the item carries no media.
            media.getClass();

            GalleryPickerAdapter adapter = mediaHolder.adapter;
            // Set to 1 only when grouped by months. In that mode the duration label is always
            // hidden.
            int isMonthsGrouping = adapter.grouping == MediaGrouping.MONTHS ? 1 : 0;
            // The one-dp margin is applied on all four sides, but only when the root's layout
            // params support margins.
            int margin = DimensionUtils.dpToPx(1);

            View layout = binding.layout;
            TextView titleView = binding.titleView;

            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams
                            : null;

            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(margin, margin, margin, margin);
            }

            // The label is visible only outside month grouping and only for media that MediaFilter
            // does not treat as an image.
            titleView.setVisibility(
                    isMonthsGrouping == 0 && !MediaFilter.isImage(media)
                            ? View.VISIBLE
                            : View.GONE
            );

            // Text is set only when the label is visible. A hidden label keeps whatever text a
            // recycled holder already had.
            if (titleView.getVisibility() == View.VISIBLE) {
                titleView.setText(
                        DurationFormat.formatDuration(media.getDuration())
                );
            }

            // The listener is attached to the whole cell and captures the adapter and this media
            // item.
            layout.setOnClickListener(
                    new TaggedClickListener(21, adapter, media)
            );

            int screenWidth = layout.getResources()
                    .getDisplayMetrics().widthPixels;

            // Cell width in pixels is the screen width divided by the grouping's column count. For
            // example, 1080 / 3 = 360.
            int columnWidth = screenWidth / adapter.grouping.spanCount;
            // Height is width times 1.333, a 3:4 portrait cell. For example, 360 * 1.333 truncates
            // to 479.
            int targetSize = (int) (columnWidth * 1.333f);

            // Thumbnails larger than 288x384 are decoded at that fixed size.
            Pair<Integer, Integer> sizePair;
            // A 479 height is above 384, so that request falls back to 288x384. A 270-wide cell
            // gets 270x359 because 359 fits.
            if (targetSize <= 384) {
                sizePair = new Pair<>(columnWidth, targetSize);
            } else {
                sizePair = new Pair<>(288, 384);
            }

            int width = sizePair.component1();
            int height = sizePair.component2();

            // Caches the transformed resource on disk, prefers 16-bit RGB_565 decoding to save
            // memory, and decodes at the chosen size rather than the view's size.
            BaseRequestOptions options =
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) adapter.glide
                            .load(media.getPath())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .format(DecodeFormat.PREFER_RGB_565))
                            .override(width, height);

            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) options;
            // Transformations run in the given order: first crop to fill the target size, then
            // round 4-dp corners on the cropped result.
            requestBuilder.transform(
                    new CenterCrop(),
                    new RoundedCorners(DimensionUtils.dpToPx(4))
            );

            // Starts the load into the cell's image view. Glide ties the request to that view,
            // which lets onViewRecycled clear it.
            requestBuilder.into(binding.imageView);
            return;
        }

        ErrorReporter.throwNoWhenBranchMatched();
    }

    @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

     // Inflates from the parent's context, so the parent's theme applies to the new rows.
     LayoutInflater inflater = LayoutInflater.from(parent.getContext());

      // Type 1 inflates the month header, whose root view is itself the TextView. Every other type
      // inflates the media cell.
      if(viewType == 1) {
         View headerView = inflater.inflate(LayoutResourceIds.item_gallery_picker_month, parent, false);

         if (headerView != null) {
            TextView textView = (TextView)headerView;
            // The same TextView fills both slots of the holder.
            TaggedDispatcher2 holder = new TaggedDispatcher2(2, textView, textView);
            return new TextViewHolder(holder);
         } else {
            ErrorReporter.throwNpe("rootView");
            return null;
         }
      } else {
          View mediaView = inflater.inflate(LayoutResourceIds.item_gallery_picker_media, parent, false);
          int viewId = ViewIds7.duration;
          // Both the duration label and the thumbnail must exist. viewId always holds the last id
          // looked up, so the error below names the one that was missing.
          TextView durationView = (TextView) ViewFinder.findChildViewById(viewId, mediaView);
          if (durationView != null) {
              viewId = ViewIds7.thumbnail;
              ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, mediaView);
              if (imageView != null) {
                  RatioFrameLayout rootView = (RatioFrameLayout) mediaView;
                  RatioFrameHolder binding = new RatioFrameHolder(rootView, durationView, imageView, 1);
                  return new GalleryMediaViewHolder(this, binding);
              }
          }
          // Reached when either child is absent. The message carries the resource name of the id
          // that failed.
          ErrorReporter.throwNpe("Missing required view with ID: " + mediaView.getResources().getResourceName(viewId));
          return null;
      }
   }

    @Override
   public final void onViewRecycled(BaseViewHolder holder) {
      // Throws for a null holder before the type check.
      holder.getClass();
      // Header holders have no image load to cancel, so only media holders are handled.
      GalleryMediaViewHolder mediaViewHolder = holder instanceof GalleryMediaViewHolder ? (GalleryMediaViewHolder)holder : null;
      if (mediaViewHolder != null) {
         com.bumptech.glide.RequestManager requestManager = mediaViewHolder.adapter.glide;
         ImageView imageView = mediaViewHolder.binding.imageView;
         requestManager.getClass();
         // Cancels any pending load and releases the image bound to this view before the holder is
         // reused for another position.
         requestManager.clear(imageView);
      }
   }
}

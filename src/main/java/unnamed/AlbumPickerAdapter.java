/*
 * RecyclerView adapter for an album picker list built from three SectionItem kinds: a header, a
 * horizontal row of suggested albums, and album cards. getItemViewType maps each item class to 0,
 * 1 or 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, so these
 * codes must stay in step across all three methods. Album cards load their cover through the Glide
 * RequestManager and send clicks through a TaggedClickListener that holds this adapter and the
 * album. Diffing uses one shared DiffCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class AlbumPickerAdapter extends BaseListAdapter {
    /**
     * One callback instance is shared by every adapter and handed to the base class for list
     * diffing.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(2);
    public final com.bumptech.glide.RequestManager mediaLoader;
    public final Function1 onAlbumClick;
    public final Function1 onSuggestionClick;
    public final GallerySpanSizeLookup spanSizeLookup;

    public AlbumPickerAdapter(com.bumptech.glide.RequestManager mediaLoader, Function1 onAlbumClick, Function1 onSuggestionClick) {
        super(DIFF_CALLBACK);
        // getClass() throws NullPointerException here, so a null loader fails at construction
        // rather than at the first bind.
        mediaLoader.getClass();
        this.mediaLoader = mediaLoader;
        this.onAlbumClick = onAlbumClick;
        this.onSuggestionClick = onSuggestionClick;
        // Built once per adapter and given this adapter, so it reads the same items the list
        // shows.
        this.spanSizeLookup = new GallerySpanSizeLookup(this, 0);
    }

    @Override
    public final int getItemViewType(int i) {
        SectionItem item = (SectionItem) getItem(i);
        if (item instanceof HeaderItem) {
            return 0;
        }
        if (item instanceof SuggestionsItem) {
            return 1;
        }
        if (item instanceof BucketItem) {
            return 2;
        }

        ErrorReporter.report();
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        SectionItem sectionItem = (SectionItem) getItem(position);
        // Each branch casts the holder to the class onCreateViewHolder made for that type. A
        // holder that doesn't match the item throws ClassCastException.
        if (sectionItem instanceof HeaderItem) {
            ((TextView) ((TextViewHolder2) baseViewHolder).binding.secondary).setText(((HeaderItem) sectionItem).title);
            return;
        } else if (sectionItem instanceof SuggestionsItem) {
            ((HorizontalListViewHolder) baseViewHolder).adapter.submitList(((SuggestionsItem) sectionItem).albums);
            return;
        } else if (sectionItem instanceof BucketItem) {
            CardViewHolder cardViewHolder = (CardViewHolder) baseViewHolder;
            Object[] formatArgs = new Object[1];
            MediaBucket album = ((BucketItem) sectionItem).bucket;
            album.getClass();
            DownloadRequest binding = cardViewHolder.binding;
            ((TextView) binding.extraRef).setText(album.name);
            TextView countText = (TextView) binding.tertiaryRef;
            Resources resources = ((MaterialCardView) binding.primaryRef).getResources();
            int albumCountPlurals = com.norrebex.persona.R.plurals.gallery_picker_album_count;
            int count = album.count;
            // count is passed as the plural quantity and also as the format argument, so the
            // chosen form and the number shown always agree; for example, 1 gives the singular
            // form with "1".
            formatArgs[0] = count;
            countText.setText(resources.getQuantityString(albumCountPlurals, count, formatArgs));
            View card = (MaterialCardView) binding.secondaryRef;
            // The holder keeps a reference to its adapter, and that reference supplies the click
            // target and the image loader.
            AlbumPickerAdapter adapter = cardViewHolder.item;
            card.setOnClickListener(new TaggedClickListener(18, adapter, album));
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) adapter.mediaLoader.load(album.coverUri).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).centerCrop()).override(512)).into((ImageView) binding.quaternaryRef);
            return;
        } else {
            ErrorReporter.report();
            return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 0 inflates a layout whose root is a TextView. That one view is passed as both
        // arguments of the dispatcher.
        if (viewType == 0) {
            View inflatedView = from.inflate(LayoutResourceIds.item_gallery_picker_album_header, parent, false);
            if (inflatedView != null) {
                TextView rootView = (TextView) inflatedView;
                TaggedDispatcher2 zs2 = new TaggedDispatcher2(5, rootView, rootView);
                return new TextViewHolder2(zs2);
            } else {
                // If inflation returns null, this reports "rootView" and returns null instead of a
                // holder.
                ErrorReporter.reportMissing("rootView");
                return null;
            }
        } else if (viewType == 1) {
            View inflatedView = from.inflate(LayoutResourceIds.item_gallery_picker_album_suggestions, parent, false);
            if (inflatedView != null) {
                RecyclerView recyclerView = (RecyclerView) inflatedView;
                // The suggestions holder gets this adapter as well as the inflated RecyclerView.
                return new HorizontalListViewHolder(this, new TaggedDispatcher2(0, recyclerView, recyclerView));
            } else {
                ErrorReporter.reportMissing("rootView");
                return null;
            }
        } else {
            // Every viewType other than 0 and 1, including 2, gets an album card.
            DownloadRequest inflateGalleryAlbum = DownloadRequest.inflateGalleryAlbum(from, parent);
            return new CardViewHolder(this, inflateGalleryAlbum);
        }
    }
}

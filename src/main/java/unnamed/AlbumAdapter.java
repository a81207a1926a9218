/*
 * Shows SuggestedAlbum items as cards. onCreateViewHolder inflates the gallery album layout and
 * makes each card 160 dp wide with a wrap-content height. onBindViewHolder fills in the title
 * resource, a pluralized item count, a click listener and a cover image. Covers load through the
 * given Glide RequestManager with a centre-crop transform and a 512 pixel override. The click
 * listener is built from the holder's adapter and the bound album.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

public final class AlbumAdapter extends BaseListAdapter {
	
	public static final DiffCallback DIFF_CALLBACK;
	public final com.bumptech.glide.RequestManager requestManager;
	public final Function1 onAlbumClick;
	
	static {
		// Every instance shares this one DiffCallback, built with argument 6, and hands it to the
		// base list adapter.
		DIFF_CALLBACK = new DiffCallback(6);
	}
	
	public AlbumAdapter(final com.bumptech.glide.RequestManager requestManager, final Function1 onAlbumClick) {
		super(AlbumAdapter.DIFF_CALLBACK);
		// Both arguments are rejected with NullPointerException before any field is set.
		if (requestManager == null) {
			throw new NullPointerException();
		}
		if (onAlbumClick == null) {
			throw new NullPointerException();
		}
		this.requestManager = requestManager;
		this.onAlbumClick = onAlbumClick;
	}
	
	@Override
	public final void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
		final AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
		final Object item = this.getItem(position);
		final SuggestedAlbum albumItem = (SuggestedAlbum) item;
		// Throws NullPointerException when the list holds null at this position, because the cast
		// above lets null through.
		item.getClass();
		final AlbumAdapter adapter = holder.adapter;
		final DownloadRequest binding = holder.binding;
		final MaterialCardView materialCardView = (MaterialCardView) binding.primaryRef;
		ViewGroup.MarginLayoutParams marginLayoutParams;
		if (materialCardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			marginLayoutParams = (ViewGroup.MarginLayoutParams) materialCardView.getLayoutParams();
		} else {
			marginLayoutParams = null;
		}
		// With five items, positions 0 to 3 get a 12 dp end margin and position 4 gets 0. Cards
		// whose params are not MarginLayoutParams keep their margins unchanged.
		if (marginLayoutParams != null) {
			// The last album gets no end margin.
			marginLayoutParams.setMarginEnd((1 + position == this.getItemCount()) ? 0 : DimensionUtils.dpToPx(12));
		}
		((TextView) binding.extraRef).setText(albumItem.titleRes);
		((TextView) binding.tertiaryRef).setText(materialCardView.getResources().getQuantityString(com.norrebex.persona.R.plurals.gallery_picker_album_count, albumItem.count, albumItem.count));
		((MaterialCardView) binding.secondaryRef).setOnClickListener(new TaggedClickListener(23, adapter, albumItem));
		((RequestBuilder) ((RequestBuilder) ((RequestBuilder) adapter.requestManager.load(albumItem.coverUri).apply(RequestOptions.centerCropTransform())).autoClone()).override(512)).into((ImageView) binding.quaternaryRef);
	}
	
	@Override
	public final BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
		// The next line replaces the card's params; the -2 there is
		// ViewGroup.LayoutParams.WRAP_CONTENT, used for the height.
		final DownloadRequest binding = DownloadRequest.inflateGalleryAlbum(LayoutInflater.from(viewGroup.getContext()), viewGroup);
		((MaterialCardView) binding.primaryRef).setLayoutParams(new ChildLayoutParams(DimensionUtils.dpToPx(160), -2));
		return new AlbumViewHolder(this, binding);
	}
}

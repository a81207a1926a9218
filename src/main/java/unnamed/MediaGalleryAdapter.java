/*
 * RecyclerView adapter for a grid of Media items, with an extra loading row type.
 * onCreateViewHolder builds a GalleryItemViewHolder from the gallery item layout after checking
 * that its duration, selector and thumbnail children exist; for the loading type it builds a plain
 * holder. onBindViewHolder fills a gallery holder with a debounced click handler on the root, a
 * Glide thumbnail load with disk caching and a cross-fade, and, for non-photo media, a duration
 * label. View types are the layout ids themselves, so one constant serves as both type and layout.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.Media;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MediaGalleryAdapter extends RecyclerAdapter {
    public static final int VIEW_TYPE_LOADING = LayoutResourceIds.item_face_loading;
    public static final int VIEW_TYPE_MEDIA = LayoutResourceIds.item_face_gallery;
    public final ArrayList mediaItems;
    public final WeakReference hostRef;
    public Integer lastViewType;

    public MediaGalleryAdapter(ArrayList arrayList, WeakReference weakReference) {
        this.mediaItems = arrayList;
        this.hostRef = weakReference;
    }

    @Override
    public final int getItemCount() {
        return this.mediaItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        ArrayList arrayList = this.mediaItems;
        // A position equal to the list size maps to the loading row, one past the last media item.
        if (arrayList.size() == i) {
            return VIEW_TYPE_LOADING;
        }
        if (((Media) arrayList.get(i)) != null) {
            return VIEW_TYPE_MEDIA;
        }
        // A null entry is reported through Logger3.fail; the 0 is returned only if that call comes
        // back.
        Logger3.fail(Appender.withPrefix(arrayList.get(i), "Unknown type: "));
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ArrayList arrayList = this.mediaItems;
        // The loading row has nothing to bind.
        if (arrayList.size() == i) {
            return;
        }
        Media media = (Media) arrayList.get(i);
        if (getItemViewType(i) == VIEW_TYPE_MEDIA) {
            GalleryItemViewHolder galleryItemViewHolder = null;
            // A holder of any other class is left unbound.
            if (baseViewHolder instanceof GalleryItemViewHolder) {
                galleryItemViewHolder = (GalleryItemViewHolder) baseViewHolder;
            }
            if (galleryItemViewHolder != null) {
                // getClass() on a null item throws NullPointerException here, before any view is
                // touched.
                media.getClass();
                EditorHub itemBinding = galleryItemViewHolder.binding;
                ConstraintLayout constraintLayout = (ConstraintLayout) itemBinding.first;
                // setOnClickListener replaces the listener left by an earlier bind, so a recycled
                // holder always opens its current item.
                constraintLayout.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(16, galleryItemViewHolder, media)));
                Context context = galleryItemViewHolder.itemView.getContext();
                context.getClass();
                ColorUtils4.resolveColor(AttrResourceIds.colorEditorBackground, -1, context);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(constraintLayout).load(media.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false))
                        .transition(DrawableTransitionOptions.withCrossFade(constraintLayout.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime)))
                        .priority(Priority.IMMEDIATE)).into((ImageView) itemBinding.fourth);
                // Photos hide the duration label (GONE) and all other media show it. Both branches
                // set visibility, so a recycled holder never keeps the previous item's state.
                boolean filterMode = MediaFilter.isPhoto(media);
                TextView note = (TextView) itemBinding.second;
                if (filterMode) {
                    note.setVisibility(8);
                } else {
                    note.setVisibility(0);
                    note.setText(DurationFormat.formatDuration(media.getDuration()));
                }
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == VIEW_TYPE_MEDIA) {
            // Inflated without attaching, since RecyclerView adds item views to the parent itself.
            View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_face_gallery, viewGroup, false);
            // id always holds the lookup being tried, so the error after the chain names the first
            // missing child.
            int id = ViewIds7.duration;
            TextView tvCharge = (TextView) ViewFinder.findChildViewById(id, inflatedView);
            if (tvCharge != null) {
                id = ViewIds7.selector;
                View backgroundView = ViewFinder.findChildViewById(id, inflatedView);
                if (backgroundView != null) {
                    id = ViewIds7.thumbnail;
                    ImageView ivThumbnail = (ImageView) ViewFinder.findChildViewById(id, inflatedView);
                    if (ivThumbnail != null) {
                        ConstraintLayout root = (ConstraintLayout) inflatedView;
                        // The binding keeps root, duration text, selector and thumbnail in that
                        // order, which is why onBindViewHolder reads first, second and fourth.
                        EditorHub editorHub = new EditorHub(root, tvCharge, backgroundView, ivThumbnail, 15);
                        return new GalleryItemViewHolder(this, editorHub);
                    }
                }
            }
            ErrorReporter.raise("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
        } else if (i == VIEW_TYPE_LOADING) {
            // Loading rows only need their root view.
            ConstraintLayout loadingRoot = LoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).root;
            return new SimpleViewHolder(loadingRoot);
        } else {
            // Any other type reaches Logger3.fail and, if that returns, the method falls through
            // to return null.
            Logger3.fail(ViewAndTextUtils.concatIntAndString(i, "Unknown view type: "));
        }
        return null;
    }
}

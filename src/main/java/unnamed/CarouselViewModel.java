package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norrebex.gradient.photo.model.CarouselItem;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * TilesWidget's adapter: the first tile is the large one (item_tile_large, CarouselHolder), the
 * others are regular tiles (item_tile, CardViewHolder2). listenerRef holds the widget weakly;
 * a tap goes to it through TaggedClickListener kinds 13 and 14.
 */
public final class CarouselViewModel extends RecyclerAdapter {
    /**
     * Indexed by position in onBindViewHolder; position 0 is always shown as the large tile.
     */
    public final List items;
    public final BitmapCache cache;
    public final WeakReference listenerRef;

    public CarouselViewModel(List items, BitmapCache cache, WeakReference listenerRef) {
        this.items = items;
        this.cache = cache;
        this.listenerRef = listenerRef;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
        // directly; for example, 3 items give large, regular, regular.
        return position == 0 ? LayoutResourceIds.item_tile_large : LayoutResourceIds.item_tile;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean large = viewType == LayoutResourceIds.item_tile_large;
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        int id = ViewIds.image;
        // id is updated before each lookup, so the error message below names the view that was not
        // found.
        ImageView image = (ImageView) ViewFinder.findChildViewById(id, view);
        if (image != null) {
            id = ViewIds.title;
            TextView title = (TextView) ViewFinder.findChildViewById(id, view);
            if (title != null) {
                CardView root = (CardView) view;
                if (large) {
                    return new CarouselHolder(this, new DownloadRequest(root, image, title, null, null, 26));
                }
                return new CardViewHolder2(this, new DownloadRequest(root, image, title, null, null, 25));
            }
        }
        // Reached when either lookup returns null; id then holds that view's id.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CarouselItem item = (CarouselItem) items.get(position);
        // A holder that is not a CarouselHolder is cast to CardViewHolder2, the only other holder
        // onCreateViewHolder builds.
        DownloadRequest binding = holder instanceof CarouselHolder ? ((CarouselHolder) holder).binding : ((CardViewHolder2) holder).binding;
        ImageView imageView = (ImageView) binding.secondaryRef;
        ((TextView) binding.tertiaryRef).setText(item.getTitle(holder.itemView.getContext()));
        // Listener kind 13 for the large tile and 14 for the others.
        holder.itemView.setOnClickListener(new TaggedClickListener(holder instanceof CarouselHolder ? 13 : 14, holder, item));

        Bitmap cached = ((LruBitmapCache) cache).get(item.getPath());
        if (cached != null) {
            imageView.setImageBitmap(cached);
        } else if (StringUtils.startsWith(item.getPath(), "res://", false)) {
            Bitmap resourceBitmap = BitmapLoader4.loadBitmapFromUri(imageView.getContext(), item.getPath());
            if (resourceBitmap != null) {
                imageView.setImageBitmap(resourceBitmap);
            }
        } else {
            Object tag = imageView.getTag();
            // A recycled view keeps its image when it is bound to the same path again.
            if (!Objects2.areEqual(tag instanceof String ? (String) tag : null, item.getPath())) {
                imageView.setImageBitmap(null);
            }
            ValueAnimator animation = null;
            Drawable background = imageView.getBackground();
            // The placeholder pulse runs on a GradientDrawable background until the preview is in.
            if (background instanceof GradientDrawable) {
                animation = ValueAnimator.ofFloat(0F, 1F);
                animation.setDuration(1000);
                animation.setRepeatCount(ValueAnimator.INFINITE);
                animation.setRepeatMode(ValueAnimator.REVERSE);
                animation.addUpdateListener(new GradientColorAnimator(new ArgbEvaluator(), Color.parseColor("#333333"),
                        Color.parseColor("#151515"), Color.parseColor("#101010"), (GradientDrawable) background, 8));
                animation.start();
            }
            // Launched on IO without waiting. The loader kind is 12 for the large tile and 13
            // otherwise, and the animator it receives is null when the background is not a
            // GradientDrawable.
            CoroutineLauncher2.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null,
                    new PreviewLoadContinuation2(item, holder, animation, binding, this, null, holder instanceof CarouselHolder ? 12 : 13), 2);
        }
        imageView.setTag(item.getPath());
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.DemoPhoto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DemoPhotoAdapter extends RecyclerAdapter {
    public final BitmapCache bitmapCache;
    /**
     * Untyped list, but onBindViewHolder casts each element to DemoPhoto, so any other element
     * type fails with ClassCastException when it is bound.
     */
    public final ArrayList photos;
    public final WeakReference hostRef;
    public final CoroutineScopeHolder scope;

    /**
     * The view type is the layout resource id itself; getItemViewType and onCreateViewHolder must
     * both use this same value.
     */
    public static final int VIEW_TYPE_DEMO = LayoutResourceIds.item_feed_demo;

    public DemoPhotoAdapter(ArrayList photos, BitmapCache cache, WeakReference hostRef) {

        this.photos = photos;
        this.bitmapCache = cache;
        this.hostRef = hostRef;
        // A scope on the Default dispatcher; the preview load in onBindViewHolder is launched on
        // GlobalScope instead.
        kotlinx.coroutines.CoroutineScope taskScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.scope = new CoroutineScopeHolder(taskScope);
    }



    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has one type, so onCreateViewHolder needs only one inflation branch.
        return VIEW_TYPE_DEMO;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final DemoPhoto photo = (DemoPhoto) photos.get(position);
        DemoPhotoHolder demoPhotoHolder = null;
        // A holder of any other class is left untouched.
        if (holder instanceof DemoPhotoHolder) {
            demoPhotoHolder = (DemoPhotoHolder) holder;
        }
        if (demoPhotoHolder != null) {
            HairTaskFactory binding = demoPhotoHolder.binding;
            ConstraintLayout selectorLayout = (ConstraintLayout) (binding.primary);
            // The listener is replaced on every bind so a recycled row reports the photo it
            // currently shows.
            selectorLayout.setOnClickListener(
                new ClickActionListener(demoPhotoHolder.adapter, demoPhotoHolder, photo, 2)
            );
            ImageView imageView = (ImageView) binding.secondary;
            ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(12.0F));

            // The cache is cast to LruBitmapCache, so the BitmapCache given to the constructor
            // must be one; entries are keyed by the photo path.
            Bitmap cachedBitmap = ((LruBitmapCache) demoPhotoHolder.adapter.bitmapCache).get(
                    photo.getPath()
            );
            if (cachedBitmap != null) {
                imageView.setImageBitmap(cachedBitmap);
            }
            else if (StringUtils.startsWith(photo.getPath(), "res://", false)) {
                String path = photo.getPath();
                List split = StringSplitter.split(path, new String[]{"res://"}, 0, 6);
                Object resourceName = split.get(1);
                String fullResName = "android.resource://" + selectorLayout.getContext().getPackageName() + "/drawable/" +
                        resourceName;
                Uri uri = Uri.parse(fullResName);
                com.bumptech.glide.Glide.with(selectorLayout.getContext())
                        .load(uri)
                        .into(imageView);
            }
            else {

                Object tag = imageView.getTag();
                // The tag holds the path set by an earlier bind; anything other than a String is
                // treated as no tag.
                Object oldTagObj = tag instanceof String ? (String) tag : null;
                String oldTag = (String) oldTagObj;
                if (!Objects2.equal( oldTag, photo.getPath())) {
                    // Clearing only on a changed path avoids a flash when the same photo is
                    // rebound.
                    imageView.setImageBitmap(null);
                }
                // gradient animation
                {
                    final int color1 = Color.parseColor("#333333");
                    final int color2 = Color.parseColor("#151515");
                    final int color3 = Color.parseColor("#101010");
                    ValueAnimator animation = null;
                    Drawable background = imageView.getBackground();
                    GradientDrawable selectedDrawable;
                    // Without a GradientDrawable background no animator is started and null is
                    // passed on to the loader.
                    selectedDrawable = (background instanceof GradientDrawable) ? (GradientDrawable) background : null;
                    if (selectedDrawable != null) {
                        final GradientDrawable finalDrawable = selectedDrawable;
                        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                        // Runs 0 to 1 in 1000 ms and back again without end, giving a two-second
                        // pulse across the three grays.
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0F, 1F);
                        valueAnimator.setDuration(1000);
                        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        valueAnimator.addUpdateListener(
                            new GradientColorAnimator(argbEvaluator, color1, color2, color3, finalDrawable, 6)
                        );
                        valueAnimator.start();
                        animation = valueAnimator;
                    }

                    CoroutineDispatcher context = Dispatchers.getIO();
                    // The continuation receives the photo, holder, binding, adapter and the
                    // animator, which may be null.
                    CoroutineLauncher2.launch(
                            kotlinx.coroutines.GlobalScope.INSTANCE,
                            context,
                        null,
                        new PreviewLoadContinuation2(photo, demoPhotoHolder, animation, binding, demoPhotoHolder.adapter, null, 11),
                        2
                    );
                }


            }
            // Set after every branch, including cache hits and drawable loads, so the next bind
            // can compare paths.
            imageView.setTag(photo.getPath());
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type is logged and gives a null holder.
        if (viewType == VIEW_TYPE_DEMO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_feed_demo, parent, false);

            // id of the view being looked up, reported if it is missing
            int id = ViewIds.selector;
            // If selector is missing the report names selector; if only thumbnail is missing, id
            // has already been switched, so the report names thumbnail.
            View selector = ViewLookup.findChildById(id, view);
            if (selector != null) {
                id = ViewIds.thumbnail;
                ImageView thumbnail = (ImageView) ViewLookup.findChildById(id, view);
                if (thumbnail != null) {
                    // The layout root must be a ConstraintLayout or this cast fails.
                    ConstraintLayout layout = (ConstraintLayout)view;
                    HairTaskFactory binding = new HairTaskFactory(layout, selector, thumbnail, 1);
                    return new DemoPhotoHolder(this, binding);
                }
            }

            // After the report a null holder is returned to the RecyclerView.
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        Logger3.log(
            ViewAndTextUtils.concatIntAndString(viewType, "Unknown view type: ")
        );
        return null;
    }

}

package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.ui.core.view.MaskDownloadableProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Binds each mask preview with its image, title, badges and download state. updateItems refills
 * the `items` list in place rather than replacing it.
 */
public final class MaskListAdapter2 extends RecyclerAdapter {
    public String selectedMaskId;
    public boolean isPremium;
    public final PrefsStore callback;
    public final ArrayList items;
    public final MaskItemListener viewHolderFactory;
    public final BitmapCache bitmapCache;
    public final boolean isMale;

    public MaskListAdapter2(PrefsStore callback, ArrayList items,
                           MaskItemListener viewHolderFactory, BitmapCache bitmapCache,
                           boolean isMale) {
        this.callback = callback;
        this.items = items;
        this.viewHolderFactory = viewHolderFactory;
        this.bitmapCache = bitmapCache;
        this.isMale = isMale;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every item is cast to BaseMask, so position must be a valid index into items.
        BaseMask maskRequest = (BaseMask) this.items.get(position);
        PreviewTarget target;
        if (holder instanceof PreviewTarget) {
            target = (PreviewTarget) holder;
        } else {
            target = null;
        }
        // A holder of any other type is left unbound.
        if (target == null) {
            return;
        }
        View itemView = target.itemView;
        MaskItemBinding binding = target.binding;
        View root = (ConstraintLayout) binding.root;
        MaskListAdapter2 adapter = target.adapter;
        ImageView image = (ImageView) binding.image;
        View loading = (View) binding.loading;
        View premiumIcon = (ImageView) binding.premiumIcon;
        View downloadIcon = (ImageView) binding.downloadIcon;
        View selectedIcon = (ImageView) binding.selectedIcon;
        View lockedIcon = (ImageView) binding.lockedIcon;
        TextView title = (TextView) binding.title;
        View progressView = (MaskDownloadableProgress) binding.progressView;
        // The listeners are set again on every bind, so a recycled holder acts on the item it now
        // shows.
        root.setOnClickListener(new TaggedClickListener(24, target, maskRequest));
        root.setOnLongClickListener(new LongClickListenerImpl(0, target, maskRequest));
        ViewAnimations.clipToRoundedOutline(image, DensityUtils.dpToPx(12.0F));
        ViewAnimations.clipToRoundedOutline(loading, DensityUtils.dpToPx(16.0F));
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        // Plain mask items (MaskItem, keyed by maskName) load their preview on the background dispatcher and never use the bitmap
        // cache path below.
        if (maskRequest instanceof MaskItem) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            CoroutineLauncher2.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null,
                    new PhotoTaskCoroutine(adapter, (MaskItem) maskRequest, target, binding, null, 18), 2);
        } else {
            boolean isMale = adapter.isMale;
            String suffix;
            // The suffix picks the gender variant of the preview. The cache key joins it to the
            // id, so id "a1" for a female user gives "a1-female".
            if (isMale) {
                suffix = "-male";
            } else {
                suffix = null;
            }
            // The suffix is null only when isMale is false, so this branch always selects the
            // female variant.
            if (suffix == null) {
                suffix = "-female";
            }
            BitmapCache cache = adapter.bitmapCache;
            String cacheKey = StringUtils.concat(maskRequest.getName(), suffix);
            Bitmap cachedBitmap = ((BitmapCache) cache).get(cacheKey);
            if (cachedBitmap != null) {
                image.setImageBitmap(cachedBitmap);
            } else if (isMale && StringUtils2.startsWith(maskRequest.getImageUrlMale(), "res://", false)) {
                Bitmap previewBitmap = BitmapLoader4.loadBitmapFromUri(itemView.getContext(), maskRequest.getImageUrlMale());
                if (previewBitmap != null) {
                    image.setImageBitmap(previewBitmap);
                } else {
                    image.setImageResource(DrawableRes2.preview_mask_default);
                }
            } else if (isMale || !StringUtils2.startsWith(maskRequest.getImageUrlFemale(), "res://", false)) {
                // Clear a preview left over from a recycled item of another mask
                Object tag = image.getTag();
                BaseMask taggedRequest;
                if (tag instanceof BaseMask) {
                    taggedRequest = (BaseMask) tag;
                } else {
                    taggedRequest = null;
                }
                // The image is cleared only when its tag belongs to a different mask id. Rebinding
                // the same mask keeps its bitmap visible while it loads again.
                if (!Equality.areEqual(taggedRequest != null ? taggedRequest.getName() : null, maskRequest.getName())) {
                    image.setImageBitmap(null);
                }
                int colorFrom = Color.parseColor("#333333");
                int colorTo = Color.parseColor("#151515");
                int loaderColor = Color.parseColor("#101010");
                Drawable background = image.getBackground();
                GradientDrawable drawable;
                if (background instanceof GradientDrawable) {
                    drawable = (GradientDrawable) background;
                } else {
                    drawable = null;
                }
                // Pulsing placeholder while the preview loads
                ValueAnimator animator;
                // The pulse runs only on a GradientDrawable background. Otherwise the animator
                // stays null and null is what the load continuation receives.
                if (drawable != null) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(1000L);
                    // -1 is ValueAnimator.INFINITE and 2 is REVERSE, so the value runs 0→1→0,
                    // taking 2 s per round trip, until it is cancelled.
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(2);
                    animator.addUpdateListener(new GradientColorAnimator(evaluator, colorFrom, colorTo, loaderColor, drawable, 13));
                    animator.start();
                } else {
                    animator = null;
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                CoroutineLauncher2.launch(scope, dispatcher, null,
                        new PreviewLoadContinuation(adapter, maskRequest, target, animator, binding, suffix, null), 2);
            } else {
                Bitmap previewBitmap = BitmapLoader4.loadBitmapFromUri(itemView.getContext(), maskRequest.getImageUrlFemale());
                if (previewBitmap != null) {
                    image.setImageBitmap(previewBitmap);
                } else {
                    image.setImageResource(DrawableRes2.preview_mask_default);
                }
            }
        }
        // The tag records which mask the image shows; the check above reads it on the next bind.
        image.setTag(maskRequest);
        // A try item is treated as one only for non-premium users.
        boolean tryMask = maskRequest.isTry() && !adapter.isPremium;
        boolean lockedMask;
        // A paid item is locked unless the user is premium or it is a try item. tryMask and
        // lockedMask are therefore never both true.
        if (maskRequest.isPaid() && !adapter.isPremium && !tryMask) {
            lockedMask = true;
        } else {
            if (!adapter.isPremium && maskRequest.isLimited()) {
                adapter.callback.getClass();
            }
            lockedMask = false;
        }
        if (Equality.areEqual(Locale.getDefault().getLanguage(), new Locale("ru").getLanguage())) {
            title.setText(maskRequest.getTitleCis());
        } else {
            title.setText(maskRequest.getTitle());
        }
        title.requestLayout();
        // A null id marks the "none" item.
        boolean isNone = Equality.areEqual(maskRequest.getName(), null);
        View noneIcon = (ImageView) binding.noneIcon;
        if (isNone) {
            noneIcon.setVisibility(0);
        } else {
            noneIcon.setVisibility(8);
        }
        // When selectedMaskId is null, the none item counts as selected.
        boolean isSelected = Equality.areEqual(maskRequest.getName(), adapter.selectedMaskId);
        View frameBg = (FrameLayout) binding.frameBg;
        if (isSelected) {
            frameBg.setBackground(ResourceUtils.getTintedDrawable(itemView.getContext(), DrawableRes2.item_mask_active_bg));
            Context context = itemView.getContext();
            title.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, context));
            title.setTypeface(null, 1);
        } else {
            frameBg.setBackground(null);
            Context context = itemView.getContext();
            title.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorLightText, -1, context));
            title.setTypeface(null, 0);
        }
        // These two are hidden on every bind so a recycled view does not keep a stale loading or
        // download state.
        loading.setVisibility(8);
        downloadIcon.setVisibility(8);
        View favoriteIcon = (ImageView) binding.favoriteIcon;
        PrefsStore store = ModeDispatcher2.getLazyInstance().components.getTextStyle();
        String alias = maskRequest.getAlias();
        // The favourite and viewed lookups use the alias when one is present, otherwise the id.
        favoriteIcon.setVisibility(RemoteConfigFlags.isInFavorites(store, alias == null ? maskRequest.getName() : alias) ? 0 : 8);
        int newVisibility;
        if (maskRequest.isNew()) {
            PrefsStore newStore = ModeDispatcher2.getLazyInstance().components.getTextStyle();
            String newAlias = maskRequest.getAlias();
            if (!MediaListUtils.isViewed(newStore, newAlias == null ? maskRequest.getName() : newAlias, false)) {
                newVisibility = 0;
            } else {
                newVisibility = 8;
            }
        } else {
            newVisibility = 8;
        }
        // premiumIcon carries the "new" badge here: it is shown only for new items not yet viewed.
        premiumIcon.setVisibility(newVisibility);
        lockedIcon.setVisibility(lockedMask ? 0 : 8);
        selectedIcon.setVisibility(tryMask ? 0 : 8);

        // An offer item shows the download state of the mask it refers to
        BaseMask source;
        // If no item's id matches the offer's feature, source stays null and no download state
        // applies.
        if (maskRequest instanceof PresetItem) {
            ArrayList adapterItems = adapter.items;
            int size = adapterItems.size();
            source = null;
            for (int index = 0; index < size; index++) {
                BaseMask candidate = (BaseMask) adapterItems.get(index);
                if (Equality.areEqual(candidate.getName(), ((PresetItem) maskRequest).preset.getFeature())) {
                    source = candidate;
                    break;
                }
            }
        } else {
            source = maskRequest;
        }
        FullMask brush;
        if (source instanceof FullMask) {
            brush = (FullMask) source;
        } else {
            brush = null;
        }
        DownloadableMaskModel downloadableMask;
        // Brush and eye masks always report their download state. AI art, banner and interstitial
        // sources report it only when they are the selected item.
        if (brush == null || (downloadableMask = brush.downloadableMaskModel) == null) {
            FullImageDuoMask eye;
            if (source instanceof FullImageDuoMask) {
                eye = (FullImageDuoMask) source;
            } else {
                eye = null;
            }
            if (eye != null) {
                downloadableMask = eye.downloadableMaskModel;
            } else {
                downloadableMask = null;
            }
            if (downloadableMask == null) {
                AlignedMask artItem;
                if (source instanceof AlignedMask) {
                    artItem = (AlignedMask) source;
                } else {
                    artItem = null;
                }
                if (artItem != null) {
                    downloadableMask = artItem.preprocessMask;
                } else {
                    downloadableMask = null;
                }
                if (!Equality.areEqual(adapter.selectedMaskId, source != null ? source.getName() : null)) {
                    downloadableMask = null;
                }
                if (downloadableMask == null) {
                    FullCropMask bannerOffer;
                    if (source instanceof FullCropMask) {
                        bannerOffer = (FullCropMask) source;
                    } else {
                        bannerOffer = null;
                    }
                    if (bannerOffer != null) {
                        downloadableMask = bannerOffer.preprocessMask;
                    } else {
                        downloadableMask = null;
                    }
                    if (!Equality.areEqual(adapter.selectedMaskId, source != null ? source.getName() : null)) {
                        downloadableMask = null;
                    }
                    if (downloadableMask == null) {
                        FullImageMask interstitialOffer;
                        if (source instanceof FullImageMask) {
                            interstitialOffer = (FullImageMask) source;
                        } else {
                            interstitialOffer = null;
                        }
                        if (interstitialOffer != null) {
                            downloadableMask = interstitialOffer.preprocessMask;
                        } else {
                            downloadableMask = null;
                        }
                        if (!Equality.areEqual(adapter.selectedMaskId, source != null ? source.getName() : null)) {
                            downloadableMask = null;
                        }
                    }
                }
            }
        }

        // The download overlays apply only while the mask is not downloaded. Every path in this
        // block returns, which skips the none-item handling below.
        if (downloadableMask != null && downloadableMask.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
            // A try item is not locked, so after this it still falls through to the status switch.
            if (tryMask) {
                progressView.setVisibility(4);
                downloadIcon.setVisibility(8);
                lockedIcon.setVisibility(8);
                selectedIcon.setVisibility(0);
            }

            // A locked item shows only the lock, whatever its download status.
            if (lockedMask) {
                progressView.setVisibility(4);
                downloadIcon.setVisibility(8);
                selectedIcon.setVisibility(8);
                lockedIcon.setVisibility(0);
                return;
            }

            switch (downloadableMask.getStatus()) {
                case IN_QUEUE:
                    progressView.setVisibility(4);
                    // lockedMask is always false here because of the return above, so only tryMask
                    // decides this.
                    downloadIcon.setVisibility(!lockedMask && !tryMask ? 0 : 8);
                    return;
                case WAITING_FOR_NETWORK:
                case DOWNLOADING:
                    loading.setVisibility(0);
                    premiumIcon.setVisibility(8);
                    lockedIcon.setVisibility(8);
                    selectedIcon.setVisibility(8);
                    progressView.setVisibility(0);
                    return;
                case DOWNLOAD_FAIL:
                    progressView.setVisibility(4);
                    premiumIcon.setVisibility(8);
                    lockedIcon.setVisibility(8);
                    selectedIcon.setVisibility(8);
                    downloadIcon.setVisibility(!lockedMask && !tryMask ? 0 : 8);
                    return;
                default:
                    progressView.setVisibility(4);
                    return;
            }
        }
        // The none item keeps the progress view visible and hides all badges.
        if (Equality.areEqual(maskRequest.getName(), null)) {
            progressView.setVisibility(0);
            premiumIcon.setVisibility(8);
            lockedIcon.setVisibility(8);
            selectedIcon.setVisibility(8);
            return;
        }
        progressView.setVisibility(4);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // A non-empty payload updates only the progress, and its first element must be a Float. An
        // empty payload list does a full bind.
        if (!((Collection) payloads).isEmpty()) {
            Float progress = (Float) payloads.get(0);
            float progressValue = progress;
            PreviewTarget previewTarget = holder instanceof PreviewTarget ? (PreviewTarget) holder : null;
            if (previewTarget != null) {
                ((MaskDownloadableProgress) previewTarget.binding.progressView).setProgress(MathUtils.toProgress(progressValue));
            }
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewTarget(this, MaskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /** Rebinds every row, after the selection changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void updateItems(List items) {
        ArrayList currentItems = this.items;
        currentItems.clear();
        currentItems.addAll((Collection) items);
        notifyDataSetChanged();
    }
}

/*
 * Deferred action that, when invoked, looks up a bitmap cached for a crop type and intensity in a
 * BeautyEditorPresenter and passes it to that presenter's view. Variant 0 reports the bitmap as a
 * finished result. Any other variant first stores the raw cache entry in the shared preview holder
 * and then sets the view's bitmap. Both paths need the presenter's view to be set.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautification.core.features.CropType;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitmapLoaderTask implements Function0 {
    public final int variant;
    public final CropType cropType;
    public final float intensity;
    public final BeautyEditorPresenter owner;

    public BitmapLoaderTask(BeautyEditorPresenter beautyEditorPresenter, CropType cropType2, float f, int i) {
        this.variant = i;
        this.owner = beautyEditorPresenter;
        this.cropType = cropType2;
        this.intensity = f;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        float f = this.intensity;
        CropType cropType2 = this.cropType;
        BeautyEditorPresenter beautyEditorPresenter = this.owner;
        switch (i) {
            case 0:
                LamaToolView lamaToolView = beautyEditorPresenter.view;
                if (lamaToolView != null) {
                    LinkedHashMap linkedHashMap = beautyEditorPresenter.bitmapCache;
                    // The cache key is the crop type name, a dash, then the float in Java's string
                    // form. A crop named X at 0.5f gives "X-0.5", so the intensity must equal the
                    // stored float exactly for a hit.
                    StringBuilder sb = new StringBuilder();
                    sb.append(cropType2.name());
                    sb.append('-');
                    sb.append(f);
                    Bitmap bitmap = (Bitmap) linkedHashMap.get(sb.toString());
                    // On a miss, showcaseBitmap is tried next, and defaultBitmap is used only when
                    // that is null too.
                    if (bitmap == null) {
                        bitmap = beautyEditorPresenter.showcaseBitmap;
                        if (bitmap == null) {
                            bitmap = beautyEditorPresenter.defaultBitmap;
                        }
                    }
                    lamaToolView.onResultReady(1.0f, bitmap, false);
                    return Unit.INSTANCE;
                }
                // With no view, this branch ends by throwing, either from the helper or from the
                // throw null after it, and nothing is shown.
                Objects2.throwUninitializedProperty("view");
                throw null;
            default:
                DispatcherState dispatcherState = DispatcherStates.current;
                LinkedHashMap linkedHashMap2 = beautyEditorPresenter.bitmapCache;
                PreviewViewHolder previewViewHolder = ModeDispatcher2.getLazyInstance().previewHolder;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(cropType2.name());
                sb2.append('-');
                sb2.append(f);
                // This entry is null on a miss. It is stored before the view check, so the holder
                // changes even when the view is missing.
                previewViewHolder.bitmap = (Bitmap) linkedHashMap2.get(sb2.toString());
                LamaToolView lamaToolView2 = beautyEditorPresenter.view;
                if (lamaToolView2 != null) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(cropType2.name());
                    sb3.append('-');
                    sb3.append(f);
                    Bitmap cachedBitmap = (Bitmap) linkedHashMap2.get(sb3.toString());
                    // Unlike case 0, a miss here skips showcaseBitmap and goes straight to
                    // defaultBitmap.
                    LamaToolView.setBitmap(lamaToolView2, cachedBitmap == null ? beautyEditorPresenter.defaultBitmap : cachedBitmap);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                Objects2.throwUninitializedProperty("view");
                throw null;
        }
    }
}

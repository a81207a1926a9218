/*
 * A two-argument callback whose invoke switches on kind, then casts captured and both arguments to
 * whatever that case expects. Cases merge lists into a map, cache or resize bitmaps, compare
 * buckets by name, skip a Compose group, resume a coroutine with points, record a bitmap-sized
 * box, forward to a one-argument function or store a width and height. Any kind without a case
 * throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;


import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;


import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose behaviour is chosen by kind. captured is the one bound object,
 * cast per case to the type that case expects. Kinds 10, 12 and 26, which no file builds,
 * stand in unbuiltkinds/DispatchFunction22UnbuiltKinds; kind 4 (navigation-compose's DialogHost
 * restart, built only by the library copy ComposeListHelper) and kind 20 (compose-foundation's
 * scrollBy semantics action, built by no file) in librarykinds/DispatchFunction22LibraryKinds.
 */
public final class DispatchFunction22 implements Function2 {
    /**
     * Set once at construction; it picks the invoke case, so it must match the type held in
     * captured.
     */
    public final int kind;
    public final Object captured;

    /**
     * The first int is ignored here; i2 becomes the kind.
     */
    public DispatchFunction22(int i, int i2, Object obj) {
        kind = i2;
        captured = obj;
    }

    public DispatchFunction22(int i, Object obj) {
        kind = i;
        captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int nextCount;
        int i = 0;
        switch (this.kind) {
            case 0:
                ActionController accumulator = (ActionController) this.captured;
                String key = (String) obj;
                List value = (List) obj2;
                // These getClass calls serve as null checks, throwing NullPointerException on a
                // null argument before any state changes.
                key.getClass();
                value.getClass();
                LinkedHashMap linkedHashMap = accumulator.resultMap;
                // A new key stores a copy of value, so later edits to the caller's list do not
                // reach the map; an existing key appends, e.g. {"a":[1]} plus ("a",[2]) gives
                // [1,2]. A key mapped to null is left unchanged.
                if (linkedHashMap.containsKey(key)) {
                    List list = (List) linkedHashMap.get(key);
                    if (list != null) {
                        list.addAll(value);
                        return Unit.INSTANCE;
                    }
                } else {
                    linkedHashMap.put(key, new ArrayList(value));
                }
                return Unit.INSTANCE;
            case 1:
                PreviewViewHolder bitmapCache = (PreviewViewHolder) this.captured;
                BitmapScope initializeMetrics = (BitmapScope) obj;
                BitmapResult result = (BitmapResult) obj2;
                initializeMetrics.getClass();
                result.getClass();
                Bitmap bitmap = result.bitmap;
                // A missing bitmap returns null and leaves the cache untouched; otherwise the
                // bitmap and its map are stored together and the bitmap is returned.
                if (bitmap == null) {
                    return null;
                }
                System.currentTimeMillis();
                bitmapCache.bitmap = bitmap;
                bitmapCache.metadata = result.map;
                return bitmap;
            case 8:
                // Orders buckets by name using the collator's locale rules, returning a negative,
                // zero or positive Integer.
                return Integer.valueOf(((Collator) this.captured).compare(((MediaBucket) obj).name, ((MediaBucket) obj2).name));
            case 9:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // With changed = 2 the first argument is false and the second 0; when
                // shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.captured;
                PointF[] points = (PointF[]) obj2;
                points.getClass();
                // Resumes only while the continuation is active, so a call after it has resumed or
                // been cancelled does nothing.
                if (continuation.isActive()) {
                    continuation.resumeWith(points);
                }
                return Unit.INSTANCE;
            case 17:
                BitmapRenderer bitmapRenderer = (BitmapRenderer) this.captured;
                BitmapScope operation = (BitmapScope) obj;
                Bitmap sourceBitmap = (Bitmap) obj2;
                operation.getClass();
                sourceBitmap.getClass();
                // Both dimensions must be set; a null width or height throws before resizing.
                Integer width = bitmapRenderer.width;
                width.getClass();
                int targetWidth = width.intValue();
                Integer height = bitmapRenderer.height;
                height.getClass();
                return BitmapUtils.resize(sourceBitmap, targetWidth, height.intValue());
            case 18:
                RemoteProcessingOperation remoteProcessingOperation = (RemoteProcessingOperation) this.captured;
                BitmapScope outputBitmap = (BitmapScope) obj;
                // A fresh array each call keeps earlier boxes unchanged; the first two entries
                // stay 0 and the last two take the bitmap's size, so 640x480 gives {0,0,640,480}.
                final int[] boundingBox = {0, 0, 0, 0};
                Bitmap resultBitmap = (Bitmap) obj2;
                outputBitmap.getClass();
                resultBitmap.getClass();
                boundingBox[2] = resultBitmap.getWidth();
                boundingBox[3] = resultBitmap.getHeight();
                remoteProcessingOperation.boundingBox = boundingBox;
                return resultBitmap;
            case 25:
                ((Function1) this.captured).invoke(obj);
                return Unit.INSTANCE;
            case 27:
                final VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) this.captured;
                Float originalWidth = (Float) obj;
                originalWidth.getClass();
                Float originalHeight = (Float) obj2;
                originalHeight.getClass();
                // Both values are null-checked first, so either both fields change or neither
                // does.
                videoEditorPresenter.originalWidth = originalWidth;
                videoEditorPresenter.originalHeight = originalHeight;
                return Unit.INSTANCE;
            default:
                // The message carries the unmatched kind.
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}

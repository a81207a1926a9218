/*
 * Kotlin one-argument callback that, once the view passed to it is attached to a window, shows a
 * stored bitmap in a MorphImageView's img1 and gives img1 the same scale type as img2. Both kind
 * branches run identical steps, so kind does not change the result. A detached view leaves
 * everything untouched, and the callback returns Unit unless img1 or img2 is uninitialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageBitmapCallback implements Function1 {
    public final int kind;
    public final MorphImageView morphView;
    public final Bitmap bitmap;

    public ImageBitmapCallback(MorphImageView morphImageView, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.morphView = morphImageView;
        this.bitmap = bitmap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Bitmap bitmap = this.bitmap;
        MorphImageView morphImageView = this.morphView;
        switch (kind) {
            case 0:
                ImageView imageView = morphImageView.img1;
                // The argument must be a View; any other type throws ClassCastException.
                View invoke = (View) obj;
                int defaultDuration = MorphImageView.DEFAULT_DURATION;
                // A detached view skips the update, so no bitmap is set once the view has left its
                // window.
                if (invoke.isAttachedToWindow()) {
                    // img1 and img2 must be set before this runs; a missing one is reported
                    // through Objects2.throwUninitialized, and throw null is reached only if that
                    // call returns.
                    if (imageView == null) {
                        Objects2.throwUninitialized("img1");
                        throw null;
                    }
                    imageView.setImageBitmap(bitmap);
                    // The scale type is copied from img2 after the bitmap is set, so img1 scales
                    // the new bitmap the way img2 scales its content.
                    if (imageView != null) {
                        ImageView imageView2 = morphImageView.img2;
                        if (imageView2 != null) {
                            imageView.setScaleType(imageView2.getScaleType());
                        } else {
                            Objects2.throwUninitialized("img2");
                            throw null;
                        }
                    } else {
                        Objects2.throwUninitialized("img1");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Same steps as case 0.
                ImageView imageView3 = morphImageView.img1;
                View invoke2 = (View) obj;
                int defaultDuration2 = MorphImageView.DEFAULT_DURATION;
                if (invoke2.isAttachedToWindow()) {
                    if (imageView3 == null) {
                        Objects2.throwUninitialized("img1");
                        throw null;
                    }
                    imageView3.setImageBitmap(bitmap);
                    if (imageView3 != null) {
                        ImageView imageView4 = morphImageView.img2;
                        if (imageView4 != null) {
                            imageView3.setScaleType(imageView4.getScaleType());
                        } else {
                            Objects2.throwUninitialized("img2");
                            throw null;
                        }
                    } else {
                        Objects2.throwUninitialized("img1");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

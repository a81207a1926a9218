package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A render step of three kinds. Kind 0 holds a finished bitmap and hands it on as its result, whatever
 * the input. Kind 1 holds a BitmapProcessor5 (a model runner) and runs it on the input; without an
 * input the last result stays. Kind 2 (CropPresenter's constructor role) crops the input to a rect
 * given in fractions of its size, the crop the user applied, replayed on the full image.
 */
public final class GarmerixFixRender extends BaseOperation {
    public final int kind;
    public final Object target;

    public GarmerixFixRender(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // CropPresenter's role (kind 2); the cut is TypedWrapper's static cropBitmap, so the helper itself is not kept.
    public GarmerixFixRender(TypedWrapper cropper, RectF rect) {
        this(2, rect);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.result = (Bitmap) this.target;
                return;
            case 2: {
                if (this.input == null) {
                    return;
                }
                // Each edge is the fraction times the matching side, as CropPresenter built the rect
                // from its own pixel rect: (0.1, 0.25, 0.6, 0.75) on 2000x1600 gives (200, 400, 1200, 1200).
                Bitmap source = (Bitmap) this.input;
                RectF rect = (RectF) this.target;
                int left = Math.round(rect.left * source.getWidth());
                int top = Math.round(rect.top * source.getHeight());
                int right = Math.round(rect.right * source.getWidth());
                int bottom = Math.round(rect.bottom * source.getHeight());
                this.result = TypedWrapper.cropBitmap(source, left, top, right - left, bottom - top);
                return;
            }
            default:
                if (this.input == null) {
                    return;
                }
                this.result = ((BitmapProcessor5) this.target).process(this.input);
                return;
        }
    }

    @Override
    public final String getName() {
        return "GarmerixFixRender";
    }
}

package unnamed;

import android.graphics.Bitmap;

/**
 * A render step of two kinds. Kind 0 holds a finished bitmap and hands it on as its result, whatever
 * the input. Kind 1 holds a BitmapProcessor5 (a model runner) and runs it on the input; without an
 * input the last result stays.
 */
public final class GarmerixFixRender extends BaseOperation {
    public final int kind;
    public final Object target;

    public GarmerixFixRender(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.result = (Bitmap) this.target;
                return;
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

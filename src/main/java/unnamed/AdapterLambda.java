package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.jvm.functions.Function2;

/**
 * The two adapter steps after the model in BeautificationPipeline's fixed-size (FFHQ) branch.
 * Kind 5 warps the processed aligned square back to where the alignment step found it: its
 * corners go onto the alignment's quad (in the detection copy, inputState's size, scaled to
 * outputState's), on a transparent bitmap of outputState's size. Kind 6 lays that over the
 * detection copy the face step kept (alignState). A non-bitmap input is handed on.
 */
public final class AdapterLambda implements Function2 {
    public final Object first;
    public final Object state;
    public final int size;
    public final Object target;
    public final int kind;

    public AdapterLambda(Object first, Object state, int size, Object target, int kind) {
        this.first = first;
        this.state = state;
        this.size = size;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object input) {
        if (!(input instanceof Bitmap)) {
            return input;
        }
        Bitmap bitmap = (Bitmap) input;
        if (this.kind == 5) {
            ResultState inputState = (ResultState) this.first;
            AlignBitmapOperation alignment = (AlignBitmapOperation) this.state;
            ResultState outputState = (ResultState) this.target;
            float sx = inputState.width > 0 ? (float) outputState.width / inputState.width : 1.0f;
            float sy = inputState.height > 0 ? (float) outputState.height / inputState.height : 1.0f;
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            float[] src = {0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h};
            float[] dst = new float[8];
            for (int i = 0; i < 8; i += 2) {
                dst[i] = alignment.quad[i] * sx;
                dst[i + 1] = alignment.quad[i + 1] * sy;
            }
            Matrix matrix = new Matrix();
            matrix.setPolyToPoly(src, 0, dst, 0, 4);
            Bitmap output = Bitmap.createBitmap(Math.max(1, outputState.width), Math.max(1, outputState.height), Bitmap.Config.ARGB_8888);
            new Canvas(output).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            return output;
        }
        AlignState alignState = (AlignState) this.target;
        alignState.input = bitmap;
        alignState.run();
        return alignState.result;
    }
}

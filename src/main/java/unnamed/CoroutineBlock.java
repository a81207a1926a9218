package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Written from its caller (ElreLioFunction: TonalPresetController's preset apply job, kind 16). */
public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final TonalPresetController controller;
    public final Model preset;
    public final Continuation completion;
    public final int kind;

    public CoroutineBlock(Bitmap bitmap, TonalPresetController controller, Model preset, Continuation completion, int kind) {
        this.bitmap = bitmap;
        this.controller = controller;
        this.preset = preset;
        this.completion = completion;
        this.kind = kind;
    }

    /** The copy becomes the preview that renderFilter runs the preset (filterState) over; the render is done. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.previewBitmap = bitmap;
        controller.isRendering = false;
        return Unit.INSTANCE;
    }
}

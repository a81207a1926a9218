package unnamed;

import android.graphics.Bitmap;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The texture-load callback of the exposure tool: TaggedClickListener kind 2 hands
 * SyvaVexCallback(tool, 1) to paramsProvider.load (AssetRepository.load, which boxes the bitmap
 * or the failure as a Result). Kind 1 gives the loaded bitmap to SyvaVexTool.onBitmapReady, which
 * keeps it as the exposure layer and redraws. The tool has no failure path: a failed load changes
 * nothing, so the clicked asset stays selected and createRenderState loads its layer from it.
 */
public final class SyvaVexCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public SyvaVexCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 1: {
                SyvaVexTool tool = (SyvaVexTool) this.owner;
                Object value = ResultBoxes.unboxResult(result);
                if (!(value instanceof Result.Failure)) {
                    tool.onBitmapReady((Bitmap) value);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}

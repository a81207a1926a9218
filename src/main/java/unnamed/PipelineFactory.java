/*
 * Builds an ordered list of pipeline steps around an image or video processor and tracks whether
 * that processor is live. create initializes the source, clears the destroyed flag and wraps the
 * steps in a PipelineProfiler. destroy sets the flag and closes the source. isDestroyed reports
 * true from construction until create runs, and again after destroy.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Has two variants fixed by the constructor: 0 holds a BitmapProcessor5 and 1 holds a
 * VideoInferenceLiteRtRunner. Each method casts source back by variant, so the variant and the
 * source type must stay matched.
 */
public final class PipelineFactory implements ScreenController {
    public final int variant;
    public final BitmapProcessor5 source;
    /**
     * Starts true in both constructors; only create clears it.
     */
    public boolean destroyed;

    public PipelineFactory(BitmapProcessor5 result, RectF rect) {
        this.variant = 0;
        this.source = result;
        this.destroyed = true;
    }

    @Override
    public final PipelineProfiler create() {
        int v = this.variant;
        BitmapProcessor5 src = this.source;
        switch (v) {
            case 0:
                BitmapProcessor5 result = (BitmapProcessor5) src;
                // init runs before the flag is cleared, so if init throws, the factory still
                // reports destroyed.
                result.init();
                this.destroyed = false;
                ArrayList ops = new ArrayList();
                // Variant 0 yields two steps: a fetch named Camera2BBoxBridge, followed by a
                // render over the processor.
                SwitchFunction batchFn = new SwitchFunction(0);
                ops.add(new SegmentationFetchOperation("Camera2BBoxBridge", batchFn));
                ops.add(new GarmerixFixRender(1, result));
                return new PipelineProfiler(Objects.requireNonNull(ListUtils.toList(ops)), new DefaultStepListener(23));
            default:
                VideoInferenceLiteRtRunner runner = (VideoInferenceLiteRtRunner) src;
                runner.init();
                this.destroyed = false;
                // Variant 1 yields three steps: an adapter fetch, a render over the runner, and a
                // final-pass fetch.
                ArrayList ops2 = new ArrayList();
                SwitchFunction fn1 = new SwitchFunction(21);
                ops2.add(new SegmentationFetchOperation("AdapterOperation", fn1));
                ops2.add(new GarmerixFixRender(1, runner));
                SwitchFunction fn2 = new SwitchFunction(22);
                ops2.add(new SegmentationFetchOperation("FinalPass", fn2));
                return new PipelineProfiler(Objects.requireNonNull(ListUtils.toList(ops2)), new DefaultStepListener(23));
        }
    }

    @Override
    public final void destroy() {
        int v = this.variant;
        BitmapProcessor5 src = this.source;
        switch (v) {
            case 0:
                // The flag is set before close, so it reads true even if close throws.
                this.destroyed = true;
                ((BitmapProcessor5) src).close();
                return;
            default:
                this.destroyed = true;
                ((VideoInferenceLiteRtRunner) src).close();
                return;
        }
    }

    @Override
    public final boolean isDestroyed() {
        int v = this.variant;
        boolean z = this.destroyed;
        switch (v) {
            case 0:
                return z;
            default:
                return z;
        }
    }

    public PipelineFactory(VideoInferenceLiteRtRunner runner) {
        this.variant = 1;
        this.source = runner;
        this.destroyed = true;
    }
}

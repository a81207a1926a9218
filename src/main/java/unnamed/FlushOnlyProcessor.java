/*
 * A render step that ignores every argument except the bundle, into which it writes a single 0 on
 * each call.
 */
package unnamed;

public final class FlushOnlyProcessor extends RenderStepBase {
    public static final FlushOnlyProcessor DEFAULT = new FlushOnlyProcessor(0, 0, 3);

    @Override
    public final void process(RenderContext renderContext, Buffer2 buffer2, Bundle2 bundle2, Config config, InspectionTable inspectionTable) {
        bundle2.write(0);
    }

    public FlushOnlyProcessor(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

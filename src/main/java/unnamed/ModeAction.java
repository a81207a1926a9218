/*
 * One-argument Kotlin lambda that places size on the SnapshotWriter receiver at offset 0, 0,
 * choosing the placement call by mode, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeAction extends Lambda implements Function1 {
    public final int mode;
    public final IntSize size;

    public ModeAction(final IntSize size, final int mode) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.mode = mode;
        this.size = size;
    }

    @Override
    public final Object invoke(final Object receiver) {
        final IntSize size = this.size;
        // Modes 0 through 3 all use place and 4 uses placeRelative; any other value, negatives
        // included, falls to placeWithLayer, so mode 7 calls placeWithLayer.
        switch (mode) {
            case 0: {
                SnapshotWriter.place((SnapshotWriter) receiver, size, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                SnapshotWriter.place((SnapshotWriter) receiver, size, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                SnapshotWriter.place((SnapshotWriter) receiver, size, 0, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                SnapshotWriter.place((SnapshotWriter) receiver, size, 0, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                SnapshotWriter.placeRelative((SnapshotWriter) receiver, size, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                SnapshotWriter.placeWithLayer((SnapshotWriter) receiver, size, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

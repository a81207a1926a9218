package unnamed.librarykinds;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.pipe.CameraMetadata;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskDispatcher3: the (CameraMetadata, AeFpsRangeLegacyQuirk)
 * constructor with kind 2 is camera-camera2's AeFpsRangeLegacyQuirk range lookup; kind 5 is a
 * compose-ui draw-node lambda (invalidateDraw, the member ResultMapper4.invalidateDraw and the
 * compose PainterElement copy call); kind 7 is kotlin-stdlib's Array.withIndex iterator factory
 * (IndexingIterable { iterator() }, ArrayIterator); kind 16 is Coil's BitmapFactoryDecoder decode
 * step. The project builds TaskDispatcher3 1 and 17 only. Left out: a library copy.
 */
final class TaskDispatcher3LibraryKinds {
    public final int type;
    public final Object target;

    /**
     * Always selects type 2, the frame-rate range lookup. The quirk argument is not stored.
     */
    TaskDispatcher3LibraryKinds(CameraMetadata characteristics, AeFpsRangeLegacyQuirk quirk) {
        this.type = 2;
        this.target = characteristics;
    }

    TaskDispatcher3LibraryKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final Object invoke() {
        try {
            Object obj = null;
            switch (this.type) {
                case 2: {
                    CameraMetadata characteristics = (CameraMetadata) this.target;
                    CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                    Range[] rangeArr = (Range[]) characteristics.get(key);
                    // A null or empty range array gives null.
                    if (rangeArr != null && rangeArr.length != 0) {
                        Range range = null;
                        for (Range range2 : rangeArr) {
                            // Each bound is normalized on its own: values of 1000 or more are
                            // divided by 1000. So 15000..30000 becomes 15..30, while 15..30 stays
                            // as it is.
                            Range range3 = new Range(Integer.valueOf(((Number) range2.getLower()).intValue() >= 1000 ? ((Number) range2.getLower()).intValue() / 1000 : ((Number) range2.getLower()).intValue()), Integer.valueOf(((Number) range2.getUpper()).intValue() >= 1000 ? ((Number) range2.getUpper()).intValue() / 1000 : ((Number) range2.getUpper()).intValue()));
                            Integer num = (Integer) range3.getUpper();
                            // Keeps only ranges whose upper bound is 30 and picks the lowest lower
                            // bound. From [30,30], [15,30] and [24,60] this returns [15,30]. On a
                            // tie the first one seen wins, and with no range ending at 30 the
                            // result is null.
                            if (num != null && num.intValue() == 30 && (range == null || ((Number) range3.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                                range = range3;
                            }
                        }
                        obj = range;
                    }
                    return obj;
                }
                case 5:
                    ResultMapper4.applyIfEnabled((PresenterUseCase) this.target);
                    return Unit.INSTANCE;
                case 7: {
                    Object[] objArr = (Object[]) this.target;
                    return new ArrayWrapper(objArr);
                }
                case 16: {
                    // Coil's BitmapFactoryDecoder decode step (the bounds pass, EXIF orientation,
                    // sampling and density scaling, then the full decode): the served Coil decoder
                    // runs it.
                    coil.decode.BitmapFactoryDecoder decoder = (coil.decode.BitmapFactoryDecoder) this.target;
                    return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> decoder.decode(continuation));
                }
                default:
                    throw new IllegalStateException("library kind " + this.type);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime. Callers write throw
        // sneakyThrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}

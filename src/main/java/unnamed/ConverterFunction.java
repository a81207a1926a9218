package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.model.state.VideoEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConverterFunction implements Function1 {
    public final int a;

    public ConverterFunction(final int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (a) {
            default: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 28: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 26: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 23: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                ((View) o).getClass();
                ((View) o).setAlpha(0.0f);
                return Unit.INSTANCE;
            }
            case 21: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                ((View) o).getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                final Box2 box2 = (Box2) o;
                box2.getClass();
                if (box2 instanceof Box) {
                    return Boolean.TRUE;
                } else if (box2 instanceof TrackBox) {
                    final String key = ((TrackBox) box2).key;
                    key.getClass();
                    return StringUtils.startsWith(key, "com.apple.quicktime.", false);
                } else {
                    return Boolean.FALSE;
                }
            }
            case 17: {
                ((VideoEditorState) o).getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                ((VideoEditorState) o).getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                final VideoInfo videoInfo = (VideoInfo) o;
                return Unit.INSTANCE;
            }
            case 14: {
                final ComponentRegistry registry = (ComponentRegistry) o;
                registry.getClass();
                registry.register(FilterItem2.class, new ItemFactory(1));
                return registry;
            }
            case 13: {
                return ((FloatVector1) o).value;
            }
            case 12: {
                final FloatVector4 vector = (FloatVector4) o;
                return new BoundsRect(vector.first, vector.second, vector.third, vector.fourth);
            }
            case 11: {
                final BoundsRect rect = (BoundsRect) o;
                return new FloatVector4(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 10: {
                final FloatVector2 vector = (FloatVector2) o;
                int n;
                if ((n = Math.round(vector.first)) < 0) {
                    n = 0;
                }
                int n2;
                if ((n2 = Math.round(vector.second)) < 0) {
                    n2 = 0;
                }
                return new IntSizeValue((long) n << 32 | (n2 & 0xFFFFFFFFL));
            }
            case 9: {
                return new FloatVector2((int) (((IntSizeValue) o).packed >> 32), (int) (((IntSizeValue) o).packed & 0xFFFFFFFFL));
            }
            case 8: {
                final FloatVector2 vector = (FloatVector2) o;
                return new ObjectsUtil((long) Math.round(vector.first) << 32 | (Math.round(vector.second) & 0xFFFFFFFFL));
            }
            case 7: {
                return new FloatVector2((int) (((ObjectsUtil) o).packed >> 32), (int) (((ObjectsUtil) o).packed & 0xFFFFFFFFL));
            }
            case 6: {
                final FloatVector2 vector = (FloatVector2) o;
                return new OffsetValue((long) Float.floatToRawIntBits(vector.first) << 32 | (Float.floatToRawIntBits(vector.second) & 0xFFFFFFFFL));
            }
            case 5: {
                return new FloatVector2(Float.intBitsToFloat((int) (((OffsetValue) o).packed >> 32)), Float.intBitsToFloat((int) (((OffsetValue) o).packed & 0xFFFFFFFFL)));
            }
            case 4: {
                final FloatVector2 vector = (FloatVector2) o;
                return new PackedSize((long) Float.floatToRawIntBits(vector.first) << 32 | (Float.floatToRawIntBits(vector.second) & 0xFFFFFFFFL));
            }
            case 3: {
                return new FloatVector2(Float.intBitsToFloat((int) (((PackedSize) o).packedValue >> 32)), Float.intBitsToFloat((int) (((PackedSize) o).packedValue & 0xFFFFFFFFL)));
            }
            case 2: {
                final FloatVector2 vector = (FloatVector2) o;
                return new DpOffsetValue((long) Float.floatToRawIntBits(vector.first) << 32 | (Float.floatToRawIntBits(vector.second) & 0xFFFFFFFFL));
            }
            case 1: {
                return new FloatVector2(Float.intBitsToFloat((int) (((DpOffsetValue) o).packed >> 32)), Float.intBitsToFloat((int) (((DpOffsetValue) o).packed & 0xFFFFFFFFL)));
            }
            case 0: {
                final float value = ((FloatVector1) o).value;
                return new DpValue(value);
            }
        }
    }
}

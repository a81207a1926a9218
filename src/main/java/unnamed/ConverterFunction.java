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
        }
    }
}

package unnamed.unbuiltkinds;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ConverterFunction (see README: unbuilt kinds): kind 18, a metadata box test, which no
 * file builds, and whose Box2, Box and TrackBox stand nowhere. Left out of the build.
 */
final class ConverterFunctionUnbuiltKinds implements Function1 {
    public final int a;

    public ConverterFunctionUnbuiltKinds(final int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (a) {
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
            default:
                throw new IllegalStateException("unbuilt kind " + a);
        }
    }
}

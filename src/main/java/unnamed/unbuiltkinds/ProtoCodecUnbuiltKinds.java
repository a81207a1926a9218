package unnamed.unbuiltkinds;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ProtoCodec (see README: unbuilt kinds): the (Config)
 * constructor, type 20, which no file calls (project files build ProtoCodec only with an int or a
 * float); Config stands nowhere under any name. Left out of the build.
 */
final class ProtoCodecUnbuiltKinds {
    public final int type;

    public ProtoCodecUnbuiltKinds(Config config) {
        // The config argument is not read; only the type is set.
        this.type = 20;
    }
}

package unnamed;

import android.content.Context;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a MediaSpec (the code calls it
 * MediaSource.create, a name the editor's video-origin enum holds). Its shader program
 * stands nowhere in the sources. The context, media and options are kept as handed over (nothing here
 * reads them); drawing passes the input through with GlProgram's default program.
 */
public final class MediaLayer extends GlProgram {
    public final Context context;
    public final Object media;
    public final Object options;

    public MediaLayer(Context context, Object media, Object options) {
        this.context = context;
        this.media = media;
        this.options = options;
    }

    public static MediaLayer create(Context context, Object media, Object options) {
        return new MediaLayer(context, media, options);
    }
}

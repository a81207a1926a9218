package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a SavedFilterSpec (its listener,
 * KeyboardParams 22, has no parameter to set on it). Its shader program stands nowhere in the sources. The spec's bitmap is kept as
 * handed over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class SavedFilterSelection extends GlProgram {
    public final Bitmap bitmap;

    public SavedFilterSelection(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/*
 * A texture provider that supplies a transform matrix, defaulting to linear filtering, an output
 * size equal to the requested size, and asynchronous loading with the standard texture options.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

public interface TextureSource extends TextureProvider {
    Matrix transform();
    
    // 9729 is GL_LINEAR
    default int filterMode() {
        return 9729;
    }
    
    /**
     * Returns the requested width and height unchanged, e.g. 640 and 480 give a 640 by 480 size.
     */
    default TextureSize outputSize(final int i, final int j) {
        return new TextureSize(i, j);
    }
    
    @Override
    default TextureTask load(Context context, boolean option) {
        return TextureLoader.loadAsync(context, SourceAdapters.wrap(this), TextureOptions.standard, option);
    }
}

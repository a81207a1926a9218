package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;

/**
 * Base of one GL pass over a frame. configure gives the output size for an input size; draw renders
 * the input texture into the bound output and ends with this class's draw, which checks GL for an
 * error; release frees what the pass holds.
 */
public abstract class GlEffect {
    public final boolean useHdr;

    public GlEffect(boolean useHdr) {
        this.useHdr = useHdr;
    }

    public abstract Size configure(int inputWidth, int inputHeight);

    public void draw(int inputTexId, GlTextureInfo outputTexture, long presentationTimeUs) {
        try {
            GlUtil.checkGlError();
        } catch (GlUtil.GlException e) {
            throw new IllegalStateException(e);
        }
    }

    public void release() {
    }
}

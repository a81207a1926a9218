/*
 * Brush that always hands out the one Shader it was built with.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush2 extends BaseShaderBrush {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        super();
        this.shader = shader;
        // Sets the inherited size field to a fixed constant at construction.
        this.size = 9205357640488583168L;
    }

    @Override
    public final Shader createShader(long requestedSize) {
        return this.shader;
    }
}

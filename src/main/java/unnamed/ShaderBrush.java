/*
 * Brush that builds a Shader for a packed size and applies it to a paint, along with a fixed
 * colour and an alpha. The shader is cached together with the size it was built for and is rebuilt
 * only when the size changes. An empty or unspecified size clears the cache. Each paint property
 * is written only when it differs from the current value, so repeated calls on an unchanged paint
 * do little work.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends TextSpanContext {
    public ShaderHolder shaderHolder;
    public long shaderSize;

    @Override
    public final void applyTo(float f, long j5, PaintHandle paintHandle) {
        Paint paint = (Paint) paintHandle.paint;
        ShaderHolder shaderHolder = this.shaderHolder;
        if (shaderHolder == null || !PackedSize.isSameSize(this.shaderSize, j5)) {
            if (PackedSize.isEmptyOrUnspecified(j5)) {
                shaderHolder = null;
                this.shaderHolder = null;
                this.shaderSize = 9205357640488583168L;
            } else {
                if (shaderHolder == null) {
                    // The holder is reused across sizes, and only its shader is replaced.
                    shaderHolder = new ShaderHolder(14, false);
                    this.shaderHolder = shaderHolder;
                }
                shaderHolder.shader = this.createShader(j5);
                this.shaderHolder = shaderHolder;
                this.shaderSize = j5;
            }
        }

        long colorIntToColor = ColorUtils2.colorIntToColor(paint.getColor());
        long defaultColor = ColorPalette.defaultColor;
        if (!pqa.a(colorIntToColor, defaultColor)) {
            paintHandle.setColor(defaultColor);
        }

        Shader shader = shaderHolder != null ? (Shader) shaderHolder.shader : null;
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Shader) paintHandle.shader, shader)) {
            paintHandle.setShader(shaderHolder != null ? (Shader) shaderHolder.shader : null);
        }

        // Paint alpha is 0..255. For example, 128 gives about 0.502, which differs from f = 0.5,
        // so the alpha is set.
        float alpha = (float) paint.getAlpha() / 255.0f;
        if (alpha != f) {
            paintHandle.setAlpha(f);
        }
    }

    public abstract Shader createShader(long j5);
}

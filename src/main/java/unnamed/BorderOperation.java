/*
 * Renders a bordered copy of a source bitmap with RenderScript. process sizes a canvas from the
 * settings and builds a border layer chosen by the border type: a flat color, one of two overlay
 * bitmaps resized bicubically, the resized source, or a blurred source. It then writes placement,
 * scale, rotation and shift values into a BorderScript and runs it in two passes. The first pass
 * writes into an intermediate allocation, and that allocation becomes the input slot of the second
 * pass. The second pass is copied into a new bitmap stored in result, and setInput must supply the
 * source before process runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.Short4;
import android.renderscript.Type;

public final class BorderOperation extends BaseFilter2 {
    /**
     * Source assigned by setInput. Its width becomes the canvas width, and its height feeds the
     * scale, offset and border-fit math.
     */
    public Bitmap sourceBitmap = null;
    public final RenderScript renderScript;
    public final BorderViewModel settings;
    /**
     * Overlay used by border type ordinal 1. When it is null, that type runs with a zero-sized
     * border.
     */
    public final Bitmap firstOverlay;
    /**
     * Overlay used by border type ordinal 2, fitted with the same cover rule as the first overlay.
     */
    public final Bitmap secondOverlay;

    public BorderOperation(RenderScript renderScript, BorderViewModel settings, Bitmap firstOverlay, Bitmap secondOverlay) {
        this.renderScript = renderScript;
        this.settings = settings;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
    }

    /**
     * Returns a new allocation holding the bitmap blurred at radius 25, the largest radius
     * ScriptIntrinsicBlur accepts. The input allocation and the blur script are destroyed here,
     * and the returned allocation is left to the caller.
     */
    public static Allocation blurBitmap(RenderScript renderScript, Bitmap bitmap) {
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // The U8_4 element means the bitmap must use four bytes per pixel, as ARGB_8888 does.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur.setRadius(25.0f);
        blur.setInput(input);
        blur.forEach(output);
        blur.destroy();
        input.destroy();
        return output;
    }

    @Override // unnamed.BaseFilter2
    public final Object process(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // With no input set, process does nothing and result keeps its old value.
        if (this.sourceBitmap == null) {
            return kotlin.Unit.INSTANCE;
        }
        RenderScript renderScript = this.renderScript;
        BorderScript borderScript = new BorderScript(renderScript);
        ScriptIntrinsicResize resize = ScriptIntrinsicResize.create(renderScript);
        float aspectRatio = this.settings.aspectRatio;
        Bitmap source = this.sourceBitmap;
        int width = source.getWidth();
        int height;
        // The scale factor is rounded to three decimals before it is compared with 1, so 1.0004
        // counts as 1 and keeps the source height. Otherwise the height follows the aspect ratio:
        // width 1000 with aspectRatio 0.8 gives height 1250.
        if (((float) (Math.round(this.settings.scaleFactor * 1000.0d) / 1000.0d)) == 1.0f) {
            height = source.getHeight();
        } else {
            height = (int) (source.getWidth() / aspectRatio);
        }
        Type canvasType = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height).create();
        Allocation.MipmapControl mipmapControl = Allocation.MipmapControl.MIPMAP_NONE;
        Allocation canvas = Allocation.createTyped(renderScript, canvasType, mipmapControl, 1);
        Allocation sourceAllocation = Allocation.createFromBitmap(renderScript, source, mipmapControl, 1);
        Allocation passInput = Allocation.createTyped(renderScript, new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height).create(), mipmapControl, 1);
        Allocation passOutput = Allocation.createTyped(renderScript, passInput.getType(), mipmapControl, 1);
        Bitmap.Config config = source.getConfig();
        // Bitmap.getConfig can return null, so ARGB_8888 is the fallback config for the output
        // bitmap.
        Bitmap output = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        synchronized (borderScript) {
            // Slot 1 starts as the source image for the first pass. It is rebound to the
            // first-pass result before the second pass runs.
            borderScript.setVar(1, sourceAllocation);
        }
        // Branches on the border type ordinal, 0 to 4. Each branch sets borderWidth and
        // borderHeight, which later centre the border layer on the canvas.
        int ordinal = this.settings.borderType.ordinal();
        Allocation borderAllocation = null;
        int borderHeight;
        int borderWidth;
        if (ordinal == 0) {
            int color = this.settings.borderColor;
            // Unpacks the ARGB int into red, green, blue and alpha order. For example, 0x80FF0000
            // gives (255, 0, 0, 128).
            Short4 short4 = new Short4((short) ((color >> 16) & 255), (short) ((color >> 8) & 255), (short) (color & 255), (short) ((color >> 24) & 255));
            synchronized (borderScript) {
                // A 4-byte packer holds the single four-component U8 color written to slot 4.
                FieldPacker fieldPacker = new FieldPacker(4);
                fieldPacker.addU8(short4);
                int[] dimensions = {1};
                borderScript.setVar(4, fieldPacker, borderScript.element, dimensions);
            }
            // A flat color has no border image, so the border size stays zero.
            borderHeight = 0;
            borderWidth = 0;
        } else if (ordinal == 1) {
            Bitmap overlay = this.firstOverlay;
            if (overlay == null) {
                borderHeight = 0;
                borderWidth = 0;
            } else {
                Allocation overlayAllocation = Allocation.createFromBitmap(renderScript, overlay);
                float overlayRatio = (float) overlay.getWidth() / overlay.getHeight();
                // Portrait originals fit the overlay against the source height, and other
                // orientations fit it against the canvas height.
                if (this.settings.originalOrientation == BorderOrientation.PORTRAIT) {
                    borderHeight = source.getHeight();
                } else {
                    borderHeight = height;
                }
                borderWidth = source.getWidth();
                // Cover fit that starts from the source width. If the matching height falls short
                // of the target, the width is grown from the target height instead. A 1500-high
                // target with a source width of 1000 and a 2:1 overlay gives fittedHeight 500, so
                // the layer becomes 3000x1500. With a 1:2 overlay the layer becomes 1000x2000.
                int fittedHeight = (int) (borderWidth / overlayRatio);
                if (fittedHeight < borderHeight) {
                    borderWidth = (int) (borderHeight * overlayRatio);
                } else {
                    borderHeight = fittedHeight;
                }
                // The resized overlay uses the canvas element, so its pixels match the canvas
                // format.
                borderAllocation = Allocation.createTyped(renderScript, Type.createXY(renderScript, canvas.getElement(), borderWidth, borderHeight));
                resize.setInput(overlayAllocation);
                resize.forEach_bicubic(borderAllocation);
                synchronized (borderScript) {
                    // Ordinal 1 binds the resized overlay to slot 2, while ordinal 2 passes it
                    // through setInput.
                    borderScript.setVar(2, borderAllocation);
                }
            }
        } else if (ordinal == 2) {
            Bitmap overlay = this.secondOverlay;
            if (overlay == null) {
                borderHeight = 0;
                borderWidth = 0;
            } else {
                Allocation overlayAllocation = Allocation.createFromBitmap(renderScript, overlay);
                float overlayRatio = (float) overlay.getWidth() / overlay.getHeight();
                if (this.settings.originalOrientation == BorderOrientation.PORTRAIT) {
                    borderHeight = source.getHeight();
                } else {
                    borderHeight = height;
                }
                borderWidth = source.getWidth();
                int fittedHeight = (int) (borderWidth / overlayRatio);
                if (fittedHeight < borderHeight) {
                    borderWidth = (int) (borderHeight * overlayRatio);
                } else {
                    borderHeight = fittedHeight;
                }
                borderAllocation = Allocation.createTyped(renderScript, Type.createXY(renderScript, canvas.getElement(), borderWidth, borderHeight));
                resize.setInput(overlayAllocation);
                resize.forEach_bicubic(borderAllocation);
                borderScript.setInput(borderAllocation);
            }
        } else if (ordinal == 3) {
            // Album originals scale the source to the canvas height, so the layer width is
            // width·height/sourceHeight. A 1000x800 source on a 1000x1250 canvas gives a 1562x1250
            // layer.
            if (this.settings.originalOrientation == BorderOrientation.ALBUM) {
                float widthF = width;
                float heightF = height;
                borderAllocation = Allocation.createTyped(renderScript, Type.createXY(renderScript, canvas.getElement(), (int) (heightF / source.getHeight() * widthF), height));
                borderWidth = (int) (heightF / source.getHeight() * widthF);
                Bitmap current = this.sourceBitmap;
                resize.setInput(Allocation.createFromBitmap(renderScript, current, mipmapControl, 1));
                resize.forEach_bicubic(borderAllocation);
                borderScript.setInput(borderAllocation);
                borderHeight = height;
            } else {
                // In this case the border size equals the source size and the canvas allocation is
                // the input.
                borderWidth = source.getWidth();
                borderHeight = source.getHeight();
                borderScript.setInput(canvas);
            }
        } else if (ordinal == 4) {
            if (this.settings.originalOrientation == BorderOrientation.ALBUM) {
                float widthF = width;
                float heightF = height;
                borderAllocation = Allocation.createTyped(renderScript, Type.createXY(renderScript, canvas.getElement(), (int) (heightF / source.getHeight() * widthF), height));
                borderWidth = (int) (heightF / source.getHeight() * widthF);
                // Same album sizing as ordinal 3, but the blurred source is resized instead of the
                // source itself.
                resize.setInput(blurBitmap(renderScript, source));
                resize.forEach_bicubic(borderAllocation);
                borderScript.setInput(borderAllocation);
                borderHeight = height;
            } else {
                borderWidth = source.getWidth();
                borderHeight = source.getHeight();
                // The blurred source is passed at the source size without resizing.
                borderScript.setInput(blurBitmap(renderScript, source));
            }
        } else {
            // Any ordinal beyond 4 reports the unmatched branch and returns before either pass
            // runs.
            StateErrors.noMatchingBranch();
            return kotlin.Unit.INSTANCE;
        }
        float widthF = width;
        // Left edge of the scaled source, centred horizontally. Width 1000 and scale 0.8 give 500
        // − 400 = 100.
        float left = widthF / 2.0f - this.settings.scale * widthF / 2.0f;
        synchronized (borderScript) {
            borderScript.setVar(7, left);
        }
        float sourceHeight = source.getHeight();
        // Top edge centres the scaled source height within the canvas height. Height 1250, source
        // height 800 and scale 0.8 give 625 − 320 = 305.
        float top = height / 2.0f - sourceHeight * this.settings.scale / 2.0f;
        synchronized (borderScript) {
            borderScript.setVar(8, top);
        }
        short typeOrdinal = (short) this.settings.borderType.ordinal();
        synchronized (borderScript) {
            // The packer is reused across calls by resetting it. A new one is 2 bytes, enough for
            // the single 16-bit ordinal.
            FieldPacker typePacker = borderScript.typePacker;
            if (typePacker != null) {
                typePacker.reset();
            } else {
                borderScript.typePacker = new FieldPacker(2);
            }
            borderScript.typePacker.addI16(typeOrdinal);
            borderScript.setVar(0, borderScript.typePacker);
        }
        long widthL = width;
        borderScript.setWidth(widthL);
        long heightL = height;
        borderScript.setHeight(heightL);
        // Scaled sizes are truncated to whole pixels and packed as unsigned 32-bit values. They
        // are also cached on borderScript for the second-pass offset math.
        long scaledWidth = (long) (this.settings.scale * widthF);
        synchronized (borderScript) {
            FieldPacker sizePacker = borderScript.sizePacker;
            if (sizePacker != null) {
                sizePacker.reset();
            } else {
                borderScript.sizePacker = new FieldPacker(4);
            }
            borderScript.sizePacker.addU32(scaledWidth);
            borderScript.setVar(9, borderScript.sizePacker);
            borderScript.scaledWidth = scaledWidth;
        }
        long scaledHeight = (long) (source.getHeight() * this.settings.scale);
        synchronized (borderScript) {
            // The same size packer is shared with the width, so it must be reset before the height
            // is packed.
            FieldPacker sizePacker = borderScript.sizePacker;
            if (sizePacker != null) {
                sizePacker.reset();
            } else {
                borderScript.sizePacker = new FieldPacker(4);
            }
            borderScript.sizePacker.addU32(scaledHeight);
            borderScript.setVar(10, borderScript.sizePacker);
            borderScript.scaledHeight = scaledHeight;
        }
        float halfScaledWidth = widthF * this.settings.scale / 2.0f;
        synchronized (borderScript) {
            borderScript.setVar(11, halfScaledWidth);
        }
        float halfScaledHeight = source.getHeight() * this.settings.scale / 2.0f;
        synchronized (borderScript) {
            borderScript.setVar(12, halfScaledHeight);
        }
        float rotate = this.settings.rotate;
        synchronized (borderScript) {
            borderScript.setVar(17, rotate);
        }
        BorderViewModel borderViewModel = this.settings;
        float shiftX = borderViewModel.imageShiftX - borderViewModel.matrixTranslateX;
        float shiftY = borderViewModel.imageShiftY - borderViewModel.matrixTranslateY;
        // Width and height are set to the source size here, so the first-pass shift is measured in
        // source pixels. They are restored to the canvas size before the second pass.
        borderScript.setWidth(source.getWidth());
        borderScript.setHeight(source.getHeight());
        // Converts the view shift to source pixels: shiftX 50 on a 500-wide outer border with a
        // 1000-wide source gives 100. The division is in float, so a zero outer border width
        // yields infinity or NaN instead of throwing.
        float offsetX = shiftX * borderScript.width / this.settings.outerBorderWidth;
        synchronized (borderScript) {
            borderScript.setVar(15, offsetX);
        }
        float offsetY = shiftY * borderScript.height / this.settings.outerBorderHeight;
        synchronized (borderScript) {
            borderScript.setVar(16, offsetY);
        }
        float scaleX = this.settings.scaleFactor;
        synchronized (borderScript) {
            borderScript.setVar(13, scaleX);
        }
        float scaleY = this.settings.scaleFactor;
        synchronized (borderScript) {
            borderScript.setVar(14, scaleY);
        }
        // Intermediate target for the first pass, with the same type as the canvas.
        Allocation firstPass = Allocation.createTyped(renderScript, canvas.getType());
        borderScript.runFirstPass(canvas, firstPass);
        BorderViewModel borderViewModel2 = this.settings;
        float borderShiftX = borderViewModel2.imageShiftX - borderViewModel2.matrixTranslateX;
        float borderShiftY = borderViewModel2.imageShiftY - borderViewModel2.matrixTranslateY;
        // Integer halves centre the border layer. A 1000-wide canvas with a 3000-wide layer gives
        // borderLeft 500 − 1500 = −1000, so the oversized layer starts off the canvas.
        int centerX = width / 2;
        int centerY = height / 2;
        int halfBorderWidth = borderWidth / 2;
        int halfBorderHeight = borderHeight / 2;
        int borderLeft = centerX - halfBorderWidth;
        synchronized (borderScript) {
            borderScript.setVar(19, borderLeft);
        }
        int borderTop = centerY - halfBorderHeight;
        synchronized (borderScript) {
            borderScript.setVar(20, borderTop);
        }
        // Slots 15 and 16 are overwritten with second-pass offsets, which use the cached scaled
        // size per border width unit.
        float borderOffsetX = borderShiftX * borderScript.scaledWidth / this.settings.borderWidth;
        synchronized (borderScript) {
            borderScript.setVar(15, borderOffsetX);
        }
        float borderOffsetY = borderShiftY * borderScript.scaledHeight / this.settings.borderHeight;
        synchronized (borderScript) {
            borderScript.setVar(16, borderOffsetY);
        }
        borderScript.setWidth(widthL);
        borderScript.setHeight(heightL);
        synchronized (borderScript) {
            borderScript.setVar(21, borderWidth);
        }
        synchronized (borderScript) {
            borderScript.setVar(22, borderHeight);
        }
        synchronized (borderScript) {
            // Rebinding slot 1 feeds the first-pass result into the second pass. This must come
            // after runFirstPass.
            borderScript.setVar(1, firstPass);
        }
        borderScript.runSecondPass(passInput, passOutput);
        // Every allocation, both scripts and the RenderScript context are destroyed here. A second
        // process would use a destroyed context.
        passOutput.copyTo(output);
        canvas.destroy();
        passInput.destroy();
        passOutput.destroy();
        if (borderAllocation != null) {
            borderAllocation.destroy();
        }
        firstPass.destroy();
        resize.destroy();
        borderScript.destroy();
        renderScript.destroy();
        // result is assigned only after the copy succeeds. A run that throws earlier leaves the
        // previous result in place.
        this.result = output;
        return kotlin.Unit.INSTANCE;
    }

    @Override // unnamed.BaseFilter2
    public final String describe() {
        // The description embeds the settings' own string form.
        return "BorderOperation(" + this.settings + ")";
    }

    @Override // unnamed.BaseFilter2
    public final void setInput(Object obj) {
        // A non-Bitmap argument throws ClassCastException. A null argument makes process a no-op.
        this.sourceBitmap = (Bitmap) obj;
    }
}

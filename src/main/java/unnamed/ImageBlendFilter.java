/*
 * Blends a second bitmap, bound as its own texture, into the GPUImage input using a second texture
 * coordinate attribute and an intensity uniform. onInit finds the shader's locations after the
 * base program is built, and onInitialized then queues any bitmap stored earlier and pushes the
 * current intensity. loadBitmap stores the bitmap and queues its texture upload with runOnDraw, so
 * the GL work runs on the draw thread. onDrawArraysPre binds that texture and coordinate buffer
 * before each draw, and onDestroy deletes the texture.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageBlendFilter extends GPUImageFilter {

    public int secondCoordinateAttribute;

    public float intensity;

    public int secondTextureId;

    public int secondTextureUniform;

    public Bitmap pendingBitmap;

    public ByteBuffer secondCoordinateBuffer;

    public int intensityUniform;

    // ApplicationServices' MapCallback role pushes the intensity as it sets it; GPUImageFilter's
    // setFloat is protected, so it is opened here and hands on to the inherited one.
    @Override
    public void setFloat(int location, float floatValue) {
        super.setFloat(location, floatValue);
    }

    @Override
    public final void onDrawArraysPre() {
        GLES20.glEnableVertexAttribArray(this.secondCoordinateAttribute);
        // 33987 is GL_TEXTURE3, which matches the sampler value 3 set below, and 3553 is
        // GL_TEXTURE_2D.
        GLES20.glActiveTexture(33987);
        GLES20.glBindTexture(3553, this.secondTextureId);
        GLES20.glUniform1i(this.secondTextureUniform, 3);
        ((Buffer) this.secondCoordinateBuffer).position(0);
        // Two GL_FLOAT (5126) values per vertex, tightly packed with stride 0.
        GLES20.glVertexAttribPointer(this.secondCoordinateAttribute, 2, 5126, false, 0, this.secondCoordinateBuffer);
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.secondCoordinateAttribute = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate2");
        this.secondTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(this.secondCoordinateAttribute);
        this.intensityUniform = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    @Override
    public final void onInitialized() {
        Bitmap bitmap = this.pendingBitmap;
        // A bitmap that was recycled after being stored is skipped, because uploading it would
        // fail.
        if (bitmap != null && !bitmap.isRecycled()) {
            loadBitmap(this.pendingBitmap);
        }
        float value = this.intensity;
        setFloat(this.intensityUniform, value);
    }

    public final void loadBitmap(Bitmap bitmap) {
        // A recycled bitmap is ignored and leaves the stored one unchanged, while null clears the
        // stored bitmap and queues no upload.
        if (bitmap == null || !bitmap.isRecycled()) {
            this.pendingBitmap = bitmap;
            if (bitmap != null) {
                runOnDraw(new TextureUploadTask(this, bitmap, false, 6));
            }
        }
    }

    @Override
    public final void onDestroy() {
        GLES20.glDeleteTextures(1, new int[]{this.secondTextureId}, 0);
        // -1 marks that no texture is held any more.
        this.secondTextureId = -1;
    }

    public ImageBlendFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}

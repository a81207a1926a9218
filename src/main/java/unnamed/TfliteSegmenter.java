/*
 * Bitmap transform whose mode picks both the lazily built interpreter provider and the coroutine
 * that processes a bitmap under DefaultSettings.DEFAULT_CONFIG. The Lazy defers building the
 * interpreter until first use, and the two load methods memory-map a model file from the app's
 * assets.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TfliteSegmenter implements BitmapTransform {
    public final int mode;
    public final Context context;
    public final Lazy interpreterModel;

    public TfliteSegmenter(Context context, int type) {
        this.mode = type;
        context.getClass();

        // The constructor branches on 1 and transform on 0, so mode 0 pairs InitTask2 with
        // MultiCaseCoroutine, mode 1 pairs PresenterProvider with BackgroundTask, and any other
        // value, such as 2, pairs InitTask2 with BackgroundTask.
        switch (type) {
            case 1: {
                this.context = context;
                this.interpreterModel = LazyFactory.create(new PresenterProvider(14, this));
            } break;
            default: {
                this.context = context;
                this.interpreterModel = LazyFactory.create(new InitTask2(19, this));
            } break;
        }
    }

    @Override
    public final Object transform(Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0: {
                return CoroutineLauncher2.withContext(
                        DefaultSettings.DEFAULT_CONFIG,
                        new MultiCaseCoroutine(
                                this,
                                bitmap,
                                null,
                                29),
                        continuation
                );
            }
            default: {
                return CoroutineLauncher2.withContext(
                        DefaultSettings.DEFAULT_CONFIG,
                        new BackgroundTask(
                                this,
                                bitmap,
                                null,
                                26),
                        continuation
                );
            }
        }
    }

    /**
     * @return {@link MappedByteBuffer Memory-mapped model}
     */
    public MappedByteBuffer loadPrismaModel() throws IOException {
        // openFd works only for assets stored uncompressed in the package and throws otherwise;
        // the descriptor's start offset and declared length locate the file inside that package.
        AssetFileDescriptor assets = context.getAssets().openFd("prisma_quant.tflite");
        assets.getClass();
        FileInputStream inputStream = new FileInputStream(assets.getFileDescriptor());
        MappedByteBuffer mappedByteBuffer;
        try {
            // The mapping stays valid after the stream and channel are closed below, so the buffer
            // can be returned.
            mappedByteBuffer = inputStream.getChannel().map(
                    FileChannel.MapMode.READ_ONLY,
                    assets.getStartOffset(),
                    assets.getDeclaredLength()
            );
            mappedByteBuffer.getClass();
        }
        catch (Throwable th) {
            // On failure th is rethrown after ResourceUtils2.closeFinally runs with the stream and
            // that same throwable.
            try {
                throw th;
            } finally {
                ResourceUtils2.closeFinally(inputStream,th);
            }
        }
        inputStream.close();
        assets.close();
        return mappedByteBuffer;
    }

    /**
     * Same loading as loadPrismaModel for another asset, but it declares no exceptions: any
     * failure, checked IOException included, leaves through rethrow.
     */
    public MappedByteBuffer loadMunetModel() {
        try {
            AssetFileDescriptor assets = context.getAssets().openFd("munet_mnv3_wm10.tflite");
            assets.getClass();
            FileInputStream inputStream = new FileInputStream(assets.getFileDescriptor());
            MappedByteBuffer mappedByteBuffer;
            try {
                mappedByteBuffer = inputStream.getChannel().map(
                        FileChannel.MapMode.READ_ONLY,
                        assets.getStartOffset(),
                        assets.getDeclaredLength()
                );
                mappedByteBuffer.getClass();
            }
            catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ResourceUtils2.closeFinally(inputStream,th);
                }
            }
            inputStream.close();
            assets.close();
            return mappedByteBuffer;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

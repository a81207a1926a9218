/*
 * Runs a TensorFlow Lite model on a Bitmap. init loads the model bytes from a ModelSource and
 * builds an Interpreter. It gives each input and output tensor its own direct buffer, picks the
 * 3-channel image input and output and an optional 1-channel mask output, and fills the other
 * inputs with key bytes from ImageLib. process scales the bitmap to the input size, converts it to
 * float RGB, runs the interpreter and writes the result into one reused bitmap; it returns the
 * source whenever setup is incomplete or inference throws. init, process and close take turns
 * through the inferenceLock spin lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.utils.ImageLib;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class PlainTfLiteRunner implements BitmapProcessor5 {
    public final ModelSource modelSource;
    public final String modelName;
    /**
     * ImageLib offset of the first key input's bytes; key input i reads resourceIndexBase + i, so
     * a base of 10 with two keys reads offsets 10 and 11.
     */
    public final int resourceIndexBase;
    /**
     * When true, process hands maskOutputBuffer to floatRgbToBitmap; when false it passes null
     * even if the model has a mask output.
     */
    public final boolean useMaskOutput;
    /**
     * Output tensor name to direct buffer, in output tensor index order; process relies on this
     * insertion order to number the outputs 0, 1, 2 and so on.
     */
    public final LinkedHashMap outputBuffers = new LinkedHashMap();
    /**
     * Input tensor name to direct buffer, in input tensor index order, which becomes the order of
     * the inputs array passed to the interpreter.
     */
    public final LinkedHashMap inputBuffers = new LinkedHashMap();
    /**
     * Buffers of the non-image inputs, sorted by tensor name; stays empty until initInputs finds
     * an image input.
     */
    public List keyInputBuffers = kotlin.collections.EmptyList.INSTANCE;
    public final org.tensorflow.lite.Interpreter.Options interpreterOptions = new org.tensorflow.lite.Interpreter.Options();
    public ByteBuffer modelBuffer;
    public org.tensorflow.lite.Interpreter interpreter;
    /**
     * One ARGB_8888 bitmap at the input size, overwritten by every successful process call, so
     * callers receive the same object each time.
     */
    public Bitmap resultBitmap;
    public RgbFloatConverter imageConverter;
    public ByteBuffer imageInputBuffer;
    public ByteBuffer imageOutputBuffer;
    public ByteBuffer maskOutputBuffer;
    /**
     * Width and height of the image input tensor, taken from its shape; every source bitmap is
     * scaled to this size.
     */
    public int inputWidth;
    public int inputHeight;
    /**
     * Spin lock shared by init, process and close: compareAndSet(false, true) takes it and the
     * finally blocks release it with set(false). It is not reentrant, so code holding it must not
     * call another method that takes it.
     */
    public final AtomicBoolean inferenceLock = new AtomicBoolean(false);
    /**
     * Ensures the teardown in close runs at most once.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public PlainTfLiteRunner(String modelName, ModelSource modelSource, int resourceIndexBase, boolean useMaskOutput) {
        super();
        // Throws NullPointerException for a null modelName.
        modelName.getClass();
        this.modelName = modelName;
        this.modelSource = modelSource;
        this.resourceIndexBase = resourceIndexBase;
        this.useMaskOutput = useMaskOutput;
        // Every interpreter built from these options uses four threads and the XNNPACK delegate.
        this.interpreterOptions.setNumThreads(4);
        this.interpreterOptions.setUseXNNPACK(true);
    }

    @Override
    public final void init() {
        AtomicBoolean inferenceLock = this.inferenceLock;
        try {
            // busy-wait until no other call holds the lock
            while (!inferenceLock.compareAndSet(false, true)) {
            }
            // When a model and interpreter already exist, init returns at once; the finally block
            // still releases the lock.
            if (this.modelBuffer != null) {
                if (this.interpreter != null) {
                    return;
                }
            }
            ByteBuffer modelBytes = this.loadModelBytes(this.modelSource);
            this.modelBuffer = modelBytes;
            org.tensorflow.lite.Interpreter interpreter = new org.tensorflow.lite.Interpreter(modelBytes, this.interpreterOptions);
            this.interpreter = interpreter;
            // Order matters: initInputs sets the image size, the converter and keyInputBuffers
            // that fillKeyInputs and process need, and initOutputs then picks the output buffers.
            this.initInputs(interpreter);
            this.initOutputs(interpreter);
            this.fillKeyInputs();
        } catch (Exception e) {
            // Failures are logged and sent to Crashlytics, not rethrown. If the interpreter was
            // already built when one happened, a later init sees both fields set and returns early
            // without retrying.
            String message = "PlainTfLite: init failed for " + this.modelName;
            Logger3.checkInitialized();
            Logger3.instance.logError(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            inferenceLock.set(false);
        }
    }

    /**
     * Returns the shared resultBitmap on success, or source itself when any setup field is null or
     * inference throws; these null checks read the fields before the lock is taken.
     */
    @Override
    public final Bitmap process(Object src) {
        Bitmap source = (Bitmap) src;
        LinkedHashMap outputBuffers = this.outputBuffers;
        LinkedHashMap inputBuffers = this.inputBuffers;
        AtomicBoolean inferenceLock = this.inferenceLock;
        // Throws NullPointerException for a null source.
        source.getClass();
        org.tensorflow.lite.InterpreterApi interpreter = this.interpreter;
        if (interpreter == null) {
            return source;
        } else {
            Bitmap resultBitmap = this.resultBitmap;
            if (resultBitmap == null) {
                return source;
            } else {
                RgbFloatConverter imageConverter = this.imageConverter;
                if (imageConverter == null) {
                    return source;
                } else {
                    ByteBuffer imageInputBuffer = this.imageInputBuffer;
                    if (imageInputBuffer == null) {
                        return source;
                    } else {
                        ByteBuffer imageOutputBuffer = this.imageOutputBuffer;
                        if (imageOutputBuffer == null) {
                            return source;
                        } else {
                            int dstWidth = this.inputWidth;
                            int dstHeight = this.inputHeight;

                            try {
                                // Blocks by spinning while init, close or another process call
                                // holds the shared lock.
                                while (!inferenceLock.compareAndSet(false, true)) {
                                }

                                // Every input buffer, including the key buffers that fillKeyInputs
                                // left positioned at their end, is rewound so this run starts each
                                // one at position 0.
                                Iterator buffers = inputBuffers.values().iterator();

                                Bitmap modelInput;
                                while (buffers.hasNext()) {
                                    ByteBuffer buffer = (ByteBuffer) buffers.next();
                                    ((Buffer) buffer).rewind();
                                }

                                // Only a size mismatch triggers scaling, with filtering on and
                                // aspect ratio not kept; for example, a 1080x1440 source and a
                                // 512x512 input become a stretched 512x512 copy.
                                if (source.getWidth() == dstWidth && source.getHeight() == dstHeight) {
                                    modelInput = source;
                                } else {
                                    String message = "PlainTfLite: input " + source.getWidth() + "x" + source.getHeight() + ", scaling to " + dstWidth + "x" + dstHeight;
                                    Logger3.checkInitialized();
                                    Logger3.instance.log(4, message);
                                    Bitmap scaled = Bitmap.createScaledBitmap(source, dstWidth, dstHeight, true);
                                    scaled.getClass();
                                    modelInput = scaled;
                                }

                                // Fills the image input tensor's buffer with the float RGB pixels.
                                imageConverter.bitmapToFloatRgb(modelInput, imageInputBuffer);
                                buffers = outputBuffers.values().iterator();

                                // Output buffers are rewound too, so each output starts at
                                // position 0 for this run.
                                while (buffers.hasNext()) {
                                    ByteBuffer buffer = (ByteBuffer) buffers.next();
                                    ((Buffer) buffer).rewind();
                                }

                                // The array follows the insertion order of inputBuffers, which is
                                // input tensor index order.
                                ByteBuffer[] inputs = (ByteBuffer[]) inputBuffers.values().toArray(new ByteBuffer[0]);
                                Iterable outputs = outputBuffers.values();
                                ArrayList indexedOutputs = new ArrayList(CollectionUtils.collectionSizeOrDefault(outputs, 10));
                                int index = 0;
                                Iterator outputIterator = outputs.iterator();

                                // Numbers each output buffer by position, so the first becomes
                                // output 0 and the second output 1, matching the tensor indices
                                // read in initOutputs.
                                while (outputIterator.hasNext()) {
                                    Object item = outputIterator.next();
                                    int nextIndex = index + 1;
                                    // Only true once the counter has overflowed past
                                    // Integer.MAX_VALUE.
                                    if (index < 0) {
                                        ArrayUtils.throwIndexOverflow();
                                        throw null;
                                    }

                                    ByteBuffer output = (ByteBuffer) item;
                                    Integer boxedIndex = index;
                                    indexedOutputs.add(new Pair(boxedIndex, output));
                                    index = nextIndex;
                                }

                                // The interpreter takes outputs as a map from output index to
                                // buffer, built here from the numbered pairs.
                                interpreter.runForMultipleInputsOutputs(inputs, MapFactory.toMap(indexedOutputs));
                                ByteBuffer maskBuffer = this.maskOutputBuffer;
                                // The mask goes in only when useMaskOutput is set, and even then
                                // maskOutputBuffer is null for a model with no 1-channel output.
                                imageConverter.floatRgbToBitmap(imageOutputBuffer, this.useMaskOutput ? maskBuffer : null, resultBitmap);
                                return resultBitmap;
                            } catch (Exception e) {
                                // Inference errors are logged and recorded, and the caller gets
                                // the untouched source back.
                                String message = "PlainTfLite: inference failed for " + this.modelName;
                                Logger3.checkInitialized();
                                Logger3.instance.logError(message, 4, e);
                                FirebaseCrashlytics.getInstance().recordException(e);
                                return source;
                            } finally {
                                inferenceLock.set(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() {
        AtomicBoolean inferenceLock = this.inferenceLock;
        // getAndSet makes the teardown run only once; nothing here resets closed, and init does
        // not read it.
        if (!this.closed.getAndSet(true)) {
            try {
                // Holding the lock means a running process call finishes before the interpreter is
                // closed beneath it.
                while (!inferenceLock.compareAndSet(false, true)) {
                }

                this.modelBuffer = null;
                if (this.interpreter != null) {
                    this.interpreter.close();
                }

                // With interpreter null, later process calls return their source unchanged.
                this.interpreter = null;
                System.gc();
            } catch (Exception e) {
            } finally {
                inferenceLock.set(false);
            }

        }
    }

    /**
     * Copies each key input's bytes from ImageLib into its sorted key buffer. keyInputBuffers must
     * already be set by initInputs; a size mismatch is logged, not fatal.
     */
    public final void fillKeyInputs() {
        Context context = AppContextProvider.get();
        // Loads ImageLib for this context before any bytes are read from it.
        ImageLib.ensureLoaded(context);
        int index = 0;

        for (Iterator keyBuffers = this.keyInputBuffers.iterator(); keyBuffers.hasNext(); ++index) {
            Object item = keyBuffers.next();
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }

            ByteBuffer buffer = (ByteBuffer) item;
            // Key i reads offset resourceIndexBase + i; with a base of 7, the second key reads
            // offset 8.
            int offset = this.resourceIndexBase + index;

            // key bytes are processed in groups of four
            List chunks = ListUtils.chunked(
                    (Iterable) kotlin.collections.ArraysKt.asList(ImageLib.getByteArray4(context, offset)), 4);
            // The chunks are appended one after another into flat, which then becomes the byte
            // array that gets copied.
            ArrayList flat = new ArrayList();
            Iterator chunkIterator = chunks.iterator();

            while (chunkIterator.hasNext()) {
                List chunk = (List) chunkIterator.next();

                kotlin.collections.CollectionsKt.addAll((Collection) flat, (Iterable) ListUtils.copyOf((Iterable) chunk));
            }

            byte[] bytes = ListUtils.toByteArray((Collection) flat);
            // A length mismatch is only logged, and the copy below writes min(length, limit)
            // bytes: 300 bytes into a 256-byte tensor copies 256 and drops the rest, while 200
            // bytes leave the last 56 unchanged.
            if (bytes.length != buffer.limit()) {
                int length = bytes.length;
                int limit = buffer.limit();
                StringBuilder builder = new StringBuilder("PlainTfLite: ");
                builder.append(this.modelName);
                builder.append(" key[");
                builder.append(index);
                builder.append("] at offset ");
                Appender.appendParts(builder, offset, " is ", length, " bytes but the tensor wants ");
                String msg = builder.append(limit).toString();
                Logger3.checkInitialized();
                Logger3.instance.log(4, msg);
            }

            ((Buffer) buffer).rewind();
            // The buffer was rewound first so the bytes land from position 0; put leaves the
            // position after them, and process rewinds it before each run.
            buffer.put(bytes, 0, Math.min(bytes.length, buffer.limit()));
        }
    }

    /**
     * Reads the whole model stream, closes the stream and the source, and returns a direct buffer
     * positioned at 0, or null after reporting an error when the identifier check fails.
     */
    public final ByteBuffer loadModelBytes(ModelSource source) throws IOException {
        byte[] blob;
        try {
            InputStream input = source.open(this.modelName);
            try {
                blob = kotlin.io.ByteStreamsKt.readBytes(input);
            } catch (Throwable readError) {
                // On a read error the stream is closed, with any close failure added to the read
                // error as suppressed, and the read error is rethrown.
                kotlin.io.CloseableKt.closeFinally(input, readError);
                throw readError;
            }
            input.close();
        } catch (Throwable error) {
            // The source is closed on any failure as well before the error is rethrown, so every
            // path closes it.
            source.close();
            throw error;
        }

        source.close();
        // bytes 4..7 of a plain model hold the "TFL3" identifier
        if (blob.length >= 8) {
            // Each byte is checked in turn; any mismatch, or a blob shorter than 8 bytes, falls
            // through to the error path below.
            int marker = blob[4];
            if (marker == 84) {
                marker = blob[5];
                if (marker == 70) {
                    marker = blob[6];
                    if (marker == 76) {
                        marker = blob[7];
                        if (marker == 51) {
                            String message = "PlainTfLite: loaded " + this.modelName + ", " + blob.length + " bytes";
                            Logger3.checkInitialized();
                            Logger3.instance.log(4, message);
                            // A direct buffer in native byte order is the form the Interpreter
                            // accepts for a model; rewinding after put moves the position back to
                            // 0 so the whole model is readable.
                            ByteBuffer buffer = ByteBuffer.allocateDirect(blob.length).order(ByteOrder.nativeOrder());
                            buffer.put(blob);
                            ((Buffer) buffer).rewind();
                            return buffer;
                        }
                    }
                }
            }
        }

        String message = this.modelName.concat(" is not a plain TFLite model (no TFL3 identifier) — an encrypted model needs MaskImageDuoGpuInference3Runner instead");
        // After reporting, null is returned, and init passes that null to the Interpreter
        // constructor.
        ErrorReporter3.reportError(message);
        return null;
    }

    /**
     * Gives every input tensor a direct native-order buffer, takes the first 3-channel input with
     * a positive size as the image input, and treats every other input as a key input.
     */
    public final void initInputs(org.tensorflow.lite.Interpreter interpreter) throws IOException {
        // Cleared first so a repeated call starts from fresh buffers and a fresh image input.
        this.inputBuffers.clear();
        this.imageInputBuffer = null;
        ArrayList keyInputs = new ArrayList();
        int numInputs = interpreter.getInputTensorCount();

        for (int i = 0; i < numInputs; ++i) {

            org.tensorflow.lite.Tensor descriptor = interpreter.getInputTensor(i);

            int elementSize = descriptor.dataType().byteSize();
            // The size is element count times element byte size; for example, a float32
            // 1x256x256x3 tensor needs 196608 x 4 = 786432 bytes.
            ByteBuffer inputBuffer = ByteBuffer.allocateDirect(descriptor.numElements() * elementSize).order(ByteOrder.nativeOrder());

            this.inputBuffers.put(descriptor.name(), inputBuffer);

            String name = descriptor.name();

            int[] shape = descriptor.shape();
            String shapeText = kotlin.collections.ArraysKt.joinToString(shape, "x", "", "", -1, "...", null);

            org.tensorflow.lite.DataType dataType = descriptor.dataType();
            StringBuilder builder = new StringBuilder("PlainTfLite: ");
            builder.append(this.modelName);
            builder.append(" input[");
            builder.append(i);
            builder.append("] ");
            Appender.appendStrings(builder, name, " shape=", shapeText, " ");
            String message = builder.append(dataType).toString();
            Logger3.checkInitialized();
            Logger3.instance.log(4, message);
            shape = descriptor.shape();
            Pair size;

            // a last dimension of at most 4 means NHWC, otherwise NCHW
            if (shape.length == 4) {
                // For 1x256x256x3, the last dimension 3 picks height 256 from index 1 and width
                // 256 from index 2; for 1x3x224x320 it picks height 224 from index 2 and width 320
                // from index 3.
                int height;
                if (descriptor.shape()[3] <= 4) {
                    height = shape[1];
                } else {
                    height = shape[2];
                }

                int width;
                if (descriptor.shape()[3] <= 4) {
                    width = shape[2];
                } else {
                    width = shape[3];
                }

                // A zero or negative width or height leaves size null, so the tensor cannot be the
                // image input.
                size = width > 0 && height > 0 ? new Pair(width, height) : null;
            } else {
                size = null;
            }

            // Only the first qualifying input becomes the image input; any later 3-channel input
            // is treated as a key input.
            boolean isImageInput = false;
            if (this.imageInputBuffer == null) {
                shape = descriptor.shape();
                int channels;
                // Channels come from the last dimension for NHWC and from index 1 for NCHW;
                // tensors that are not 4-D get -1 and never match.
                if (shape.length != 4) {
                    channels = -1;
                } else if (descriptor.shape()[3] <= 4) {
                    channels = shape[3];
                } else {
                    channels = shape[1];
                }

                if (channels == 3) {
                    if (size != null) {
                        isImageInput = true;
                    }
                }
            }

            if (isImageInput) {
                this.inputWidth = ((Number) size.getFirst()).intValue();
                this.inputHeight = ((Number) size.getSecond()).intValue();
                this.imageInputBuffer = inputBuffer;
            } else {
                name = descriptor.name();
                keyInputs.add(new Pair(name, inputBuffer));
            }
        }

        // Without an image input the error is only reported and no key buffers, bitmap or
        // converter are assigned; process then returns its source because imageInputBuffer stays
        // null.
        if (this.imageInputBuffer == null) {
            String message = Strings2.concat(this.modelName, " has no NHWC/NCHW 3-channel image input");
            ErrorReporter3.reportError(message);
        } else {
            // The shared result bitmap and the converter both take the image input's size.
            this.resultBitmap = Bitmap.createBitmap(this.inputWidth, this.inputHeight, Bitmap.Config.ARGB_8888);
            this.imageConverter = new RgbFloatConverter(this.inputWidth, this.inputHeight);
            // Key inputs are ordered by tensor name.
            Iterable sortedKeyInputs = (Iterable) ListUtils.sortList(keyInputs, java.util.Comparator.comparing(pair -> (String) ((Pair) pair).getFirst()));
            // Keeps only the buffers, in sorted order, so key i in fillKeyInputs belongs to the
            // i-th name in String order, such as key_0 before key_1.
            Collection keyBuffers = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedKeyInputs, 10));
            Iterator pairs = sortedKeyInputs.iterator();

            while (pairs.hasNext()) {
                Pair pair = (Pair) pairs.next();
                ByteBuffer keyBuffer = (ByteBuffer) pair.getSecond();
                keyBuffers.add(keyBuffer);
            }

            this.keyInputBuffers = (List) keyBuffers;
            // Fewer than two key inputs make init fail through its catch; more than two are
            // accepted, and fillKeyInputs fills them all.
            if (this.keyInputBuffers.size() < 2) {
                throw new IOException(this.modelName + " exposes " + this.keyInputBuffers.size() + " key input(s), expected 2");

            }
        }
    }

    /**
     * Gives each output tensor a buffer as initInputs does, takes the first 3-channel output as
     * the image output and the first 1-channel output as the mask; any other output gets a buffer
     * that is never read back.
     */
    public final void initOutputs(org.tensorflow.lite.Interpreter interpreter) {
        this.outputBuffers.clear();
        this.imageOutputBuffer = null;
        this.maskOutputBuffer = null;
        int numOutputs = interpreter.getOutputTensorCount();

        for (int i = 0; i < numOutputs; ++i) {
            org.tensorflow.lite.Tensor descriptor = interpreter.getOutputTensor(i);
            int elementSize = descriptor.dataType().byteSize();
            ByteBuffer outputBuffer = ByteBuffer.allocateDirect(descriptor.numElements() * elementSize).order(ByteOrder.nativeOrder());

            this.outputBuffers.put(descriptor.name(), outputBuffer);

            String name = descriptor.name();

            int[] shape = descriptor.shape();
            String shapeText = kotlin.collections.ArraysKt.joinToString(shape, "x", "", "", -1, "...", null);

            org.tensorflow.lite.DataType dataType = descriptor.dataType();
            StringBuilder builder = new StringBuilder("PlainTfLite: ");
            builder.append(this.modelName);
            builder.append(" output[");
            builder.append(i);
            builder.append("] ");
            Appender.appendStrings(builder, name, " shape=", shapeText, " ");
            String message = builder.append(dataType).toString();
            Logger3.checkInitialized();
            Logger3.instance.log(4, message);
            shape = descriptor.shape();
            int channels;
            if (shape.length != 4) {
                channels = -1;
            } else if (descriptor.shape()[3] <= 4) {
                channels = shape[3];
            } else {
                channels = shape[1];
            }

            // Layout is judged as for inputs: 1x256x256x1 counts as a mask and 1x3x256x256 as an
            // image, and later matches of either kind are ignored.
            if (channels != 1) {
                if (channels == 3) {
                    if (this.imageOutputBuffer == null) {
                        this.imageOutputBuffer = outputBuffer;
                    }
                }
            } else if (this.maskOutputBuffer == null) {
                this.maskOutputBuffer = outputBuffer;
            }
        }

        // A missing image output is only reported here; process then returns its source because
        // imageOutputBuffer stays null.
        if (this.imageOutputBuffer == null) {
            String message = Strings2.concat(this.modelName, " has no 3-channel image output");
            ErrorReporter3.reportError(message);
        }
    }
}

/*
 * Runs an image-to-image TensorFlow Lite model on a Bitmap, with an optional mask output, in two
 * setups chosen by constructor: variant 1 works at 512×512 and variant 0 at 1024×1024. Calls go
 * init, then any number of process calls, then close. init gets the model bytes through ImageLib,
 * builds the Interpreter, allocates one direct buffer per input and output tensor, and fills the
 * key inputs. process scales the bitmap into the image input, runs the model and converts the
 * outputs into outputBitmap. The busy flag is a spin lock shared by all three calls, and failures
 * are logged and reported instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.renderscript.RenderScript;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.utils.ImageLib;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;

public final class MaskModelRunner implements BitmapProcessor5 {
    /**
     * A single bitmap reused by every successful process call, so each call overwrites the pixels
     * an earlier call returned.
     */
    public final Bitmap outputBitmap;
    /**
     * Null until init succeeds and again after close; process checks it, together with
     * modelBuffer, to decide whether to run the model at all.
     */
    public org.tensorflow.lite.Interpreter interpreter;
    /**
     * A direct, native-order copy of the model bytes that stays referenced while the interpreter
     * is alive; close clears it.
     */
    public ByteBuffer modelBuffer;
    /**
     * Taken by compareAndSet(false, true) at the start of init, process and close, and released in
     * their finally blocks.
     */
    public final AtomicBoolean busy;
    /**
     * Set by the first close call; any later close returns at once.
     */
    public final AtomicBoolean closed;
    public final RgbFloatConverter imageProcessor;
    /**
     * Output tensor name to buffer, inserted in tensor index order; process maps each buffer to
     * its position in this order when it runs the model.
     */
    public final LinkedHashMap outputBuffers;
    /**
     * Input tensor name to buffer in tensor index order; process passes the values to the
     * interpreter in this order.
     */
    public final LinkedHashMap inputBuffers;
    public final ModelSource modelSource;
    public final String modelName;
    /**
     * Both option sets use four threads and XNNPACK; init uses fallbackOptions only if building
     * the interpreter with these throws.
     */
    public final org.tensorflow.lite.Interpreter.Options primaryOptions;
    public final org.tensorflow.lite.Interpreter.Options fallbackOptions;
    public final boolean withMask;
    public final int keyIndex;
    /**
     * 1 for the AssetManager constructor (512×512 path) and 0 for the other (1024×1024 path);
     * close, init and process switch on it.
     */
    public final int variant;

    /**
     * Builds the 512×512 runner, with an ARGB_8888 output bitmap tagged as sRGB and a converter of
     * the same size. It throws NullPointerException for a null modelName, and no model is loaded
     * until init.
     */
    public MaskModelRunner(String modelName, AssetManager assetManager, ModelSource modelSource, RenderScript renderScript, int keyIndex, boolean withMask) {
        this.variant = 1;
        modelName.getClass();
        this.modelName = modelName;
        this.modelSource = modelSource;
        this.keyIndex = keyIndex;
        this.withMask = withMask;
        this.outputBuffers = new LinkedHashMap();
        this.inputBuffers = new LinkedHashMap();
        this.primaryOptions = new org.tensorflow.lite.Interpreter.Options();
        this.fallbackOptions = new org.tensorflow.lite.Interpreter.Options();
        this.busy = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        bitmap.setColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        this.outputBitmap = bitmap;
        this.imageProcessor = new RgbFloatConverter(512, 512);
        org.tensorflow.lite.Interpreter.Options primary = this.primaryOptions;
        primary.setNumThreads(4);
        primary.setUseXNNPACK(true);
        org.tensorflow.lite.Interpreter.Options fallback = this.fallbackOptions;
        fallback.setNumThreads(4);
        fallback.setUseXNNPACK(true);
    }

    /**
     * Builds the 1024×1024 runner; unlike the other constructor, it leaves the bitmap's default
     * color space unchanged.
     */
    public MaskModelRunner(String modelName, ModelSource modelSource, RenderScript renderScript, int keyIndex, boolean withMask) {
        this.variant = 0;
        modelName.getClass();
        this.modelName = modelName;
        this.modelSource = modelSource;
        this.keyIndex = keyIndex;
        this.withMask = withMask;
        this.outputBuffers = new LinkedHashMap();
        this.inputBuffers = new LinkedHashMap();
        this.primaryOptions = new org.tensorflow.lite.Interpreter.Options();
        this.fallbackOptions = new org.tensorflow.lite.Interpreter.Options();
        this.busy = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
        Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        this.outputBitmap = bitmap;
        this.imageProcessor = new RgbFloatConverter(1024, 1024);
        org.tensorflow.lite.Interpreter.Options primary = this.primaryOptions;
        primary.setNumThreads(4);
        primary.setUseXNNPACK(true);
        org.tensorflow.lite.Interpreter.Options fallback = this.fallbackOptions;
        fallback.setNumThreads(4);
        fallback.setUseXNNPACK(true);
    }

    /**
     * Reads the model named modelName from the holder and closes the holder afterwards. The source
     * is closed whether or not reading returns normally.
     */
    public ByteBuffer loadEncryptedModel(ModelSource assetFileDescriptor) throws PackageManager.NameNotFoundException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Context baseContext = AppContextProvider.get();

        ImageLib.c(baseContext);
        byte[] modelBytes;
        try {
            // The stream that modelSource opens for modelName goes to ImageLib.a along with values
            // ImageLib derives from the application context; here the last two arguments pass
            // through ImageLib.copy, whereas the asset loader uses ImageLib.move.
            modelBytes = ImageLib.a(assetFileDescriptor.open(this.modelName), ImageLib.move(baseContext, ImageLib.getLutFilterName(baseContext)), ImageLib.b(baseContext), ImageLib.move(baseContext, ImageLib.initLibrary(baseContext)), ImageLib.copy(baseContext, "nXRR+c34p/Di3CX3btZE4cPyr3bkd4H47zS2a/7Gn+g="), ImageLib.copy(baseContext, "1C40kfkiuxfZjceHz4XnBA=="));
        } finally {
            assetFileDescriptor.close();
        }

        // The bytes are copied into a direct buffer in native byte order, the form the Interpreter
        // constructor accepts; after put, the position sits at the end.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(modelBytes.length);
        allocateDirect.order(ByteOrder.nativeOrder());
        allocateDirect.put(modelBytes);
        return allocateDirect;
    }

    /**
     * Used by variant 1 and follows the same steps as loadEncryptedModel, except that every
     * derived argument passes through ImageLib.move.
     */
    public ByteBuffer loadEncryptedModelFromAsset(ModelSource modelSource) throws PackageManager.NameNotFoundException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Context baseContext = AppContextProvider.get();

        ImageLib.c(baseContext);
        byte[] modelBytes;
        try {
            modelBytes = ImageLib.a(modelSource.open(this.modelName), ImageLib.move(baseContext, ImageLib.getLutFilterName(baseContext)), ImageLib.b(baseContext), ImageLib.move(baseContext, ImageLib.initLibrary(baseContext)), ImageLib.move(baseContext, "30VH6PSM3gUBDZMBPjw6q/0jCylFoNrHau0RiNng9lg="), ImageLib.move(baseContext, "k9z9+wrgidD8VcXJ6aEMoQ=="));
        } finally {
            modelSource.close();
        }

        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(modelBytes.length);
        allocateDirect.order(ByteOrder.nativeOrder());
        allocateDirect.put(modelBytes);
        return allocateDirect;
    }

    @Override
    public final void close() {
        switch (this.variant) {
            case 0:
                // getAndSet lets only the first caller proceed; a second close returns even while
                // the first is still waiting for busy.
                if (this.closed.getAndSet(true)) {
                    return;
                }
                try {
                    // wait until no other call is using the model
                    while (!this.busy.compareAndSet(false, true)) {
                    }
                    // Once modelBuffer is null and the interpreter is closed and null, process
                    // skips inference and returns its input unchanged.
                    this.modelBuffer = null;
                    org.tensorflow.lite.InterpreterApi current = this.interpreter;
                    if (current != null) {
                        current.close();
                        this.interpreter = null;
                    }
                    // Asks the VM to collect so the large direct buffers can be reclaimed; this is
                    // only a hint.
                    System.gc();
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    this.busy.set(false);
                }
            default:
                if (this.closed.getAndSet(true)) {
                    return;
                }
                try {
                    // wait until no other call is using the model
                    while (!this.busy.compareAndSet(false, true)) {
                    }
                    this.modelBuffer = null;
                    org.tensorflow.lite.InterpreterApi current = this.interpreter;
                    if (current != null) {
                        current.close();
                        this.interpreter = null;
                    }
                    System.gc();
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    this.busy.set(false);
                }
        }
    }

    @Override
    public final void init() {
        switch (this.variant) {
            case 0:
                try {
                    // wait until no other call is using the model
                    while (!this.busy.compareAndSet(false, true)) {
                    }
                    // A second init after a successful one returns here, and the finally block
                    // still releases busy.
                    if (this.modelBuffer != null && this.interpreter != null) {
                        return;
                    }
                    // modelBuffer is stored before the interpreter is built so that the fallback
                    // attempt below can reuse it.
                    ByteBuffer buffer = this.modelBuffer = loadEncryptedModel(this.modelSource);
                    org.tensorflow.lite.Interpreter created;
                    try {
                        created = new org.tensorflow.lite.Interpreter(buffer, this.primaryOptions);
                        this.interpreter = created;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        created = new org.tensorflow.lite.Interpreter(Objects.requireNonNull(this.modelBuffer), this.fallbackOptions);
                        this.interpreter = created;
                    }
                    int inputCount = created.getInputTensorCount();
                    for (int i = 0; i < inputCount; i++) {
                        org.tensorflow.lite.InterpreterApi current = this.interpreter;
                        org.tensorflow.lite.Tensor itemDescriptor = current != null ? current.getInputTensor(i) : null;
                        itemDescriptor.getClass();
                        // Each input buffer holds byteSize × numElements bytes; for example,
                        // 3145728 elements of 4 bytes give 12582912 bytes, the size that process
                        // searches for.
                        ByteBuffer inputBuffer = ByteBuffer.allocateDirect(itemDescriptor.dataType().byteSize() * itemDescriptor.numElements());
                        inputBuffer.order(ByteOrder.nativeOrder());
                        this.inputBuffers.put(itemDescriptor.name(), inputBuffer);
                    }
                    ImageLib.c(AppContextProvider.get());

                    // The first input buffer whose limit is exactly 1024 bytes becomes the key
                    // input; if none matches, the NoSuchElementException ends init through the
                    // outer catch.
                    Iterator it = this.inputBuffers.values().iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        next = it.next();
                    } while (((ByteBuffer) next).limit() != 1024);
                    ByteBuffer keyBuffer = (ByteBuffer) next;
                    // The key bytes for keyIndex come from ImageLib.getByteArray4 and are split
                    // into groups of 4.
                    List keyChunks = ListUtils.chunked((Iterable) kotlin.collections.ArraysKt.asList(ImageLib.getByteArray4(AppContextProvider.get(), this.keyIndex)), 4);
                    ArrayList keyBytes = new ArrayList();
                    // reverse each group of 4 bytes before copying into the buffer
                    for (int i = 0; i < keyChunks.size(); i++) {
                        kotlin.collections.CollectionsKt.addAll(keyBytes, (Iterable) ListUtils.reversed((Iterable) (List) keyChunks.get(i)));
                    }
                    // put starts at position 0, which a fresh buffer has; for example, source
                    // bytes 1 2 3 4 5 6 7 8 are written as 4 3 2 1 8 7 6 5.
                    keyBuffer.put(ListUtils.toByteArray(keyBytes));

                    // The second key input is the first buffer of exactly 256 bytes, and it gets
                    // the bytes for keyIndex + 1.
                    Iterator it2 = this.inputBuffers.values().iterator();
                    Object next2;
                    do {
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        next2 = it2.next();
                    } while (((ByteBuffer) next2).limit() != 256);
                    ByteBuffer nextKeyBuffer = (ByteBuffer) next2;
                    Context context = AppContextProvider.get();
                    List nextKeyChunks = ListUtils.chunked((Iterable) kotlin.collections.ArraysKt.asList(ImageLib.getByteArray4(context, this.keyIndex + 1)), 4);
                    ArrayList nextKeyBytes = new ArrayList();
                    // reverse each group of 4 bytes before copying into the buffer
                    for (int i = 0; i < nextKeyChunks.size(); i++) {
                        kotlin.collections.CollectionsKt.addAll(nextKeyBytes, (Iterable) ListUtils.reversed((Iterable) (List) nextKeyChunks.get(i)));
                    }
                    nextKeyBuffer.put(ListUtils.toByteArray(nextKeyBytes));

                    org.tensorflow.lite.InterpreterApi outputSource = this.interpreter;
                    int outputCount = outputSource != null ? outputSource.getOutputTensorCount() : 0;
                    for (int outputIndex = 0; outputIndex < outputCount; outputIndex++) {
                        org.tensorflow.lite.InterpreterApi current = this.interpreter;
                        org.tensorflow.lite.Tensor itemDescriptor2 = current != null ? current.getOutputTensor(outputIndex) : null;

                        itemDescriptor2.getClass();
                        // Output buffers are sized the same way as inputs; process later picks the
                        // image and mask outputs from them by size.
                        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(itemDescriptor2.numElements() * itemDescriptor2.dataType().byteSize());
                        outputBuffer.order(ByteOrder.nativeOrder());

                        this.outputBuffers.put(itemDescriptor2.name(), outputBuffer);
                    }
                    return;
                } catch (Exception e) {
                    // A failure is logged at level 4 and reported but not rethrown; if interpreter
                    // or modelBuffer stayed null, later process calls return their input
                    // unchanged.
                    AppLogger.ensureInitialized();
                    AppLogger.instance.log("Mask inference init failed", 4, e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                } finally {
                    this.busy.set(false);
                }
            default:
                try {
                    // wait until no other call is using the model
                    while (!this.busy.compareAndSet(false, true)) {
                    }
                    if (this.modelBuffer != null && this.interpreter != null) {
                        return;
                    }
                    ModelSource modelSource = this.modelSource;
                    // Variant 1 loads through loadEncryptedModelFromAsset and otherwise matches
                    // variant 0 until the key inputs.
                    ByteBuffer buffer = this.modelBuffer = loadEncryptedModelFromAsset(modelSource);
                    org.tensorflow.lite.Interpreter created;
                    try {
                        created = new org.tensorflow.lite.Interpreter(buffer, this.primaryOptions);
                        this.interpreter = created;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        created = new org.tensorflow.lite.Interpreter(Objects.requireNonNull(this.modelBuffer), this.fallbackOptions);
                        this.interpreter = created;
                    }
                    int inputCount = created.getInputTensorCount();
                    for (int inputIndex = 0; inputIndex < inputCount; inputIndex++) {
                        org.tensorflow.lite.InterpreterApi current = this.interpreter;
                        org.tensorflow.lite.Tensor itemDescriptor3 = current != null ? current.getInputTensor(inputIndex) : null;
                        itemDescriptor3.getClass();
                        ByteBuffer inputBuffer = ByteBuffer.allocateDirect(itemDescriptor3.dataType().byteSize() * itemDescriptor3.numElements());
                        inputBuffer.order(ByteOrder.nativeOrder());
                        this.inputBuffers.put(itemDescriptor3.name(), inputBuffer);
                    }

                    ImageLib.c(AppContextProvider.get());
                    // Here the key inputs are looked up by tensor name instead of by size, and a
                    // missing name is skipped rather than ending init; the bytes come from
                    // ImageLib.getByteArray.
                    ByteBuffer keyBuffer = (ByteBuffer) this.inputBuffers.get("key_0");
                    if (keyBuffer != null) {
                        List keyChunks = ListUtils.chunked((Iterable) kotlin.collections.ArraysKt.asList(ImageLib.getByteArray(AppContextProvider.get(), this.keyIndex)), 4);
                        ArrayList keyBytes = new ArrayList();
                        // reverse each group of 4 bytes before copying into the buffer
                        for (int i = 0; i < keyChunks.size(); i++) {
                            kotlin.collections.CollectionsKt.addAll(keyBytes, (Iterable) ListUtils.reversed((Iterable) (List) keyChunks.get(i)));
                        }
                        keyBuffer.put(ListUtils.toByteArray(keyBytes));
                    }
                    // key_1 gets the bytes for keyIndex + 1, reordered in groups of 4 the same
                    // way.
                    ByteBuffer nextKeyBuffer = (ByteBuffer) this.inputBuffers.get("key_1");
                    if (nextKeyBuffer != null) {
                        List keyChunks = ListUtils.chunked((Iterable) kotlin.collections.ArraysKt.asList(ImageLib.getByteArray(AppContextProvider.get(), this.keyIndex + 1)), 4);
                        ArrayList keyBytes = new ArrayList();
                        // reverse each group of 4 bytes before copying into the buffer
                        for (int i = 0; i < keyChunks.size(); i++) {
                            kotlin.collections.CollectionsKt.addAll(keyBytes, (Iterable) ListUtils.reversed((Iterable) (List) keyChunks.get(i)));
                        }
                        nextKeyBuffer.put(ListUtils.toByteArray(keyBytes));
                    }
                    org.tensorflow.lite.InterpreterApi outputSource = this.interpreter;
                    int outputCount = outputSource != null ? outputSource.getOutputTensorCount() : 0;
                    for (int outputIndex = 0; outputIndex < outputCount; outputIndex++) {
                        org.tensorflow.lite.InterpreterApi current = this.interpreter;
                        org.tensorflow.lite.Tensor itemDescriptor4 = current != null ? current.getOutputTensor(outputIndex) : null;
                        itemDescriptor4.getClass();
                        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(itemDescriptor4.numElements() * itemDescriptor4.dataType().byteSize());
                        outputBuffer.order(ByteOrder.nativeOrder());
                        this.outputBuffers.put(itemDescriptor4.name(), outputBuffer);
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.ensureInitialized();
                    AppLogger.instance.log("Mask inference init failed", 4, e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                } finally {
                    this.busy.set(false);
                }
        }
    }

    @Override
    public final Bitmap process(Object input) {
        switch (this.variant) {
            case 0: {
                Bitmap bitmap = (Bitmap) input;
                bitmap.getClass();
                // Without a loaded model, the input bitmap is returned as is; this check runs
                // before busy is taken.
                if (this.interpreter != null && this.modelBuffer != null) {
                    try {
                        // wait until no other call is using the model
                        while (!this.busy.compareAndSet(false, true)) {
                        }
                        // rewind only resets each position to 0, so the key inputs keep the bytes
                        // init wrote while the image input can be refilled from its start.
                        Iterator it = this.inputBuffers.values().iterator();
                        while (it.hasNext()) {
                            ((ByteBuffer) it.next()).rewind();
                        }
                        System.currentTimeMillis();
                        Iterator it2 = this.inputBuffers.values().iterator();
                        Object next;
                        do {
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            next = it2.next();
                        } while (((ByteBuffer) next).limit() != 12582912);
                        ByteBuffer imageInput = (ByteBuffer) next;
                        Bitmap scaledBitmap;
                        // Scales to 1024×1024 with filtering unless the bitmap is already that
                        // size; a 3000×2000 image is stretched to a square without keeping its
                        // aspect ratio.
                        if (bitmap.getWidth() == 1024 && bitmap.getHeight() == 1024) {
                            scaledBitmap = bitmap;
                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, true);
                            scaledBitmap.getClass();
                        }
                        this.imageProcessor.bitmapToFloatRgb(scaledBitmap, imageInput);
                        System.currentTimeMillis();
                        // Outputs are rewound so the interpreter writes into, and the converter
                        // later reads from, position 0.
                        Iterator it3 = this.outputBuffers.values().iterator();
                        while (it3.hasNext()) {
                            ((ByteBuffer) it3.next()).rewind();
                        }
                        System.currentTimeMillis();
                        org.tensorflow.lite.InterpreterApi runner = this.interpreter;
                        if (runner != null) {
                            // Inputs go in as an array in map order, which matches the tensor
                            // indices from init; outputs become a map from the same position index
                            // (0, 1, ...) to each buffer.
                            Object[] inputArray = this.inputBuffers.values().toArray(new ByteBuffer[0]);
                            Collection outputCollection = this.outputBuffers.values();
                            ArrayList indexedOutputs = new ArrayList(CollectionUtils.collectionSizeOrDefault(outputCollection, 10));
                            Iterator outputIterator = outputCollection.iterator();
                            int index = 0;
                            while (outputIterator.hasNext()) {
                                Object outputBuffer = outputIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                indexedOutputs.add(new Pair(Integer.valueOf(index), (ByteBuffer) outputBuffer));
                                index = nextIndex;
                            }
                            runner.runForMultipleInputsOutputs(inputArray, MapFactory.toMap(indexedOutputs));
                        }
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        Iterator it5 = this.outputBuffers.values().iterator();
                        Object next3;
                        do {
                            if (!it5.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            next3 = it5.next();
                        } while (((ByteBuffer) next3).limit() != 12582912);
                        ByteBuffer imageOutput = (ByteBuffer) next3;
                        Iterator it6 = this.outputBuffers.values().iterator();
                        Object next4;
                        do {
                            if (!it6.hasNext()) {
                                next4 = null;
                                break;
                            }
                            next4 = it6.next();
                        } while (((ByteBuffer) next4).limit() != 4194304);
                        ByteBuffer maskBuffer = (ByteBuffer) next4;
                        // The mask is passed only when withMask is set; the result is written into
                        // the shared outputBitmap, and that same instance is returned.
                        this.imageProcessor.floatRgbToBitmap(imageOutput, this.withMask ? maskBuffer : null, this.outputBitmap);
                        return this.outputBitmap;
                    } catch (Exception e) {
                        AppLogger.ensureInitialized();
                        AppLogger.instance.log("Mask inference failed", 4, e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } finally {
                        // busy is released whether inference succeeded, failed or returned from
                        // inside the try.
                        System.currentTimeMillis();
                        this.busy.set(false);
                    }
                }
                return bitmap;
            }
            default: {
                Bitmap bitmap = (Bitmap) input;
                bitmap.getClass();
                if (this.interpreter != null && this.modelBuffer != null) {
                    try {
                        // wait until no other call is using the model
                        while (!this.busy.compareAndSet(false, true)) {
                        }
                        Iterator it7 = this.inputBuffers.values().iterator();
                        while (it7.hasNext()) {
                            ((ByteBuffer) it7.next()).rewind();
                        }
                        System.currentTimeMillis();
                        // Variant 1 finds the image input by the tensor name input.1_1; if it is
                        // absent, getClass throws and the catch below leads to the input being
                        // returned.
                        ByteBuffer imageInput = (ByteBuffer) this.inputBuffers.get("input.1_1");
                        Bitmap scaledBitmap;
                        // Same scaling rule as variant 0, at 512×512.
                        if (bitmap.getWidth() == 512 && bitmap.getHeight() == 512) {
                            scaledBitmap = bitmap;
                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                            scaledBitmap.getClass();
                        }
                        imageInput.getClass();
                        this.imageProcessor.bitmapToFloatRgb(scaledBitmap, imageInput);
                        System.currentTimeMillis();
                        Iterator it8 = this.outputBuffers.values().iterator();
                        while (it8.hasNext()) {
                            ((ByteBuffer) it8.next()).rewind();
                        }
                        System.currentTimeMillis();
                        org.tensorflow.lite.InterpreterApi runner = this.interpreter;
                        if (runner != null) {
                            Object[] inputArray = this.inputBuffers.values().toArray(new ByteBuffer[0]);
                            Collection outputCollection = this.outputBuffers.values();
                            ArrayList indexedOutputs = new ArrayList(CollectionUtils.collectionSizeOrDefault(outputCollection, 10));
                            Iterator outputIterator = outputCollection.iterator();
                            int index = 0;
                            while (outputIterator.hasNext()) {
                                Object outputBuffer = outputIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                indexedOutputs.add(new Pair(Integer.valueOf(index), (ByteBuffer) outputBuffer));
                                index = nextIndex;
                            }
                            runner.runForMultipleInputsOutputs(inputArray, MapFactory.toMap(indexedOutputs));
                        }
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        Iterator it10 = this.outputBuffers.values().iterator();
                        Object next6;
                        do {
                            if (!it10.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            next6 = it10.next();
                        } while (((ByteBuffer) next6).limit() != 3145728);
                        ByteBuffer imageOutput = (ByteBuffer) next6;
                        Iterator it11 = this.outputBuffers.values().iterator();
                        Object next7;
                        do {
                            if (!it11.hasNext()) {
                                next7 = null;
                                break;
                            }
                            next7 = it11.next();
                        } while (((ByteBuffer) next7).limit() != 1048576);
                        ByteBuffer maskBuffer = (ByteBuffer) next7;
                        // As in variant 0, the shared outputBitmap is filled and returned.
                        this.imageProcessor.floatRgbToBitmap(imageOutput, this.withMask ? maskBuffer : null, this.outputBitmap);
                        return this.outputBitmap;
                    } catch (Exception e) {
                        AppLogger.ensureInitialized();
                        AppLogger.instance.log("Mask inference failed", 4, e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } finally {
                        System.currentTimeMillis();
                        this.busy.set(false);
                    }
                }
                return bitmap;
            }
        }
    }
}

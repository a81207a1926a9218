/*
 * Does two separate jobs through one set of Object-typed fields, and the constructor that built an
 * instance decides which. The camera-list constructor serves capture, start and updateState: start
 * launches one flow collection, and updateState stores the newest input list or error under a
 * lock, then notifies listeners. The frame constructor fills a SparseArray of input slots keyed by
 * input type, used by begin and releaseInputs. begin builds a shader program for one key, wires it
 * between that slot's texture input and the downstream writer, and makes it active. Each method
 * casts fields to its own constructor's shape.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ToneMapperInputGraphProcessor {
    /**
     * Field names fit only part of their uses. With the camera constructor, context is a lock
     * object, listeners a CopyOnWriteArrayList, currentInputStreamList the camera id list, inputs
     * an AtomicBoolean and activeInput a CameraManager, and downstream holds the job started by
     * start. With the frame constructor, listeners holds the output ColorDescription,
     * currentInputStreamList a GlObjectsSource, currentError a TextureOutputTarget and inputs the
     * slot SparseArray, and downstream must hold a BatchWriter before begin.
     */
    public Object downstream;
    public final Object context;
    public final Object listeners;
    public Object currentInputStreamList;
    public Object currentError;
    public final Object listenerExecutor;
    public final Object listenerForVideoFrames;
    public final Object inputs;
    public boolean singleInputTextureToneMappingMode;
    public Object activeInput;

    public ToneMapperInputGraphProcessor(ProviderFactory providerFactory, AppScope scope, List inputIds, Context cameraHandle) {
        providerFactory.getClass();
        inputIds.getClass();
        // This plain Object serves only as the monitor for updateState.
        this.context = new Object();
        this.listeners = new CopyOnWriteArrayList<>();
        this.currentError = null;
        this.singleInputTextureToneMappingMode = false;
        ArrayList arrayList = new ArrayList<>();
        // Each id becomes a camera id entry in the starting list. A null id, or a null camera
        // system service below, throws NullPointerException through getClass.
        for (String inputId : (List<String>) inputIds) {
            inputId.getClass();
            arrayList.add(CameraIds.create(inputId, null, null));
        }
        this.currentInputStreamList = arrayList;
        this.listenerForVideoFrames = providerFactory;
        this.listenerExecutor = scope;
        this.inputs = new AtomicBoolean(false);
        Object systemService = cameraHandle.getSystemService("camera");
        systemService.getClass();
        this.activeInput = (CameraManager) systemService;
    }

    /**
     * Returns a future at once and completes it from a CameraPipeline coroutine launched on the
     * scope. If the launch itself throws, that same future is failed with the exception instead of
     * the exception propagating.
     */
    public ResultFuture capture() {
        Completer completer = new Completer();
        completer.cancellationFuture = new SettableResult();
        ResponseHolder responseHolder = new ResponseHolder(completer);
        completer.future = responseHolder;
        completer.tag = GlHelper.class;
        try {
            CoroutineLaunchers.launch((AppScope) this.listenerExecutor, null, null, new CameraPipeline(this, completer, null, 21), 3);
            completer.tag = "FetchData for PipeCameraPresence0";
            return responseHolder;
        } catch (Exception error) {
            responseHolder.setException(error);
            return responseHolder;
        }
    }

    public void releaseInputs() {
        SparseArray inputs = (SparseArray) this.inputs;
        for (int index = 0; index < inputs.size(); index++) {
            InputSlot inputContainer = (InputSlot) inputs.get(inputs.keyAt(index));
            // Keys 1 and 4 share one slot, so the released flag stops that slot being released
            // twice in one pass. Later calls skip slots already marked.
            if (!inputContainer.released) {
                inputContainer.released = true;
                inputContainer.input.release();
                SamplingShaderProgram toneMapper = inputContainer.samplingProgram;
                if (toneMapper != null) {
                    toneMapper.release();
                }
            }
        }
    }

    public void start() {
        // Only the first caller passes the compareAndSet, so the flow is launched at most once per
        // instance.
        if (!((AtomicBoolean) this.inputs).compareAndSet(false, true)) {
            return;
        }
        // Any job already stored in downstream is cancelled before a new one replaces it.
        Cancellable job = (LaunchedJob) this.downstream;
        if (job != null) {
            job.cancel(null);
        }
        // The flag starts true and is shared with PresenceLambda. The chain maps the provider's
        // flow, transforms it with that lambda and routes failures to CompletionLambda, and the
        // collector's job is kept in downstream.
        MutableFlag flag = new MutableFlag(0);
        flag.value = true;
        FlowSource source = (FlowSource) this.listenerForVideoFrames;
        MappedFlow mappedFlow = new MappedFlow(2, source);
        PresenceLambda presenceLambda = new PresenceLambda(this, flag, null, 3);
        TransformedFlow transformedFlow = new TransformedFlow(mappedFlow, presenceLambda, 2);
        CompletionLambda completionLambda = new CompletionLambda(this, null);
        CatchingFlow catchingFlow = new CatchingFlow(transformedFlow, completionLambda, 1);
        this.downstream = CoroutineLaunchers.launch((AppScope) this.listenerExecutor, null, null, new CollectLambda(catchingFlow, null, 17), 3);
    }

    public void begin(int frameIndex, FrameInfo frameInfo) throws VideoFrameProcessingException {
        ((BatchWriter) this.downstream).getClass();
        SparseArray inputs = (SparseArray) this.inputs;
        String deviceName = DeviceInfo.NAME;
        // A key never registered in the slot map fails here; the frame constructor registers only
        // keys 1 to 4.
        Preconditions2.checkArgument(frameIndex, inputs.indexOfKey(frameIndex) >= 0, "Input type not registered: %s");
        // Every listener is switched off first, so only the slot chosen below ends up active.
        for (int j = 0; j < inputs.size(); j++) {
            LoadState currentList = ((InputSlot) inputs.get(inputs.keyAt(j))).listener;
            if (currentList != null) {
                currentList.active = false;
            }
        }
        InputSlot inputContainer = (InputSlot) inputs.get(frameIndex);
        ColorDescription texture2d = frameInfo.format.colorInfo;
        texture2d.getClass();
        // captureType is the input's colour transfer and speed is the output ColorDescription's
        // colorKind; together they drive the shader choice below.
        int captureType = texture2d.colorTransfer;
        ColorDescription exposureCompensation = (ColorDescription) this.listeners;
        int speed = exposureCompensation.colorKind;
        Context cameraHandle = (Context) this.context;
        SamplingShaderProgram toneMapper;
        // Keys 2 and 3 take the internal-texture branch and keys 1 and 4 the external-texture
        // branch; any other key throws VideoFrameProcessingException.
        switch (frameIndex) {
            case 2:
            case 3: {
                PackedList defaultTransformations = SamplingShaderProgram.DEFAULT_MATRIX_TRANSFORMATIONS;
                // A transfer of 2 is accepted only for key 2; key 3 with that transfer fails this
                // check.
                Preconditions2.checkArgument(captureType != 2 || frameIndex == 2);
                boolean isHdr = ColorDescription.isHdr(texture2d);
                // Ultra HDR applies only to key 2 when the output colorKind is 6.
                boolean isUltraHdr = frameIndex == 2 && speed == 6;
                // Example: key 3 with SDR input, transfer 3 and output kind 1 picks the es2 vertex
                // and sdr_internal fragment shaders. It sets uInputColorTransfer to 3, sets no
                // tone-mapping uniform and gets no transformations.
                ShaderProgram effectIds = SamplingShaderProgram.createProgram(
                        !isHdr && !isUltraHdr ? ShaderResourceIds.vertex_shader_transformation_es2
                                : ShaderResourceIds.vertex_shader_transformation_es3,
                        isUltraHdr ? ShaderResourceIds.fragment_shader_transformation_ultra_hdr_es3
                                : isHdr ? ShaderResourceIds.fragment_shader_transformation_hdr_internal_es3
                                : ShaderResourceIds.fragment_shader_transformation_sdr_internal_es2,
                        cameraHandle);
                if (!isUltraHdr) {
                    // Non-ultra SDR input must have transfer 2 or 3, or checkState throws.
                    Preconditions2.checkState(isHdr || captureType == 2 || captureType == 3);
                    effectIds.setIntUniform(captureType, "uInputColorTransfer");
                }
                if (isHdr) {
                    // Tone mapping to SDR is switched on unless the output colorKind is 6.
                    effectIds.setIntUniform(speed != 6 ? 1 : 0, "uApplyHdrToSdrToneMapping");
                }
                ListIteratorBase emptyIterator = ImmutableList4.EMPTY_ITERATOR;
                PackedList noTransformations = PackedList.EMPTY;
                // Only key 2 adds a BitmapTransformation; key 3 samples with an empty list.
                toneMapper = SamplingShaderProgram.create(effectIds, texture2d, exposureCompensation,
                        frameIndex == 2 ? ImmutableList4.of(new BitmapTransformation()) : noTransformations);
                break;
            }
            case 1:
            case 4: {
                // Keys 1 and 4 take the tone-mapping mode the constructor set from its HDR-output
                // flag.
                boolean processingMode = this.singleInputTextureToneMappingMode;
                PackedList defaultTransformations = SamplingShaderProgram.DEFAULT_MATRIX_TRANSFORMATIONS;
                boolean isHdr = ColorDescription.isHdr(texture2d);
                ShaderProgram program = SamplingShaderProgram.createProgram(isHdr ? ShaderResourceIds.vertex_shader_transformation_es3 :
                                ShaderResourceIds.vertex_shader_transformation_es2,
                        isHdr ? ShaderResourceIds.fragment_shader_transformation_external_yuv_es3 :
                                ShaderResourceIds.fragment_shader_transformation_sdr_external_es2, cameraHandle);
                // Only HDR external input needs the extension check and the YUV uniforms; SDR
                // input goes straight on to the shared steps.
                if (isHdr) {
                    String extensions;
                    if (Objects.equals(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
                        // No current GL context: query the extensions through a temporary one.
                        try {
                            EGLDisplay display = EglHelper.getDefaultDisplay();
                            // The temporary context is created, made current, read and destroyed.
                            // A GlException from any step leaves extensions null, which fails the
                            // check below.
                            EGLContext eglContext = EglHelper.createContext(EGL14.EGL_NO_CONTEXT, display, 2, EglHelper.DEFAULT_CONFIG_ATTRIBUTES);
                            EglHelper.makeCurrent(eglContext, display);
                            extensions = GLES20.glGetString(7939);
                            EglHelper.destroyContext(eglContext, display);
                        } catch (GlException e) {
                            extensions = null;
                        }
                    } else {
                        extensions = GLES20.glGetString(7939);
                    }
                    // HDR external input requires GL_EXT_YUV_target; without it, VideoFrameProcessingException is thrown.
                    if (extensions == null || !extensions.contains("GL_EXT_YUV_target")) {
                        throw new VideoFrameProcessingException("The EXT_YUV_target extension is required for HDR editing input.");
                    }

                    // colorSpace 1 selects its own YUV-to-RGB matrix; every other value uses the
                    // default one.
                    program.setFloatsUniform("uYuvToRgbColorTransform", texture2d.colorSpace == 1 ?
                            SamplingShaderProgram.YUV_TO_RGB_MATRIX_COLOR_SPACE_1 : SamplingShaderProgram.YUV_TO_RGB_MATRIX_DEFAULT);
                    program.setIntUniform(captureType, "uInputColorTransfer");
                    program.setIntUniform(speed != 6 ? 1 : 0, "uApplyHdrToSdrToneMapping");
                }
                program.toneMappingMode = processingMode;
                ListIteratorBase emptyIterator = ImmutableList4.EMPTY_ITERATOR;
                toneMapper = SamplingShaderProgram.create(program, texture2d, exposureCompensation, PackedList.EMPTY);
                break;
            }
            default:
                throw new VideoFrameProcessingException(ViewAndTextUtils.concat(frameIndex, "Unsupported input type "));
        }

        Executor listenerExecutor = (Executor) this.listenerExecutor;
        ForwardingListener listenerForVideoFrames = (ForwardingListener) this.listenerForVideoFrames;
        // The new program reports frames to the frame listener on the frame executor.
        toneMapper.listenerExecutor = listenerExecutor;
        toneMapper.listener = listenerForVideoFrames;

        TextureInput toneMapperToPrepare = inputContainer.input;
        SamplingShaderProgram toneMapperToRelease = inputContainer.samplingProgram;
        // The slot's previous program is released before it is replaced, so calling begin again
        // for the same key frees the old one first.
        if (toneMapperToRelease != null) {
            toneMapperToRelease.release();
        }
        inputContainer.samplingProgram = toneMapper;
        // The input and the program are linked both ways: the input feeds this program, and the
        // program knows its input.
        toneMapperToPrepare.setShaderProgram(toneMapper);
        toneMapper.setTextureInput(toneMapperToPrepare);

        GlObjectsSource glObjects = (GlObjectsSource) this.currentInputStreamList;
        SamplingShaderProgram presetToneMapper = inputContainer.samplingProgram;
        presetToneMapper.getClass();
        BatchWriter downstream = (BatchWriter) this.downstream;
        TextureOutputTarget outputTarget = (TextureOutputTarget) this.currentError;
        LoadState eocVar = new LoadState();
        // The new LoadState delegates to a ChainingListener over the GL objects, this program, the
        // downstream writer and the output target. It becomes both the slot's listener and the
        // program's input listener.
        eocVar.delegate = new ChainingListener(glObjects, presetToneMapper, downstream, outputTarget);
        inputContainer.listener = eocVar;
        BaseShaderProgram baseProgram = inputContainer.samplingProgram;
        baseProgram.getClass();
        baseProgram.inputListener = eocVar;
        LoadState currentList2 = inputContainer.listener;
        // Because of the reset loop above, this leaves only this slot's listener active.
        if (currentList2 != null) {
            currentList2.active = true;
        }
        BatchWriter inputSingleToneMapper = (BatchWriter) this.downstream;
        currentList2.getClass();
        // From here the downstream writer takes its input from this slot's listener.
        inputSingleToneMapper.setInputListener(currentList2);
        TextureInput activeInput = inputContainer.input;
        this.activeInput = activeInput;
        // The true flag goes only with key 4, which otherwise shares key 1's external input.
        activeInput.setInputFrameInfo(frameInfo, frameIndex == 4);
    }

    public void updateState(List inputs, Throwable error) {
        int shouldDispatch;
        List inputStreamList;
        Throwable throwable;

        // The state change and the dispatch decision happen under the lock. Notification runs
        // after the lock is released, so listener executors are never called while it is held.
        synchronized (this.context) {
            shouldDispatch = 1;
            if (error != null) {
                // A new error that arrives while already failed with an empty list is not
                // dispatched again, but it still replaces the stored error.
                if ((Throwable) this.currentError != null && ((List) this.currentInputStreamList).isEmpty()) {
                    shouldDispatch = 0;
                }
                this.currentError = error;
                inputs = Collections.EMPTY_LIST;
                this.currentInputStreamList = inputs;
            } else {
                inputs.getClass();
                // Example: with [A, B] stored and no error, [A, B] again dispatches nothing while
                // [A] dispatches. Any list that arrives after an error dispatches and clears the
                // error.
                if ((Throwable) this.currentError == null && ((List) this.currentInputStreamList).equals(inputs)) {
                    shouldDispatch = 0;
                }
                this.currentError = null;
                this.currentInputStreamList = inputs;
            }
            // Every listener receives this snapshot taken inside the lock, even if the state
            // changes before the listener runs.
            inputStreamList = Collections.unmodifiableList(inputs);
            throwable = (Throwable) this.currentError;
        }
        if (shouldDispatch != 0) {
            ((CopyOnWriteArrayList) this.listeners).size();
            // CopyOnWriteArrayList iteration works on a snapshot, so listeners added or removed
            // meanwhile don't disturb this loop. Each listener gets its own DispatchTask on its
            // own executor.
            for (ListenerEntry listener : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
                listener.executor.execute(new DispatchTask(throwable, listener, inputStreamList, 0));
            }
        }
    }

    public ToneMapperInputGraphProcessor(Context context, ColorDescription textureId, GlObjectsSource textureDrawer, TextureOutputTarget surfaceManager, Executor frameExecutor, ForwardingListener videoFrameListener, boolean hasEffects, boolean isHdrOutputEnabled, boolean isHdrEditingEnabled) throws VideoFrameProcessingException {
        this.context = context;
        this.listeners = textureId;
        this.currentInputStreamList = textureDrawer;
        this.currentError = surfaceManager;
        this.listenerExecutor = frameExecutor;
        this.listenerForVideoFrames = videoFrameListener;
        this.inputs = new SparseArray<>();
        // isHdrOutputEnabled becomes the tone-mapping mode that begin later gives to
        // external-texture programs.
        this.singleInputTextureToneMappingMode = isHdrOutputEnabled;
        // One external-texture slot is registered under both keys 1 and 4. Key 2 gets a bitmap
        // input and key 3 a texture-id input, each in its own slot.
        InputSlot inputContainer = new InputSlot(new ExternalTextureInput(textureDrawer, surfaceManager, hasEffects, isHdrOutputEnabled));
        ((SparseArray) this.inputs).put(1, inputContainer);
        ((SparseArray) this.inputs).put(4, inputContainer);
        ((SparseArray) this.inputs).put(2, new InputSlot(new BitmapTextureInput(textureDrawer, surfaceManager, isHdrEditingEnabled)));
        ((SparseArray) this.inputs).put(3, new InputSlot(new TextureIdInput(textureDrawer, surfaceManager)));
    }
}

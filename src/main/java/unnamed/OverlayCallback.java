/*
 * A Function1 callback for the effects presets presenter whose behaviour is picked by variant.
 * Variant 0 renders the presenter's preview bitmap off screen through the given shader passes,
 * hands the captured frame to the mask processor at full intensity, then launches
 * SuspendBranchLambda with the list on the main dispatcher. Variant 1 only launches
 * FilterErrorLambda on the main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayCallback implements Function1 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke switches on it.
     */
    public final int variant;
    public final EffectsPresetsPresenter host;
    public final CoroutineScope scope;

    public OverlayCallback(EffectsPresetsPresenter effectsPresetsPresenter, float f, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.host = effectsPresetsPresenter;
        this.scope = coroutineScope;
    }

    public OverlayCallback(String str, CoroutineScope coroutineScope, EffectsPresetsPresenter effectsPresetsPresenter) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.host = effectsPresetsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        EffectsPresetsPresenter effectsPresetsPresenter = this.host;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                List list = (List) obj;
                Bitmap bitmap = effectsPresetsPresenter.previewBitmap;
                // Fails fast with NullPointerException when no preview bitmap is set, before any
                // pipeline is built.
                bitmap.getClass();
                Context context = effectsPresetsPresenter.context;
                // The pipeline starts at the bitmap's size and is resized to previewSize once the
                // passes are added.
                RenderPipeline renderPipeline = new RenderPipeline(bitmap.getWidth(), bitmap.getHeight(), context);
                renderPipeline.bitmap = bitmap;
                int i2 = 0;
                for (Object next : list) {
                    int i3 = i2 + 1;
                    // The index goes negative only on int overflow, which throws instead of
                    // assigning a flip to the wrong pass.
                    if (i2 >= 0) {
                        GlShaderPass glShaderPass = (GlShaderPass) next;
                        // Only the first pass flips vertically; every later pass keeps the
                        // orientation it receives.
                        if (i2 == 0) {
                            glShaderPass.flipY = true;
                        } else {
                            glShaderPass.flipY = false;
                        }
                        renderPipeline.stages.add(glShaderPass);
                        i2 = i3;
                    } else {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                renderPipeline.resize(effectsPresetsPresenter.previewSize.getWidth(), effectsPresetsPresenter.previewSize.getHeight());
                renderPipeline.currentStage = effectsPresetsPresenter;
                // activeRenderJob is read again before each step. With no renderer, nothing is
                // rendered, the capture is null and the mask processor is left unchanged.
                EglOffscreenRenderer eglOffscreenRenderer = effectsPresetsPresenter.activeRenderJob;
                if (eglOffscreenRenderer != null) {
                    eglOffscreenRenderer.render(renderPipeline);
                }
                EglOffscreenRenderer eglOffscreenRenderer2 = effectsPresetsPresenter.activeRenderJob;
                if (eglOffscreenRenderer2 != null) {
                    eglOffscreenRenderer2.start();
                }
                EglOffscreenRenderer eglOffscreenRenderer3 = effectsPresetsPresenter.activeRenderJob;
                Bitmap captureBitmap = eglOffscreenRenderer3 != null ? eglOffscreenRenderer3.captureBitmap() : null;
                if (captureBitmap != null) {
                    FilterTask blendFilter = effectsPresetsPresenter.maskProcessor;
                    if (blendFilter != null) {
                        // The captured bitmap is flagged for upload through pendingPrimaryUpload,
                        // and the intensity is reset to 1.
                        blendFilter.primaryBitmap = captureBitmap;
                        blendFilter.pendingPrimaryUpload.set(true);
                    }
                    FilterTask blendFilter2 = effectsPresetsPresenter.maskProcessor;
                    if (blendFilter2 != null) {
                        blendFilter2.intensity = 1.0f;
                    }
                }
                // Launched only after the render and the mask update above, on the main
                // dispatcher, with the same list.
                CoroutineLauncher2.launch(coroutineScope, effectsPresetsPresenter.dispatchers.main, null, new SuspendBranchLambda(effectsPresetsPresenter, list, null, 2), 2);
                break;
            default:
                CoroutineLauncher2.launch(coroutineScope, effectsPresetsPresenter.dispatchers.main, null, new FilterErrorLambda(effectsPresetsPresenter, null, 0), 2);
                break;
        }
        return unit;
    }
}

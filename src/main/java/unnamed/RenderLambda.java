/*
 * Draws the Scaffold body of one of two screens, picked by which constructor built it. Each
 * constructor fixes kind and nulls the fields only the other kind reads. Kind 0 reads
 * progressState and statusState; kind 1 reads only bitmapState. viewModel, dialogState and the
 * padding argument are stored or received but never read here. Because the state values are read
 * during composition, a change to them composes this content again.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Scaffold content of ViralFragment's two screens (PaddingValues, composer, changed). Kind 0
 * (renderScreen, "processing"): the circular progress of the view model's progress with the
 * status line under it. Kind 1 (renderContent, "save_screen"): the result bitmap.
 */
public final class RenderLambda implements Function3 {
    public final int kind;
    public final ViralFragment fragment;
    public final ShareImageViewModel viewModel;
    public final MutableState progressState;
    public final MutableState statusState;
    public final State bitmapState;
    public final MutableState dialogState;

    /**
     * Builds the kind 0 (progress) content; the bitmap and dialog states stay null.
     */
    public RenderLambda(MutableState progressState, ShareImageViewModel viewModel, ViralFragment fragment, MutableState statusState) {
        this.kind = 0;
        this.progressState = progressState;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.statusState = statusState;
        this.bitmapState = null;
        this.dialogState = null;
    }

    /**
     * Builds the kind 1 (result) content; the progress and status states stay null.
     */
    public RenderLambda(ViralFragment fragment, State bitmapState, ShareImageViewModel viewModel, MutableState dialogState) {
        this.kind = 1;
        this.fragment = fragment;
        this.bitmapState = bitmapState;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.progressState = null;
        this.statusState = null;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The flags 0x11 are masked and compared with 16. With changed 16 the first argument is
        // false and the composer may skip, keeping the earlier output. With 17 or 0 it is true and
        // the body runs.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // Unboxed straight from the state, so the state must hold a non-null Float.
            float progress = (Float) progressState.getValue();
            // A square half the screen wide; stroke 4 dp, colours and start angle defaulted.
            Modifier square = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 0.5f), 1.0f, false);
            fragment.animateProgress(progress, square, 4.0f, 0L, 0L, 0.0f, composer, 0);
            Object status = statusState.getValue();
            // While no status is set, only the progress circle shows.
            if (status != null) {
                // Text(status) with every other parameter defaulted (mask bits 1-16).
                ComposeCalls.call(TextKt.class, "Text--4IGK_g", String.valueOf(status), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
            }
        } else {
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // Until the bitmap state holds a bitmap, this screen draws nothing.
            if (bitmap != null) {
                // Image(bitmap, null, fillMaxSize) with alignment, scale, alpha, filter, quality defaulted.
                ComposeCalls.call(ImageKt.class, "Image-5h-nEew", AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null,
                        SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, 0.0f, null, 0, composer, 0, 0xF8);
            }
        }
        return Unit.INSTANCE;
    }
}

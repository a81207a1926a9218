/*
 * A Kotlin suspend lambda that prepares a mask from a source bitmap and a mask bitmap by calling
 * prepareMaskForBrows on a library singleton. kind nominally selects between two variants, but
 * every switch here runs the same code for each, so kind only survives into copies made by create.
 * The coroutine machinery calls invoke, which builds a fresh instance through create and runs
 * invokeSuspend on it; the body contains no suspension point and returns the library's result
 * directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.processing.TelveLioLib;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaskPreparationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    public final Bitmap sourceBitmap;

    public final Bitmap maskBitmap;

    public MaskPreparationContinuation(Bitmap sourceBitmap, Bitmap maskBitmap, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the coroutine scope receiver plus the completion.
        super(2, continuation);
        this.kind = kind;
        this.sourceBitmap = sourceBitmap;
        this.maskBitmap = maskBitmap;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // create ignores the receiver scope and copies only the two bitmaps into the new
                // instance bound to completion.
                return ((MaskPreparationContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MaskPreparationContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Bitmap mask = this.maskBitmap;
        Bitmap source = this.sourceBitmap;
        // kind stays 0 or becomes 1 for any other value, e.g. an instance with kind 7 creates one
        // with kind 1.
        switch (kind) {
            case 0:
                return new MaskPreparationContinuation(source, mask, continuation, 0);
            default:
                return new MaskPreparationContinuation(source, mask, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // COROUTINE_SUSPENDED is read but never returned, as nothing here suspends.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                TelveLioLib telveLioLib = TelveLioLib.INSTANCE;
                Bitmap bitmap = this.maskBitmap;
                // Fails with NullPointerException if maskBitmap is null.
                bitmap.getClass();
                Bitmap.Config config = bitmap.getConfig();
                // getConfig returns null when the bitmap's format is not one of the public Config
                // values, and then the mask is prepared as ARGB_8888.
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                return telveLioLib.prepareMaskForBrows(this.sourceBitmap, bitmap, config);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                TelveLioLib telveLioLib = TelveLioLib.INSTANCE;
                Bitmap bitmap = this.maskBitmap;
                bitmap.getClass();
                Bitmap.Config config = bitmap.getConfig();
                // Same ARGB_8888 fallback as in kind 0.
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                return telveLioLib.prepareMaskForBrows(this.sourceBitmap, bitmap, config);
            }
        }
    }
}

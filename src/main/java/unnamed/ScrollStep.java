/*
 * A single Function2 whose invoke runs one of several unrelated bodies chosen by branch. arg1 and
 * arg2 hold values captured at construction, and the call's own two arguments are the inputs.
 * Branch 3 scales a bitmap into size limits. Branch 11 hands an alpha mask to a pending masking
 * task and returns its result. Branch 12 reports a failed purchase to a callback, and any other
 * branch throws IllegalStateException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.revenuecat.purchases.PurchasesError;


import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * One Function2 for many unrelated lambdas; branch picks the case, the fields hold captured
 * values, and each case casts both to its own types, so a mismatched branch throws
 * ClassCastException. Cases 8 (Compose foundation's LazySaveableStateHolderProvider content call), 9 (navigation-compose's owners provider restart) and 10 (Compose
 * foundation's animated scroll step) stand in librarykinds/ScrollStepLibraryKinds, with the old
 * default (material3 ProvideTextStyle's restart lambda, ComposeLabels). Case 2 (navigation-compose's
 * PopulateVisibleList restart, built only by the library copy ComposeListHelper) stands there too.
 * Cases 0 and 5, which no file builds, stand in unbuiltkinds/ScrollStepUnbuiltKinds.
 */
public final class ScrollStep implements Function2<Object, Object, Object> {
    /**
     * Their types depend on branch: two Integers for 3, a pipeline and value holder for 11, a
     * purchase manager and five-argument callback for 12.
     */
    public final Object arg1, arg2;
    public final int branch;

    @Override
    public final Object invoke(Object arg1, Object arg2){
        switch (branch) {
            case 3: {

                Integer maxSize = (Integer) this.arg1;
                Integer minSize = (Integer) this.arg2;
                BitmapScope bitmapSize = (BitmapScope)arg1;
                ScaledBitmap bitmapContainer = (ScaledBitmap)arg2;
                // getClass() here only forces a NullPointerException if either argument is null.
                bitmapSize.getClass();
                bitmapContainer.getClass();
                Bitmap inputBitmap = bitmapContainer.bitmap;
                Bitmap out = inputBitmap;

                if (inputBitmap != null) {
                    // The maximum wins: a 100 × 3000 bitmap with maxSize 2048 is resized to the
                    // maximum because its height is over it, even if its width is under the
                    // minimum. A null bitmap comes back null, and one within both limits comes
                    // back unchanged.
                    if (maxSize != null && (out.getWidth() > maxSize.intValue() || out.getHeight() > 
                    maxSize.intValue())) {
                        out = BitmapRegion.resize(out, maxSize);
                    } else if (minSize != null && (out.getWidth() < minSize.intValue() || out.getHeight() < minSize.intValue())) {
                        out = BitmapRegion.resize(out, minSize);
                    }
                }

                return out;
            }
                
            case 11: {

                BeautificationPipeline pipeline = (BeautificationPipeline) this.arg1;
                ValueHolder2 itemHolder = (ValueHolder2) this.arg2;
                
                BitmapScope bp = (BitmapScope) arg1;
                Bitmap bitmap = (Bitmap) arg2;

                Bitmap retVal = null;

                bp.getClass();
                bitmap.getClass();

                // extractAlpha builds an alpha-only copy of the bitmap that serves as the task's
                // mask.
                Bitmap maskBitmap = bitmap.extractAlpha();
                maskBitmap.getClass();

                pipeline.analytics.onBitmapCached(bitmap, pipeline.sourcePath);

                // Only a MaskedTask receives the mask; a MaskedBlurTask is processed without one,
                // and any other value yields null.
                Object removeTask = itemHolder.value;
                if (removeTask instanceof MaskedTask) {
                    MaskedTask task = (removeTask instanceof MaskedTask ? (MaskedTask)removeTask : null);
                    if (task != null) {
                        task.mask = maskBitmap;
                    }

                    if (((removeTask instanceof MaskedTask ? (MaskedTask)removeTask : null)) != null) {
                        ((removeTask instanceof MaskedTask ? (MaskedTask)removeTask : null)).processBitmap();
                    } 
                    // The holder is read again after processing, and the result is taken only if
                    // it still holds a task of the same class.
                    Object current = itemHolder.value;
                    BitmapStep resultHolder = ((current instanceof MaskedTask ? (MaskedTask)current : null));
                    if (resultHolder != null) {
                        retVal = (Bitmap)resultHolder.result;
                    }
                } else if (removeTask instanceof MaskedBlurTask) {
                    if (((removeTask instanceof MaskedBlurTask ? (MaskedBlurTask)removeTask : null)) != null) {
                        ((removeTask instanceof MaskedBlurTask ? (MaskedBlurTask)removeTask : null)).processBitmap();
                    }
                    Object current = itemHolder.value;
                    BitmapStep resultHolder = ((current instanceof MaskedBlurTask ? (MaskedBlurTask)current : null));
                    if (resultHolder != null) {
                        retVal = (Bitmap)resultHolder.result;
                    }
                }

                return retVal;
            }
            case 12: {

                PurchaseManager2 purchaseManager = (PurchaseManager2)this.arg1;
                kotlin.jvm.functions.Function5 callback = (kotlin.jvm.functions.Function5)this.arg2;
                PurchasesError error = (PurchasesError)arg1;
                Boolean userCancelled = (Boolean)arg2;
                userCancelled.getClass();
                error.getClass();
                // The purchase manager is marked not ready before the callback runs.
                purchaseManager.postReadyState(false);
                Boolean notReady = Boolean.FALSE;
                // Arguments are false, the cancel flag, the mapped error code, a message of the
                // form underlying(message), and false again.
                callback.invoke(notReady, userCancelled, PurchaseManager2.toPurchaseError(error.getCode()), error.getUnderlyingErrorMessage() + "(" + error.getMessage() + ")", notReady);
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("library kind " + branch);
        }
    }

    /**
     * Always builds branch 3; operation is not stored.
     */
    public ScrollStep(RemoteProcessingOperation operation, Integer maxSize, Integer minSize) {
        this.branch = 3;
        this.arg1 = maxSize;
        this.arg2 = minSize;
    
    }

    public ScrollStep(int count, Object arg1, Object arg2) {
        this.branch = count;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * src is the branch; flags is not stored.
     */
    public ScrollStep(Object arg1, Object arg2, int flags, int src) {
        this.branch = src;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
	
}

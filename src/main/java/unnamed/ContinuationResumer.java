/*
 * Adapts a callback that delivers one value into resuming a suspended coroutine. Each instance
 * pairs a CancellableContinuation with a mode number, and invoke casts the incoming value to the
 * type that mode expects and resumes the continuation with it. The mode is fixed at construction,
 * so an instance always takes the same branch. Most modes carry a Bitmap, modes 4 and 5 a Uri, and
 * mode 24 an array of RectDescriptor. Some modes first check that the continuation is still active
 * while the rest resume it unconditionally, and every branch returns Unit.INSTANCE to satisfy the
 * Function1 contract.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Used wherever a one-argument function is expected; each call that gets past a branch's checks
 * resumes the same stored continuation.
 */
public final class ContinuationResumer implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value falls
     * to the default, which treats the input as a Bitmap.
     */
    public final int mode;
    /**
     * The coroutine waiting for the value; whatever invoke hands to resumeWith becomes the result
     * of the suspended call.
     */
    public final CancellableContinuation continuation;

    /**
     * Arguments come as continuation then mode, the reverse of the field order; nothing is
     * validated, so an out-of-range mode simply lands in the default branch.
     */
    public ContinuationResumer(CancellableContinuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case starts with a cast of obj. A null passes through the cast unchanged, while a
        // value of another type throws ClassCastException before the continuation is touched,
        // leaving it suspended.
        switch (this.mode) {
            // Modes 0 to 5 and 24 resume only while the continuation is active. In
            // any other state the incoming value is dropped without error.
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                if (this.continuation.isActive()) {
                    Result.Companion companion = Result.Companion;
                    this.continuation.resumeWith(bitmap);
                }
                return Unit.INSTANCE;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                if (this.continuation.isActive()) {
                    Result.Companion companion2 = Result.Companion;
                    this.continuation.resumeWith(bitmap2);
                }
                return Unit.INSTANCE;
            case 2:
                Bitmap bitmap3 = (Bitmap) obj;
                if (this.continuation.isActive()) {
                    Result.Companion companion3 = Result.Companion;
                    this.continuation.resumeWith(bitmap3);
                }
                return Unit.INSTANCE;
            case 3:
                Bitmap bitmap4 = (Bitmap) obj;
                if (this.continuation.isActive()) {
                    Result.Companion companion4 = Result.Companion;
                    this.continuation.resumeWith(bitmap4);
                }
                return Unit.INSTANCE;
            case 4:
                Uri uri = (Uri) obj;
                if (this.continuation.isActive()) {
                    Result.Companion companion5 = Result.Companion;
                    // Mode 4 resumes with the Uri's path string rather than the Uri itself. A null
                    // Uri resumes with null instead of failing, so the waiting code must accept a
                    // null path; for example, a file Uri with path /a/b.png resumes with
                    // "/a/b.png".
                    this.continuation.resumeWith(uri != null ? uri.getPath() : null);
                }
                return Unit.INSTANCE;
            case 5:
                Uri uri2 = (Uri) obj;
                if (this.continuation.isActive()) {
                    Result.Companion companion6 = Result.Companion;
                    // Mode 5 differs from mode 4 only in passing the Uri object itself, null
                    // included.
                    this.continuation.resumeWith(uri2);
                }
                return Unit.INSTANCE;
            // From here on, apart from mode 24, no isActive check precedes resumeWith, so the
            // bitmap reaches the continuation whatever state it is in.
            case 6:
                Bitmap bitmap5 = (Bitmap) obj;
                Result.Companion companion7 = Result.Companion;
                this.continuation.resumeWith(bitmap5);
                return Unit.INSTANCE;
            case 7:
                Bitmap bitmap6 = (Bitmap) obj;
                Result.Companion companion8 = Result.Companion;
                this.continuation.resumeWith(bitmap6);
                return Unit.INSTANCE;
            case 8:
                Bitmap bitmap7 = (Bitmap) obj;
                Result.Companion companion9 = Result.Companion;
                this.continuation.resumeWith(bitmap7);
                return Unit.INSTANCE;
            case 9:
                Bitmap bitmap8 = (Bitmap) obj;
                Result.Companion companion10 = Result.Companion;
                this.continuation.resumeWith(bitmap8);
                return Unit.INSTANCE;
            case 10:
                Bitmap bitmap9 = (Bitmap) obj;
                Result.Companion companion11 = Result.Companion;
                this.continuation.resumeWith(bitmap9);
                return Unit.INSTANCE;
            case 11:
                Bitmap bitmap10 = (Bitmap) obj;
                Result.Companion companion12 = Result.Companion;
                this.continuation.resumeWith(bitmap10);
                return Unit.INSTANCE;
            case 12:
                Bitmap bitmap11 = (Bitmap) obj;
                Result.Companion companion13 = Result.Companion;
                this.continuation.resumeWith(bitmap11);
                return Unit.INSTANCE;
            case 13:
                Bitmap bitmap12 = (Bitmap) obj;
                Result.Companion companion14 = Result.Companion;
                this.continuation.resumeWith(bitmap12);
                return Unit.INSTANCE;
            case 14:
                Bitmap bitmap13 = (Bitmap) obj;
                Result.Companion companion15 = Result.Companion;
                this.continuation.resumeWith(bitmap13);
                return Unit.INSTANCE;
            case 15:
                Bitmap bitmap14 = (Bitmap) obj;
                // getClass() serves only to dereference the bitmap: a null value throws
                // NullPointerException before resumeWith, so mode 15, unlike the neighbouring
                // Bitmap modes, never resumes with null.
                bitmap14.getClass();
                Result.Companion companion16 = Result.Companion;
                this.continuation.resumeWith(bitmap14);
                return Unit.INSTANCE;
            case 16:
                Bitmap bitmap15 = (Bitmap) obj;
                Result.Companion companion17 = Result.Companion;
                this.continuation.resumeWith(bitmap15);
                return Unit.INSTANCE;
            case 17:
                Bitmap bitmap16 = (Bitmap) obj;
                Result.Companion companion18 = Result.Companion;
                this.continuation.resumeWith(bitmap16);
                return Unit.INSTANCE;
            case 18:
                Bitmap bitmap17 = (Bitmap) obj;
                Result.Companion companion19 = Result.Companion;
                this.continuation.resumeWith(bitmap17);
                return Unit.INSTANCE;
            case 19:
                Bitmap bitmap18 = (Bitmap) obj;
                Result.Companion companion20 = Result.Companion;
                this.continuation.resumeWith(bitmap18);
                return Unit.INSTANCE;
            case 20:
                Bitmap bitmap19 = (Bitmap) obj;
                Result.Companion companion21 = Result.Companion;
                this.continuation.resumeWith(bitmap19);
                return Unit.INSTANCE;
            case 21:
                Bitmap bitmap20 = (Bitmap) obj;
                Result.Companion companion22 = Result.Companion;
                this.continuation.resumeWith(bitmap20);
                return Unit.INSTANCE;
            case 22:
                Bitmap bitmap21 = (Bitmap) obj;
                Result.Companion companion23 = Result.Companion;
                this.continuation.resumeWith(bitmap21);
                return Unit.INSTANCE;
            case 23:
                Bitmap bitmap22 = (Bitmap) obj;
                Result.Companion companion24 = Result.Companion;
                this.continuation.resumeWith(bitmap22);
                return Unit.INSTANCE;
            case 24:
                RectDescriptor[] items = (RectDescriptor[]) obj;
                // Same null guard for the array. It runs before the active check, so a null array
                // fails even when the continuation is no longer active, while an empty array
                // passes and resumes normally.
                items.getClass();
                if (this.continuation.isActive()) {
                    Result.Companion companion25 = Result.Companion;
                    this.continuation.resumeWith(items);
                }
                return Unit.INSTANCE;
            case 25:
                Bitmap bitmap23 = (Bitmap) obj;
                Result.Companion companion26 = Result.Companion;
                this.continuation.resumeWith(bitmap23);
                return Unit.INSTANCE;
            case 26:
                Bitmap bitmap24 = (Bitmap) obj;
                Result.Companion companion27 = Result.Companion;
                this.continuation.resumeWith(bitmap24);
                return Unit.INSTANCE;
            case 27:
                Bitmap bitmap25 = (Bitmap) obj;
                Result.Companion companion28 = Result.Companion;
                this.continuation.resumeWith(bitmap25);
                return Unit.INSTANCE;
            case 28:
                Bitmap bitmap26 = (Bitmap) obj;
                Result.Companion companion29 = Result.Companion;
                this.continuation.resumeWith(bitmap26);
                return Unit.INSTANCE;
            // Covers any mode above 28 or below 0, handled exactly like the unconditional Bitmap
            // modes.
            default:
                Bitmap bitmap27 = (Bitmap) obj;
                Result.Companion companion30 = Result.Companion;
                this.continuation.resumeWith(bitmap27);
                return Unit.INSTANCE;
        }
    }
}

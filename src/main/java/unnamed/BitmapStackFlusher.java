/*
 * Runs one undo or redo step on a BootyBeautyPresenter's edit history as a Kotlin coroutine body.
 * invoke builds a fresh instance through create and runs invokeSuspend. invokeSuspend moves the
 * top entry between the presenter's undoStack and redoStack, resets the image processor and
 * editedBitmap to originalBitmap, and re-applies every deformation left in undoStack from the
 * bottom up. Each result becomes the processor's next input, so edits compound in order. It then
 * passes a StackPopContinuation with the same mode to CoroutineLauncher2.launch with the tool
 * model holder's primary dispatcher.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.renderscript.Float2;

import com.norrebex.gradient.photo.beautify.VulkanImageProcessor;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapStackFlusher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope stored by create and read back in invokeSuspend for the final launch.
     */
    public Object scope;
    // 0 moves an entry from the redo stack back to the undo stack, 1 does the reverse.
    public final int mode;
    /**
     * Presenter whose stacks, bitmaps and image processor are read and replaced in place.
     */
    public final BootyBeautyPresenter renderer;

    public BitmapStackFlusher(BootyBeautyPresenter renderer, Continuation completion, int mode) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.mode = mode;
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.mode) {
            default: {
                BitmapStackFlusher flusher = new BitmapStackFlusher(this.renderer, completion, 1);
                flusher.scope = scope;
                return flusher;
            }
            case 0: {
                BitmapStackFlusher flusher = new BitmapStackFlusher(this.renderer, completion, 0);
                flusher.scope = scope;
                return flusher;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            default:
                return ((BitmapStackFlusher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((BitmapStackFlusher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        BootyBeautyPresenter renderer = this.renderer;
        switch (mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result holds a failure, before any stack is touched.
                ResultKt.throwOnFailure(result);
                // The redo stack must hold an entry here. Example: undo [A] and redo [B] become
                // undo [A, B], and the loop below replays A then B.
                StackEntry entry = (StackEntry) renderer.redoStack.pop();
                AbstractCollection undoStack = renderer.undoStack;
                undoStack.add(entry);
                // A list copy of a Stack iterates from index 0, the oldest edit, so replay follows
                // the order in which edits were pushed.
                Iterator iterator = new ArrayList<>(undoStack).iterator();
                VulkanImageProcessor processor = renderer.imageProcessor;
                // Resetting the processor input to the original first keeps the edits from being
                // applied again on top of the previous result.
                if (processor != null) {
                    Bitmap original = renderer.originalBitmap;
                    original.getClass();
                    processor.setBitmap(original);
                }
                // If undoStack is empty the loop does nothing and the original stays as
                // editedBitmap.
                renderer.editedBitmap = renderer.originalBitmap;
                // Replay every remaining edit starting from the original bitmap.
                while (iterator.hasNext()) {
                    StackEntry next = (StackEntry) iterator.next();
                    VulkanImageProcessor imageProcessor = renderer.imageProcessor;
                    Bitmap outputBitmap;
                    if (imageProcessor != null) {
                        Float2 center = next.center;
                        float[] touchPnt = {center.x, center.y};
                        float strength = next.strength;
                        float scale = next.scale;
                        float radius = next.radius;
                        float angle = next.angle;
                        float x = next.x;
                        float y = next.y;
                        Bitmap inputBitmap = renderer.originalBitmap;
                        inputBitmap.getClass();
                        // Width and height always come from originalBitmap, not from the current
                        // intermediate result.
                        float width = inputBitmap.getWidth();
                        Bitmap sizeBitmap = renderer.originalBitmap;
                        sizeBitmap.getClass();
                        outputBitmap = imageProcessor.applyDeformation(touchPnt, strength, scale, radius, angle, x, y,
                                width, sizeBitmap.getHeight());
                    } else {
                        outputBitmap = null;
                    }
                    // A null output, including the case with no processor, throws
                    // NullPointerException here.
                    outputBitmap.getClass();
                    // A mutable ARGB_8888 copy becomes both the processor's next input and
                    // editedBitmap, so the next entry deforms this result.
                    Bitmap copy = outputBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    VulkanImageProcessor render = renderer.imageProcessor;
                    if (render != null) {
                        render.setBitmap(copy);
                    }
                    renderer.editedBitmap = copy;
                }
                // Runs only after the whole replay; mode 0 is handed on to StackPopContinuation.
                CoroutineLauncher2.launch(scope, renderer.toolModelHolder.primaryDispatcher, null,
                        new StackPopContinuation(renderer, null, 0), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Stack.pop throws EmptyStackException when no edit is left to undo. Example: undo
                // [A, B, C] leaves [A, B] with C moved to redo, and the replay below rebuilds A
                // then B from the original.
                StackEntry entry = (StackEntry) renderer.undoStack.pop();
                renderer.redoStack.add(entry);
                Stack undoStack = renderer.undoStack;
                // Only entries still in undoStack are replayed, so the removed edit is left out of
                // editedBitmap.
                Iterator iterator = new ArrayList<>(undoStack).iterator();
                VulkanImageProcessor processor = renderer.imageProcessor;
                if (processor != null) {
                    Bitmap original = renderer.originalBitmap;
                    original.getClass();
                    processor.setBitmap(original);
                }
                renderer.editedBitmap = renderer.originalBitmap;
                while (iterator.hasNext()) {
                    StackEntry next = (StackEntry) iterator.next();
                    VulkanImageProcessor imageProcessor = renderer.imageProcessor;
                    Bitmap outputBitmap;
                    if (imageProcessor != null) {
                        Float2 center = next.center;
                        float[] touchPnt = {center.x, center.y};
                        float strength = next.strength;
                        float scale = next.scale;
                        float radius = next.radius;
                        float angle = next.angle;
                        float x = next.x;
                        float y = next.y;
                        Bitmap inputBitmap = renderer.originalBitmap;
                        inputBitmap.getClass();
                        float width = inputBitmap.getWidth();
                        Bitmap sizeBitmap = renderer.originalBitmap;
                        sizeBitmap.getClass();
                        outputBitmap = imageProcessor.applyDeformation(touchPnt, strength, scale, radius, angle, x, y,
                                width, sizeBitmap.getHeight());
                    } else {
                        outputBitmap = null;
                    }
                    outputBitmap.getClass();
                    Bitmap copy = outputBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    VulkanImageProcessor render = renderer.imageProcessor;
                    if (render != null) {
                        render.setBitmap(copy);
                    }
                    renderer.editedBitmap = copy;
                }
                CoroutineLauncher2.launch(scope, renderer.toolModelHolder.primaryDispatcher, null,
                        new StackPopContinuation(renderer, null, 1), 2);
                return Unit.INSTANCE;
            }
        }
    }
}

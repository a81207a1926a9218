/*
 * Coroutine lambda that moves a view down by the full height of the editor panel plus its vertical
 * margins, then hands off to a callback. Variant 0 calls the callback itself; any other variant
 * passes it to fragment.togglePanel(false, callback). invoke builds a fresh copy through create
 * and runs invokeSuspend at once, and the body has no suspension point, so it finishes in a single
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.View;
import android.view.ViewGroup;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TranslationSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the behavior; create keeps 0 as 0 and maps every other value to 1.
     */
    public final int variant;
    public final View view;
    public final VideoEditorFragment fragment;
    public final Function0 callback;

    public TranslationSuspendLambda(View view, VideoEditorFragment fragment, Function0 function, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.view = view;
        this.fragment = fragment;
        this.callback = function;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0: {
                Function0 callback = this.callback;
                return new TranslationSuspendLambda(view, fragment, callback, (Continuation) continuation, 0);
            }
            default: {
                Function0 callback = this.callback;
                return new TranslationSuspendLambda(view, fragment, callback, (Continuation) continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object extra) {
        switch (variant) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
                Continuation continuation = (Continuation) extra;
                return ((TranslationSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
                Continuation continuation = (Continuation) extra;
                return ((TranslationSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                float bottomMargin2;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if result carries one, before any view is touched.
                kotlin.ResultKt.throwOnFailure(result);
                // fragment.binding is dereferenced without a check, so the binding must be set
                // when this runs.
                EditorFragmentBinding binding1 = fragment.binding;
                // Offset is panel height plus top margin plus bottom margin, each margin 0 when
                // the panel's layout params are not MarginLayoutParams; e.g. height 300, top 16
                // and bottom 24 give translationY 340.
                float height = binding1.panel.getHeight();
                ViewGroup.LayoutParams topParams = binding1.panel.getLayoutParams();
                ViewGroup.MarginLayoutParams topMarginParams = topParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) topParams : null;
                float h2 = height + (topMarginParams != null ? topMarginParams.topMargin : 0);
                EditorFragmentBinding binding2 = fragment.binding;
                ViewGroup.LayoutParams bottomParams = binding2.panel.getLayoutParams();
                ViewGroup.MarginLayoutParams bottomMarginParams = bottomParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) bottomParams : null;
                bottomMargin2 = bottomMarginParams != null ? bottomMarginParams.bottomMargin : 0;
                this.view.setTranslationY(h2 + bottomMargin2);
                // Variant 0 runs the callback right after positioning the view.
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                EditorFragmentBinding binding = this.fragment.binding;
                float height = binding.panel.getHeight();
                ViewGroup.LayoutParams topParams = binding.panel.getLayoutParams();
                ViewGroup.MarginLayoutParams topMarginParams = topParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) topParams : null;
                float totalHeight = height + (topMarginParams != null ? topMarginParams.topMargin : 0);
                EditorFragmentBinding binding2 = this.fragment.binding;
                ViewGroup.LayoutParams bottomParams = binding2.panel.getLayoutParams();
                ViewGroup.MarginLayoutParams bottomMarginParams = bottomParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) bottomParams : null;
                float totalWidth = totalHeight + (bottomMarginParams != null ? bottomMarginParams.bottomMargin : 0);
                this.view.setTranslationY(totalWidth);
                // Instead of calling the callback, this variant hands it to togglePanel(false,
                // ...), so when it runs depends on that method.
                this.fragment.togglePanel(false, this.callback);
                return Unit.INSTANCE;
            }
        }
    }
}

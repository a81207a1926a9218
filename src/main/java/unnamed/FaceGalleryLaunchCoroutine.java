/*
 * Runs as a coroutine body the handling of an activity result for a face gallery fragment. It
 * wraps resultCode, requestCode, the fragment's context and the result Intent into an
 * ActivityResultData and builds an ActionInvoker on the fragment's presenter. It then passes that
 * invoker, inside a SwitchLambda, to checkPro on the presenter's event bus cast to
 * PurchaseManager2. The two modes differ only in the boolean given to ActionInvoker: mode 1 passes
 * false, and mode 0 passes whether requestCode differs from 1006. Neither path suspends, and both
 * return Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceGalleryLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Either 0 or 1. create copies it into each new instance, and it selects the branch taken in
     * invokeSuspend.
     */
    public final int mode;
    public final FaceGalleryFragment2 fragment;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public FaceGalleryLaunchCoroutine(FaceGalleryFragment2 fragment, int requestCode, int resultCode, Intent data, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        if (this.mode != 0) {
            FaceGalleryFragment2 galleryFragment = this.fragment;
            Context requireContext = galleryFragment.requireContext();
            // requireContext throws when the fragment is not attached, so this body must run while
            // the fragment is attached.
            requireContext.getClass();
            ActivityResultData imageLaunchResult = new ActivityResultData(this.resultCode, this.requestCode, requireContext, this.data);
            FaceGalleryPresenter presenter = galleryFragment.getPresenter8();
            List list = FaceGalleryPresenter.DEFAULT_ITEMS;
            presenter.getClass();

            ActionInvoker handleImageResult = new ActionInvoker(presenter, imageLaunchResult, false, 1);
            EventBus eventBus = presenter.eventBus;
            SwitchLambda onPro = new SwitchLambda(17, presenter, handleImageResult);
            ((PurchaseManager2) eventBus).checkPro(onPro);
            return Unit.INSTANCE;
        }

        FaceGalleryFragment2 galleryFragment = this.fragment;
        Context requireContext = galleryFragment.requireContext();
        requireContext.getClass();
        ActivityResultData imageLaunchResult = new ActivityResultData(this.resultCode, this.requestCode, requireContext, this.data);
        FaceGalleryPresenter presenter = galleryFragment.getPresenter8();
        // requestCode 1006 gives false, and any other code, such as 1005, gives true.
        boolean z = requestCode != 1006;
        presenter.getClass();

        ActionInvoker handleImageResult = new ActionInvoker(presenter, imageLaunchResult, z, 1);
        EventBus eventBus = presenter.eventBus;
        SwitchLambda onPro = new SwitchLambda(17, presenter, handleImageResult);
        ((PurchaseManager2) eventBus).checkPro(onPro);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        switch (this.mode) {
            case 0:
                // Both cases build a fresh instance through create and run its body at once with
                // Unit as the result.
                return ((FaceGalleryLaunchCoroutine) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FaceGalleryLaunchCoroutine) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps fragment, codes, data and mode and binds only the new continuation. The
        // scope argument is not used.
        switch (this.mode) {
            case 0:
                return new FaceGalleryLaunchCoroutine(this.fragment, this.requestCode, this.resultCode, this.data, continuation, 0);
            default:
                return new FaceGalleryLaunchCoroutine(this.fragment, this.requestCode, this.resultCode, this.data, continuation, 1);
        }
    }
}

package unnamed.librarykinds;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.ui.core.view.TopCropImageView;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PhotoTaskCoroutine: state 2 (its create, invoke and invokeSuspend blocks) is
 * compose-foundation's BringIntoViewResponderNode.bringChildIntoView coroutineScope block (two launches: the parent's
 * bring-into-view and the responder's own). Only SizeScaledNode, a left-out copy of that node, builds it; no project file
 * does. The six-argument constructor is the hub's, repeated here. Left out of the build as a library copy.
 */
public final class PhotoTaskCoroutineLibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int state;

    /**
     * Leaves firstArg null. Callers put a bitmap there, or create fills it with the scope.
     */
    public PhotoTaskCoroutineLibraryKinds(Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg,
                              Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (state) {
            case 2: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((SizeScaledNode) secondArg, (LayoutState) thirdArg, (LambdaDispatcher2) fourthArg, (SwitchingLambda) fifthArg, completion, 2);
                // The six-argument constructor leaves firstArg unset. States 2, 4, 6, 8, 10, 12,
                // 14 and 18 receive the coroutine scope through obj here and read it back as
                // firstArg in invokeSuspend.
                coroutine.firstArg = obj;
                return coroutine;
            }
            default: throw new IllegalStateException("library kind " + state);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (state) {
            case 2: return ((PhotoTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: throw new IllegalStateException("library kind " + state);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 2:
            {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Both children are launched into the same scope and run independently. Only the
                // result of the second launch is returned.
                CoroutineLauncher2.launch((CoroutineScope) firstArg, null, null,
                        new PhotoEditCoroutine((SizeScaledNode) secondArg,
                                (LayoutState) thirdArg,
                                (LambdaDispatcher2) fourthArg, null, 12), 3);
                return CoroutineLauncher2.launch((CoroutineScope) firstArg, null, null,
                        new CameraCoroutine((SizeScaledNode) secondArg,
                                (SwitchingLambda) fifthArg,
                                null, 18), 3);
            }
            default: throw new IllegalStateException("library kind " + state);
        }
    }
}

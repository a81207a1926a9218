package unnamed.librarykinds;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;
import android.os.Bundle;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.MvpView;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchLambda2 that are lambdas of libraries, moved here verbatim: kind 0 is activity-compose's
 * rememberLauncherForActivityResult DisposableEffect (registry.register(key, contract, callback)). No project file
 * constructs it. Left out of the build.
 */
public final class DispatchLambda2LibraryKinds implements Function1 {

    public final int caseId;
    public final Object receiver;
    public final Object arg2;
    public final Serializable t;
    public final Object arg3;
    public final Object arg4;

    public DispatchLambda2LibraryKinds(Object receiver, Object arg2, Serializable t, Object arg3, Object arg4, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg2 = arg2;
        this.t = t;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final Object arg4 = this.arg4;
        final Object arg5 = this.arg3;
        final Object t = this.t;
        final Object arg6 = this.arg2;
        final Object o2 = this.receiver;
        switch (caseId) {
            // Registers a launcher under key s11 with a CropWindowListener over valueSink2, stores
            // it in launcherHolder and returns a lambda bound to that holder.
            case 0: {
                final LauncherHolder launcherHolder = (LauncherHolder)o2;
                final RegistryHolder registryHolder = (RegistryHolder)arg6;
                final String s11 = (String)t;
                final IntentContract intentContract = (IntentContract)arg5;
                final androidx.compose.runtime.MutableState valueSink2 = (androidx.compose.runtime.MutableState)arg4;
                final Result result2 = (Result)o;
                launcherHolder.launcher = registryHolder.register(s11, intentContract, new CropWindowListener(1, valueSink2));
                return new LauncherLambda(0, launcherHolder);
            }
            default:
                throw new IllegalStateException("library kind " + caseId);
        }
    }
}

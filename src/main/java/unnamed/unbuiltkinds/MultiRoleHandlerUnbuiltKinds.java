package unnamed.unbuiltkinds;

import unnamed.*;
import kotlin.Result;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.text.Charsets;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;
import com.google.android.gms.common.ConnectionResult;

/**
 * Roles of unnamed.MultiRoleHandler that no file builds, moved here verbatim with the interfaces they served
 * (see README: unbuilt kinds; MultiRoleHandler's one builder is StickerLayoutCallbacks, kind 23):
 * - onResult (ResultListener3<ResultData>, kinds 6, 8, 16, 17 and the default): needs ResultData, ResultForwarder,
 *   CallForwarder and TaskForwarder, which stand nowhere under any name;
 * - onFailure / onResponse (HttpCallback): an HTTP call's callback resuming a coroutine; needs HttpCallback, HttpCall,
 *   HttpResponse, Failure2 and CancelHandlers, which stand nowhere.
 * Left out of the build.
 */
public class MultiRoleHandlerUnbuiltKinds implements ResultListener3<ResultData>, HttpCallback {
    public final int kind;
    public Object target;

    public MultiRoleHandlerUnbuiltKinds(int discriminator, Object data) {
        this.kind = discriminator;
        this.target = data;
    }

    @Override
    public void onResult(ResultData result) {
        // Kinds 6 and 17 expect a ResultForwarder, 8 a CallForwarder, and 16 and all others a
        // TaskForwarder. Null results are dropped.
        switch (kind) {
            case 6:
                if (result != null) {
                    ((ResultForwarder) target).receiver.deliver(result);
                }
                return;
            case 8:
                if (result != null) {
                    ((CallForwarder) target).receiver.deliver(result);
                }
                return;
            case 16:
                if (result != null) {
                    ((TaskForwarder) target).receiver.deliver(result);
                }
                return;
            case 17:
                if (result != null) {
                    ((ResultForwarder) target).receiver.deliver(result);
                }
                return;
            default:
                if (result != null) {
                    ((TaskForwarder) target).receiver.deliver(result);
                }
                return;
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) target;
        Result.Companion companion = Result.Companion;
        Object failure = new Failure2(e);
        continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) target;
        continuation.resume(response, CancelHandlers.DEFAULT);
    }
}

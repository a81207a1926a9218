/*
 * Supplies a CoroutineScope whose context is fixed by which constructor built it, recorded in
 * type; the constructor arguments are not kept. The no-argument form, used by INSTANCE, gives
 * EmptyCoroutineContext, and the Downloader form gives Dispatchers.IO. The other two forms pass
 * Dispatchers.IO twice to StringUtils.createDispatcherContext.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.util.SparseArray;

import com.norrebex.core.download.Downloader;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.OkHttpClient;

public final class CoroutineDispatchers implements CoroutineScope {
    public final int type;
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    public CoroutineDispatchers(Context context, final PreferencesHelper preferencesHelper, Downloader downloadManager) {
        type = 1;
        new SparseArray<>();
        new ArrayList<>();
    }

    public CoroutineDispatchers(Context context, PrefsStore prefsStore, JsonSettings config, OkHttpClient okHttpClient, TextureStore textureStore) {
        type = 3;
    }

    public CoroutineDispatchers(Context context, JsonSettings config, final EffectTransformer effectTransformer) {
        type = 2;
    }

    public CoroutineDispatchers() {
        type = 0;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Types 2 and 3 take the same branch. Only types 0 and 1 get their own results, and any
        // value other than 0, 1 or 2 falls to the default branch.
        switch (type) {
            case 0:
                return EmptyCoroutineContext.INSTANCE;
            case 1: {
                return Dispatchers.getIO();
            }
            case 2: {
                CoroutineContext io = Dispatchers.getIO();
                return StringUtils.createDispatcherContext(io, io);
            }
            default: {
                CoroutineContext io = Dispatchers.getIO();
                return StringUtils.createDispatcherContext(io, io);
            }
        }
    }
}

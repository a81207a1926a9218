/*
 * Launches mask downloads as coroutines in its own scope, keeps a duplicate-free list of download
 * listeners, and looks up state flows by string key in an insertion-ordered map. Each download
 * call builds a new MaskDownloader bound to this manager, the model and the given callback, then
 * runs its download in a coroutine launched here. The constructor stores the marker, name,
 * callback and four-argument function, and starts the listener list, HTTP client and model map
 * empty.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.util.SparseArray;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadListener;
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloader;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import okhttp3.OkHttpClient;
import kotlinx.coroutines.flow.StateFlow;

public final class MaskDownloadManager implements kotlinx.coroutines.CoroutineScope {

    public final Function4 dispatcher;
    public final DownloadMarker marker;
    public final String name;
    public final Function2 callback;
    public final ArrayList listeners;
    public final OkHttpClient httpClient;
    public final LinkedHashMap models;

    public MaskDownloadManager(Context context, DownloadMarker downloadMarker, String name, Function2 callback, Function4 quadFunction) {
        // A null context or marker throws a NullPointerException through throw null; the context
        // is checked but not stored.
        if (context == null) {
            throw null;
        }
        if (downloadMarker == null) {
            throw null;
        }
        this.marker = downloadMarker;
        this.name = name;
        this.callback = callback;
        this.dispatcher = quadFunction;
        new SparseArray();
        this.listeners = new ArrayList();
        this.httpClient = new OkHttpClient();
        this.models = new LinkedHashMap();
    }

    public final kotlinx.coroutines.Job download(DownloadableMaskModel downloadableMaskModel, Function1 function) {
        if (downloadableMaskModel == null) {
            throw null;
        }
        // The lambda ignores its scope argument and hands the coroutine continuation to
        // MaskDownloader.download; the returned Job is the handle for that single download.
        return CoroutineLauncher2.launch(this, null, null, (Function2) (scope, cont) -> new MaskDownloader(this, downloadableMaskModel, function).download((kotlin.coroutines.Continuation) cont), 3);
    }

    public final void addListener( MaskDownloadListener listener) {
        ArrayList list;
        list = this.listeners;
        // The contains check keeps each listener at most once, so adding the same listener twice
        // has no effect.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public final void removeListener( MaskDownloadListener listener) {
        ArrayList list;
        list = this.listeners;
        // Removing a listener that was never added leaves the list unchanged.
        if (list.contains(listener)) {
            list.remove(listener);
        }
    }


    public final StateFlow  findModel(String string) {
        if (string == null) {
            throw null;
        }
        // Returns null when no flow is stored under the key.
        return (StateFlow ) models.get(string);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every download launched from this manager runs on Dispatchers.getDefault().
        kotlinx.coroutines.CoroutineDispatcher default_config = DefaultSettings.DEFAULT_CONFIG;
        return Dispatchers.getDefault();
    }

}

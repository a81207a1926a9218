/*
 * Reads a UTF-8 text file through the opener held in scope, parses the whole text into a list of
 * Feature objects, and supplies the coroutine context that onResult launches work in. Each of the
 * three constructors fixes kind at 0, 1 or 2 and decides what assets, parser and scope hold.
 * readFeatures and getCoroutineContext cast those fields to the types the matching constructor
 * stored, so a loader must be used the way its constructor set it up.
 */
package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.beautification.core.features.Feature;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Loads and parses the beautification features configuration.
 */
public final class FeatureJsonLoader implements kotlinx.coroutines.CoroutineScope, ResultCallback {

    // Selects which coroutine context getCoroutineContext() returns
    public final int kind;

    public final Object assets;

    public final Object parser;

    public final Object scope;

    /**
     * Kind 2 keeps the dispatchers in assets for getCoroutineContext, and parser holds a kind-1
     * loader built on the same context and dispatchers.
     */
    public FeatureJsonLoader(Context context, JsonParser3 parser, ResourceHolder3 dispatchers, int first, int second) {
        super();
        this.kind = 2;
        this.assets = dispatchers;
        this.parser = new FeatureJsonLoader(context, parser, dispatchers);
        this.scope = new FilterChainFactory(context, dispatchers, first, second);
    }

    @Override
    public void onResult(FeatureGroupLoader loader, CrashRecordingContinuation continuation) {
        // The FeatureFilterAction block runs as a coroutine in this scope, on the context
        // getCoroutineContext picks for this kind.
        CoroutineLauncher2.launch(this, null, null, new FeatureFilterAction(this, loader, continuation).block(), 3);
    }

    /**
     * Reads features from the given file.
     */
    public List readFeatures(String fileName) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(((TaggedDispatcher2) this.scope).open(fileName), kotlin.text.Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String readAll;
        try {
            readAll = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceUtils2.closeFinally(bufferedReader, e);
            }
        }
        bufferedReader.close();
        // Parsing runs after the reader is closed, on the full text already held in memory.
        return ((JsonParser3) this.parser).parse(Feature.class, readAll);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Kind 0 runs on the IO dispatcher, and kinds 1 and 2 use the config dispatcher of the
        // ResourceHolder3 stored in scope or assets.
        switch (this.kind) {
            case 0: {
                CoroutineDispatcher unusedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineDispatcher shared = kotlinx.coroutines.Dispatchers.getIO();
                return StringUtils.createDispatcherContext(shared, shared);
            }
            case 1: {
                CoroutineDispatcher config = ((ResourceHolder3) this.scope).config;
                return StringUtils.createDispatcherContext(config, config);
            }
            default: {
                CoroutineDispatcher config = ((ResourceHolder3) this.assets).config;
                return StringUtils.createDispatcherContext(config, config);
            }
        }
    }

    public FeatureJsonLoader(Context context, String assets, JsonParser3 parser, TaggedDispatcher2 dispatcher) {
        super();
        this.kind = 0;
        this.assets = assets;
        this.parser = parser;
        this.scope = dispatcher;
    }

    public FeatureJsonLoader(Context context, JsonParser3 jsonParser3, ResourceHolder3 resourceHolder3) {
        super();
        this.kind = 1;
        this.assets = context;
        this.parser = jsonParser3;
        this.scope = resourceHolder3;
    }
}

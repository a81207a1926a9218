/*
 * Loads a list of FeedFeature entries from a text asset on demand: readFeatures opens assetPath
 * through the assets object, reads it fully as UTF-8 and hands the text to parser for FeedFeature,
 * and provide filters that list and turns any failure into a Result.Failure value. The loader is
 * also a coroutine scope whose context runs on the IO dispatcher.
 */
package unnamed;

import kotlin.Result;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class FeedFeatureLoader implements CoroutineScope, SerializableProvider {

    public final String assetPath;
    public final JsonParser3 parser;
    public final TaggedDispatcher2 assets;

    public FeedFeatureLoader(
        Context context,
        String assetPath,
        JsonParser3 parser,
        TaggedDispatcher2 assets
    ) {
        // getClass here only forces a NullPointerException for a null context or parser; assetPath
        // and assets are stored unchecked.
        context.getClass();
        parser.getClass();

        this.assetPath = assetPath;
        this.parser = parser;
        this.assets = assets;
    }

    /** Returns the known features, or a failure holding the error. */
    @Override
    public final Serializable provide() {
        try {
            Iterable<FeedFeature> features = (Iterable<FeedFeature>) this.readFeatures(this.assetPath);
            ArrayList<FeedFeature> knownFeatures = new ArrayList<>();
            for (FeedFeature feature : features) {
                // UnknownFeature entries are dropped. An empty or all-unknown file yields an empty
                // list, not a failure.
                if (!(feature instanceof FeedFeature.UnknownFeature)) {
                    knownFeatures.add(feature);
                }
            }
            return knownFeatures;
        } catch (Throwable e) {
            // Any Throwable from opening, reading, parsing or the cast is returned rather than
            // thrown, so callers tell success from failure by checking for Result.Failure.
            return new Result.Failure(e);
        }
    }

    public final List readFeatures(String assetPath) throws IOException {
        System.currentTimeMillis();
        InputStreamReader isr = new InputStreamReader(this.assets.open(assetPath), Charsets.UTF_8);
        BufferedReader reader = new BufferedReader(isr, 8192);
        String input;
        try {
            // On a read failure the reader is closed with the error attached and the same error is
            // rethrown; on success it is closed below before parsing, so the parse never holds the
            // asset open.
            input = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            ResourceUtils2.closeFinally(reader, e);
            throw e;
        }
        reader.close();
        System.currentTimeMillis();
        return this.parser.parse(FeedFeature.class, input);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultConfig = DefaultSettings.DEFAULT_CONFIG;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The IO dispatcher is passed as both arguments.
        return StringUtils.createDispatcherContext(dispatcher, dispatcher);
    }
}

/*
 * A Function0 whose result is chosen by kind, which is fixed at construction. Some kinds return
 * Unit and some read objects from AppGraph. Others build fresh objects on each call, such as an
 * okio Buffer, a ripple configuration, a map wrapper, a map serializer or empty SessionConfigs.
 * Kinds 4, 5, 16 and 17 build coil fetcher and decoder lists, and kind 15 builds the Retrofit
 * RemoteApi. Any kind not listed returns Unit.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class InitTask implements Function0 {
    public final int kind;

    /**
     * The module is not read; this constructor only sets kind 15, so invoke builds the Retrofit
     * client.
     */
    public InitTask(NetworkModule module) {
        this.kind = 15;
    }

    @Override
    public final Object invoke() {
        // This is returned after the switch. It stays null for kinds 13 and 14.
        Object object = null;
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return AppGraph.taskRunner();
            }
            case 2: {
                return AppGraph.get().core.photoRepository();
            }
            case 3: {
                return AppGraph.get().settings();
            }
            case 4: {
                List taskGroups = ListUtils.sortedWith((Iterable) (List) ThreadPools.taskGroups.getValue(), java.util.Comparator.<coil3.util.FetcherServiceLoaderTarget>comparingInt(coil3.util.FetcherServiceLoaderTarget::priority).reversed());
                ArrayList invokeSpecs = new ArrayList<>();
                int n = ((Collection) taskGroups).size();
                int i = 0;
                // Each fetcher target adds one (NetworkFetcher.Factory, Uri class) pair, in
                // descending priority order. getClass() on a group throws NullPointerException for
                // a null entry.
                while (i < n) {
                    ((coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget) taskGroups.get(i)).getClass();
                    // The factory and the Uri class are the same for every group, so the list
                    // holds one identical-shaped pair per group and is empty when there are no
                    // groups.
                    coil3.network.NetworkFetcher.Factory holder = coil3.network.okhttp.OkHttpNetworkFetcher.factory();
                    kotlin.reflect.KClass classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(coil3.Uri.class);
                    invokeSpecs.add(new Pair(holder, classRef));
                    ++i;
                }
                return invokeSpecs;
            }
            case 5: {
                List taskGroups = ListUtils.sortedWith((Iterable) (List) ThreadPools.extraTaskGroups.getValue(), java.util.Comparator.<coil3.util.DecoderServiceLoaderTarget>comparingInt(coil3.util.DecoderServiceLoaderTarget::priority).reversed());
                ArrayList invokeSpecs = new ArrayList<>();
                // An empty group list returns an empty ArrayList. Otherwise the first group is
                // null-checked and ErrorReporter3.fail is called, and null is returned if that
                // call returns.
                if (((Collection) taskGroups).size() <= 0) {
                    object = invokeSpecs;
                } else {
                    taskGroups.get(0).getClass();
                    ErrorReporter3.fail();
                }
                return object;
            }
            case 6: {
                return AppGraph.preferences();
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return AppGraph.startupServiceLazy.getValue();
            }
            case 10: {
                // Wire ReverseProtoWriter's forwardBuffer lambda: a new okio Buffer.
                return new okio.Buffer();
            }
            case 11: {
                return new RippleConfiguration();
            }
            case 12: {
                LinkedHashMap map = new LinkedHashMap<>();
                return new MapWrapper(map);
            }
            case 13:
            case 14:
                break;
            case 15: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // OkHttp's callTimeout bounds the whole call, including connecting, redirects,
                // retries and reading the response body, at one minute.
                builder.callTimeout(1L, TimeUnit.MINUTES);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
                // At Level.BODY the interceptor logs request and response lines, headers and
                // bodies through the default logger.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
                OkHttpClient okHttpClient = builder.build();
                // Retrofit rejects a base URL that does not end in "/" and a RemoteApi that is not
                // a non-generic interface; every call on the proxy goes through okHttpClient.
                object = new Retrofit.Builder().client(okHttpClient).baseUrl("https://service.example")
                        .build().create(RemoteApi.class);
                break;
            }
            case 16: {
                Iterator iterator;
                try {
                    // The target list comes from a fixed one-element array. Any Throwable while
                    // creating it is rethrown as ServiceConfigurationError with the same message
                    // and cause.
                    iterator = Arrays.asList(new coil3.util.FetcherServiceLoaderTarget[]{new coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // The list is copied out of the sequence and wrapped as unmodifiable, so callers
                // can't add targets to it.
                return java.util.Collections.unmodifiableList(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
            case 17: {
                Iterator iterator;
                try {
                    // The decoder array is empty, so this branch returns an empty unmodifiable
                    // list.
                    iterator = Arrays.asList(new coil3.util.DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return java.util.Collections.unmodifiableList(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
            case 18: {
                // Builds a map serializer with String keys and ValueSerializer values, creating a
                // new instance on every call.
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, ValueSerializer.INSTANCE);
            }
            case 19: {
                // All five SessionConfigs values are null.
                return new SessionConfigs(null, null, null, null, null);
            }
            case 20: {
                // Kinds 20 and 21 return the same AppGraph objects as kinds 1 and 2.
                return AppGraph.taskRunner();
            }
            case 21: {
                return AppGraph.get().core.photoRepository();
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28 also yields Unit.
            default:
                return Unit.INSTANCE;
        }
        return object;
    }

    public InitTask(int n) {
        this.kind = n;
    }
}

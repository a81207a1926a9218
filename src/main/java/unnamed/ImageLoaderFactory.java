/*
 * Builds an image loader from a context. An Allocator supplies an extras builder, the application
 * context and a base ImageLoaderConfig. That config is copied field by field into a new one whose
 * only change is an immutable extras map holding Unit under EMPTY_STATE. Two KeyPolicy values and
 * an InitTask2 are wrapped in Lazy values, and everything is passed into ImageLoaderOptions inside
 * a SuspendInvoker.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class ImageLoaderFactory {
	
	public static SuspendInvoker createImageLoader(final Context context) {
		final Allocator it = new Allocator(context, 25);
		final ExtrasBuilder builder = (ExtrasBuilder) it.builder;
		final MapKey key = EmptyStateHolder.EMPTY_STATE;
		final Unit unit = Unit.INSTANCE;
		if (unit == null) {
			builder.map.remove(key);
		} else {
			builder.map.put(key, unit);
		}
		final Context appContext = (Context) it.context;
		final ImageLoaderConfig config = (ImageLoaderConfig) it.config;
		final ImmutableMap immutable = MapUtils.toImmutable(builder.map);
		final Extras extras = new Extras(immutable);
		final FileSystem fileSystem = config.fileSystem;
		final CoroutineContext mainContext = config.mainContext;
		final CoroutineContext ioContext = config.ioContext;
		final CoroutineContext defaultContext = config.defaultContext;
		final CachePolicy memoryCachePolicy = config.memoryCachePolicy;
		final CachePolicy diskCachePolicy = config.diskCachePolicy;
		final CachePolicy networkCachePolicy = config.networkCachePolicy;
		final Function1 keyer = config.keyer;
		final Function1 fetcher = config.fetcher;
		final Function1 decoder = config.decoder;
		final ImageDefaults defaults = config.defaults;
		final Scale scale = config.scale;
		final PrecisionMode precision = config.precision;
		final ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig(fileSystem, mainContext, ioContext, defaultContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, keyer, fetcher, decoder, defaults, scale, precision, extras);
		final KeyPolicy keyPolicy = new KeyPolicy(12);
		final KeyPolicy secondaryKeyPolicy = new KeyPolicy(13);
		final InitTask2 initTask = new InitTask2(9, it);
		final Lazy keyPolicyValue = LazyFactory.create(keyPolicy);
		final Lazy initTaskValue = LazyFactory.create(initTask);
		final Lazy secondaryKeyPolicyValue = LazyFactory.create(secondaryKeyPolicy);
		// The same empty list fills all five slots of ListHolder3.
		final EmptyList cepCacheKeys = EmptyList.INSTANCE;
		return new SuspendInvoker(new ImageLoaderOptions(appContext, imageLoaderConfig, keyPolicyValue, initTaskValue, secondaryKeyPolicyValue, new ListHolder3(cepCacheKeys, cepCacheKeys, cepCacheKeys, cepCacheKeys, cepCacheKeys)));
	}
}

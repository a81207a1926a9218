/*
 * Collects image request settings, either from an existing request or from stock defaults, and
 * builds a new SuspendSubject from them. Fields left null fall back to the matching value in the
 * ImageLoaderConfig when built. The raw overrides, nulls included, are also stored separately, so
 * a rebuilt request can still tell set values from inherited ones. The public fields may be
 * changed between construction and build.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class SettingsBuilder {
	/**
	 * Must be an ExtrasBuilder or an Extras; build rejects anything else with AssertionError.
	 */
	public final Object sentinel;
	public final Context context;
	public CoroutineContext defaultContext;
	public CoroutineContext mainContext;
	public Scale renderer;
	public PrecisionMode sink;
	public ImageLoaderConfig defaults;
	public Object userData;
	public PipelineFactory pipeline;
	public RequestListener listener;
	public CoroutineContext ioContext;
	public final Map extras;

	public SettingsBuilder(SuspendSubject request, Context context) {
		this.context = context;
		this.defaults = request.defaults;
		this.userData = request.data;
		this.listener = request.listener;
		this.extras = (Map) request.extras;
		// Copies the raw overrides, which may be null, so build falls back to the defaults again
		// for the same entries.
		SettingsOverrides overrides = request.overrides;
		this.ioContext = overrides.ioContext;
		this.mainContext = overrides.mainContext;
		this.defaultContext = overrides.defaultContext;
		this.pipeline = overrides.pipeline;
		this.renderer = overrides.renderer;
		this.sink = overrides.sink;
		this.sentinel = request.sentinel;
	}

	public final SuspendSubject build() {
		Object data = this.userData;
		// A null data becomes NullRequestData.INSTANCE, so the built request never holds null
		// data.
		if (data == null) {
			data = NullRequestData.INSTANCE;
		}
		RequestListener listener = this.listener;
		Map map = this.extras;
		Map result;
		Boolean bool = Boolean.FALSE;
		// A null extras map fails both instanceof tests and ends in AssertionError; otherwise the
		// map is passed through MapCopies.copyOf and ReadOnlyMaps.wrap.
		if (map instanceof Map) {
			map.getClass();
			result = ReadOnlyMaps.wrap(MapCopies.copyOf(map));
		} else if (map instanceof Map) {
			result = (Map) map;
		} else {
			AssertionError error = new AssertionError();
			throw error;
		}
		result.getClass();
		SettingsOverrides settings;
		ImageLoaderConfig config = this.defaults;
		FileSystem fileSystem = config.fileSystem;
		CachePolicy diskCache = config.diskCachePolicy;
		CachePolicy networkCache = config.networkCachePolicy;
		CachePolicy memoryCache = config.memoryCachePolicy;
		CoroutineContext ioContext = this.ioContext;
		if (ioContext == null) {
			ioContext = config.ioContext;
		}
		CoroutineContext mainContext = this.mainContext;
		if (mainContext == null) {
			mainContext = config.mainContext;
		}
		CoroutineContext defaultContext = this.defaultContext;
		if (defaultContext == null) {
			defaultContext = config.defaultContext;
		}
		// The same default placeholder fills all three placeholder slots.
		Placeholder placeholder = Placeholder.DEFAULT;
		PipelineFactory factory = this.pipeline;
		if (factory == null) {
			factory = config.pipeline;
		}
		Scale gallery = this.renderer;
		if (gallery == null) {
			gallery = config.scale;
		}
		PrecisionMode precision = this.sink;
		if (precision == null) {
			precision = config.precision;
		}
		Object extrasValue = this.sentinel;
		Extras eventListener;
		if (extrasValue instanceof ExtrasBuilder) {
			ExtrasBuilder builderSnapshot = (ExtrasBuilder) extrasValue;
			eventListener = new Extras(ReadOnlyMaps.wrap(builderSnapshot.entries));
		} else if (extrasValue instanceof Extras) {
			eventListener = (Extras) extrasValue;
		} else {
			AssertionError error2 = new AssertionError();
			throw error2;
		}
		// Overrides are stored as the builder's raw fields, not the resolved values above, so a
		// null here still means inherit from defaults.
		CoroutineContext ioOverride = this.ioContext;
		CoroutineContext mainOverride = this.mainContext;
		CoroutineContext defaultOverride = this.defaultContext;
		PipelineFactory factoryOverride = this.pipeline;
		Scale galleryOverride = this.renderer;
		PrecisionMode precisionOverride = this.sink;
		settings = new SettingsOverrides(ioOverride, mainOverride, defaultOverride, factoryOverride, galleryOverride, precisionOverride);
		ImageLoaderConfig defaultsOverride = this.defaults;
		return new SuspendSubject(this.context, data, listener, result, fileSystem, ioContext, mainContext, defaultContext, diskCache, networkCache, memoryCache, placeholder, placeholder, placeholder, factory, gallery, precision, eventListener, settings, defaultsOverride);
	}

	/**
	 * Starts from ImageLoaderConfig.DEFAULT with no overrides, no data, an empty extras map and
	 * Extras.EMPTY.
	 */
	public SettingsBuilder(Context context) {
		this.context = context;
		this.defaults = ImageLoaderConfig.DEFAULT;
		this.userData = null;
		this.listener = null;
		this.extras = MapUtils.emptyMap();
		this.ioContext = null;
		this.mainContext = null;
		this.defaultContext = null;
		this.pipeline = null;
		this.renderer = null;
		this.sink = null;
		this.sentinel = Extras.EMPTY;
	}
}

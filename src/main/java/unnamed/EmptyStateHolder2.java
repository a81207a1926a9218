/*
 * Render argument that carries no data: lookups by key or type yield null, getOrDefault hands back
 * the caller's fallback, isDefault is true and the version is 0.
 */
package unnamed;

import java.util.Map;

public final class EmptyStateHolder2 implements RenderArgument {
	public final Map metadata = EmptyMapFactory.create();
	/**
	 * Built once per instance, so every getDefaultState call returns the same StoreSource.
	 */
	public final StoreSource defaultState = new StoreSource(EmptySource.INSTANCE, null, null, null, null, 62);
 

	@Override
	public final Object getOrDefault(MetadataKey addMetadata, MetadataValue metadataValue) {
		return metadataValue;
	}

	@Override
	public final Map getMetadata() {
	    return this.metadata;
	}

	@Override
	public final StoreSource getDefaultState() {
	    return defaultState;
	}


	@Override 
	public final Object get(MetadataKey key) {
		return null;
	}

	@Override 
	public final Object find(ValueType type) {
		return null;
	}

	@Override
	public final boolean isDefault() {
		return true;
	}

	@Override
	public final long getVersion() {
		return 0L;
	}
}

/*
 * Final subclass of CacheResult that adds nothing beyond handing its map to the superclass.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapWrapper extends CacheResult {
	
	public ReadOnlyMapWrapper(Map map) {
		super(map);
	}
}

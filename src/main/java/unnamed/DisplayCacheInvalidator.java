/*
 * Clears a DisplaySizeResolver's cached displays and size whenever any display is added, removed
 * or changed, whatever its id, and leaves both null for the resolver to refill. Both fields are
 * cleared together under the resolver's displayLock, so code holding that lock never sees one
 * cleared without the other.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayCacheInvalidator implements DisplayManager.DisplayListener {

	public final DisplaySizeResolver cache;

	public DisplayCacheInvalidator(DisplaySizeResolver displaySizeResolver) {
		cache = displaySizeResolver;
	}

	@Override
	public final void onDisplayAdded(int id) {
		DisplaySizeResolver displaySizeResolver = cache;
		synchronized (displaySizeResolver.displayLock) {
			displaySizeResolver.displays = null;
			displaySizeResolver.cachedSize = null;
		}
	}

	@Override
	public final void onDisplayRemoved(int id) {
		DisplaySizeResolver displaySizeResolver = cache;
		synchronized (displaySizeResolver.displayLock) {
			displaySizeResolver.displays = null;
			displaySizeResolver.cachedSize = null;
		}
	}

	@Override
	public final void onDisplayChanged(int id) {
		DisplaySizeResolver displaySizeResolver = cache;
		synchronized (displaySizeResolver.displayLock) {
			displaySizeResolver.displays = null;
			displaySizeResolver.cachedSize = null;
		}
	}
}

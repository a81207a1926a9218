/*
 * Relays camera2 availability callbacks in one of two modes, chosen by the constructor used. Mode
 * 0, built from a CameraFilter, forwards only events for that filter's camera id into the channel
 * as event objects, and also sends priority changes. Mode 1, built from a CameraUpdateListener,
 * hands every camera id, an available flag and the channel to that listener, and leaves priority
 * changes to the base class.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityBridge extends CameraManager.AvailabilityCallback {
	public final ChannelCoroutine sink;
	/**
	 * Holds a CameraFilter in mode 0 and a CameraUpdateListener in mode 1; the callbacks cast it
	 * according to mode.
	 */
	public final Object target;
	public final int mode;

	public CameraAvailabilityBridge(ChannelCoroutine channelCoroutine, CameraFilter cameraFilter) {
		super();
		this.mode = 0;
		this.sink = channelCoroutine;
		this.target = cameraFilter;
	}

	@Override
	public void onCameraAccessPrioritiesChanged() {
		switch (this.mode) {
			case 0: {
				SinkHelper.send(this.sink, CameraAccessPrioritiesChangedEvent.INSTANCE);
				return;
			}
			default: {
				super.onCameraAccessPrioritiesChanged();
				return;
			}
		}
	}

	@Override
	public final void onCameraAvailable(String string) {
		int n = this.mode;
		ChannelCoroutine channelCoroutine = this.sink;
		Object object = this.target;
		// A null camera id fails here with NullPointerException before any dispatch.
		string.getClass();
		switch (n) {
			case 0: {
				if (!string.equals(((CameraFilter)object).cameraId)) return;
				LogHelper.log(string);
				SinkHelper.send(channelCoroutine, new CameraAvailableEvent(string));
				return;
			}
			default: {
				((CameraUpdateListener)object).onCameraAvailabilityChanged(channelCoroutine, string, true);
				return;
			}
		}
	}

	@Override
	public final void onCameraUnavailable(String string) {
		int n = this.mode;
		ChannelCoroutine channelCoroutine = this.sink;
		Object object = this.target;
		string.getClass();
		switch (n) {
			case 0: {
				if (!string.equals(((CameraFilter)object).cameraId)) return;
				LogHelper.log(string);
				SinkHelper.send(channelCoroutine, new CameraUnavailableEvent(string));
				return;
			}
			default: {
				((CameraUpdateListener)object).onCameraAvailabilityChanged(channelCoroutine, string, false);
				return;
			}
		}
	}

	public CameraAvailabilityBridge(CameraUpdateListener cameraUpdateListener, ChannelCoroutine channelCoroutine) {
		super();
		this.mode = 1;
		this.target = cameraUpdateListener;
		this.sink = channelCoroutine;
	}
}

/*
 * Mutable record of audio routing (attributes, output device, connection, stream type, routed
 * device and focus), tied to a final clock shared by every copy.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRoutingState {


	public final Format2 clock;

	public AudioAttributesHolder audioAttributes;
	public AudioDeviceInfo deviceInfo;

	public boolean connected;
	public int streamType;
	public int routedDeviceId;
	public boolean hasFocus;

	/**
	 * Starts with the shared default attributes, stream type 0, no routed device (-1), no device
	 * info, disconnected and without focus.
	 */
	public AudioRoutingState(Format2 clock) {
		this.clock = clock;
		audioAttributes = AudioAttributesHolder.INSTANCE;
		streamType = 0;
		routedDeviceId = -1;
	}

	/**
	 * Copies every field by reference, so the attributes and device info objects are shared with
	 * origin rather than duplicated.
	 */
	public AudioRoutingState(AudioRoutingState origin) {
		this.clock = origin.clock;

		audioAttributes = origin.audioAttributes;
		deviceInfo = origin.deviceInfo;

		connected = origin.connected;
		streamType = origin.streamType;
		routedDeviceId = origin.routedDeviceId;
		hasFocus = origin.hasFocus;
	}
}

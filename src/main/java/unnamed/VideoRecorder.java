/*
 * Holds the state of a video recording: two MediaCodec fields, a muxer with audio and video track
 * indices, the encoder thread, a frame queue, a stop latch and the output file. Construction
 * creates only the frame queue, the lock and a DelegatingTask bound to this recorder. Every other
 * field keeps its Java default (null, 0 or false) until set.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.HandlerThread;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

public final class VideoRecorder {
	
	public static final int DEFAULT_INDEX = 0;
	
	public final EncodingErrorHandler config;
	/**
	 * A ConcurrentLinkedQueue lets different threads add and remove frames without taking lock.
	 */
	public ConcurrentLinkedQueue frameQueue;
	public final Object lock;
	public final DelegatingTask drainTask;
	public CountDownLatch stopLatch;
	public MediaCodec encoder;
	public int audioTrackIndex;
	public boolean stopRequested;
	public int videoTrackIndex;
	public boolean muxerStarted;
	public MediaMuxer muxer;
	public HandlerThread encoderThread;
	public MediaCodec codec;
	/** The encoder input's GL side, made when the encoder thread starts (DelegatingTask). */
	public EncoderListener listener;
	public File outputFile;

	public VideoRecorder(final EncodingErrorHandler config) {
		this.config = config;
		this.frameQueue = new ConcurrentLinkedQueue();
		this.lock = new Object();
		this.drainTask = new DelegatingTask(16, this);
	}
}

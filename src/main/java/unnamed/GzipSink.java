/*
 * Produces a gzip stream on the wrapped sink. The constructor queues the header, and write runs
 * each chunk through a CRC32 and then a raw deflate sink. close finishes deflating, appends the
 * CRC and the input size, then releases the deflater and the sink.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
	public final CRC32 crc;
	public final Deflater deflater;
	public final DeflaterStreamSink deflaterSink;
	public boolean closed;
	public final RealBufferedSink sink;

	public GzipSink(Sink sink2) {
		// Level -1 is the default compression level; nowrap true omits the zlib wrapper, since
		// gzip supplies its own header and trailer.
		this.deflater = new Deflater(-1, true);
		sink = new RealBufferedSink(sink2);
		this.deflaterSink = new DeflaterStreamSink(
				sink,
				deflater,
				0
		);
		this.crc = new CRC32();
		// gzip header
		Buffer buffer = this.sink.
				bufferField;
		// Ten bytes in all: two magic bytes, method 8 for deflate, then a zeroed flags byte,
		// four-byte time, extra-flags byte and OS byte.
		buffer.writeShort(8075);
		buffer.writeByte(8);
		buffer.writeByte(0);
		buffer
				.writeInt(
						0);
		buffer
				.writeByte(
						0);
		buffer
				.writeByte(
						0);
	}

	@Override
	public final void write(Buffer source, long byteCount) {
		if (byteCount < 0) {
			Requirements.fail(CommonUtils.concatLong(byteCount, "byteCount < 0: "));
		} else if (byteCount == 0) {
		} else {
			// The CRC walks the source segments without consuming them, so it must run before
			// deflaterSink.write takes the bytes out of the source.
			CRC32 crc = this.crc;
			Segment segment = source.head;
			long remaining = byteCount;
			while (remaining > 0) {
				int min = (int) Math.min(remaining, segment.limit - segment.pos);
				byte[] data = segment.data;
				int pos = segment.pos;
				crc.update(data, pos, min);
				remaining -= min;
				segment = segment.next;
			}
			this.deflaterSink.write(source, byteCount);
		}
	}

	@Override
	public final void close() {
		Throwable th;
		Deflater deflater = this.deflater;
		RealBufferedSink realBufferedSink = this.sink;
		if (!this.closed) {
			th = null;
			try {
				final DeflaterStreamSink deflaterSink = this.deflaterSink;
				Deflater deflater2 = (Deflater) deflaterSink.target;
				deflater2.finish();
				deflaterSink.deflate(false);
				// gzip trailer: CRC32 and input size
				realBufferedSink.writeIntLe((int) this.crc.getValue());
				// The cast to int keeps the low 32 bits, so the size is recorded modulo 2^32.
				realBufferedSink.writeIntLe((int) deflater.getBytesRead());
				th = null;
			} catch (Throwable failure) {
				th = failure;
			}
			// The deflater and sink are released even if finishing fails. Only the first throwable
			// is rethrown, and closed is set either way, so a later close does nothing.
			try {
				deflater.end();
			} catch (Throwable failure) {
				if (th == null) {
					th = failure;
				}
			}
			try {
				realBufferedSink.close();
			} catch (Throwable failure) {
				if (th == null) {
					th = failure;
				}
			}
			this.closed = true;
			if (th != null) {
				throw sneakyThrow(th);
			}
		}
	}

	@Override
	public final Timeout timeout() {
		return sink.sink.timeout();
	}

	@Override
	public final void flush() {
		Sink sink = (Sink) this.deflaterSink;
		sink.flush();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

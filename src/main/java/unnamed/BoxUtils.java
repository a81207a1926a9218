/*
 * Tests an item against a fixed set of accepted types and value ranges, and packs a long into an
 * eight-byte big-endian payload for a new TrackBox.
 */
package unnamed;

public abstract class BoxUtils {

	public static boolean isCompatibleBox(Box2 item) {
		if (item instanceof Orientation3 || item instanceof GeoPoint) {
			return true;
		}
		if (item instanceof Box) {
			Box box = (Box) item;
			// Both bounds must be at most 2^32 - 1; negative values also pass this test.
			if (box.start <= 4294967295L && box.end <= 4294967295L) {
				return true;
			}
		}
		if (item instanceof TrackBox) {
			TrackBox trackBox = (TrackBox) item;
			if (trackBox.dataType == 1 || trackBox.dataType == 23) {
				return true;
			}
		}
		return false;
	}

	public static TrackBox createOffsetBox(long value) {
		byte[] bytes = new byte[8];
		for (int i = 7; i >= 0; i--) {
			bytes[i] = (byte) (value & 255);
			value >>= 8;
		}
		return new TrackBox("auxiliary.tracks.offset", bytes, 0, 78);
	}
}

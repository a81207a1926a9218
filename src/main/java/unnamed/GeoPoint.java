/*
 * Immutable latitude and longitude pair, validated on construction and compared by exact class and
 * field values.
 */
package unnamed;

public final class GeoPoint implements GeoValue {
	public final float latitude;
	public final float longitude;

	public GeoPoint(float f, float f2) {
		// Bounds are inclusive, so (90, -180) is accepted; NaN fails every comparison and is
		// rejected.
		boolean bl2 = f >= -90.0f && f <= 90.0f && f2 >= -180.0f && f2 <= 180.0f;
		Preconditions2.checkArgument("Invalid latitude or longitude", bl2);
		this.latitude = f;
		this.longitude = f2;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object == null) return false;
			Class<?> clazz = object.getClass();
			Class<GeoPoint> class_ = GeoPoint.class;
			// The exact class is required, so an instance of another GeoValue type never equals a
			// GeoPoint.
			if (class_ != clazz) {
				return false;
			}
			GeoPoint geoPoint = (GeoPoint)object;
			if (this.latitude == geoPoint.latitude && this.longitude == geoPoint.longitude) return true;
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.longitude) + TypeRegistry.combineHash(527, this.latitude, 31);
	}

	@Override
	public final String toString() {
		return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
	}
}

package unnamed;

/**
 * Static utility class with search method.
 */
public abstract class ArrayIndexSearch {
	/** Binary search in sorted array
	 * @param key: identifier for find
	 * @param arr: sorted array
	 * @return index of argument in position from left = 0 to right = arr.size - 1
	 */
	public static final int indexOfKey(int key, ArrayBackedList3 arr) {
		// An empty list gives hi = -1, so 0 is returned without reading items.
		int lo = 0;
		int hi = arr.size - 1;
		int mid;

		while (lo < hi) {
			mid = GlHelper.midpoint(hi, lo, 2, lo);

			if (((TrackEntry) arr.elements[mid]).trackId == key) {
				return mid;
			} else if (((TrackEntry) arr.elements[mid]).trackId < key) {
				lo = mid + 1;

				// Returns mid when key lies between it and the next entry.
				if (key < ((TrackEntry) arr.elements[lo]).trackId)
					return mid;
			} else {
				hi = mid - 1;
			}
		}

		return lo;
	}
}

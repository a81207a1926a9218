/*
 * Chooses decode scaling from a mode of 0 to 4: computeScaleFactor and computeSampleSize both
 * switch on it, AT_LEAST defers to CENTER_INSIDE, and DOWNSAMPLE_OPTION registers AT_MOST as the
 * default.
 */
package unnamed;

public final class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_INSIDE;
    public static final DownsampleStrategy AT_LEAST;
    public static final DownsampleStrategy AT_MOST;
    public static final DownsampleStrategy NONE;
    public static final DownsampleStrategy ORIGINAL;
    public static final DownsampleStrategy DEFAULT;
    public static final boolean IS_EXACT_FIT;
    public static final OptionKey DOWNSAMPLE_OPTION;
    public final int mode;

	static {
		AT_MOST = new DownsampleStrategy(2);
		AT_LEAST = new DownsampleStrategy(1);
		CENTER_INSIDE = new DownsampleStrategy(3);
		NONE = new DownsampleStrategy(0);
		ORIGINAL = new DownsampleStrategy(4);
		IS_EXACT_FIT = true;
		DEFAULT = DownsampleStrategy.AT_MOST;
		DOWNSAMPLE_OPTION = OptionKey.create(DownsampleStrategy.DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
	}
	
	public DownsampleStrategy(final int mode) {
		super();
		this.mode = mode;
	}
	
	/**
	 * Returns 1 only for mode 0. Every other mode yields 2, and AT_LEAST reaches it through
	 * CENTER_INSIDE, which gives 2 while IS_EXACT_FIT is true.
	 */
	public final int computeSampleSize(final int i, final int i2, final int i3, final int i4) {
		final int mode = this.mode;
		int n = 2;
		switch (mode) {
			default: {
				return n;
			}
			case 0: {
				return 1;
			}
			case 1: {
				n = ((this.computeScaleFactor(i, i2, i3, i4) != 1.0f) ? DownsampleStrategy.CENTER_INSIDE.computeSampleSize(i, i2, i3, i4) : 2);
				return n;
			}
			case 2: {
				break;
			}
			case 3: {
				n = (DownsampleStrategy.IS_EXACT_FIT ? 2 : 1);
				return n;
			}
		}
		n = 2;
		return n;
	}
	
	public final float computeScaleFactor(final int n, final int n2, final int n3, final int n4) {
		final int mode = this.mode;
		float n5 = 1.0f;
		switch (mode) {
			default: {
				return n5;
			}
			case 0: {
				// Takes the larger first-pair-to-second-pair ratio, rounded up: 900 and 300
				// against 300 and 300 give 3.
				final int ceil = (int)Math.ceil(Math.max(n2 / (float)n4, n / (float)n3));
				// highestOneBit(3) is 2, which is below 3, so the shift makes 4 and the factor
				// 0.25; max(1, ...) keeps the divisor at least 1.
				final int max = Math.max(1, Integer.highestOneBit(ceil));
				// round up to the next power of two
				return 1.0f / (max << (max >= ceil ? 0 : 1));
			}
			case 1: {
				// Capped at 1, so this mode never enlarges.
				return Math.min(1.0f, DownsampleStrategy.CENTER_INSIDE.computeScaleFactor(n, n2, n3, n4));
			}
			case 2: {
				// The larger ratio covers the whole target: 1000 and 500 into 300 and 300 give
				// 0.6.
				return Math.max(n3 / (float)n, n4 / (float)n2);
			}
			case 3: {
				if (DownsampleStrategy.IS_EXACT_FIT) {
					// The smaller ratio fits inside the target: the same sizes give 0.3.
					n5 = Math.min(n3 / (float)n, n4 / (float)n2);
					return n5;
				}
				final int n6 = Math.max(n2 / n4, n / n3);
				if (n6 != 0) {
					n5 = 1.0f / Integer.highestOneBit(n6);
				}
				return n5;
			}
		}
	}
}

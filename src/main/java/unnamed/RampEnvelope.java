/*
 * Gives the envelope level at a time: 0 before startTime, a ramp from 0 to 0.5 over
 * attackDuration, and, from a non-negative releaseStart, a ramp from 1 - sustainLevel up to 1 over
 * releaseDuration.
 */
package unnamed;

public final class RampEnvelope {
	public float startLevel;
	public float endLevel;
	public int attackDuration;
	public int decayDuration;
	public float sustainLevel;
	public int releaseDuration;
	public long startTime;
	public long decayStart;
	public long releaseStart;

	public final float levelAt(long time) {
		if (time < this.startTime) {
			return 0.0f;
		}
		long ln = this.releaseStart;
		if (ln >= 0L && time >= ln) {
			float f = this.sustainLevel;
			// Example: with sustain 0.6 and releaseDuration 400, 200 past releaseStart gives
			// 0.5*0.6 + 0.4 = 0.7.
			float f2 = ListViewAutoScroller.clamp((float)(time - ln) / (float)this.releaseDuration, 0.0f, 1.0f);
			float f3 = 1.0f - f;
			return f2 * f + f3;
		}
		return ListViewAutoScroller.clamp((float)(time - this.startTime) / (float)this.attackDuration, 0.0f, 1.0f) * 0.5f;
	}
}

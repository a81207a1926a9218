package unnamed;

/** One audio setting the recorder can try: the channel count (2 stereo, 1 mono). */
public final class AudioProfile {
    public final int channels;

    public AudioProfile(int channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "AudioProfile(channels=" + channels + ")";
    }
}

/*
 * Treats the whole input as one sample on a single track. sniff accepts input whose leading int
 * equals magic. init creates the track, sets its format from label and enters the reading state,
 * so it must run before read. read copies up to 1024 bytes per call, and at end of input it writes
 * one sample covering everything read. seek restarts that count.
 */
package unnamed;

public final class SimpleMediaExtractor implements SampleExtractor {
    public final int headerSize;
    public final int magic;
    public final String label;
    /**
     * State 0 is before init, 1 is while reading, and 2 is after end of input.
     */
    public int state;
    public SampleStream2 track;
    public CameraCallbackHost output;
    public int bytesWritten;

    public SimpleMediaExtractor(int magic, int headerSize, String label) {
        this.magic = magic;
        this.headerSize = headerSize;
        this.label = label;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(SeekableInputReader input, TimestampHolder2 seekPosition) {
        switch (state) {
            case 0:
            default:
                // Reading in state 0, before init, fails through throwIllegalState.
                MultiAdapter.throwIllegalState();
                break;
            case 1:
                track.getClass();
                int n = track.readSample(input, 1024, true);
                if (n == -1) {
                    state = 2;
                    // Example: reads of 1024, 1024 and 300 bytes, then -1, give one sample of 2348
                    // bytes at time 0, after which the count resets.
                    track.writeSampleMetadata(0L, 1, bytesWritten, 0, null);
                    bytesWritten = 0;
                } else {
                    bytesWritten += n;
                }
                break;
            case 2:
                return -1;
        }

        return 0;
    }

    @Override
    public final boolean sniff(SeekableInputReader input) {
        // Both magic and headerSize must have been given real values, or checkArgument throws.
        Preconditions2.checkArgument(magic != -1 && this.headerSize != -1);
        ParsableBytes parse = new ParsableBytes(this.headerSize);
        byte[] array = parse.data;
        ((BufferedInputReader) input).peekFully(array, 0, this.headerSize, false);
        return parse.readInt() == this.magic;
    }

    @Override
    public final void init(CameraCallbackHost output) {
        this.output = output;
        SampleStream2 createRenderer = this.output.createRenderer(1024, 4);
        this.track = createRenderer;
        Format2Builder f = new Format2Builder();
        f.mimeType = MimeUtils.normalizeMimeType(this.label);
        f.sampleMimeType = MimeUtils.normalizeMimeType(this.label);
        createRenderer.setFormat(new Format2(f));
        this.output.release();
        this.output.setCallback(new ConstantSeekSource());
        this.state = 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to 0, or any seek while still reading, restarts at state 1 with a zero count. A
        // nonzero seek after end of input leaves state 2.
        if (position == 0 || state == 1) {
            state = 1;
            bytesWritten = 0;
        }
    }
}

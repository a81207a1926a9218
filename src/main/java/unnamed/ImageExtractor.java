/*
 * An Extractor for single still images that hands every call to a SimpleMediaExtractor built in
 * the constructor: format 1 gets a PNG delegate and any other value a BMP one. read, sniff, seek
 * and init forward their arguments and results unchanged whatever the format. release, clearState
 * and reset do nothing.
 */
package unnamed;

public final class ImageExtractor implements Extractor {
    public final int format;
    public final SimpleMediaExtractor delegate;

    public ImageExtractor(int i) {
        this.format = i;
        // Only 1 selects PNG; 0, 2 or any other int falls through to the BMP delegate.
        switch (i) {
            case 1:
                this.delegate = new SimpleMediaExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SimpleMediaExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    @Override // unnamed.Extractor
    public final int read(SeekableInputReader seekableInputReader, TimestampHolder2 timestampHolder2) {
        int i = this.format;
        SimpleMediaExtractor simpleMediaExtractor = this.delegate;
        switch (i) {
            case 0:
                // Both switch arms make the same call, so the result is whatever the delegate's
                // read returns.
                return simpleMediaExtractor.read(seekableInputReader, timestampHolder2);
            default:
                return simpleMediaExtractor.read(seekableInputReader, timestampHolder2);
        }
    }

    @Override // unnamed.Extractor
    public final boolean sniff(SeekableInputReader seekableInputReader) {
        int i = this.format;
        SimpleMediaExtractor simpleMediaExtractor = this.delegate;
        switch (i) {
            case 0:
                // Detection likewise depends only on how the delegate was constructed.
                return simpleMediaExtractor.sniff(seekableInputReader);
            default:
                return simpleMediaExtractor.sniff(seekableInputReader);
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        int i = this.format;
        SimpleMediaExtractor simpleMediaExtractor = this.delegate;
        switch (i) {
            case 0:
                simpleMediaExtractor.seek(position, timeUs);
                return;
            default:
                simpleMediaExtractor.seek(position, timeUs);
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void init(CameraCallbackHost cameraCallbackHost) {
        int i = this.format;
        SimpleMediaExtractor simpleMediaExtractor = this.delegate;
        switch (i) {
            case 0:
                simpleMediaExtractor.init(cameraCallbackHost);
                return;
            default:
                simpleMediaExtractor.init(cameraCallbackHost);
                return;
        }
    }

    private final void clearState() {
    }

    private final void reset() {
    }

    @Override // unnamed.Extractor
    public final void release() {
    }
}

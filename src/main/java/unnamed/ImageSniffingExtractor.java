/*
 * Chooses between two extractors for a still-image container by sniffing the input: type 0 pairs a
 * HeifExtractor with an image/heif SimpleMediaExtractor fallback, and type 1 pairs a JpegExtractor
 * with an image/jpeg fallback. init stores the output and, when no dedicated extractor was made,
 * binds the fallback at once. Otherwise the first read sniffs, picks one, replays any seek
 * buffered by seek and initialises it. After that, reads and seeks go to the chosen extractor.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageSniffingExtractor implements Extractor {
    /**
     * Output handed over by init, kept so that the extractor chosen later in read can be
     * initialised with it.
     */
    public CameraCallbackHost output;
    /**
     * Null until a choice is made in init or on the first read; every later read and seek goes to
     * it.
     */
    public Extractor extractor;
    public final int type;
    public final SimpleMediaExtractor sniffer;
    public final Extractor sniffExtractor;
    /**
     * Latest (position, timeUs) from a seek that arrived before an extractor was chosen; it is
     * replayed and cleared on the first read.
     */
    public Pair pendingSeek;

    // Type 1 handles JPEG, any other type handles HEIF; the dedicated extractor is only made when bit 0 of flags is clear.
    public ImageSniffingExtractor(int flags, int type) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.sniffer = new SimpleMediaExtractor(65496, 2, "image/jpeg");
                this.sniffExtractor = (flags & 1) == 0 ? new JpegExtractor() : null;
                break;
            default:
                this.sniffer = new SimpleMediaExtractor(-1, -1, "image/heif");
                this.sniffExtractor = (flags & 1) != 0 ? null : new HeifExtractor();
        }
    }

    @Override
    public final boolean sniff(SeekableInputReader input) {
        boolean found = true;
        switch (this.type) {
            case 0:
                // The dedicated check runs Mp4Sniffer with true. If there is no dedicated
                // extractor or the check fails, the peek position is rewound to 0 so the second
                // pass with false starts from the beginning.
                if (this.sniffExtractor == null || !Mp4Sniffer.sniff(input, true)) {
                    ((DefaultExtractorInput) input).peekPosition = 0;
                    found = Mp4Sniffer.sniff(input, false);
                }
                return found;
            default:
                JpegExtractor jpegExtractor = (JpegExtractor) this.sniffExtractor;
                // The JPEG extractor's own check is tried first; on failure the peek is rewound
                // and the image/jpeg fallback sniffs the same bytes.
                if (jpegExtractor == null || !jpegExtractor.sniff(input)) {
                    ((DefaultExtractorInput) input).peekPosition = 0;
                    found = this.sniffer.sniff(input);
                }
                return found;
        }
    }

    @Override
    public final int read(SeekableInputReader input, TimestampHolder2 seekPosition) throws IOException {
        Extractor selectedExtractor;
        boolean result;
        switch (this.type) {
            case 0:
                selectedExtractor = this.extractor;
                if (selectedExtractor == null) {
                    HeifExtractor heifExtractor = (HeifExtractor) this.sniffExtractor;
                    result = false;
                    if (this.extractor == null) {
                        result = true;
                    }
                    // The check always holds inside this branch, because extractor was just read
                    // as null.
                    Preconditions2.checkState(result);
                    if (Mp4Sniffer.sniff(input, true)) {
                        selectedExtractor = heifExtractor;
                    } else {
                        selectedExtractor = this.sniffer;
                    }
                    this.extractor = selectedExtractor;
                    // Reset between sniffing and reading, so the peeking done to choose an
                    // extractor does not carry into the chosen one.
                    input.resetPeekPosition();
                    // A seek made before selection is replayed before init and then dropped, so it
                    // is applied once.
                    if (this.pendingSeek != null) {
                        this.extractor.seek((Long) this.pendingSeek.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    this.extractor.init(this.output);
                }

                return this.extractor.read(input, seekPosition);

            default:
                selectedExtractor = this.extractor;
                if (selectedExtractor == null) {
                    JpegExtractor jpegExtractor = (JpegExtractor) this.sniffExtractor;
                    result = false;
                    if (this.extractor == null) {
                        result = true;
                    }
                    Preconditions2.checkState(result);
                    // After init, a null jpegExtractor means the fallback is already bound, so
                    // this branch runs only with a JPEG extractor present.
                    if (jpegExtractor.sniff(input)) {
                        selectedExtractor = jpegExtractor;
                    } else {
                        selectedExtractor = this.sniffer;
                    }
                    this.extractor = selectedExtractor;
                    input.resetPeekPosition();
                    if (this.pendingSeek != null) {
                        this.extractor.seek((Long) this.pendingSeek.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    this.extractor.init(this.output);
                }

                return this.extractor.read(input, seekPosition);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        Extractor current;
        switch (this.type) {
            case 0:
                current = this.extractor;
                if (current != null) {
                    current.seek(position, timeUs);
                } else {
                    // With nothing chosen yet the seek is stored, and a later seek overwrites an
                    // earlier one.
                    this.pendingSeek = Pair.create(position, timeUs);
                }
                return;
            default:
                current = this.extractor;
                if (current != null) {
                    current.seek(position, timeUs);
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                }
        }
    }

    @Override
    public final void init(CameraCallbackHost output) {
        switch (this.type) {
            case 0:
                this.output = output;
                // Without a dedicated extractor there is nothing to choose, so the fallback
                // becomes the extractor and is initialised here instead of in read.
                if (this.sniffExtractor == null) {
                    this.extractor = this.sniffer;
                    this.sniffer.init(output);
                }

                return;
            default:
                this.output = output;
                if (this.sniffExtractor == null) {
                    this.extractor = this.sniffer;
                    this.sniffer.init(output);
                }
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
                // Only the dedicated extractor, when present, is released here.
                HeifExtractor heifExtractor = (HeifExtractor) this.sniffExtractor;
                if (heifExtractor != null) {
                    heifExtractor.release();
                }

                return;
            default:
                JpegExtractor jpegExtractor = (JpegExtractor) this.sniffExtractor;
                if (jpegExtractor != null) {
                    jpegExtractor.release();
                }
        }
    }
}

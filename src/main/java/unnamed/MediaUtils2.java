/*
 * Groups unrelated static helpers. parseSeiMessages walks the SEI payloads in a buffer. For
 * registered user-data payloads whose header matches the expected country, provider, identifier
 * and type values, it calls parseCaptionData, which hands the same caption bytes to every output.
 * getViewHolder keeps one ViewStateHolder per View in a shared map, and rememberViewHolder binds a
 * function remembered by the Composer to that holder. createPlaceholder builds a zero-inset
 * AnimatedRect.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public abstract class MediaUtils2 {

    /**
     * Parses the SEI messages in {@code seiBuffer} and passes caption data to each output.
     *
     * @param pesTimeUs The PES timestamp, in microseconds, associated with the RBSP data.
     * @param seiBuffer Buffer containing SEI RBSP data.
     */
    public static void parseSeiMessages(long pesTimeUs, ParsableByteArray seiBuffer, SampleStream2[] output) {

        while (seiBuffer.bytesLeft() > 1 /* last byte will be rbsp_trailing_bits */) {
            // Parse payload type.
            int payloadType = 0;
            int b;
            // Type and size are each a run of 0xFF bytes, each adding 255, ended by a byte below
            // 0xFF; for example, bytes FF FF 03 give 255 + 255 + 3 = 513. Running out of bytes
            // gives -1.
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadType += b;
            } while (b == 0xFF);

            // Parse payload size.
            int payloadSize = 0;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadSize += b;
            } while (b == 0xFF);
            // Computed before validation. When the type ran out of bytes, the size loop finds none
            // left either and gives -1, and the malformed branch then replaces this with limit,
            // which ends the outer loop.
            int nextPayloadPosition = seiBuffer.position + payloadSize;

            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                AppLog.logWarning("Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == 4
                       && payloadSize >= 8) {
                // Payload type 4 carries registered user data; check its header for caption data.
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                // Provider 49 carries a 4-byte identifier before the data type and provider 47
                // carries one extra byte after it; both must be consumed before the caption bytes.
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataType = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                boolean processCaptionData = countryCode == 181
                                       && (providerCode == 49 || providerCode == 47)
                                       && userDataType == 3;
                if (providerCode == 49) {
                    processCaptionData &= userIdentifier == 1195456820;
                }
                if (processCaptionData) {
                    parseCaptionData(pesTimeUs, seiBuffer, output);
                }
            }
            // Jumping to nextPayloadPosition skips whatever the header check and the caption parse
            // left unread, so each payload is consumed by its declared size.
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /** Parses user_data_registered_itu_t_t35 to extract caption channel data. */
    public static void parseCaptionData(long pesTimeUs, ParsableByteArray seiBuffer, SampleStream2[] output) {
        int ccFlagsAndLength = seiBuffer.readUnsignedByte();
        // Bit 0x40 gates processing, and the low five bits count three-byte entries; for example,
        // 0x45 passes and gives 5 * 3 = 15 bytes.
        boolean processCaptionData = (ccFlagsAndLength & 0x40) != 0;
        if (!processCaptionData) {
            return;
        }
        seiBuffer.skipBytes(1);
        int ccByteCount = (ccFlagsAndLength & 0x1F) * 3;
        int initialPosition = seiBuffer.position;
        for (SampleStream2 output2 : output) {
            // Resetting the position lets every output start from the same caption bytes; with no
            // outputs, nothing is checked or written.
            seiBuffer.setPosition(initialPosition);
            output2.writeFormat(ccByteCount, seiBuffer);
            // pesTimeUs must differ from -9223372036854775807, that is Long.MIN_VALUE + 1, or the
            // check fails.
            Checks.checkState(pesTimeUs != -9223372036854775807L);
            output2.writeSampleMetadata(pesTimeUs, 1, ccByteCount, 0, null);
        }
    }

    /** Returns the holder of the current composition's view, remembered across recompositions. */
    public static ViewStateHolder rememberViewHolder(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
        ViewStateHolder holder = getViewHolder(view);
        // The non-short-circuit | calls changed for both holder and view on every pass; the
        // function is rebuilt when either has changed or when nothing is remembered yet.
        boolean hasInvalidations = composer.changed(holder) | composer.changed(view);
        Object it = composer.rememberedValue();
        if (hasInvalidations || it == ComposerValues.EMPTY) {
            it = new TaskFunction(10, holder, view);
            composer.updateRememberedValue(it);
        }
        // Binding runs on every call, using the remembered function unless it was just replaced.
        Defaults.bindEffect(holder, (Function1) it, composer);
        return holder;
    }

    public static ViewStateHolder getViewHolder(View view) {
        ViewStateHolder holder;
        // Lookup and insert happen under the map's lock, so concurrent calls for one view get the
        // same holder.
        synchronized ((WeakHashMap) ViewStateHolder.HOLDERS) {
            holder = (ViewStateHolder) (ViewStateHolder.HOLDERS.get(view));
            if (holder == null) {
                holder = new ViewStateHolder(view);
                ViewStateHolder.HOLDERS.put(view, holder);
            }
        }
        return holder;
    }

    /**
     * Builds an AnimatedRect with all four insets zero, labelled with name.
     */
    public static AnimatedRect createPlaceholder(int type, String name) {
        return new AnimatedRect(new InsetsValues2(0, 0, 0, 0), name);
    }
}

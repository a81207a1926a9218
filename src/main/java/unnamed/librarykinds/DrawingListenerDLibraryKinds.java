package unnamed.librarykinds;

import unnamed.*;

import androidx.media3.common.util.ParsableByteArray;
import androidx.recyclerview.widget.RecyclerView;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Moved verbatim from unnamed.DrawingListenerD: role 21 (the constructor case that gives it a ParsableByteArray, and
 * parseWebvtt, its NativeDecoder method) is media3's Mp4WebvttParser, which the pom serves (media3-extractor). No project
 * file builds DrawingListenerD(21) or hands one to a NativeDecoder taker (AudioDecoder and MimeTypeResolver, its only
 * takers, are left-out media3 copies), so NativeDecoder left DrawingListenerD's implements line. The RecyclerView role
 * (getScrollOffset, stopScroll, scrollBy) is recyclerview 1.4's DifferentialMotionFlingTargetImpl (the
 * scaled scroll factor, stopScroll, fling on the one scrollable axis), the target core's DifferentialMotionFlingController
 * (FlingVelocityTracker, a left-out copy) takes: no project file builds it, so ScrollTarget and FlingScroller left
 * DrawingListenerD's implements line with it. Left out of the build.
 */
public final class DrawingListenerDLibraryKinds implements NativeDecoder, ScrollTarget, FlingScroller {
    public final int classId;

    public Object target;

    public DrawingListenerDLibraryKinds(int i) {
        this.classId = i;
        switch (i) {
            case 21:
                this.target = new ParsableByteArray();
                return;
            default:
                throw new IllegalStateException("library kind " + i);
        }
    }

    /**
     * Parses the MP4 boxes in data[i, i + i2) into one CueList. Boxes other than the cue box are
     * skipped by their declared size.
     */
    @Override
    public void parseWebvtt(byte[] data, int i, int i2, OutputOptions outputOptions, CuesConsumer consumer) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.target;
        parsableByteArray.reset(data, i2 + i);
        parsableByteArray.setPosition(i);
        ArrayList arrayList = new ArrayList<>();
        while (parsableByteArray.bytesLeft() > 0) {
            // Every top-level box needs at least its 8-byte header: a 4-byte size that includes
            // the header, then a 4-byte type.
            Preconditions2.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8);
            int boxSize = parsableByteArray.readInt();
            // 'vttc' box
            if (parsableByteArray.readInt() == 1987343459) {
                // Child boxes are read until the parent's size is used up. For example, a 40-byte
                // cue box leaves 32 bytes of children.
                int remaining = boxSize - 8;
                CharSequence charSequence = null;
                TextLayoutState textLayoutState = null;
                while (remaining > 0) {
                    Preconditions2.checkArgument("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = parsableByteArray.readInt();
                    int childType = parsableByteArray.readInt();
                    remaining -= 8;
                    int payloadSize = childSize - 8;
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position, then skipped.
                    String s = new String(parsableByteArray.getData(), parsableByteArray.getPosition(), payloadSize, StandardCharsets.UTF_8);
                    parsableByteArray.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg' box
                    if (childType == 1937011815) {
                        // If a box type repeats within one cue, the later box replaces what the
                        // earlier one set.
                        CueBuilder cueBuilder = new CueBuilder();
                        CueTextParser.parseCueSettings(s, cueBuilder);
                        textLayoutState = cueBuilder.build();
                    // 'payl' box
                    } else if (childType == 1885436268) {
                        charSequence = CueTextParser.parseCueText(null, s.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                SubtitleCue cue;
                // With settings, the text is attached to the parsed layout. Without them, a
                // default builder supplies the layout.
                if (textLayoutState != null) {
                    textLayoutState.text = charSequence;
                    textLayoutState.bitmap = null;
                    cue = textLayoutState.build();
                } else {
                    Pattern pattern = CueTextParser.CUE_HEADER_PATTERN;
                    CueBuilder cueBuilder2 = new CueBuilder();
                    cueBuilder2.text = charSequence;
                    cue = cueBuilder2.build().build();
                }
                arrayList.add(cue);
            } else {
                parsableByteArray.skipBytes(boxSize - 8);
            }
        }
        consumer.accept(new CueList(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    /**
     * Returns the negated offset for the first of the two checks that holds, or 0 when neither
     * holds.
     */
    @Override
    public float getScrollOffset() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        float offset;
        if (recyclerView.n.f()) {
            offset = recyclerView.o1;
        } else {
            if (!recyclerView.n.e()) {
                return 0.0f;
            }
            offset = recyclerView.n1;
        }
        return -offset;
    }

    @Override
    public void stopScroll() {
        ((RecyclerView) this.target).stopScroll();
    }

    /**
     * Flings along one axis only, chosen by the same checks as getScrollOffset. f is truncated to
     * int, so any |f| < 1 returns false.
     */
    @Override
    public boolean scrollBy(float f) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int velocityY;
        int velocityX;
        if (recyclerView.n.f()) {
            velocityY = (int) f;
            velocityX = 0;
        } else if (recyclerView.n.e()) {
            velocityX = (int) f;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        recyclerView.stopScroll();
        return recyclerView.J(velocityX, velocityY, 0, Integer.MAX_VALUE);
    }

}

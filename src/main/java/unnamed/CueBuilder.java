/*
 * Collects a subtitle cue's settings in public mutable fields and turns them into a media3
 * Cue.Builder when build() is called. Unset position and position anchor are derived from
 * textAlignment, fractional line values are clamped, and the size is capped to the width left at
 * the chosen anchor. build() can return null, so callers must check its result.
 */
package unnamed;

import android.text.Layout;
import android.util.Log;

import androidx.media3.common.text.Cue;

public final class CueBuilder {
    public CharSequence text;
    public long startTime;
    public long endTime;
    public int textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int textSize;

    /**
     * Float fields start at -Float.MAX_VALUE and int fields at Integer.MIN_VALUE to mark them
     * unset; textAlignment 2 gives centred text.
     */
    public CueBuilder() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.textAlignment = 2;
        this.line = -3.4028235E38f;
        this.lineType = 1;
        this.position = -3.4028235E38f;
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0f;
        this.textSize = Integer.MIN_VALUE;
    }
    public final Cue.Builder build() {
        int textAlignmentPosition;
        float position = this.position;
        // With no explicit position, alignment 4 puts the cue at 0, alignment 5 at 1, and any
        // other alignment at 0.5.
        if (position == -3.4028235E38f) {
            switch (this.textAlignment) {
                case 2:
                    position = 0.5f;
                    break;
                case 4:
                    position = 0f;
                    break;
                case 5:
                    position = 1f;
                    break;
                default:
                    position = 0.5f;
            }
        }
        // An unset anchor follows the alignment: 1 and 4 give anchor 0, 3 and 5 give anchor 2, and
        // anything else gives 1.
        if (this.positionAnchor == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                case 1:
                    textAlignmentPosition = 0;
                    break;
                case 3:
                    textAlignmentPosition = 2;
                    break;
                case 4:
                    textAlignmentPosition = 0;
                    break;
                case 5:
                    textAlignmentPosition = 2;
                    break;
                default:
                    textAlignmentPosition = 1;
            }
        } else {
            textAlignmentPosition = this.positionAnchor;
        }
        Cue.Builder build = new Cue.Builder();
        // Alignments 4 and 5 share the Layout alignment of 1 and 3; they differ only in the
        // default position above.
        switch (this.textAlignment) {
            case 1:
                build.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                break;
            case 2:
                build.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
                break;
            case 3:
                build.setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                break;
            case 4:
                build.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                break;
            case 5:
                build.setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                break;
            default:
                Log.w("CueBuilder", "Unknown textAlignment: " + this.textAlignment);
                build.setTextAlignment(null);
                break;
        }
        float line = this.line;
        int lineType = this.lineType;
        // A fractional line outside [0, 1] is reset to 1.
        if (line == -3.4028235E38f || lineType != 0 || (!(line < 0f) && !(line > 1f))) {
            // An unset line stays unset except for line type 0, where it becomes 1.
            if (line == -3.4028235E38f) {
                if (lineType == 0) {
                    line = 1f;
                }
            }
        } else {
            line = 1f;
        }
        build.setLine(line, lineType);
        build.setLineAnchor(this.lineAnchor);
        build.setPosition(position);
        build.setPositionAnchor(textAlignmentPosition);
        float size = this.size;
        // Position is reused as the available width only after setPosition has already received
        // the real value. For example, position 0.3 with anchor 1 gives 2 × 0.3 = 0.6, so size
        // becomes min(1.0, 0.6) = 0.6.
        switch (textAlignmentPosition) {
            case 0:
                position = 1f - position;
                break;
            case 1:
                if (position > 0.5f) {
                    position = 2f * (1f - position);
                } else {
                    position = 2f * position;
                }
                break;
            case 2:
                break;
            default:
                Logger3.warn(String.valueOf(textAlignmentPosition));
                return null;
        }
        build.setSize(Math.min(size, position));
        build.setVerticalType(this.textSize);
        // A null text leaves the builder's text untouched.
        if (this.text != null) {
            build.setText(this.text);
        }
        return build;
    }

}

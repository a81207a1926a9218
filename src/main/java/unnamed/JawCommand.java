/*
 * Holds the integer settings of one jaw edit plus a JawAction mode, with value-style copy,
 * equality, hashing and text form. Only the eleven constructor fields take part in copyOf, equals,
 * hashCode and toString; height, lift, shiftX, shiftY and position are left out of all four. The
 * short constructor fills every setting it does not take with 50.
 */
package unnamed;

public final class JawCommand {
    public int thin;
    public int width;
    public int chin;
    /**
     * forehead is the only final setting, so a command keeps the value it was built with; a
     * different forehead needs a new command.
     */
    public final int forehead;
    public int length;
    public int jawline;
    public int define;
    public int pointyChin;
    public int size;
    public JawAction mode;
    public int vShape;
    /** Height, lift, shifts and position (PhotoEffectLambda variant 3); no slider sets them, so they stay neutral. */
    public int height = 50;
    public int lift = 50;
    public int shiftX = 50;
    public int shiftY = 50;
    public int position = 50;

    public JawCommand(int thin, int width, int chin, int forehead, int length, int jawline, int define, int pointyChin, int size, JawAction mode, int vShape) {
        this.thin = thin;
        this.width = width;
        this.chin = chin;
        this.forehead = forehead;
        this.length = length;
        this.jawline = jawline;
        this.define = define;
        this.pointyChin = pointyChin;
        this.size = size;
        this.mode = mode;
        this.vShape = vShape;
    }

    /**
     * A copy gets height, lift, shiftX, shiftY and position back at 50 whatever the source held,
     * because they are not passed to the constructor.
     */
    public static JawCommand copyOf(JawCommand other) {
        int newThin = other.thin;
        int newWidth = other.width;
        int newChin = other.chin;
        int newForehead = other.forehead;
        int newLength = other.length;
        int newJawline = other.jawline;
        int newDefine = other.define;
        int newPointyChin = other.pointyChin;
        int newSize = other.size;
        JawAction newMode = other.mode;
        int newVShape = other.vShape;
        return new JawCommand(newThin, newWidth, newChin, newForehead, newLength, newJawline, newDefine, newPointyChin, newSize, newMode, newVShape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JawCommand)) return false;
        JawCommand that = (JawCommand) other;
        if (this.thin != that.thin) return false;
        if (this.width != that.width) return false;
        if (this.chin != that.chin) return false;
        if (this.forehead != that.forehead) return false;
        if (this.length != that.length) return false;
        if (this.jawline != that.jawline) return false;
        if (this.define != that.define) return false;
        if (this.pointyChin != that.pointyChin) return false;
        if (this.size != that.size) return false;
        // mode is compared with !=, so two commands are equal only when they hold the same
        // JawAction instance.
        if (this.mode != that.mode) return false;
        if (this.vShape != that.vShape) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.thin);
        result = 31 * result + Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.chin);
        result = 31 * result + Integer.hashCode(this.forehead);
        result = 31 * result + Integer.hashCode(this.length);
        result = 31 * result + Integer.hashCode(this.jawline);
        result = 31 * result + Integer.hashCode(this.define);
        result = 31 * result + Integer.hashCode(this.pointyChin);
        result = 31 * result + Integer.hashCode(this.size);
        // mode must be non-null here or NullPointerException is thrown, although equals accepts a
        // null mode.
        result = 31 * result + this.mode.hashCode();
        // index is always 0
        result = 31 * result + Integer.hashCode(0);
        result = 31 * result + Integer.hashCode(this.vShape);
        // Commands that are equal give equal hashes, because both methods read the same eleven
        // fields and equal modes are the same instance.
        return result;
    }

    @Override
    public final String toString() {
        int thin = this.thin;
        int width = this.width;
        int chin = this.chin;
        int length = this.length;
        int jawline = this.jawline;
        int define = this.define;
        int pointyChin = this.pointyChin;
        int size = this.size;
        JawAction displayStyle = this.mode;
        int vShape = this.vShape;
        StringBuilder sb = new StringBuilder("JawCommand(thin=");
        sb.append(thin);
        sb.append(", width=");
        sb.append(width);
        sb.append(", chin=");
        sb.append(chin);
        sb.append(", forehead=");
        sb.append(forehead);
        sb.append(", length=");
        sb.append(length);
        sb.append(", jawline=");
        sb.append(jawline);
        sb.append(", define=");
        sb.append(define);
        sb.append(", pointyChin=");
        sb.append(pointyChin);
        sb.append(", size=");
        sb.append(size);
        sb.append(", mode=");
        sb.append(displayStyle);
        sb.append(", index=");
        sb.append(0);
        sb.append(", vShape=");
        sb.append(vShape);
        sb.append(")");
        return sb.toString();
    }

    public JawCommand(int thin, int width, int chin, JawAction mode) {
        // For example, new JawCommand(10, 20, 30, m) gives thin 10, width 20, chin 30 and mode m,
        // with 50 for forehead, length, jawline, define, pointyChin, size and vShape.
        this(thin, width, chin, 50, 50, 50, 50, 50, 50, mode, 50);
    }
}

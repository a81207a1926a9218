/*
 * Value object for a single pointer event, with a list of historical samples. All thirteen fields
 * are final and set once by the constructor. equals, hashCode and toString each cover every field,
 * so two events with the same data compare equal and hash alike. The historical list is stored by
 * reference, so changing that list later changes equality and the hash code.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    /**
     * Compared with CollectionArrays.areEqual and printed with CollectionArrays.pointerIdToString
     * rather than as a raw long.
     */
    public final long pointerId;
    public final long uptimeMillis;
    /**
     * Like position, scrollDelta, panGestureOffset and originalEventPosition, this long is
     * compared with PositionUtils.areEqual and printed with PositionUtils.toDisplayString.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * Printed through PointerTypes.nameOf rather than as a number.
     */
    public final int type;
    public final boolean activeHover;
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    /**
     * Arguments are stored as given, with no validation and no copy of the list.
     */
    public PointerInputEventData(long pointerId, long uptimeMillis, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        // Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
        // uptimeMillis, down, type and activeHover use ==, and historical uses the list's equals.
        return CollectionArrays.areEqual(this.pointerId, pointerInputEventData.pointerId) && this.uptimeMillis == pointerInputEventData.uptimeMillis && PositionUtils.areEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) && PositionUtils.areEqual(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && PositionUtils.areEqual(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && PositionUtils.areEqual(this.panGestureOffset, pointerInputEventData.panGestureOffset) && PositionUtils.areEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Starts from pointerId × 31 and then, in field order, passes the running value and 31 to
        // a helper for each field. originalEventPosition's hash is added last with no further
        // multiply. Any field added to equals must also be added here, or equal objects could hash
        // differently.
        return Long.hashCode(this.originalEventPosition) + GlHelper.hashLong(this.panGestureOffset, TypeRegistry.hashFloat(GlHelper.hashLong(this.scrollDelta, (this.historical.hashCode() + ViewAndTextUtils.hashBoolean(CommonUtils.hashInt(this.type, TypeRegistry.hashFloat(ViewAndTextUtils.hashBoolean(GlHelper.hashLong(this.position, GlHelper.hashLong(this.positionOnScreen, GlHelper.hashLong(this.uptimeMillis, Long.hashCode(this.pointerId) * 31, 31), 31), 31), 31, this.down), this.pressure, 31), 31), 31, this.activeHover)) * 31, 31), this.scaleGestureFactor, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("PointerInputEventData(id=");
        m.append(CollectionArrays.pointerIdToString(this.pointerId));
        m.append(", uptime=");
        m.append(this.uptimeMillis);
        m.append(", positionOnScreen=");
        m.append(PositionUtils.toDisplayString(this.positionOnScreen));
        m.append(", position=");
        m.append(PositionUtils.toDisplayString(this.position));
        m.append(", down=");
        m.append(this.down);
        m.append(", pressure=");
        m.append(this.pressure);
        m.append(", type=");
        m.append(PointerTypes.nameOf(this.type));
        m.append(", activeHover=");
        m.append(this.activeHover);
        m.append(", historical=");
        // Printed using the list's own toString, which includes each historical sample.
        m.append(this.historical);
        m.append(", scrollDelta=");
        m.append(PositionUtils.toDisplayString(this.scrollDelta));
        m.append(", scaleGestureFactor=");
        m.append(this.scaleGestureFactor);
        m.append(", panGestureOffset=");
        m.append(PositionUtils.toDisplayString(this.panGestureOffset));
        m.append(", originalEventPosition=");
        m.append(PositionUtils.toDisplayString(this.originalEventPosition));
        m.append(')');
        return m.toString();
    }
}

package unnamed;

import java.util.Comparator;

/**
 * Orders landmark indices by the angle of their point around a centre, counter-clockwise from the
 * positive x axis. Landmarks are packed as x, y pairs. MultiUseHelper sorts a hole's rim with it
 * before fanning triangles from the centre landmark.
 */
public final class AngleComparator implements Comparator<Integer> {
    public final float centerY;
    public final float centerX;
    public final float[] landmarks;

    public AngleComparator(float centerY, float centerX, float[] landmarks) {
        this.centerY = centerY;
        this.centerX = centerX;
        this.landmarks = landmarks;
    }

    private double angleOf(int index) {
        return Math.atan2(landmarks[index * 2 + 1] - centerY, landmarks[index * 2] - centerX);
    }

    @Override
    public int compare(Integer first, Integer second) {
        return Double.compare(angleOf(first), angleOf(second));
    }
}

package unnamed;

import android.renderscript.Float2;

/**
 * One booty edit on BootyBeautyPresenter's undo/redo stacks, replayed through
 * VulkanImageProcessor.applyDeformation (BitmapStackFlusher). Written from its callers: the
 * constructor takes MultiRoleWrapper.updateSlider's order (lastX, lastY, offsetY, -zoom, -scale,
 * pivot, offsetX); the fields carry the names the replay reads. x, y, scale and center agree by
 * name and type; the negated zoom is the strength (both amounts are negated to undo); offsetY and
 * offsetX keep their order as radius and angle.
 */
public final class StackEntry {
    public final float x;
    public final float y;
    public final float radius;
    public final float strength;
    public final float scale;
    public final Float2 center;
    public final float angle;

    public StackEntry(float x, float y, float radius, float strength, float scale, Float2 center, float angle) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.strength = strength;
        this.scale = scale;
        this.center = center;
        this.angle = angle;
    }
}

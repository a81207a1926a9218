package unnamed;

import java.util.List;

/**
 * A frame of the video body tool's filter model (BodyShapeTool.setUp): its size, one body filter
 * spec per edited region and the pose state they warp by. Written from BodyShapeTool, where it
 * stands as EditorState, a name another class holds. FilterRepository2.createLayer
 * is to build a BitmapTextureRenderer from it with one layer per child, as it builds a
 * GlFrameRenderer from a GlFrameSpec.
 */
public final class PoseFrameSpec implements FilterState {
    public final int width;
    public final int height;
    public final List children;
    public final ArmPoseState poseState;

    public PoseFrameSpec(int width, int height, List children, ArmPoseState poseState) {
        this.width = width;
        this.height = height;
        this.children = children;
        this.poseState = poseState;
    }
}

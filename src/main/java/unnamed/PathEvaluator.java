/*
 * Keyframe animation that yields a point along each keyframe's path at the keyframe progress. It
 * returns one reused PointF, so each call overwrites the previous result, and it keeps the
 * PathMeasure bound to the last keyframe so repeated frames skip re-measuring.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathEvaluator extends KeyframeAnimation {
	public final PointF point;
	public final float[] positionBuffer;
	public final float[] tangentBuffer;
	public final PathMeasure pathMeasure;
	public PathKeyframe lastKeyframe;

	public PathEvaluator(final ArrayList keyframes) {
		super(keyframes);
		this.point = new PointF();
		this.positionBuffer = new float[2];
		this.tangentBuffer = new float[2];
		this.pathMeasure = new PathMeasure();
	}

	@Override
	public final Object interpolate(Keyframe keyframe, float keyframeProgress) {
		PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
		Path path = pathKeyframe.path;
		ValueOverride valueCallback = this.valueOverride;
		// A value callback takes precedence, but only for keyframes with an end frame and only
		// when it returns non-null.
		if(valueCallback != null && keyframe.endFrame != null) {
			PointF overridden = (PointF)valueCallback.setValues(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF)pathKeyframe.startValue, (PointF)pathKeyframe.endValue, this.linearProgress(), keyframeProgress, this.progress);
			if(overridden != null) {
				return overridden;
			}
		}
		if(path == null) {
			return (PointF)keyframe.startValue;
		}
		PathKeyframe previousKeyframe = this.lastKeyframe;
		PathMeasure pathMeasure = this.pathMeasure;
		if(previousKeyframe != pathKeyframe) {
			pathMeasure.setPath(path, false);
			this.lastKeyframe = pathKeyframe;
		}
		float length = pathMeasure.getLength();
		float distance = keyframeProgress * length;
		float[] position = this.positionBuffer;
		float[] tangent = this.tangentBuffer;
		// getPosTan pins distance to [0, length], so any extra travel is added below; e.g. length
		// 100 and progress 1.2 give distance 120, the end point, then 20 units along the end
		// tangent.
		pathMeasure.getPosTan(distance, position, tangent);
		PointF point = this.point;
		point.set(position[0], position[1]);
		// Outside the path, extrapolate along the tangent at the nearest end.
		if(distance < 0.0f) {
			point.offset(tangent[0] * distance, tangent[1] * distance);
			return point;
		}
		if(distance > length) {
			float overshoot = distance - length;
			point.offset(tangent[0] * overshoot, overshoot * tangent[1]);
		}
		return point;
	}
}

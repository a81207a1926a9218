/*
 * Receives a list of detected faces, keeps those for which FaceConverter.convert yields at least
 * one point, and picks the one with the largest bounding-box area. That face's points, shifted by
 * offsetX and offsetY, are passed with the bitmap to callback, and Unit is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargestFaceCallback implements Function1 {
	public final Function2 callback;
	public final Bitmap bitmap;
	public final float offsetX;
	public final float offsetY;

	public LargestFaceCallback(Function2 callback, Bitmap bitmap, float offsetX, float offsetY) {
		this.callback = callback;
		this.bitmap = bitmap;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public final Object invoke(Object obj) {
		List faces = (List) obj;
		Iterable iterable = faces;
		ArrayList withContour = new ArrayList();
		for (Object candidate : iterable) {
			if (FaceConverter.convert((Face) candidate).length != 0) {
				withContour.add(candidate);
			}
		}
		// pick the face with the largest bounding box
		Iterator it = withContour.iterator();
		// With no qualifying face, obj becomes null and is still handed to FaceConverter.convert
		// below.
		if (!it.hasNext()) {
			obj = null;
		} else {
			Object next = it.next();
			if (!it.hasNext()) {
				obj = next;
			} else {
				Face face = (Face) next;
				obj = next;
				int width1 = (face.getBoundingBox()).width();
				int height1 = (face.getBoundingBox()).height();
				do {
					Object candidate = it.next();
					Face otherFace = (Face) candidate;
					int width2 = (otherFace.getBoundingBox()).width();
					int height2 = (otherFace.getBoundingBox()).height();
					// The strict comparison keeps the earlier face on a tie; a 100x50 box (area
					// 5000) stays ahead of a 70x70 one (area 4900).
					if (width1 * height1 < width2 * height2) {
						obj = candidate;
						height1 = height2;
						width1 = width2;
					}
				} while (it.hasNext());
			}
		}
		PointF[] contour = FaceConverter.convert((Face) obj);
		ArrayList shifted = new ArrayList(contour.length);
		// A point (10, 20) with offsets 5 and -3 becomes (15, 17); new PointF objects are created,
		// so the converter's array is left as it was.
		for (PointF point : contour) {
			shifted.
					add(new PointF(point.x + this.offsetX,
							point.y + this.offsetY));
		}
		Function2 callback = this.callback;
		Bitmap bitmap = this.bitmap;
		Object[] points = shifted.toArray(new PointF[0]);
		callback.invoke(bitmap, points);
		return Unit.INSTANCE;
	}
}

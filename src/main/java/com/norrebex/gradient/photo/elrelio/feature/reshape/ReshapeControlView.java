package com.norrebex.gradient.photo.elrelio.feature.reshape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The reshape tool's control over the photo (layout_face_reshape_tool's reshapeControlView, which
 * ElreLioToolView finds by id for FaceReshapeToolBinding). Written from those callers: they only
 * find it and hold it, so it has no members of its own yet. Its pinch listener
 * (GestureScaleListener kind 6, with zoomState, onScaleChanged and lastScaleEndTime) is built by no
 * file and stands in unbuiltkinds.
 */
public class ReshapeControlView extends View {

    public ReshapeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

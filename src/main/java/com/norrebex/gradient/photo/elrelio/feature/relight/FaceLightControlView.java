package com.norrebex.gradient.photo.elrelio.feature.relight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The relight tool's light-point control (ToolPanel kind 6 and FaceRelightToolView find it as
 * lightControl). Only the inflation from the layout is written; its drawing and touch handling
 * stand nowhere in the tree.
 */
public class FaceLightControlView extends View {
    public FaceLightControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView;

import kotlin.jvm.functions.Function1;

/**
 * The bloat tool's center control (CanvasView's bloat branch, BloatBinding.centerControl). Written
 * from its callers: the image rect, the center point, the mode and the scale listener are
 * CenterControlView's, which its callers use the same way; its own callers set the position
 * listener under another name. Its double-tap recenter (MultiViewGestureListener kind 7) is not
 * wired: that hub does not build yet.
 */
public class ScalableCenterControlView extends CenterControlView {
    public ScalableCenterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPositionChangeDoneListener(Function1 listener) {
        onCenterChanged = listener;
    }
}

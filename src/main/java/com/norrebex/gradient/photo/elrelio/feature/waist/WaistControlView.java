package com.norrebex.gradient.photo.elrelio.feature.waist;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.StickerView;

/**
 * The waist tool's control layer over the image (waistControlView in layout_waist_tool): a
 * StickerView that holds the one waist outline CanvasView.setupWaistControl adds, clipped to the
 * control's rectangle. Written from CanvasView's waist branch, as BootyControlView is for the booty
 * tool.
 */
public final class WaistControlView extends StickerView {
    public WaistControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

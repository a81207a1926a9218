package com.norrebex.gradient.photo.elrelio.feature.booty;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.StickerView;

/**
 * The booty tool's control layer over the image (bootyControlView): a StickerView that holds the
 * resize handle overlay BootyTool adds, clipped to the image rectangle.
 */
public final class BootyControlView extends StickerView {
    public BootyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

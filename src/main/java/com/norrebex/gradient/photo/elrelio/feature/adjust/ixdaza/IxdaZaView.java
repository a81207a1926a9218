package com.norrebex.gradient.photo.elrelio.feature.adjust.ixdaza;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The tone picker of one split-tone slider (ToneSliderBinding.ixdaZaView). IxdaZaEltaNixTool hands
 * it the listener that gets hue, amount and colour (IxdaZaSliderListener) and the one told when a
 * pick starts and ends (AlphaListener). Only these two members and the inflation from the layout
 * are written; its drawing and touch handling stand nowhere in the tree.
 */
public class IxdaZaView extends View {
    public Function3 onColorChanged;
    public Function1 onColorCommitted;

    public IxdaZaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

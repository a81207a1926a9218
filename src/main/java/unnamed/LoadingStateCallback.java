/*
 * Function1 that reacts to loading events of an EditToolHolder, and kind picks the branch. Kind 0
 * hides the block overlay and stops and hides the progress view. Kind 1 binds the zoom view when
 * its Boolean is true. Every other kind shows the progress view and plays its animation on an
 * endless loop.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingStateCallback implements Function1 {
    public final int kind;
    public final EditToolHolder eth;

    public LoadingStateCallback(EditToolHolder editToolHolder, int kind) {
        this.kind = kind;
        this.eth = editToolHolder;
    }

    @Override
    public Object invoke(Object value) {
        int k = this.kind;
        EditToolHolder eth = this.eth;
        switch (k) {
            case 0: {
                View v = (View) value;
                v.getClass();
                eth.getConcealBinding().block.setVisibility(View.GONE);
                // Repeat count 0 ends the endless looping that the default branch sets with -1.
                eth.getConcealBinding().progressView.setRepeatCount(0);
                eth.getConcealBinding().progressView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean selfieValid = (Boolean) value;
                if (selfieValid) {
                    eth.bindZoomView(eth.getConcealBinding().zoomView);
                }
                return Unit.INSTANCE;
            }
            default: {
                View v2 = (View) value;
                v2.getClass();
                eth.getConcealBinding().progressView.setVisibility(View.VISIBLE);
                eth.getConcealBinding().progressView.setRepeatCount(-1);
                eth.getConcealBinding().progressView.playAnimation();
                return Unit.INSTANCE;
            }
        }
    }
}

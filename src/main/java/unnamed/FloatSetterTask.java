/*
 * Runnable that sets a stored float on a slider when run. Kind 0 takes a SliderController from a
 * TypedDelegate target; any other kind takes a SliderHolder from a RankedBitSet target.
 */
package unnamed;

public final class FloatSetterTask implements Runnable {
    public final EventSink target;
    public final float value;
    public final int kind;

    public FloatSetterTask(EventSink eventSink, float f, int n) {
        this.kind = n;
        this.target = eventSink;
        this.value = f;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // The target's runtime class must match the kind, or these casts throw
                // ClassCastException.
                SliderHolder holder = (SliderHolder)((RankedBitSet)this.target).target;
                holder.slider.setValue(this.value);
                return;
            }
            case 0: 
        }
        SliderController sliderController = (SliderController)((TypedDelegate)this.target).target;
        sliderController.slider.setValue(this.value);
    }
}

package unnamed;

/**
 * Kind 5: posted by CropBeautyProcessor on its handler thread, it tells the listener whether the
 * frame had a face (1) or not (0).
 */
public final class MultiCaseRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public MultiCaseRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((kotlin.jvm.functions.Function1<Float, kotlin.Unit>) this.target).invoke((float) this.value);
    }
}

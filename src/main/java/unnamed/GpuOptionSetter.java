/*
 * Writes one string option into a GPU delegate builder, with the kind chosen at construction
 * selecting which one. This lets one class act as a Consumer for the cached kernel path, the
 * serialized model directory or the model token.
 */
package unnamed;

import com.google.mediapipe.calculator.proto.InferenceCalculatorProto;

import java.util.function.Consumer;

public final class GpuOptionSetter implements Consumer {
    public final int kind;
    public final InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.Gpu.Builder
            builder;

    public GpuOptionSetter(
            InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.Gpu.Builder builder,
            int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.Gpu.Builder builder =
                this.builder;
        // Input that is not a String throws ClassCastException before any setter runs.
        String str = (String) obj;
        switch (i) {
            case 0:
                builder.setCachedKernelPath(str);
                return;
            case 1:
                builder.setSerializedModelDir(str);
                return;
            // Every kind other than 0 and 1 sets the model token.
            default:
                builder.setModelToken(str);
                return;
        }
    }
}

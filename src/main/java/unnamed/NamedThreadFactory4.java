package unnamed;

import java.util.concurrent.ThreadFactory;

/** Threads of the single-thread inference executors, named by kind (0 selfie segmenter, 2 pose landmarker). */
public final class NamedThreadFactory4 implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory4(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        String name = switch (this.kind) {
            case 0 -> "SelfieSegmenter";
            case 2 -> "PoseLandmarker";
            default -> "Inference";
        };
        return new Thread(r, name);
    }
}

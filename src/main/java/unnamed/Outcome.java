package unnamed;

public final class Outcome {
    public final boolean success;
    public final Throwable failure;
    public static Outcome FALSE;
    public static Outcome TRUE;

    // The shared instances without a cause only exist while cancellation causes are off (guava.concurrent.generate_cancellation_cause).
    static {
        // The property is read once, at class initialization; later changes to it do not create or clear
        // these instances.
        if (Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"))) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new Outcome(null, false);
            TRUE = new Outcome(null, true);
        }
    }

    /**
     * success and failure are independent; nothing ties a non-null failure to success being false.
     */
    public Outcome(Throwable failure, boolean success) {
        this.success = success;
        this.failure = failure;
    }
}

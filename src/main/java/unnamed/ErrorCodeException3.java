package unnamed;

// Carries an integer error code; -1 when none is given.
public final class ErrorCodeException3 extends w44 {
    /**
     * -1 means no code was given; every other constructor takes an explicit code.
     */
    public final int errorCode;

    // with cause
    public ErrorCodeException3(int errorCode, String message, ErrorCodeException3 cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    // message only — code defaults to -1
    public ErrorCodeException3(String message) {
        super(message);
        this.errorCode = -1;
    }

    // code+message; the second int is not used
    public ErrorCodeException3(int errorCode, int ignored, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    // code+message
    public ErrorCodeException3(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}

package unnamed;

/**
 * One step of the face pipelines: run() works on input (and the step's own fields) and leaves what
 * it made in result, or leaves result unchanged when it has nothing to work on.
 */
public abstract class BaseOperation {
    public Object input;
    public Object result;
    /** The pipeline running this step; it sets this before each run. */
    public BitmapScope scope;

    public abstract void run();

    public abstract String getName();
}

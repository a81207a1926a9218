package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pipeline as its steps see it while it runs: the steps it hands itself to (the named function
 * steps) write their own times in ms into timings, beside the pipeline's time for each step.
 */
public abstract class BitmapScope extends BaseOperation {
    public final Map timings = new LinkedHashMap();
}

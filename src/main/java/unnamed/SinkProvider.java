package unnamed;

import okio.Sink;
import okio.Source;

/**
 * The two ends of an okio pipe: what is written to the sink is read from the source.
 */
public interface SinkProvider {
    Sink getSink();

    Source getSource();
}

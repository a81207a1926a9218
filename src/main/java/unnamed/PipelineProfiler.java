package unnamed;

public class PipelineProfiler {
}

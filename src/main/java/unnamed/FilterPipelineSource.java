package unnamed;

/**
 * The type of BeautyMaskPresenter.pipelineFactory. Written from its one built
 * reader, SortedEventCoroutine kind 8, which calls forFilter(selectedFilter) and gets back the
 * PipelineFactory it creates the pipeline with; no class in the tree holds forFilter under any name.
 */
public interface FilterPipelineSource {
    PipelineFactory forFilter(FilterItem2 filter);
}

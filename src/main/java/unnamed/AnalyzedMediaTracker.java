package unnamed;

/** Written from its one reader, MediaAnalysisLambda's analyzeAndPublish (GalleryPreviewViewModel.stringsLazy): the member it calls. */
public interface AnalyzedMediaTracker {
    void track(FacePhotoContainer result);
}

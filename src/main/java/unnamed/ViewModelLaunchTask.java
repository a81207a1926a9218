package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The camera view model's work on its config dispatcher, chosen by kind. Kind 0 is the initJob
 * from the constructor: the mask_downloads rows an earlier run left unfinished (waiting,
 * downloading, failed, cancelled) are cleared through MaskDownloadRepository.setInitialStates,
 * which nothing else calls, before the view model's download watchers report them. Kind 1 is the
 * preview start from tryStartPreview: the preview pipeline is built from the view model's
 * pipelineFactory (its source initialised off the main thread) and kept as its pipeline.
 */
public final class ViewModelLaunchTask implements Function2 {
    public final CameraViewModel viewModel;
    public final int kind;

    public ViewModelLaunchTask(CameraViewModel viewModel, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (this.kind == 0) {
            // The one suspending call is the last step, so its result is the task's result.
            return this.viewModel.getCameraRepository().setInitialStates((Continuation) completion);
        }
        PipelineFactory factory = this.viewModel.pipelineFactory;
        if (factory != null) {
            this.viewModel.pipeline = factory.create();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * MaskLoadingViewModel's three mask renderer factories (its Invokers; this class stood under
 * LazyProvider's name, whose meaning is another). resultType picks what invoke builds: 0 and 1
 * build ProviderImpl with final arguments 1 and 0, anything else a CacheProvider. Dependencies are
 * resolved on each call.
 */
public final class MaskRendererProvider implements Function0 {

    public final int resultType;

    public final MaskLoadingViewModel viewModel;

    public MaskRendererProvider(MaskLoadingViewModel viewModel, int i) {
        this.resultType = i;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        switch (resultType) {
            case 0 -> {

                return new ProviderImpl(BitmapUtils.appContext,
                        (ConfigHolder3) viewModel.mediaRepository.getValue(),
                        (ColorPalette) viewModel.modelLoader.getValue(),
                        viewModel,
                        ModeDispatcher2.getLazyInstance().getMessageSink(),
                        1);
            }
            case 1 -> {

                return new ProviderImpl(BitmapUtils.appContext,
                        (ConfigHolder3) viewModel.mediaRepository.getValue(),
                        (ColorPalette) viewModel.modelLoader.getValue(),
                        viewModel,
                        ModeDispatcher2.getLazyInstance().getMessageSink(),
                        0);
            }
            default -> {

                return new CacheProvider(BitmapUtils.appContext,
                        (ConfigHolder3) viewModel.mediaRepository.getValue(),
                        (InferenceRunnerFactory) viewModel.resultCache.getValue(),
                        viewModel,
                        8);
            }
        }
    }
}

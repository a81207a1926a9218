/*
 * Releases an effect result's tag: it detaches the tag from the result's filter, hands an
 * effect-step filter the factory's secondary bitmap, then nulls the tag.
 */
package unnamed;

public final class ClearSessionTask extends ReleasableTask {

    public final EffectResult holder;
    public final HairTaskFactory callback;

    public ClearSessionTask(EffectResult previewShownResult, HairTaskFactory hairTaskFactory) {
        super();
        this.holder = previewShownResult;
        this.callback = hairTaskFactory;
    }

    @Override
    public final void release() {
        EffectResultImpl result = (EffectResultImpl) this.holder;
        result.cacheKey.detach(result.options.tag);
        BaseFilter2 baseFilter2 = result.cacheKey;
        if (baseFilter2 instanceof EffectStepBase) {
            ((EffectStepBase) baseFilter2).attachBitmap((Bitmap2) this.callback.secondary);
        }
        // Cleared last, because the detach call above still reads the tag.
        result.options.tag = null;
    }
}

/*
 * Applies a progress fraction to a Presenter, with variant choosing how. Variant 0 interpolates
 * the composition's frame range and feeds the result to the path controller. Variant 1 sets the
 * matching whole frame. Any other value calls setProgress directly.
 */
package unnamed;

public final class ProgressUpdateTask implements Task2 {
    public final int variant;
    public final float progress;
    public final Presenter target;

    public ProgressUpdateTask(Presenter presenter, float f, int i) {
        this.variant = i;
        this.target = presenter;
        this.progress = f;
    }

    @Override
    public final void run() {
        int i = this.variant;
        float f = this.progress;
        Presenter presenter = this.target;
        switch (i) {
            case 0:
                AnimationComposition animationComposition = presenter.composition;
                // With no composition yet, the value is not dropped: an identical task with the
                // same progress and variant is added to pendingTasks.
                if (animationComposition == null) {
                    presenter.pendingTasks.add(new ProgressUpdateTask(presenter, f, 0));
                    return;
                }
                PathController pathController = presenter.pathController;
                // pathController.current is passed back unchanged as the first argument, so only
                // the second value changes.
                pathController.update(pathController.current, MathUtils2.lerp(animationComposition.startFrame, animationComposition.endFrame, f));
                return;
            case 1:
                AnimationComposition animationComposition2 = presenter.composition;
                if (animationComposition2 == null) {
                    presenter.pendingTasks.add(new ProgressUpdateTask(presenter, f, 1));
                    return;
                } else {
                    // The int cast truncates the interpolated frame toward zero, so 30.6 becomes
                    // 30.
                    presenter.setFrame((int) MathUtils2.lerp(animationComposition2.startFrame, animationComposition2.endFrame, f));
                    return;
                }
            default:
                presenter.setProgress(f);
                return;
        }
    }
}

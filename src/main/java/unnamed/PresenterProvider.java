package unnamed;

import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;

import kotlin.jvm.functions.Function0;

/**
 * The presenter and lazy-value factories of several screens and services, chosen by kind; owner is
 * the one captured object. Written so far: kind 5, OnboardingFragment2's presenter;
 * kind 9, PhotosDatabase_Impl's photo DAO; kind 17, RateAppDialogFragment's activity; kind 20,
 * ReshapeTool's step once its panel shows.
 */
public final class PresenterProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public PresenterProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5: {
                // The onboarding presenter: the app's router, session analytics and preferences, the
                // fragment's resources for the slide texts and the fragment's variant.
                OnboardingFragment2 fragment = (OnboardingFragment2) this.owner;
                AnalyticsTracker2 analytics = AppGraph.sessionAnalytics();
                return new OnboardingPresenter(AppGraph.router(), analytics, AppGraph.preferences(),
                        new DrawingListenerD(fragment.requireContext(), 29), fragment.state, analytics);
            }
            case 9:
                // PhotosDatabase_Impl's photo DAO, built on the first photoDao() call.
                return new com.norrebex.gradient.photo.elrelio.model.db.PhotoDaoImpl((androidx.room.RoomDatabase) this.owner);
            case 17:
                // RateAppDialogFragment's host activity (SimpleRatingView reads it as MainActivity).
                return ((androidx.fragment.app.Fragment) this.owner).getActivity();
            case 20: {
                // ReshapeTool's panel shown (its refreshView): the panel's undo/redo show the tool's steps, as its
                // twin BloatToolSession's panel does (updateUndoRedoState).
                ReshapeTool tool = (ReshapeTool) this.owner;
                tool.getView().updateUndoRedo(tool.undoStack.size(), tool.redoStack.size());
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("PresenterProvider kind " + this.kind + " is not written");
        }
    }
}

package unnamed.unbuiltkinds;

import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.AbstractCollection;
import java.util.HashSet;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchHolder (session 17 round c, "unbuilt kinds" rule, decision 4):
 * kind 12 of onSliderValueChanged (a colour tool's intensity slider on a ToolPanel with a
 * FaceColorPresenter). No file constructs DispatchHolder 12 (the project builds kinds 2, 7-10, 17,
 * 20, 23-27 and 29); its body needs FaceColorPresenter, ToolAnalytics, TrackedTool, AlphaChange,
 * ColorAdjustment, ToolFeature and a ToolPanel with presenter and valueRow, which stand nowhere
 * (unnamed.ToolPanel has neither). Left out of the build.
 */
public final class DispatchHolderUnbuiltKinds {
    public final int kind;
    public final Object target;

    public DispatchHolderUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSliderValueChanged(SimpleSliderView slider, int value, int magnitude, boolean fromUser) {
        switch (this.kind) {
            case 12: {
                ToolPanel toolPanel = (ToolPanel) this.target;
                FaceColorPresenter presenter = (FaceColorPresenter) toolPanel.presenter;
                // Positive values get a leading "+"; zero and negative values print as they are.
                String valueText = magnitude > 0 ? ViewAndTextUtils.withPrefix(magnitude, "+") : String.valueOf(magnitude);
                ((TextView) toolPanel.getBinding().valueRow.valueLabel).setText(valueText);
                if (fromUser) {
                    AnalyticsTracker2 tracker = presenter.analytics;
                    EditorType mediaType = EditorType.PHOTO;
                    int previousValue = presenter.lastValue;
                    // The tracked value is centred on 50: magnitude 70 is logged as 20 and kept as
                    // lastValue for the next event.
                    int newValue = magnitude - 50;
                    TrackedTool tool = ToolAnalytics.toolOf((EditorState) presenter.state);
                    tracker.track(new AllAttemptsFailedEvent(mediaType, previousValue, newValue, 0, tool));
                    presenter.lastValue = newValue;
                }
                float fraction = value / 100.0F;
                HashSet updatedFeatures = presenter.reportedFeatures;
                AnalyticsTracker2 analytics = presenter.analytics;
                EditorState editorState = (EditorState) presenter.state;
                if (fromUser) {
                    // A slider back at 0 counts as a reset. The feature is reported as used again
                    // the next time it moves away from 0.
                    if (fraction == 0.0F) {
                        ToolFeature feature = editorState.feature;
                        if (updatedFeatures.contains(feature.name())) {
                            AnalyticsTracker2.trackFeatureReset(analytics, feature.name(), editorState);
                        }
                        updatedFeatures.remove(feature.name());
                    } else {
                        ToolFeature feature = editorState.feature;
                        if (!updatedFeatures.contains(feature.name())) {
                            analytics.trackFeatureUsed(feature.name(), editorState, presenter.hasChanges);
                            presenter.hasChanges = true;
                        }
                        updatedFeatures.add(feature.name());
                    }
                }
                // Only user moves are pushed for undo, and each one clears the redo stack.
                if (fromUser) {
                    AbstractCollection undoStack = presenter.undoStack;
                    undoStack.add(new AlphaChange(fraction));
                    presenter.redoStack.clear();
                }
                // Values above the middle are amplified, values below are damped
                float offset = fraction - 0.5F;
                ColorAdjustment adjustment = presenter.adjustment;
                if (adjustment != null) {
                    // Value 80 gives fraction 0.8, offset 0.3 and strength 0.6. Value 20 gives
                    // offset -0.3 and strength -0.1. For values 0 to 100, strength spans about
                    // -0.167 to 1.0.
                    adjustment.strength = offset > 0.0F ? offset * 2.0F : offset / 3.0F;
                }
                ((MediaEditView) presenter.view).refresh();
                return;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}

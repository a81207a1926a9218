/*
 * Two-argument function whose work is chosen by kind, casting target, payload and both arguments
 * to the types that kind expects, so each kind must be built with matching objects. Kind 0 calls
 * ViralFragment.actionButton with a Composer; kind 7 applies a filter bitmap to a
 * FiltersPresenter, updates its views and preview renderer, and dispatches analytics events. Any
 * other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {

    /**
     * Picks the branch in invoke; only 0 and 7 are handled.
     */
    public final int kind;
    public final Object target;
    /**
     * Used as an int argument by both kinds: passed to actionButton in kind 0, and in kind 7
     * divided by 100 for the filter intensity and passed to the slider.
     */
    public final int extra;
    public final Object payload;

    public MultiLambda(Object target, int extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                ViralFragment fragment = (ViralFragment) target;
                Function0 action = (Function0) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int condition = 49;
                // The changed-flags value 49 goes through updateChangedFlags before reaching
                // actionButton, together with extra, the composer and the action.
                fragment.actionButton(extra, RecomposeScopeImplKt.updateChangedFlags(condition | 0), composer, action);
                return Unit.INSTANCE;
            }
            case 7: {
                FiltersPresenter presenter = (FiltersPresenter) target;
                FilterSelection selection = (FilterSelection) payload;
                Bitmap thumb = (Bitmap) arg0;
                String filterName = (String) arg1;
                // A null thumbnail makes the call a no-op that still returns Unit; filterName is
                // never read.
                if (thumb != null) {
                    // Each read of filtersView is checked, and a null one throws through
                    // throwUninitializedPropertyAccessException, so the panel must be set before a
                    // thumbnail arrives.
                    FaceToolPanel panel = presenter.filtersView;
                    if (panel != null) {
                        ((FrameLayout) panel.getFiltersBinding().btnBeforeAfterBinding.getRoot()).setVisibility(View.VISIBLE);
                        FaceToolPanel panel2 = presenter.filtersView;
                        if (panel2 != null) {
                            ((ConstraintLayout) panel2.getFiltersBinding().sliderFilterBinding.getRoot()).setVisibility(View.VISIBLE);
                            presenter.filterResult = new SourceImage(thumb, CommonUtils.singletonMap(extra, "default"));
                            // The renderer gets the new bitmap with lutUploaded cleared, and its
                            // intensity becomes extra / 100, e.g. extra 75 gives 0.75f.
                            LutFilter filter = presenter.previewRenderer;
                            if (filter != null) {
                                filter.lutBitmap = thumb;
                                filter.lutUploaded = false;
                            }
                            if (filter != null) {
                                filter.intensity = (float) extra / 100.0f;
                            }
                            ((MediaEditView) presenter.host).showSaving();
                            FaceToolPanel panel3 = presenter.filtersView;
                            if (panel3 != null) {
                                SourceImage source = presenter.filterResult;
                                source.getClass();
                                panel3.bindSliderItem(selection, source, extra);
                                // The name and selection are stored before the analytics below,
                                // which read selectedFilterName.
                                presenter.selectedFilterName = selection.name;
                                presenter.currentFilter = selection;
                                // When an earlier filter is already pending, a CancelEvent with
                                // SWITCH_FILTER is sent before the new selection is logged.
                                if (presenter.hasPendingUpdate) {
                                    presenter.eventSinkAnalytics.dispatchEvent(new CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor((EditSession) presenter.session), ActionType.SWITCH_FILTER, false, false));
                                }

                                AnalyticsTracker3 futureTelemetry = presenter.eventTracker;
                                String trackedName = presenter.selectedFilterName;
                                // A null name is reported as "empty" both here and in the event
                                // below.
                                if (trackedName == null) {
                                    trackedName = "empty";
                                }
                                futureTelemetry.begin(trackedName, FeatureId.FEATURE_2);
                                EditorType mediaType = EditorType.PHOTO;
                                // Linear search for the position of the selected name in
                                // filterModels, left at -1 when absent; e.g. models named A, B, C
                                // with B selected give 1.
                                int indexOf = -1;
                                int index = 0;
                                Iterator<FilterJsonModel> it = presenter.filterModels.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        FilterJsonModel model = it.next();
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(model.getName(), presenter.selectedFilterName)) {
                                            indexOf = index;
                                            break;
                                        }
                                        index++;
                                    } else {
                                        break;
                                    }
                                }

                                ClipInfo clipInfo = EventFactory.clipInfoFor((EditSession) presenter.session);
                                String eventFilterName = presenter.selectedFilterName;
                                if (eventFilterName == null) {
                                    eventFilterName = "empty";
                                }
                                // The event gets !hasPendingUpdate as read before the flag is set
                                // true on the next line, so a selection made with nothing pending
                                // is marked as such.
                                presenter.eventSinkAnalytics.dispatchEvent(new InstrumentTriedEvent(mediaType, 0L, false, indexOf, clipInfo, eventFilterName, !presenter.hasPendingUpdate, false));
                                presenter.hasPendingUpdate = true;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filtersView");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 1, 6 and the old default stand in unbuiltkinds/MultiLambdaUnbuiltKinds, kinds 2-5 and 8
            // in librarykinds/MultiLambdaLibraryKinds.
            default:
                // Any kind other than 0 or 7 ends here.
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    /**
     * Overload with payload before extra; Java picks between the two constructors by argument
     * types, so an int in the second position reaches the first one instead.
     */
    public MultiLambda(Object target, Object payload, int extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}

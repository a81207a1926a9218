/*
 * Presents the eyes-details tool as a single slider and keeps its value in one ProgressEvent keyed
 * "eyes_details_value" inside the option list. The constructor builds that list, with bounds from
 * IntValueHolder.DEFAULT_RANGE and a start value mapped from the eyes map, and seeds both
 * selections from it. getEyesValue reads the value back, and isSubscribed and createFilterState
 * use it. onStart shows the view that matches the tracker's face result, hooks a callback into the
 * tracker and pushes the current filter. dismiss unhooks that callback.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class EyesRecolorPresenter extends ToolPresenterBase {

    public final Context context;
    public final ResourceHolder3 host;
    public final FaceTracker3 settings;
    public ProgressInfo option;
    /**
     * Set to true in onStart. It is volatile, so a write on one thread is seen by reads on other
     * threads.
     */
    public volatile boolean started;

    public EyesRecolorPresenter(
            Context context,
            VideoToolItem toolType,
            MediaPreviewView view,
            StringResources resources,
            FilterRepository2 settingsDialogFactory,
            ResourceHolder3 productInteractor,
            FaceTracker3 photoEditorInteractor,
            Map eyesVersion,
            AnalyticsTracker3 analyticTracker,
            AnalyticsTracker2 availabilityInteractor
    ) {
        super(context, toolType, view, settingsDialogFactory, productInteractor, analyticTracker, availabilityInteractor);

        this.context = context;
        this.host = productInteractor;
        this.settings = photoEditorInteractor;

        String title = resources.getString(StringResources2.label_tool_eyes_details);
        ProgressInfo intSettings = new ProgressInfo(ToolType.EYES_CONTRAST, title, DrawableRes.ic_eyes_recolor);
        String key = "eyes_details_value";
        // The first and last values of the default range become the slider's minimum and maximum.
        // The starting value comes from the eyes map through EyeDetailsMapper.
        int mafItems = IntValueHolder.DEFAULT_RANGE.getFirst();
        int peakItems = IntValueHolder.DEFAULT_RANGE.getLast();

        intSettings.add(new ProgressEvent(key, title, mafItems, 0, peakItems, EyeDetailsMapper.fromMap(eyesVersion).value));

        option = intSettings;

        // Both selections are read back through getEyesValue after option is set, so they start
        // equal to the value just stored in the slider item.
        int eyesValue = getEyesValue();
        selectedIndex = eyesValue;
        initialSelection = eyesValue;
    }

    // Current value of the eyes details slider, 0 when it is missing or not an Integer
    public final int getEyesValue() {
        ProgressInfo option = this.option;
        Object value = null;
        if (option != null) {
            List items = option.items;
            if (items != null) {
                AdjustmentItem found = null;
                Iterator iterator = ((Iterable) items).iterator();
                while (iterator.hasNext()) {
                    AdjustmentItem item = (AdjustmentItem) iterator.next();
                    // Items are matched by key and the first match wins. A list without this key
                    // yields a value of 0.
                    if (EqualityUtils.areEqual(item.getKey(), "eyes_details_value")) {
                        found = item;
                        break;
                    }
                }
                if (found != null) {
                    value = found.getValue();
                }
            }
        }

        Integer num = value instanceof Integer ? (Integer) value : (Integer) null;
        if (num == null) return 0;

        return num;
    }

    @Override
    public void dismiss(boolean shouldHideToolMenu, Function0 onComplete) {
        // The tracker callback is cleared before the base dismiss runs, so the tracker no longer
        // calls into this presenter after the tool closes.
        settings.listener = null;
        ((MediaPreviewView) view).showNetworkError();
        super.dismiss(shouldHideToolMenu, onComplete);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;

        // When faceDetected is still null, neither view call runs, and the view stays as it was
        // until the callback set below reports.
        Boolean faceExist = settings.faceDetected;
        if (faceExist != null) {
            if (faceExist) {
                ((MediaPreviewView) view).showNetworkError();
            } else {
                ((MediaPreviewView) view).showTutorial();
            }
        }

        // The callback is registered only after the current face state has been shown. The filter
        // is then pushed once with the value the slider holds now.
        settings.listener = new CallbackDispatcher4(1, this);
        updateTool(createFilterState());
    }

    @Override
    public final ProgressInfo getProgressInfo() {
        return option;
    }

    @Override
    public final void setProgressInfo(ProgressInfo option) {
        this.option = option;
    }


    @Override
    public final boolean isSubscribed() {
        // Returns true only when the slider value is exactly 0. A missing item or a non-Integer
        // value also reads as 0 and so returns true.
        return getEyesValue() == 0;
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final FilterState createFilterState() {
        // Each call builds a new state from the slider value at that moment, together with the
        // shared tracker.
        return new EyesDataSource(new IntValueHolder(getEyesValue()), settings);
    }

    @Override
    public final BaseVideoTool createView() {
        MediaPreviewView mediaView = (MediaPreviewView) view;
        ProgressInfo option = this.option;
        Context context = this.context;
        ShaderSourceUtil.checkNotNull(context, mediaView, option);
        return new ScaleAlphaTransition(context, mediaView, this, option, 7);
    }
}

/*
 * Callback used by TonalPresetController: kind 0 receives the result of loading the filter packs
 * and starts loading the pack named "retro", and any other kind receives a lookup Bitmap and turns
 * it into a fixed tonal preset. Each failure path hides the FaceSimpleTool view and shows the same
 * no-internet message through the controller's MediaEditView host.
 */
package unnamed;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElreLioFunction implements Function1 {

    public final int kind;
    public final TonalPresetController presenter;

    public ElreLioFunction(TonalPresetController presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Result of loading the filter packs: look up the "retro" pack
                TonalPresetController controller = presenter;
                StringResources strings = controller.resources;
                // The no-internet error goes to the editor screen the controller was built with, as
                // the pack's availability callback (TaskFunction kind 9) shows it there with showTitle.
                MediaEditView notifier = (MediaEditView) controller.host;
                // A failed load and a list with no "retro" pack lead to the same outcome: the tool
                // is hidden and the error is shown.
                Object value = ResultBoxes.unboxResult(obj);
                if (!(value instanceof Result.Failure)) {
                    ResultChecks.throwOnFailure(value);
                    Iterator iterator = ((Iterable) value).iterator();
                    Object found;
                    // Linear search for the first pack whose name equals "retro"; found stays null
                    // for an empty list or when nothing matches.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((FilterPack) found).getName(), "retro"));
                    FilterPack pack = (FilterPack) found;
                    if (pack != null) {
                        // The TaskFunction built with kind 9 is handed to runner.load as the
                        // callback for this pack.
                        controller.runner.load(pack, new TaskFunction(9, pack, controller));
                    } else {
                        ((FaceSimpleTool) controller.view).hide();
                        notifier.showTitle(strings.getString(StringResourceIds.error_network_no_internet_connection));
                    }
                } else {
                    ((FaceSimpleTool) controller.view).hide();
                    notifier.showTitle(strings.getString(StringResourceIds.error_network_no_internet_connection));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Lookup bitmap arrived: build the preset and apply it to a copy of the source
                Bitmap bitmap = (Bitmap) obj;
                // The boxed 60 and 80 are shared by several of the parameter maps below.
                Integer sixty = 60;
                Integer eighty = 80;
                TonalPresetController controller = presenter;
                // A null bitmap takes the same error path as a failed pack load.
                if (bitmap != null) {
                    // Parameters used: highlights 15, filter default 50 on the lookup bitmap,
                    // strength 80, exposure 60, contrast 60, and vignette 80 centred at (0.5,
                    // 0.5).
                    Map highlightsParams = kotlin.collections.MapsKt.mapOf(new Pair<>("highlights", 15));
                    HighlightsAdjustment highlights = new HighlightsAdjustment(highlightsParams);
                    Map filterParams = kotlin.collections.MapsKt.mapOf(new Pair<>("default", 50));
                    BitmapFilterAdjustment filter = new BitmapFilterAdjustment(bitmap, filterParams);
                    Map strengthParams = kotlin.collections.MapsKt.mapOf(new Pair<>("default", eighty));
                    StrengthAdjustment strength = new StrengthAdjustment(strengthParams);
                    Map exposureParams = kotlin.collections.MapsKt.mapOf(new Pair<>("exposure", sixty));
                    ExposureAdjustment exposure = new ExposureAdjustment(exposureParams);
                    Map contrastParams = kotlin.collections.MapsKt.mapOf(new Pair<>("contrast", sixty));
                    ContrastAdjustment contrast = new ContrastAdjustment(contrastParams);
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("vignette", eighty);
                    PointF center = new PointF(0.5F, 0.5F);
                    pairs[1] = new Pair<>("centerControl", center);
                    Map vignetteParams = kotlin.collections.MapsKt.mapOf(pairs);
                    // The list keeps this order: highlights, lookup filter, strength, exposure,
                    // contrast, vignette.
                    List adjustments = ArrayUtils.listOf(new Adjustment[]{
                            highlights, filter, strength, exposure, contrast, new VignetteAdjustment(vignetteParams)});
                    AdjustmentSet set = new AdjustmentSet(null, null, adjustments);
                    // The whole set becomes one AdjustmentLayer, and Presets.fromList turns that
                    // one-layer list into the preset stored in filterState.
                    controller.filterState = Presets.fromList((Collection) kotlin.collections.CollectionsKt.listOf(new AdjustmentLayer(set)));
                    // showPreview is set before the apply job starts, so it is already true
                    // while that job runs.
                    controller.showPreview = true;
                    ((FaceSimpleTool) controller.view).hide();
                    Model preset = controller.filterState;
                    // The apply job is launched only when filterState is non-null.
                    if (preset != null) {
                        // The job gets a separate ARGB_8888 copy, made non-mutable by the false
                        // flag, instead of sourceBitmap itself.
                        Bitmap copy = controller.sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
                        // The launched job is kept in pendingJob on the controller.
                        controller.pendingJob = CoroutineLauncher2.launch(controller, null, null,
                                new CoroutineBlock(copy, controller, preset, null, 16), 3);
                    }
                } else {
                    ((FaceSimpleTool) controller.view).hide();
                    ((MediaEditView) controller.host).showTitle(
                            controller.resources.getString(StringResourceIds.error_network_no_internet_connection));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Builds and runs one of six image-effect tools, chosen by the integer variant. Each constructor
 * fills toolState with a one-group parameter model. createView builds the panel for the variant.
 * refreshView wires that panel and emits a preview. buildPreviewState turns the current toolState
 * into a filter object through getParamsMap, keyed by the effect's FeatureType. setRenderState
 * swaps in a new toolState, which createState, createView and later previews read; variant 0 skips
 * the base class's render-job cancel and dismiss handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One presenter serves all six effects; the variant picks the setup, the view, the preview and the
 * dismiss behavior. Each constructor builds a FilterGroupToolModel with a single ToolBuilder group, and
 * later code reads that group at index 0.
 */
public final class FaceEffectTool extends BaseEffectPresenter {
    // Selects the effect: 0 enhance, 1 glitch, 2 HDR, 3 Kuwahara, 4 posterize, 5 toon.
    public final int variant;
    /**
     * Held for createView, which hands it to every panel it builds.
     */
    public final Context context;
    /**
     * Source image: variant 0's refresh previews from it, and the HDR preview falls back to it
     * when given a null bitmap.
     */
    public final Bitmap bitmap;
    /**
     * Not final: setRenderState replaces it, and createState, createView and buildPreviewState all
     * read whatever value it holds at call time.
     */
    public ToolState toolState;

    /**
     * Builds posterize for variant 4, toon for 5 and Kuwahara for any other value. The variant
     * field keeps the value passed in, and every other method switches on that field, not on the
     * group built here.
     */
    public FaceEffectTool(Context context, EditSession actionState, MediaEditView toolHost, Bitmap bitmap, ImageFetchOperation bitmapRenderer, DownloadableFontInitializer filterTable, StringResources resourceProvider, ResourceHolder3 dispatchers2, int variant) {
        // The base class gets the same context, bitmap and dispatchers before the null checks
        // below run, because Java requires the super call first.
        super(context, actionState, toolHost, bitmap, bitmapRenderer, filterTable, dispatchers2);
        this.variant = variant;
        // These calls throw NullPointerException for a null argument.
        context.getClass();
        actionState.getClass();
        bitmap.getClass();
        dispatchers2.getClass();
        this.context = context;
        this.bitmap = bitmap;
        switch (variant) {
            case 4: {
                String groupTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_posterize);
                int groupIcon = DrawableRes.ic_face_fx;
                FeatureType featureType = FeatureType.POSTERIZE;
                String filterTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_posterize);
                int filterIcon = DrawableRes.ic_face_fx;
                ToolBuilder adjustParams = new ToolBuilder(featureType, filterTitle, filterIcon);
                // The posterize group holds a single control keyed "posterize".
                adjustParams.addControls(new ControlParams("posterize", resourceProvider.getString(StringResourceIds.label_edit_tool_posterize), 0, 0, 100, 50));
                List list = ListFactory.listOf(adjustParams);
                // The third argument is a tag spelled like the FeatureType name. The list holds
                // exactly one ToolBuilder, which refreshView relies on when it reads index 0.
                this.toolState = new FilterGroupToolModel(featureType, groupTitle, "POSTERIZE", groupIcon, list);
                return;
            }
            case 5: {
                String groupTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_toon);
                int groupIcon = DrawableRes.ic_face_fx;
                FeatureType featureType = FeatureType.TOON;
                String filterTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_toon);
                int filterIcon = DrawableRes.ic_face_fx;
                ToolBuilder adjustParams = new ToolBuilder(featureType, filterTitle, filterIcon);
                // Both toon controls go into the same ToolBuilder, so the group still has one
                // entry at index 0.
                adjustParams.addControls(new ControlParams("treshold", resourceProvider.getString(StringResourceIds.label_edit_param_threshold), 0, 0, 100, 20),
                        new ControlParams("quantizationLevels", resourceProvider.getString(StringResourceIds.label_edit_param_quantization_levels), 0, 0, 100, 0));
                List list = ListFactory.listOf(adjustParams);
                this.toolState = new FilterGroupToolModel(featureType, groupTitle, "TOON", groupIcon, list);
                return;
            }
            default: {
                String groupTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_kuwahara);
                int groupIcon = DrawableRes.ic_face_fx;
                FeatureType featureType = FeatureType.KUWAHARA;
                String filterTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_kuwahara);
                int filterIcon = DrawableRes.ic_face_fx;
                ToolBuilder adjustParams = new ToolBuilder(featureType, filterTitle, filterIcon);
                // The Kuwahara control is keyed "tint" and labelled with the tool's own title
                // string.
                adjustParams.addControls(new ControlParams("tint", resourceProvider.getString(StringResourceIds.label_edit_tool_kuwahara), 0, 0, 100, 50));
                List list = ListFactory.listOf(adjustParams);
                this.toolState = new FilterGroupToolModel(featureType, groupTitle, "KUWAHARA", groupIcon, list);
                return;
            }
        }
    }

    /**
     * Builds HDR for variant 2 and the glitch group for any other value. Only this glitch branch
     * creates the LevelControl that refreshView's variant-1 branch requires.
     */
    public FaceEffectTool(Context context, EditSession actionState, MediaEditView toolHost, Bitmap bitmap, ImageFetchOperation bitmapRenderer, DownloadableFontInitializer filterTable, StringResources resourceProvider, CropScope analyticsTracker, ResourceHolder3 dispatchers2, int variant) {
        super(context, actionState, toolHost, bitmap, bitmapRenderer, filterTable, dispatchers2);
        this.variant = variant;
        // Unlike the first constructor, this also validates the analytics tracker.
        GlHelper.requireAll(context, actionState, bitmap, analyticsTracker, dispatchers2);
        this.context = context;
        this.bitmap = bitmap;
        switch (variant) {
            case 2: {
                String groupTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_hdr);
                int groupIcon = DrawableRes.ic_face_fx;
                FeatureType featureType = FeatureType.HDR;
                // The group title uses the HDR label, while the filter title uses the generic
                // effects label.
                String filterTitle = resourceProvider.getString(StringResourceIds.label_tool_fx);
                int filterIcon = DrawableRes.ic_face_fx;
                ToolBuilder adjustParams = new ToolBuilder(featureType, filterTitle, filterIcon);
                String intensityLabel = resourceProvider.getString(StringResourceIds.label_edit_param_intensity);
                // The key "intensity" must match what buildPreviewState reads for HDR. It calls
                // map.get("intensity"), and a missing entry makes it throw.
                adjustParams.addControls(new ControlParams("intensity", intensityLabel, 0, 0, 100, 50));
                List list = ListFactory.listOf(adjustParams);
                this.toolState = new FilterGroupToolModel(featureType, groupTitle, "HDR", groupIcon, list);
                return;
            }
            default: {
                String groupTitle = resourceProvider.getString(StringResourceIds.label_edit_tool_glitch);
                int groupIcon = DrawableRes.ic_face_fx;
                FeatureType featureType = FeatureType.GLITCH;
                String filterTitle = resourceProvider.getString(StringResourceIds.label_edit_param_glitch_horizontal);
                int filterIcon = DrawableRes.ic_face_fx;
                ToolBuilder adjustParams = new ToolBuilder(featureType, filterTitle, filterIcon);
                String horizontalLabel = resourceProvider.getString(StringResourceIds.label_edit_param_glitch_horizontal);
                // The two offset controls are built with -50 and 50 among their bounds, unlike the
                // 0 and 100 used by the alpha control and by the other effects.
                ControlParams horizontalOffset = new ControlParams("glitch_horizontal_offset", horizontalLabel, -50, 0, 50, 8);
                String verticalLabel = resourceProvider.getString(StringResourceIds.label_edit_param_glitch_vertical);
                ControlParams verticalOffset = new ControlParams("glitch_vertical_offset", verticalLabel, -50, 0, 50, 0);
                String alphaLabel = resourceProvider.getString(StringResourceIds.label_edit_param_glitch_alpha);
                ControlParams alpha = new ControlParams("glitch_alpha", alphaLabel, 0, 0, 100, 0);
                PaletteType[] paletteTypes = PaletteType.values();
                // Four controls are added in order: horizontal offset, vertical offset, alpha, and
                // a LevelControl whose first argument "glitch_palette_type" is the exact string
                // refreshView compares against getDescription().
                adjustParams.addControls(horizontalOffset, verticalOffset, alpha, new LevelControl("glitch_palette_type", "", 1));
                List list = ListFactory.listOf(adjustParams);
                this.toolState = new FilterGroupToolModel(featureType, groupTitle, "GLITCH", groupIcon, list);
                return;
            }
        }
    }

    /**
     * Takes no variant and always sets 0. Here bitmapRenderer comes before bitmap, the reverse of
     * the other two constructors, and it has one parameter fewer than the second.
     */
    public FaceEffectTool(Context context, EditSession actionState, MediaEditView toolHost, ImageFetchOperation bitmapRenderer, Bitmap bitmap, DownloadableFontInitializer filterTable, StringResources resourceProvider, CropScope analyticsTracker, ResourceHolder3 dispatchers2) {
        super(context, actionState, toolHost, bitmap, bitmapRenderer, filterTable, dispatchers2);
        this.variant = 0;
        GlHelper.requireAll(context, actionState, bitmap, analyticsTracker, dispatchers2);
        this.context = context;
        this.bitmap = bitmap;
        String groupTitle = resourceProvider.getString(StringResourceIds.label_edit_param_highlight);
        // Uses the vignette icon, where every other effect uses the face-effects icon.
        int groupIcon = DrawableRes.ic_vignette;
        FeatureType featureType = FeatureType.ENHANCE_FILTER;
        String filterTitle = resourceProvider.getString(StringResourceIds.label_edit_param_highlight);
        int filterIcon = DrawableRes.ic_vignette;
        ToolBuilder adjustParams = new ToolBuilder(featureType, filterTitle, filterIcon);
        // This control passes 50 as its second integer, where every other control built here
        // passes 0.
        adjustParams.addControls(new ControlParams("highlights", resourceProvider.getString(StringResourceIds.label_edit_param_highlight), 0, 50, 100, 50));
        List list = ListFactory.listOf(adjustParams);
        this.toolState = new FilterGroupToolModel(featureType, groupTitle, "ENHANCE_FILTER", groupIcon, list);
    }

    private final void reserved() {
    }

    @Override
    public final void refreshView() {
        // Only variant 0 skips super.refreshView(). Variants 2 to 5 run the base refresh and then
        // emit a preview built with a null bitmap.
        switch (this.variant) {
            case 0:
                // The view comes from getView(); null and 3 are passed to the static helper as
                // given.
                PlaceholderHost.showWithDefaults(this.getView(), null, 3);
                // Variant 0 has no branch of its own in buildPreviewState, so this goes through
                // super.buildPreviewState with the stored bitmap.
                this.emitPreview(this.buildPreviewState(this.bitmap));
                return;
            case 1: {
                // The cast holds only for the view that createView returns for variant 1. If
                // toolState is not a FilterGroupToolModel, only the base refresh runs and no preview is
                // emitted.
                super.refreshView();
                GlitchToolView glitchView = (GlitchToolView) this.getView();
                ToolState state = this.toolState;
                FilterGroupToolModel option;
                if (state instanceof FilterGroupToolModel) {
                    option = (FilterGroupToolModel) state;
                } else {
                    option = null;
                }
                if (option != null) {
                    glitchView.getBinding().colorCircle1.setActive(true);
                    // The four circles are listed in display order. Their list positions match the
                    // indices 0 to 3 given to the click listeners below.
                    List circles = ListFactory.listOf(new ColorCircleView[]{glitchView.getBinding().colorCircle1, glitchView.getBinding().colorCircle2, glitchView.getBinding().colorCircle3, glitchView.getBinding().colorCircle4});
                    // This assumes the first param group is an ToolBuilder and reads only index
                    // 0, which matches every constructor.
                    Iterable params = (Iterable) ((ToolBuilder) option.filters.get(0)).items;
                    // Keeps only LevelControl entries, because the search below casts each
                    // candidate to LevelControl.
                    ArrayList paletteParams = new ArrayList<>();
                    for (Object param : params) {
                        if (param instanceof LevelControl) {
                            paletteParams.add(param);
                        }
                    }
                    // First palette parameter with the glitch palette key; it must exist.
                    int size = paletteParams.size();
                    int i = 0;
                    Object found;
                    // Trace with the glitch group: the list holds one LevelControl. The first pass
                    // sets found to it and i to 1, and its description matches, so the loop ends.
                    // With an empty list or no match, i reaches size and found becomes null.
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = paletteParams.get(i);
                        i++;
                    } while (!Objects2.areEqual(((LevelControl) found).getDescription(), "glitch_palette_type"));
                    // A missing match leaves found null, so this throws NullPointerException. The
                    // glitch group from the second constructor must keep its "glitch_palette_type"
                    // LevelControl.
                    found.getClass();
                    LevelControl paletteParam = (LevelControl) found;
                    Iterable circleIterable = (Iterable) circles;
                    ArrayList results = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(circleIterable, 10));
                    // Every circle is first reset to unchanged and inactive, including
                    // colorCircle1, which was marked active above.
                    for (ColorCircleView view : (Iterable<ColorCircleView>) circleIterable) {
                        view.setChanged(false);
                        view.setActive(false);
                        String paletteKey = glitchView.palette.key;
                        // Every circle gets the same tag: the view's current palette key paired
                        // with the one palette parameter, both read during this refresh.
                        view.setTag(new Pair(paletteKey, paletteParam));
                        results.add(Unit.INSTANCE);
                    }
                    // Each listener gets the glitch view and its circle's position, from 0 for the
                    // first circle to 3 for the fourth.
                    glitchView.getBinding().colorCircle1.setOnClickListener(new CircleSelectListener(glitchView, 0));
                    glitchView.getBinding().colorCircle2.setOnClickListener(new CircleSelectListener(glitchView, 1));
                    glitchView.getBinding().colorCircle3.setOnClickListener(new CircleSelectListener(glitchView, 2));
                    glitchView.getBinding().colorCircle4.setOnClickListener(new CircleSelectListener(glitchView, 3));
                    // The null bitmap is fine here, because the glitch branch of buildPreviewState
                    // ignores its argument and uses only the params map.
                    this.emitPreview(this.buildPreviewState(null));
                    return;
                }
                return;
            }
            case 2:
                super.refreshView();
                // A null bitmap makes the HDR branch fall back to the stored bitmap. The Kuwahara,
                // posterize and toon branches below do not read the argument at all.
                this.emitPreview(this.buildPreviewState(null));
                return;
            case 3:
                super.refreshView();
                this.emitPreview(this.buildPreviewState(null));
                return;
            case 4:
                super.refreshView();
                this.emitPreview(this.buildPreviewState(null));
                return;
            default:
                super.refreshView();
                this.emitPreview(this.buildPreviewState(null));
                return;
        }
    }

    @Override
    public final ToolState createState() {
        // Every branch returns the same field, so the result is the current toolState for any
        // variant, including one replaced by setRenderState.
        switch (this.variant) {
            case 0:
                return this.toolState;
            case 1:
                return this.toolState;
            case 2:
                return this.toolState;
            case 3:
                return this.toolState;
            case 4:
                return this.toolState;
            default:
                return this.toolState;
        }
    }

    @Override
    public final void setRenderState(ToolState toolState) {
        // Only stores the new state and emits nothing itself; the new values reach a preview the
        // next time buildPreviewState runs.
        switch (this.variant) {
            case 0:
                this.toolState = toolState;
                return;
            case 1:
                this.toolState = toolState;
                return;
            case 2:
                this.toolState = toolState;
                return;
            case 3:
                this.toolState = toolState;
                return;
            case 4:
                this.toolState = toolState;
                return;
            default:
                this.toolState = toolState;
                return;
        }
    }

    @Override
    public void cancelRenderJob() {
        // Variant 0 does nothing here. Every other variant delegates to the base class.
        switch (this.variant) {
            case 0:
                break;
            default:
                super.cancelRenderJob();
                break;
        }
    }

    @Override
    public PreviewResult buildPreviewState(Bitmap bitmap) {
        // Each effect branch looks up its own parameters with its FeatureType and wraps the map in
        // that effect's filter object. Variant 0 falls to the default and uses the base
        // implementation.
        switch (this.variant) {
            case 1: {
                Map map = this.getParamsMap(this.toolState, FeatureType.GLITCH);
                return new GlitchStep(map);
            }
            case 2: {
                Map map = this.getParamsMap(this.toolState, FeatureType.HDR);
                Object intensity = map.get("intensity");
                // Throws NullPointerException if the map has no "intensity" entry. The cast below
                // also needs the value to be an Integer.
                intensity.getClass();
                // The blur parameter is half the intensity, truncated to int. For example, 50
                // gives 25, and 15 gives 7.5, which becomes 7.
                Map sizeParams = MapUtils.single(PairFactory.of((int) (((Integer) intensity).intValue() * 0.5F), "size"));
                BlurStep blurFilter = new BlurStep(sizeParams);
                // refreshView passes null for HDR, so this normally picks the stored bitmap.
                Bitmap source = bitmap == null ? this.bitmap : bitmap;
                // The blur step comes before the HDR step, and HdrStep gets the unblurred source
                // bitmap plus the full params map.
                List steps = ListFactory.listOf(new FilterStep[]{blurFilter, new HdrStep(source, map)});
                return new BitmapBundle2(null, null, steps);
            }
            case 3: {
                Map map = this.getParamsMap(this.toolState, FeatureType.KUWAHARA);
                return new KuwaharaFilter(map);
            }
            case 4: {
                Map map = this.getParamsMap(this.toolState, FeatureType.POSTERIZE);
                return new PosterizeFilter(map);
            }
            case 5: {
                Map map = this.getParamsMap(this.toolState, FeatureType.TOON);
                return new ToonFilter(map);
            }
            default:
                return super.buildPreviewState(bitmap);
        }
    }

    @Override
    public final PlaceholderHost createView() {
        // Variants 2 to 5 pass their own number to EffectToolView, but variant 0 passes 1. Every
        // branch casts host to ToolHost, which throws ClassCastException if the host is another
        // type.
        switch (this.variant) {
            case 0: {
                ToolHost toolHost = (ToolHost) this.host;
                ToolState toolState = this.toolState;
                Context context = this.context;
                Bitmap bitmap = this.bitmap;
                // Throws for a null context, host or bitmap before the view is built. The glitch
                // branch below builds its view without this check.
                GlHelper.requireAll(context, toolHost, bitmap);
                return new EffectToolView(context, toolHost, bitmap, this, toolState, 1);
            }
            case 1: {
                ToolHost toolHost = (ToolHost) this.host;
                Bitmap bitmap = this.bitmap;
                ToolState toolState = this.toolState;
                Context context = this.context;
                // refreshView's variant-1 branch casts getView() to GlitchToolView, so this branch
                // must keep returning that type.
                return new GlitchToolView(context, toolHost, bitmap, this, toolState);
            }
            case 2: {
                ToolHost toolHost = (ToolHost) this.host;
                ToolState toolState = this.toolState;
                Context context = this.context;
                Bitmap bitmap = this.bitmap;
                GlHelper.requireAll(context, toolHost, bitmap);
                return new EffectToolView(context, toolHost, bitmap, this, toolState, 2);
            }
            case 3: {
                ToolHost toolHost = (ToolHost) this.host;
                ToolState toolState = this.toolState;
                Context context = this.context;
                Bitmap bitmap = this.bitmap;
                GlHelper.requireAll(context, toolHost, bitmap);
                return new EffectToolView(context, toolHost, bitmap, this, toolState, 3);
            }
            case 4: {
                ToolHost toolHost = (ToolHost) this.host;
                ToolState toolState = this.toolState;
                Context context = this.context;
                Bitmap bitmap = this.bitmap;
                GlHelper.requireAll(context, toolHost, bitmap);
                return new EffectToolView(context, toolHost, bitmap, this, toolState, 4);
            }
            default: {
                ToolHost toolHost = (ToolHost) this.host;
                ToolState toolState = this.toolState;
                Context context = this.context;
                Bitmap bitmap = this.bitmap;
                GlHelper.requireAll(context, toolHost, bitmap);
                return new EffectToolView(context, toolHost, bitmap, this, toolState, 5);
            }
        }
    }

    /**
     * The callback runs when the panel is dismissed. For variant 0 it is installed through
     * setOnDismiss, so getView() must return a BaseViewController or the cast throws.
     */
    @Override
    public void onDismissRequested(Function0 function) {
        switch (this.variant) {
            case 0: {
                // Variant 0 dismisses its panel without cancelling a render job (it keeps none);
                // other variants dismiss through the base class, which cancels it first.
                PlaceholderHost view = this.getView();
                // The integer 17 is passed to ActionThunk as given, together with the caller's
                // callback.
                ActionThunk action = new ActionThunk(17, function);
                ((BaseViewController) view).setOnDismiss(action);
                return;
            }
            default:
                super.onDismissRequested(function);
                return;
        }
    }
}

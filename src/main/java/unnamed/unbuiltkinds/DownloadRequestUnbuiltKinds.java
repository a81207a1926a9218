/*
 * Holds a kind tag and five untyped reference slots whose meaning depends on which constructor
 * filled them. Kind 7 turns a component source into three copied lists plus lists of pair and
 * factory adapters, kind 19 stores a client next to empty item and entry markers, and kind 8
 * stores a sink and a refresher with two fresh hash maps. addPendingPair and addPendingTask append
 * to the second and fourth slots. createPresetRenderer reads all five slots as a context, an
 * original bitmap, a depth bitmap, an output size and a filter list. The three methods cast the
 * slots to fixed types, so each call needs slots that hold matching objects or a
 * ClassCastException follows.
 */
package unnamed.unbuiltkinds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DownloadRequest (see README: unbuilt kinds): the constructors of kinds 7
 * (ComponentSource: component lists, pair and factory adapters), 19 (Client with empty item and entry slots) and 8
 * (EventSink, InstagramRefresher and two maps), and addPendingPair/addPendingTask. No file builds DownloadRequest
 * with these constructors (grep "DownloadRequest(": kinds 5, 10, 12, 16, 20-22, 24-27 only) or calls those methods,
 * and no method left in DownloadRequest reads their slot layouts. Their bodies need classes that stand nowhere:
 * ComponentSource, PairAdapter, FactoryAdapter, Client, NoItems, NoEntries, InstagramRefresher, NetworkCallback,
 * PendingCallback, SnapshotValueContainOrCanSkip. Left out of the build.
 *
 * createPresetRenderer (below) stands here too: FlashStyleUpdateJob calls it under the
 * name createPresetFilter (maskLayerGroup.createPresetFilter(style)), but its body needs the preset renderer's passes
 * and group (PresetShaderFilter, FilterGroup, SizedShaderPass, PlainShaderPass, Mode*Pass,
 * Tone/Grain/Detail/GlowShaderPass), which stand nowhere, nor any shader asset for them.
 * (DownloadRequest holds a stand-in createPresetRenderer, a RenderPipeline over the original, for that call.)
 */
public final class DownloadRequestUnbuiltKinds {
    /**
     * Set once by each constructor to 7, 19 or 8. No method here reads it, so the slot layout is
     * known only from which constructor ran.
     */
    public final int kind;
    /**
     * Holds the first group list for kind 7, the client for kind 19 and the sink for kind 8.
     * createPresetRenderer reads it as the Context handed to every pass, filter, group and bitmap
     * decode.
     */
    public Object primaryRef;
    /**
     * Holds the second group list for kind 7, an empty HashMap for kind 8 and null for kind 19.
     * addPendingPair appends to it as an ArrayList, and createPresetRenderer reads it as the
     * original bitmap whose width and height size every pass, the filter and the group.
     */
    public Object secondaryRef;
    /**
     * Holds the third group list for kind 7 and stays null for kinds 8 and 19.
     * createPresetRenderer reads it as the bitmap it blurs.
     */
    public Object tertiaryRef;
    /**
     * Holds the pair adapters for kind 7, NoItems.INSTANCE for kind 19 and the refresher for kind
     * 8. addPendingTask appends to it as an ArrayList, and createPresetRenderer reads it as the
     * output Size.
     */
    public Object quaternaryRef;
    /**
     * Holds the factory adapters for kind 7, NoEntries.INSTANCE for kind 19 and an empty HashMap
     * for kind 8. createPresetRenderer clears and refills it as an ArrayList of filters.
     */
    public Object extraRef;

    /**
     * Copies the three groups through ListUtils.toList, then maps each pair and each factory to an
     * adapter and keeps their iteration order. Example: two pairs and three factories give a
     * quaternaryRef of 2 PairAdapters and an extraRef of 3 FactoryAdapters.
     */
    public DownloadRequestUnbuiltKinds(ComponentSource source) {
        kind = 7;
        this.primaryRef = ListUtils.toList((Collection) source.firstGroup);
        this.secondaryRef = ListUtils.toList((Collection) source.secondGroup);
        this.tertiaryRef = ListUtils.toList((Collection) source.thirdGroup);
        // getValue is called here, inside the constructor. A value that is not a List throws
        // ClassCastException, and a null value throws NullPointerException when the loop starts.
        Iterable pairs = (Iterable) (List) source.lazyPairs.getValue();
        ArrayList pairAdapters = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) pairs) {
            // Each pair gets its own adapter with the fixed tag 11, and duplicate pairs become
            // separate adapters.
            pairAdapters.add(new PairAdapter(11, pair));
        }
        this.quaternaryRef = pairAdapters;
        Iterable factories = (Iterable) (List) source.lazyFactories.getValue();
        ArrayList factoryAdapters = new ArrayList<>();
        for (ComponentFactory factory : (Iterable<ComponentFactory>) factories) {
            // Each factory gets its own adapter with the fixed argument 0, in the same order as
            // the factory list.
            factoryAdapters.add(new FactoryAdapter(factory, 0));
        }
        this.extraRef = factoryAdapters;
    }

    /**
     * A null client makes getClass throw NullPointerException before any slot is written.
     * secondaryRef and tertiaryRef stay null for this kind.
     */
    public DownloadRequestUnbuiltKinds(Client client) {
        kind = 19;
        client.getClass();
        this.primaryRef = client;
        // These are static singletons, so every kind-19 instance shares the same two marker
        // objects.
        this.quaternaryRef = NoItems.INSTANCE;
        this.extraRef = NoEntries.INSTANCE;
    }

    /**
     * The sink and the refresher are stored without null checks, and tertiaryRef stays null.
     */
    public DownloadRequestUnbuiltKinds(EventSink sink, InstagramRefresher refresher) {
        kind = 8;
        this.primaryRef = sink;
        this.quaternaryRef = refresher;
        // Each call creates two new empty maps, so kind-8 instances never share map state.
        this.extraRef = new HashMap<>();
        this.secondaryRef = new HashMap<>();
    }

    /**
     * Appends a Kotlin Pair of callback and value to secondaryRef in call order, with no null
     * check on either. The slot must hold an ArrayList: any other object throws
     * ClassCastException, and null throws NullPointerException on add.
     */
    public void addPendingPair(NetworkCallback callback, SnapshotValueContainOrCanSkip value) {
        final ArrayList pending = (ArrayList) this.secondaryRef;
        pending.add(new Pair(callback, value));
    }

    /**
     * Wraps callback and value in a LambdaDispatcher tagged 19 and appends it to quaternaryRef.
     * The dispatcher is only queued and is not run here. The slot follows the same ArrayList rule
     * as addPendingPair.
     */
    public void addPendingTask(PendingCallback callback, SnapshotValueContainOrCanSkip value) {
        ArrayList pending = (ArrayList) this.quaternaryRef;
        final LambdaDispatcher dispatcher = new LambdaDispatcher(19, callback, value);
        pending.add(dispatcher);
    }

    public FilterGroup createPresetRenderer(EffectStyle preset) {
        // Builds a group holding one preset filter. Ordinals 0 to 6 give presetId 1 to 7, and
        // other ordinals go to throwNoBranch. The mask and LUT bitmaps are decoded again on every
        // call, and the blurred source comes from the depth bitmap. Afterwards the filters list
        // holds only this filter.
        Size size = (Size) this.quaternaryRef;
        // These casts fix the slot layout the method needs, and they all run before the switch, so
        // a wrong type throws before extraRef is touched. tertiaryRef is cast only at the blur
        // step, so a wrong type there throws after extraRef has been cleared.
        Bitmap original = (Bitmap) this.secondaryRef;
        Context context = (Context) this.primaryRef;
        ArrayList filters = (ArrayList) this.extraRef;
        // A null preset throws NullPointerException from ordinal() before anything changes. The
        // ordinal follows declaration order, so reordering the EffectStyle constants changes which
        // preset each constant gets.
        switch (preset.ordinal()) {
            case 0: {
                // Clearing comes first, so a throw later in the case, from a decode or a slot
                // cast, leaves extraRef empty rather than holding the previous filter.
                filters.clear();
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeShaderPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 1);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 1);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 1);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 1;
                filter.personIntensity = 1.0F;
                filter.backgroundIntensity = 1.0F;
                filter.blurEnabled = true;
                // Preset 1 is the only one with blurRadius 30. The other six use 15.
                filter.blurRadius = 30.0F;
                filter.blurStrength = 0.6F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                filter.lightingStrength = 0.6F;
                filter.maskEnabled = true;
                filter.maskStrength = 0.3F;
                // Presets 1 and 4 use maskScale 2 with the raw depth_mask resource. Presets 2 and
                // 6 use maskScale 4 together with a maskThreshold.
                filter.maskScale = 2;
                filter.maskBitmap = decodeResourceBitmap(context, RawResourceIds.depth_mask);
                // Each bitmap assignment is followed by its flag: maskDirty and sourceDirty are
                // set to true, and each LUT's uploaded flag is cleared after that LUT is assigned.
                filter.maskDirty.set(true);
                filter.personLut = decodeResourceBitmap(context, DrawableRes.depth_person_lut);
                filter.personLutUploaded = false;
                filter.backgroundLut = decodeResourceBitmap(context, RawResourceIds.depth_bg_lut);
                filter.backgroundLutUploaded = false;
                // The blur radius 10 is the same in all seven presets and does not depend on
                // filter.blurRadius, which is 30 here and 15 elsewhere.
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                // The group's source is the unblurred original, while the filter gets the blurred
                // tertiaryRef bitmap.
                group.sourceBitmap = original;
                // The same filter instance goes into both group.filters and extraRef, so a change
                // made through either list reaches one object.
                filters.add(filter);
                // The output size can differ from the original's size, which built the group.
                // Example: a 1080x1920 original with a 720x1280 Size gives a group built at
                // 1080x1920 with an output of 720x1280.
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            case 1: {
                filters.clear();
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 1);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeShaderPass(context, original.getWidth(), original.getHeight(), 1);
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeShaderPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 2;
                filter.personIntensity = 0.7F;
                filter.backgroundIntensity = 0.2F;
                filter.blurEnabled = true;
                filter.blurRadius = 15.0F;
                filter.blurStrength = 0.35F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                filter.lightingStrength = 0.15F;
                filter.maskEnabled = true;
                // Only presets 2 and 6 set maskThreshold, to 0.77 and 0.67. Fields a preset does
                // not assign keep the values the PresetShaderFilter constructor gave them.
                filter.maskThreshold = 0.77F;
                filter.maskStrength = 0.5F;
                filter.maskScale = 4;
                filter.maskBitmap = decodeResourceBitmap(context, DrawableRes.highlight_mask);
                filter.maskDirty.set(true);
                filter.personLut = decodeResourceBitmap(context, DrawableRes.highlight_person_lut);
                filter.personLutUploaded = false;
                filter.backgroundLut = decodeResourceBitmap(context, DrawableRes.highlight_bg_lut);
                filter.backgroundLutUploaded = false;
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                group.sourceBitmap = original;
                filters.add(filter);
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            case 2: {
                filters.clear();
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new ToneShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 3;
                filter.personIntensity = 0.2F;
                filter.backgroundIntensity = 0.4F;
                // Presets 3, 5 and 7 are the only ones that set globalIntensity and a globalLut,
                // and they set no mask fields.
                filter.globalIntensity = 0.4F;
                filter.blurEnabled = true;
                filter.blurRadius = 15.0F;
                filter.blurStrength = 0.22F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                // Presets 3 and 5 enable lighting without setting lightingStrength, so it keeps
                // the constructor's value.
                filter.grainAmount = 0.1F;
                // globalLut and personLut come from two separate decode calls on the same
                // resource. Preset 5 does the same with classic_lut.
                filter.globalLut = decodeResourceBitmap(context, DrawableRes.natural_person_lut);
                filter.globalLutUploaded = false;
                filter.personLut = decodeResourceBitmap(context, DrawableRes.natural_person_lut);
                filter.personLutUploaded = false;
                // Presets 3, 5 and 7 take backgroundLut from DrawableRes.depth_bg_lut, while
                // preset 1 uses the RawResourceIds entry of that name.
                filter.backgroundLut = decodeResourceBitmap(context, DrawableRes.depth_bg_lut);
                filter.backgroundLutUploaded = false;
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                group.sourceBitmap = original;
                filters.add(filter);
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            case 3: {
                filters.clear();
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 1);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new DetailShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeShaderPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 4;
                filter.personIntensity = 0.85F;
                filter.backgroundIntensity = 1.0F;
                filter.blurEnabled = true;
                filter.blurRadius = 15.0F;
                filter.blurStrength = 0.4F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                filter.lightingStrength = 0.9F;
                filter.maskEnabled = true;
                filter.maskStrength = 0.3F;
                filter.maskScale = 2;
                filter.maskBitmap = decodeResourceBitmap(context, RawResourceIds.depth_mask);
                filter.maskDirty.set(true);
                filter.personLut = decodeResourceBitmap(context, DrawableRes.contour_person_lut);
                filter.personLutUploaded = false;
                filter.backgroundLut = decodeResourceBitmap(context, DrawableRes.contour_bg_lut);
                filter.backgroundLutUploaded = false;
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                group.sourceBitmap = original;
                filters.add(filter);
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            case 4: {
                filters.clear();
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new ToneShaderPass(original.getWidth(), original.getHeight(), context);
                new GrainShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 5;
                filter.personIntensity = 0.2F;
                filter.backgroundIntensity = 0.3F;
                filter.globalIntensity = 0.5F;
                filter.blurEnabled = true;
                filter.blurRadius = 15.0F;
                filter.blurStrength = 0.3F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                filter.grainAmount = 0.05F;
                // Only presets 5 and 7 set the tone curve: the gain is 0.9 in both, and the offset
                // is -0.24 here and -0.14 in preset 7.
                filter.toneCurveGain = 0.9F;
                filter.toneCurveOffset = -0.24F;
                filter.globalLut = decodeResourceBitmap(context, DrawableRes.classic_lut);
                filter.globalLutUploaded = false;
                filter.personLut = decodeResourceBitmap(context, DrawableRes.classic_lut);
                filter.personLutUploaded = false;
                filter.backgroundLut = decodeResourceBitmap(context, DrawableRes.depth_bg_lut);
                filter.backgroundLutUploaded = false;
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                group.sourceBitmap = original;
                filters.add(filter);
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            case 5: {
                filters.clear();
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 0);
                new ModeFilterPass(context, original.getWidth(), original.getHeight(), 1);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeShaderPass(context, original.getWidth(), original.getHeight(), 1);
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeShaderPass(context, original.getWidth(), original.getHeight(), 0);
                new ToneShaderPass(original.getWidth(), original.getHeight(), context);
                new GlowShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 6;
                filter.personIntensity = 0.7F;
                filter.backgroundIntensity = 0.1F;
                filter.blurEnabled = true;
                filter.blurRadius = 15.0F;
                filter.blurStrength = 0.2F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                filter.lightingStrength = 0.8F;
                filter.maskEnabled = true;
                filter.maskThreshold = 0.67F;
                filter.maskStrength = 0.5F;
                filter.maskScale = 4;
                // Preset 6 is the only one that sets both the mask fields and grainAmount. Its
                // grain of 0.02 is the smallest of the presets that set it.
                filter.grainAmount = 0.02F;
                filter.maskBitmap = decodeResourceBitmap(context, DrawableRes.glow_mask);
                filter.maskDirty.set(true);
                filter.personLut = decodeResourceBitmap(context, DrawableRes.glow_person_lut);
                filter.personLutUploaded = false;
                filter.backgroundLut = decodeResourceBitmap(context, DrawableRes.glow_bg_lut);
                filter.backgroundLutUploaded = false;
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                group.sourceBitmap = original;
                filters.add(filter);
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            case 6: {
                filters.clear();
                new PlainShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new SizedShaderPass(original.getWidth(), original.getHeight(), context);
                new ToneShaderPass(original.getWidth(), original.getHeight(), context);
                new GrainShaderPass(original.getWidth(), original.getHeight(), context);
                new DetailShaderPass(original.getWidth(), original.getHeight(), context);
                new ModeBlendPass(context, original.getWidth(), original.getHeight(), 0);
                PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
                filter.presetId = 7;
                filter.personIntensity = 0.62F;
                filter.backgroundIntensity = 0.4F;
                filter.globalIntensity = 0.4F;
                filter.blurEnabled = true;
                filter.blurRadius = 15.0F;
                filter.blurStrength = 0.3F;
                BlendMode blendMode = BlendMode.NORMAL;
                filter.blendMode = 1;
                filter.lightingEnabled = true;
                filter.lightingStrength = 0.1F;
                filter.grainAmount = 0.05F;
                filter.toneCurveGain = 0.9F;
                filter.toneCurveOffset = -0.14F;
                // Unlike presets 3 and 5, preset 7 decodes different resources for globalLut and
                // personLut.
                filter.globalLut = decodeResourceBitmap(context, DrawableRes.candle_lut);
                filter.globalLutUploaded = false;
                filter.personLut = decodeResourceBitmap(context, DrawableRes.candle_person_lut);
                filter.personLutUploaded = false;
                filter.backgroundLut = decodeResourceBitmap(context, DrawableRes.depth_bg_lut);
                filter.backgroundLutUploaded = false;
                filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
                filter.sourceDirty.set(true);
                FilterGroup group = new FilterGroup(original.getWidth(), original.getHeight(), context);
                group.filters.add(filter);
                group.sourceBitmap = original;
                filters.add(filter);
                group.setOutputSize(size.getWidth(), size.getHeight());
                return group;
            }
            default:
                // The default case never clears extraRef. The return null runs only if
                // throwNoBranch returns normally.
                ErrorReporter.throwNoBranch();
                return null;
        }
    }
}

/*
 * Reads and writes the beauty features list with JsonParser3, under Robolectric so that
 * getImageUrl and FeatureVersions have an Application. The first test parses one entry of each of
 * the six kinds and checks defaults and how remote_mask_url maps to ModelUrl. It then checks that
 * writing the list is stable across a second read. The second test pins the JsonDataException text
 * for four malformed entries and shows that an unknown processing kind is kept. The third checks
 * FeatureVersions.isCompatible against the installed version code.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.norrebex.core.features.MaskType;
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;
import com.squareup.moshi.JsonDataException;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import unnamed.JsonParser3;

/** The beauty features config (beauty_features.json), read and written by the app's parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BeautyFeatureConfigTest {

    private final JsonParser3 parser = new JsonParser3();

    /**
     * Appended to instances that need the scope list and the image map present but empty.
     */
    private static final String EMPTY_TEXTS = "\"remote_mask_scope\":[],\"remote_mask_image_url\":{}";

    @Test
    public void featureListParsesIntoKindsWithDefaultsAndWritesBack() {
        // Each model leaves out its defaulted keys, so the adapters build it through the
        // defaults constructor.
        String json = "[{\"type\":\"full\",\"instance\":{\"remote_mask_id\":\"glow\","
                + "\"remote_mask_name\":{\"en\":\"Glow\"},\"remote_mask_description\":{\"en\":\"Soft\"},"
                + "\"remote_mask_image_url\":{\"female\":\"f.png\"},\"is_new\":1,\"mask_type\":\"d\"}},"
                + "{\"type\":\"full_image\",\"instance\":{\"remote_mask_id\":\"hd\","
                + "\"remote_mask_url\":{\"exec\":\"https://m.example/exec\"},\"remote_mask_name\":{\"en\":\"HD\"},"
                + EMPTY_TEXTS + ",\"sharpen_strength\":50}},"
                + "{\"type\":\"preset\",\"instance\":{\"remote_mask_id\":\"p1\",\"preset\":{\"feature\":\"glow\",\"order\":2},"
                + "\"remote_mask_name\":{\"en\":\"P\"}," + EMPTY_TEXTS + "}},"
                + "{\"type\":\"segmentation\",\"instance\":{\"remote_mask_id\":\"bg\","
                + "\"remote_mask_url\":{\"upload\":\"https://m.example/up\",\"proceed\":\"https://m.example/run\"},"
                + "\"processing\":{\"type\":\"color\",\"instance\":{\"type\":\"hair\",\"colors\":[]}},"
                + "\"remote_mask_name\":{\"en\":\"BG\"}," + EMPTY_TEXTS + "}},"
                + "{\"type\":\"local\",\"id\":\"lens\"},{\"type\":\"empty\"}]";

        List<Feature> features = parser.parse(Feature.class, json);

        assertEquals(6, features.size());
        // These wrappers expose their payload as a field named feature, not through a getter.
        FullFeature full = ((Feature.Full) features.get(0)).feature;
        assertTrue(full.isNew());
        assertFalse(full.isSupportIntensity());
        assertFalse(full.isPaid());
        // The full entry gives no remote_mask_scope, so scope defaults to an empty list; an
        // explicit null for it fails in the next test.
        assertEquals(Collections.emptyList(), full.getScope());
        // mask_type "d" maps to Blend.DUO through toBlend.
        assertEquals(Blend.DUO, full.getMaskType().toBlend());
        // The image map holds only the female URL, and the call with false returns it.
        assertEquals("f.png", full.getImageUrl(RuntimeEnvironment.getApplication(), false));
        FullImageFeature image = ((Feature.FullImage) features.get(1)).feature;
        // sharpen_strength is read as given, 50. isTryToPro is a nullable Boolean that defaults to
        // FALSE, which is why it is compared as a boxed value.
        assertEquals(50, image.getSharpenStrength());
        assertEquals(Boolean.FALSE, image.isTryToPro());
        // An "exec" URL maps to ModelUrl.Exec; the segmentation entry's upload and proceed pair
        // maps to ModelUrl.Process.
        assertEquals(new ModelUrl.Exec("https://m.example/exec"), image.getUrl().toModelUrl());
        PresetData preset = ((Feature.Preset) features.get(2)).feature.getPreset();
        assertEquals("glow", preset.getFeature());
        // applyAfter is absent and defaults to false, while order 2 comes from the JSON.
        assertFalse(preset.getApplyAfter());
        assertEquals(2, preset.getOrder());
        SegmentationFeature segmentation = ((Feature.Segmentation) features.get(3)).feature;
        assertEquals(new ModelUrl.Process("https://m.example/up", "https://m.example/run"),
                segmentation.getUrl().toModelUrl());
        // processing has its own "type" label. Here "color" wraps a recolor feature whose own
        // "type" of "hair" reads as MaskRecolorType.HAIR.
        assertEquals(MaskRecolorType.HAIR,
                ((MaskProcessing.Color) segmentation.getProcessing()).getFeature().getType());
        assertEquals("lens", ((Feature.Local) features.get(4)).id);
        assertTrue(features.get(5) instanceof Feature.Empty);

        // Written back with the defaults filled in, it reads again to the same JSON.
        String written = parser.toJsonList(Feature.class, features);
        // is_new is 1 in the input and is written back as the integer 1, not as true.
        assertTrue(written, written.contains("\"is_new\":1,"));
        // The written text is compared with a second write rather than with the input. This lets
        // defaults be added while still requiring the write to be stable.
        assertEquals(written, parser.toJsonList(Feature.class, parser.parse(Feature.class, written)));
    }

    @Test
    public void malformedFeaturesFailAndUnknownProcessingIsKept() {
        // A kind that is not registered, a server mask without its URL, a null where a list is
        // required, and a mask type code MaskType does not list.
        String[] samples = {
            "[{\"type\":\"portrait\",\"id\":\"x\"}]",
            "[{\"type\":\"full_image\",\"instance\":{\"remote_mask_id\":\"a\",\"remote_mask_name\":{}," + EMPTY_TEXTS + "}}]",
            "[{\"type\":\"weighted\",\"instance\":{\"remote_mask_name\":{},\"remote_mask_scope\":null}}]",
            "[{\"type\":\"preset\",\"instance\":{\"remote_mask_id\":\"a\",\"remote_mask_name\":{}," + EMPTY_TEXTS
                    + ",\"mask_type\":\"q\"}}]",
        };
        // messages[i] pairs with samples[i]: the unknown label, the missing URL key, the null
        // scope key, and the list of known mask codes.
        String[] messages = {"'portrait'", "'remote_mask_url'", "'remote_mask_scope'", "[d, s]"};
        for (int i = 0; i < samples.length; i++) {
            try {
                parser.parse(Feature.class, samples[i]);
                fail("parsed " + samples[i]);
            } catch (JsonDataException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains(messages[i]));
            }
        }

        // An unknown processing kind does not fail the feature: it reads as Unknown.
        List<Feature> features = parser.parse(Feature.class, "[{\"type\":\"segmentation\",\"instance\":{"
                + "\"remote_mask_id\":\"bg\",\"remote_mask_url\":{},\"processing\":{\"type\":\"blur\"},"
                + "\"remote_mask_name\":{}," + EMPTY_TEXTS + "}}]");
        SegmentationFeature segmentation = ((Feature.Segmentation) features.get(0)).feature;
        // An unknown processing type falls back to the Unknown singleton instead of throwing,
        // unlike an unknown feature type.
        assertEquals(MaskProcessing.Unknown.INSTANCE, segmentation.getProcessing());
        // An empty remote_mask_url object gives no ModelUrl, so toModelUrl returns null.
        assertEquals(null, segmentation.getUrl().toModelUrl());
    }

    @Test
    public void versionBoundsOfTheRunningAppDecide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // isCompatible reads the installed version through this static context, so it is set
        // before any call.
        FeatureVersions.context = app;
        long version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        // This is the persona app: its bounds count, inclusive, and the gradient ones do not.
        assertTrue(FeatureVersions.isCompatible(version + 1, version + 1, version, version));
        // All-null bounds mean no limit.
        assertTrue(FeatureVersions.isCompatible(null, null, null, null));
        assertFalse(FeatureVersions.isCompatible(null, null, version + 1, null));
        assertFalse(FeatureVersions.isCompatible(null, null, null, version - 1));
    }
}

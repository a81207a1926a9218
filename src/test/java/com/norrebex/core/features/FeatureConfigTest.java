/*
 * Checks that JsonParser3 reads a JSON array of Feature entries, picks the Full, Weighted, Local,
 * FullImageDuo or Empty subtype from each entry's "type" label, and writes the list back. The
 * first test pins the defaults, the skipping of unknown keys and the exact output string. The
 * second round-trips the duo subtype. The third pins the JsonDataException message for five
 * malformed inputs.
 */
package com.norrebex.core.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import unnamed.JsonParser3;

/** The remote feature config, read and written by the app's parser as its loaders do. */
public class FeatureConfigTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own parser.
     */
    private final JsonParser3 parser = new JsonParser3();

    @Test
    public void featureListParsesIntoSubtypesWithDefaultsAndWritesBack() {
        // The full feature leaves out is_paid, is_limited and doston_images (defaults) and has one
        // key no adapter knows, which is skipped.
        String json = "[{\"type\":\"full\",\"instance\":{\"remote_mask_id\":\"glow\","
                + "\"remote_mask_name\":{\"en\":\"Glow\"},\"remote_mask_scope\":[\"photo\"],"
                + "\"remote_mask_description\":{\"en\":\"Soft light\"},"
                + "\"remote_mask_image_url\":{\"male\":\"m.png\",\"female\":\"f.png\"},"
                + "\"is_vip\":1,\"mask_type\":\"d\",\"remote_feature_enabled\":1,\"x_unknown\":[1,2]}},"
                + "{\"type\":\"weighted\",\"instance\":{\"remote_mask_id\":\"slim\",\"purchase_alias\":\"slim_pro\","
                + "\"remote_mask_name\":{\"en\":\"Slim\"},\"remote_mask_scope\":[\"photo\",\"video\"],"
                + "\"remote_mask_description\":{\"en\":\"Shape\"},\"remote_mask_image_url\":{},"
                + "\"is_new\":1,\"can_adjust_intensity\":1,\"mask_type\":\"s\",\"remote_feature_enabled\":0}},"
                + "{\"type\":\"local\",\"id\":\"lens\"},"
                + "{\"type\":\"empty\"}]";

        // parse returns the base type Feature. Each element must be cast to its subtype wrapper
        // before getFeature can be called.
        List<Feature> features = parser.parse(Feature.class, json);

        assertEquals(4, features.size());
        FullFeature full = ((Feature.Full) features.get(0)).getFeature();
        assertEquals("glow", full.getId());
        assertNull(full.getAlias());
        assertTrue(full.isVip());
        // mask_type "d" is what makes isDuo true; the weighted entry's "s" reads as
        // MaskType.SIGNLE below.
        assertTrue(full.isDuo());
        assertFalse(full.isPaid());
        assertFalse(full.isLimited());
        // doston_images is absent from the input, so it reads as an empty map, not null.
        assertEquals(Collections.emptyMap(), full.getDostonImages());
        WeightedFeature weighted = ((Feature.Weighted) features.get(1)).getFeature();
        assertEquals("slim_pro", weighted.getAlias());
        assertEquals(MaskType.SIGNLE, weighted.getMaskType());
        // remote_feature_enabled is an integer flag: 0 reads as false and 1 as true.
        assertFalse(weighted.isEnabled());
        // A local entry has its id at the top level with no instance, and an empty entry has no
        // body at all.
        assertEquals("lens", ((Feature.Local) features.get(2)).getId());
        assertTrue(features.get(3) instanceof Feature.Empty);

        // Written back: the unknown key is gone, the defaults are written out.
        String expected = json.replace(",\"x_unknown\":[1,2]", "")
                .replace("\"remote_feature_enabled\":1}}", "\"remote_feature_enabled\":1,"
                        + "\"is_paid\":false,\"is_limited\":false,\"doston_images\":{}}}");
        // Only the full entry ends in "remote_feature_enabled":1}}, so the replacement adds the
        // three defaults to that entry alone. The weighted entry ends in :0 and is expected back
        // unchanged, and key order must match the input exactly.
        assertEquals(expected, parser.toJsonList(Feature.class, features));
    }

    @Test
    public void fullImageDuoFeatureParsesAndWritesBack() {
        String json = "[{\"type\":\"full_image_duo\",\"instance\":{\"remote_mask_id\":\"pair\","
                + "\"remote_mask_name\":{\"en\":\"Pair\"},\"remote_mask_description\":{},"
                + "\"remote_mask_image_url\":{\"male\":\"m.png\"},\"mask_type\":\"d\"}}]";

        List<Feature> features = parser.parse(Feature.class, json);

        FullImageDuoFeature duo = ((Feature.FullImageDuo) features.get(0)).getFeature();
        assertEquals("pair", duo.getId());
        // isDuo again comes from mask_type "d".
        assertTrue(duo.isDuo());
        // Reading the written text must rebuild the same subtype, which shows the "full_image_duo"
        // label is written as well as read.
        List<Feature> again = parser.parse(Feature.class, parser.toJsonList(Feature.class, features));
        assertEquals("pair", ((Feature.FullImageDuo) again.get(0)).getFeature().getId());
    }

    @Test
    public void malformedFeaturesFailTheRead() {
        // This is the body of a full instance with every required key except remote_mask_id. The
        // samples add the id, or change one value by text replacement.
        String full = "\"remote_mask_name\":{\"en\":\"Glow\"},\"remote_mask_scope\":[],"
                + "\"remote_mask_description\":{},\"remote_mask_image_url\":{}";
        // A type label that is not registered, a missing required key, an explicit null for a
        // non-null key, and an enum code that MaskType does not list.
        String[] samples = {
            "[{\"type\":\"portrait\",\"id\":\"x\"}]",
            "[{\"type\":\"full\",\"instance\":{" + full + "}}]",
            "[{\"type\":\"full\",\"instance\":{\"remote_mask_id\":\"a\"," + full.replace("{\"en\":\"Glow\"}", "null") + "}}]",
            "[{\"type\":\"full\",\"instance\":{\"remote_mask_id\":\"a\"," + full + ",\"mask_type\":\"x\"}}]",
            "[{\"type\":\"local\"}]",
        };
        // messages[i] is the text the exception for samples[i] must contain. In order: the
        // unregistered label, the missing or null key's name, the list of known mask codes, and
        // the missing local id.
        String[] messages = {"'portrait'", "'remote_mask_id'", "'remote_mask_name'", "[d, s]", "'id'"};
        // Each sample must throw, and reaching fail means it parsed. Only JsonDataException is
        // caught, so any other exception also fails the test.
        for (int i = 0; i < samples.length; i++) {
            try {
                parser.parse(Feature.class, samples[i]);
                fail("parsed " + samples[i]);
            } catch (JsonDataException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains(messages[i]));
            }
        }
    }
}

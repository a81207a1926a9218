/*
 * Reads DeviceConfig, lists of InAppModel and VideoEditorState through JsonParser3. It checks what
 * absent keys default to, that unknown keys are skipped, and that nested step lists are read. It
 * then pins the JsonDataException text for seven malformed inputs, including an explicit null for
 * a key that has a default.
 */
package com.norrebex.gradient.photo.android.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrebex.gradient.photo.base.model.InAppModel;
import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.squareup.moshi.JsonDataException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import unnamed.JsonParser3;

/**
 * Device, purchase and project config, read by the app's parser as DevicePerformanceChecker, the
 * purchase store and the video project loader do.
 */
public class AppConfigTest {

    private final JsonParser3 parser = new JsonParser3();

    @Test
    public void deviceConfigParsesWithDefaults() {
        // "allowed" is left out (default: empty); "comment" is a key no adapter knows.
        String json = "{\"name\":\"low-end\",\"config\":{\"min_ram\":3.0,\"min_avail_ram\":1.5,\"min_sdk\":29},"
                + "\"restricted\":[\"SM-A105F\",\"Redmi 9A\"],\"comment\":\"ignored\"}";

        // fromJson reads a single object; fromJsonList below reads an array.
        DeviceConfig config = parser.fromJson(DeviceConfig.class, json);

        // This comparison relies on DeviceConfig and MinConfig comparing by value. The absent
        // "allowed" key must come back as an empty list.
        assertEquals(new DeviceConfig("low-end", new MinConfig(3.0f, 1.5f, 29),
                Arrays.asList("SM-A105F", "Redmi 9A"), Collections.<String>emptyList()), config);
        // An empty object gives the default MinConfig: min_ram 3.5, min_avail_ram 0.5 and min_sdk
        // 27.
        assertEquals(new MinConfig(3.5f, 0.5f, 27), parser.fromJson(DeviceConfig.class, "{}").getConfig());

        List<InAppModel> purchases = parser.fromJsonList(InAppModel.class,
                "[{\"purchase_id\":\"p1\",\"product_id\":\"pro.year\",\"timestamp\":1700000000000,\"status\":\"USED\"},"
                + "{\"purchase_id\":\"p2\",\"product_id\":\"pro.month\",\"timestamp\":5,\"associated_id\":null}]");
        // status is read by enum constant name. The second purchase has no status, so it defaults
        // to UNUSED, and its explicit associated_id null is accepted, unlike a null status in the
        // failure cases.
        assertEquals(InAppModel.Status.USED, purchases.get(0).getStatus());
        assertEquals(InAppModel.Status.UNUSED, purchases.get(1).getStatus());
        assertNull(purchases.get(1).getAssociatedId());

        VideoEditorState project = parser.fromJson(VideoEditorState.class,
                "{\"sessionId\":\"s1\",\"steps\":[{\"stepId\":\"a\",\"toolName\":\"trim\",\"toolGroup\":null},"
                + "{\"stepId\":\"b\",\"toolName\":\"filter\",\"filterName\":\"warm\",\"filterParams\":{\"power\":0.5},"
                + "\"resetFilter\":true}],\"currentStep\":1}");
        assertEquals(1, project.getCurrentStep());
        assertEquals("trim", project.getSteps().get(0).getToolName());
        // The first step has no filterParams, so it defaults to an empty map; an explicit null for
        // this key fails in the next test.
        assertEquals(Collections.emptyMap(), project.getSteps().get(0).getFilterParams());
        // The expected value 0.5 is a Double, so filterParams values must be read as doubles.
        assertEquals(0.5, project.getSteps().get(1).getFilterParams().get("power"));
        assertTrue(project.getSteps().get(1).getResetFilter());
    }

    @Test
    public void malformedConfigFailsTheRead() {
        // A missing required key, an explicit null where a default exists, and an unknown enum name.
        Object[][] cases = {
            {DeviceConfig.class, "{\"config\":{\"min_ram\":3.0,\"min_avail_ram\":1.5}}", "'min_sdk'"},
            {DeviceConfig.class, "{\"config\":null}", "'config'"},
            {InAppModel.class, "{\"purchase_id\":\"p\",\"product_id\":\"s\"}", "'timestamp'"},
            {InAppModel.class, "{\"purchase_id\":\"p\",\"product_id\":\"s\",\"timestamp\":1,\"status\":null}", "'status'"},
            {InAppModel.class, "{\"purchase_id\":\"p\",\"product_id\":\"s\",\"timestamp\":1,\"status\":\"LOST\"}", "LOST"},
            {VideoEditorState.class, "{\"sessionId\":\"s\",\"steps\":[{\"stepId\":\"a\"}],\"currentStep\":0}", "'toolName'"},
            {VideoEditorState.class, "{\"sessionId\":\"s\",\"steps\":[{\"stepId\":\"a\",\"toolName\":\"t\",\"filterParams\":null}],\"currentStep\":0}", "'filterParams'"},
        };
        // Each case is {class, JSON, text the message must contain}. The second DeviceConfig case
        // shows that config refuses null even though it has a default when absent.
        for (Object[] c : cases) {
            try {
                // The class is cast from Object, so a single loop covers all three types.
                parser.fromJson((Class<?>) c[0], (String) c[1]);
                fail("parsed " + c[1]);
            } catch (JsonDataException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains((String) c[2]));
            }
        }
    }
}

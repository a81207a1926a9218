package com.norrebex.gradient.photo.elrelio.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import org.junit.Test;
import unnamed.JsonParser3;

/** A photo project's project.json, read and written by the app's parser as the editor storage does. */
public class ElreLioProjectJsonTest {

    private final JsonParser3 parser = new JsonParser3();

    @Test
    public void projectReadsWithDefaultsAndWritesBack() {
        // The first step leaves out aspectRatio (defaults constructor), the second gives it.
        String json = "{\"sessionId\":\"s1\",\"steps\":["
                + "{\"stepId\":\"a1b2c3\",\"toolName\":\"crop\",\"toolGroup\":null,\"originalPath\":\"0.jpg\"},"
                + "{\"stepId\":\"d4e5f6\",\"toolName\":\"smooth\",\"toolGroup\":\"face\",\"originalPath\":\"1.jpg\","
                + "\"previewPath\":\"1p.jpg\",\"originalPreviewPath\":\"1o.jpg\",\"aspectRatio\":0.75}],"
                + "\"currentStep\":1}";

        ElreLioState state = parser.fromJson(ElreLioState.class, json);

        assertEquals(1, state.getCurrentStepIndex());
        assertEquals(1.0f, state.getSteps().get(0).getAspectRatio(), 0f);
        assertNull(state.getSteps().get(0).getPreviewPath());
        assertEquals("1p.jpg", state.getCurrentStep().getPreviewPath());
        assertEquals(0.75f, state.getCurrentStep().getAspectRatio(), 0f);
        assertEquals(state, parser.fromJson(ElreLioState.class, parser.moshi.adapter(ElreLioState.class).toJson(state)));
        assertNull(new ElreLioState("s2", state.getSteps(), -1).getCurrentStep());
    }

    @Test
    public void stepWithoutToolNameFailsTheRead() {
        try {
            parser.fromJson(ElreLioState.class,
                    "{\"sessionId\":\"s1\",\"steps\":[{\"stepId\":\"a1b2c3\"}],\"currentStep\":0}");
            fail();
        } catch (JsonDataException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("toolName"));
        }
    }
}

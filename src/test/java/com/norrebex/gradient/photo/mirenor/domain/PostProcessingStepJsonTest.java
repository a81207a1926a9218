package com.norrebex.gradient.photo.mirenor.domain;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** A post-processing step's JSON: Moshi finds the step's own adapter, and the payload stands under "instance". */
public class PostProcessingStepJsonTest {

    @Test
    public void hatRoundTripsUnderInstance() throws Exception {
        JsonAdapter<PostProcessingStep.Hat> adapter = new Moshi.Builder().build().adapter(PostProcessingStep.Hat.class);
        PostProcessingStep.Hat hat = adapter.fromJson(
                "{\"instance\":{\"url\":\"u\",\"scale\":1.5,\"xOffset\":0,\"yOffset\":-2},\"payload\":1}");

        assertEquals(new PostProcessingStep.Hat(new PostProcessingStep.Hat.Payload("u", 1.5f, 0f, -2f)), hat);
        assertEquals("{\"instance\":{\"url\":\"u\",\"scale\":1.5,\"xOffset\":0.0,\"yOffset\":-2.0}}", adapter.toJson(hat));
    }
}

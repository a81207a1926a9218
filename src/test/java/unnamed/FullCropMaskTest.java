/*
 * Checks that two FullCropMask values built separately from the same arguments compare equal when
 * the preview has no male image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

import org.junit.Test;

public class FullCropMaskTest {

    /** A mask whose preview has no male image equals another copy of itself. */
    @Test
    public void masksWithoutMaleImageCompareEqual() {
        assertEquals(mask(), mask());
    }

    /**
     * Builds a fresh instance on each call, so the test compares two distinct objects rather than
     * one object with itself.
     */
    private static FullCropMask mask() {
        return new FullCropMask("crop", null, new ModelUrl.Exec("https://x/exec"), false, null, null, false, List.of(), List.of(),
                "Crop", "Crop", "Crop", null, "f.png", false, false, false, List.of(), Blend.SIMPLE, null, List.of(),
                false, false, false, null, null, List.of("", ""), CropType.NONE);
    }
}

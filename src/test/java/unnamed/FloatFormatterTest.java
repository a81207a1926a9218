package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatFormatterTest {

    /** A negative value rounds to its nearest tenth, as a positive one does. */
    @Test
    public void negativeValuesRoundLikePositiveOnes() {
        assertEquals("1.3", FloatFormatter.format(1.27f));
        assertEquals("-1.3", FloatFormatter.format(-1.27f));
    }
}

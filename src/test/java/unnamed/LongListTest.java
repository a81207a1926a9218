package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongListTest {

    /** A new list of either constructor takes its first values. */
    @Test
    public void emptyListsTakeTheirFirstValues() {
        LongList list = new LongList();
        list.add(7L);
        list.addAll(new long[]{8L, 9L});
        assertEquals(3, list.size);
        assertEquals(9L, list.get(2));
        LongList sized = new LongList(0);
        sized.add(5L);
        assertEquals(5L, sized.get(0));
    }
}

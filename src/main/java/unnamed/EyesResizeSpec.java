package unnamed;

import java.util.List;

/**
 * A node of the filter model holding child nodes for an eyes-resize group (a GroupLayer). FilterRepository2.createLayer builds one
 * child layer per item, in order. Written from that caller (the only member it reads is items).
 */
public final class EyesResizeSpec implements FilterState {
    public final List items;

    public EyesResizeSpec(List items) {
        this.items = items;
    }
}

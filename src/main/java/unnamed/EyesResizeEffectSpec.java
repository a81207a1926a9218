package unnamed;

import java.util.List;

/**
 * A node of the filter model holding child nodes for the eyes-resize effect (an EyesResizeEffect layer). FilterRepository2.createLayer builds one
 * child layer per item, in order. Written from that caller (the only member it reads is items).
 */
public final class EyesResizeEffectSpec implements FilterState {
    public final List items;

    public EyesResizeEffectSpec(List items) {
        this.items = items;
    }
}

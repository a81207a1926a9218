package unnamed;

import java.util.List;

/**
 * A node of the filter model holding child nodes for a plain group (a ClipGroupLayer). FilterRepository2.createLayer builds one
 * child layer per item, in order. Written from that caller (the only member it reads is items).
 */
public final class GroupSpec implements FilterState {
    public final List items;

    public GroupSpec(List items) {
        this.items = items;
    }
}

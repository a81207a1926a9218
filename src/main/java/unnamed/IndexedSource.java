/*
 * Pairs a PlayerControl with an integer index as one PlayerItem.
 */
package unnamed;

public final class IndexedSource implements PlayerItem {

    public final int index;

    public final PlayerControl player;

    public IndexedSource(PlayerControl player, int index) {
        this.index = index;
        this.player = player;
    }
}

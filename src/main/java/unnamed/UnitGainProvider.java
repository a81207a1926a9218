/*
 * Supplies a gain of 1 for both the left and right channels; the stored mode picks a switch
 * branch, but every branch returns 1.
 */
package unnamed;

public final class UnitGainProvider implements ChannelGain {
    public final int mode;

    public UnitGainProvider(int i) {
        this.mode = i;
    }

    @Override
    public final float getLeftVolume() {
        switch (mode) {
            case 0:
                return 1f;
            default:
                return 1f;
        }
    }

    @Override
    public final float getRightVolume() {
        switch (mode) {
            case 0:
                return 1f;
            default:
                return 1f;
        }
    }
}

/*
 * A zero-argument function whose result depends on kind. Kind 0 returns BitmapUtils.bitmapPool(),
 * kind 2 returns the value of BitmapUtils.billingService cast to BitmapLoader2, kind 13 returns a
 * new ConfigHolder3 on every call, and kind 22 returns Unit. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 implements Function0 {

    public final int kind;

    public ProviderFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapUtils.bitmapPool();
            case 2:
                return (BitmapLoader2) BitmapUtils.billingService.getValue();
            case 13:
                return new ConfigHolder3();
            case 22:
                return Unit.INSTANCE;
            // The other kinds, which no file builds, stand in unbuiltkinds/ProviderFactory3UnbuiltKinds.
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}

package unnamed;

import android.os.Bundle;

/**
 * The purchase screen of one AI tool, named by toolKey.
 */
public final class AiToolPurchaseScreenFactory implements Mapper3 {
    public final String toolKey;

    public AiToolPurchaseScreenFactory(String toolKey) {
        this.toolKey = toolKey;
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        bundle.putString("tool_key", toolKey);
        return ScreenFactories.create(fragmentFactory, "unnamed.AiToolPurchaseFragment", bundle);
    }
}

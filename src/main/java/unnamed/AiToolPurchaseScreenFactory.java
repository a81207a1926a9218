package unnamed;

import android.os.Bundle;

/**
 * The purchase screen of one AI tool; toolKey is the tool's viral item as JSON, which the screen
 * reads from "viral_item".
 */
public final class AiToolPurchaseScreenFactory implements Mapper3 {
    public final String toolKey;

    public AiToolPurchaseScreenFactory(String toolKey) {
        this.toolKey = toolKey;
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        bundle.putString("viral_item", toolKey);
        return ScreenFactories.create(fragmentFactory, "unnamed.ViralItemFragment", bundle);
    }
}

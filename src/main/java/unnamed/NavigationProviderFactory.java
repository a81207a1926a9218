/*
 * Registers under the navigator key "navigation" and makes a new ContourTool for each createItem
 * and createTool call, so an item and a tool are always separate instances.
 */
package unnamed;

@NavigatorKey("navigation")
public final class NavigationProviderFactory extends ToolConfig {
    public NavigationProviderFactory(NavigatorNameCache navigatorNameCache) {
        super(navigatorNameCache);
    }

    @Override
    public final ItemBase createItem() {
        return new ContourTool(this);
    }

    @Override
    public final BaseTool createTool() {
        return new ContourTool(this);
    }
}

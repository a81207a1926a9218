/*
 * Tool that adds nothing to BaseTool beyond passing its configuration.
 */
package unnamed;

public final class ContourTool extends BaseTool {
    public ContourTool(ToolConfig toolConfig) {
        super(toolConfig);
    }
}

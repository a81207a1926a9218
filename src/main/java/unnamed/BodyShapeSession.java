package unnamed;

import android.content.Context;

/**
 * The body tool's session, made by BackgroundTask's body setup once every region value is stored and kept in
 * BodyShapeTool.session. Written from that one caller: it holds what the setup hands it; no file
 * calls a member on it.
 */
public final class BodyShapeSession {
    public final Context appContext;
    public final Context viewContext;
    public final MediaPreviewView view;
    public final BodyShapeTool tool;
    public final ProgressInfo mainTool;

    public BodyShapeSession(Context appContext, Context viewContext, MediaPreviewView view, BodyShapeTool tool, ProgressInfo mainTool) {
        this.appContext = appContext;
        this.viewContext = viewContext;
        this.view = view;
        this.tool = tool;
        this.mainTool = mainTool;
    }
}

/*
 * Implements NodeInfo by passing every call, with its argument, to the NodeInfo given at
 * construction and returning its result unchanged. Most forwarding methods are final; the rest
 * stay open so a subclass can change just those answers while all others always come from the
 * delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

public abstract class DelegatingNodeInfo implements NodeInfo {
    /**
     * Target of every call; nothing here checks it, so a null delegate throws NullPointerException
     * on the first call.
     */
    public final NodeInfo delegate;

    /**
     * Keeps the given reference.
     */
    public DelegatingNodeInfo(NodeInfo nodeInfo) {
        this.delegate = nodeInfo;
    }

    @Override // unnamed.NodeInfo
    public int getOffset(int i) {
        return this.delegate.getOffset(i);
    }

    @Override // unnamed.NodeInfo
    public LiveDataBase getTextStyle() {
        return this.delegate.getTextStyle();
    }

    @Override // unnamed.NodeInfo
    public final Set getActions() {
        return this.delegate.getActions();
    }

    @Override // unnamed.NodeInfo
    public boolean isEditable() {
        return this.delegate.isEditable();
    }

    @Override // unnamed.NodeInfo
    public final Set getTags() {
        return this.delegate.getTags();
    }

    @Override // unnamed.NodeInfo
    public int getChildCount() {
        return this.delegate.getChildCount();
    }

    @Override // unnamed.NodeInfo
    public String getText() {
        return this.delegate.getText();
    }

    @Override // unnamed.NodeInfo
    public final Rect getBoundsInScreen() {
        return this.delegate.getBoundsInScreen();
    }

    @Override // unnamed.NodeInfo
    public final int getWindowId() {
        return this.delegate.getWindowId();
    }

    @Override // unnamed.NodeInfo
    public final List getChildrenAt(int i) {
        return this.delegate.getChildrenAt(i);
    }

    @Override // unnamed.NodeInfo
    public final Object getExtras() {
        return this.delegate.getExtras();
    }

    @Override // unnamed.NodeInfo
    public final CameraQuirks getRootInfo() {
        return this.delegate.getRootInfo();
    }

    @Override // unnamed.NodeInfo
    public final List getSpans(int i) {
        return this.delegate.getSpans(i);
    }

    @Override // unnamed.NodeInfo
    public final Set getChildIds() {
        return this.delegate.getChildIds();
    }

    @Override // unnamed.NodeInfo
    public final void performAction(EditorHub editorHub) {
        this.delegate.performAction(editorHub);
    }

    @Override // unnamed.NodeInfo
    public boolean isClickable() {
        return this.delegate.isClickable();
    }

    @Override // unnamed.NodeInfo
    public NodeInfo getParent() {
        return this.delegate.getParent();
    }

    @Override // unnamed.NodeInfo
    public final LiveDataBase getRange() {
        return this.delegate.getRange();
    }
}

/*
 * Adapts the platform AccessibilityNodeProvider to a RouterHelper delegate. Node creation, focus
 * lookup, actions and extra-data requests are forwarded to the delegate, and the compat node
 * wrappers it returns are unwrapped into platform nodes.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final RouterHelper delegate;

    public AccessibilityNodeProviderAdapter(RouterHelper routerHelper) {
        this.delegate = routerHelper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat fallbackStyle = this.delegate.getFallbackStyle(virtualViewId);
        // A null node from the delegate is passed on as null rather than unwrapped.
        if (fallbackStyle == null) {
            return null;
        }
        return fallbackStyle.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search returns null for every query and never consults the delegate.
        return null;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performAction(virtualViewId, action, arguments);
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is used as the key for getDefaultStyle, and a null result is returned as
        // no focused node.
        AccessibilityNodeInfoCompat defaultStyle = this.delegate.getDefaultStyle(focus);
        if (defaultStyle == null) {
            return null;
        }
        return defaultStyle.unwrap();
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // The platform node is wrapped in its compat form before it reaches onEvent. The method
        // returns nothing, so onEvent can only take effect by changing that node or the bundle.
        this.delegate.onEvent(virtualViewId, AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo), extraDataKey, bundle);
    }
}

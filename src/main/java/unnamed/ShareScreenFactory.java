/*
 * Holds the share screen's arguments until the router applies it. It then passes them, with the
 * router's fragment factory, to ShareFragmentFactory.create, which bundles them and builds the
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The share screen as a router screen; the same arguments as ShareFragmentFactory.
 */
public final class ShareScreenFactory implements Mapper3 {
    public final Serializable items;
    public final Bundle extras;
    public final String source;
    public final String maskName;
    public final String featureName;
    public final boolean withoutWatermark;
    public final boolean isDemo;
    public final Parcelable shareOption;
    public final String sessionId;
    public final String cameraSessionId;
    /**
     * This is a primitive int, so it is boxed into a non-null Integer when passed on. media_source
     * is therefore always written to the arguments, even when the index is 0.
     */
    public final int mediaSourceIndex;

    public ShareScreenFactory(Serializable items, Bundle extras, String source, String maskName,
            String featureName, boolean withoutWatermark, boolean isDemo, Parcelable shareOption,
            String sessionId, String cameraSessionId, int mediaSourceIndex) {
        this.items = items;
        this.extras = extras;
        this.source = source;
        this.maskName = maskName;
        this.featureName = featureName;
        this.withoutWatermark = withoutWatermark;
        this.isDemo = isDemo;
        this.shareOption = shareOption;
        this.sessionId = sessionId;
        this.cameraSessionId = cameraSessionId;
        this.mediaSourceIndex = mediaSourceIndex;
    }

    /**
     * The argument is the factory the caller supplies, and it is passed through unchecked.
     */
    @Override
    public Object apply(Object fragmentFactory) {
        return ShareFragmentFactory.create(fragmentFactory, items, extras, source, maskName, featureName,
                withoutWatermark, isDemo, shareOption, sessionId, cameraSessionId, mediaSourceIndex);
    }
}

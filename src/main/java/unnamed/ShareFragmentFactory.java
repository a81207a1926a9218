/*
 * Packs the share screen's arguments into a Bundle under fixed keys and has ScreenFactories build
 * the fragment by class name from that bundle. The shorter create takes the same path but passes a
 * null fragment factory.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Builds the share screen with the arguments it reads: the items to save/share (image_requests),
 * the caller's extras (bundle), the source screen and the mask name, the watermark and demo flags.
 */
public final class ShareFragmentFactory {
    /**
     * No instances are made; the class only holds the static builders.
     */
    private ShareFragmentFactory() {
    }

    public static Fragment create(Object fragmentFactory, Serializable items, Bundle extras, String source,
            String maskName, String featureName, boolean withoutWatermark, boolean isDemo,
            Parcelable shareOption, String sessionId, String cameraSessionId, Integer mediaSourceIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_requests", items);
        bundle.putBundle("bundle", extras);
        bundle.putString("source", source);
        bundle.putString("name", maskName);
        bundle.putString("feature_name", featureName);
        bundle.putBoolean("without_watermark", withoutWatermark);
        bundle.putBoolean("is_demo", isDemo);
        bundle.putParcelable("share_option", shareOption);
        bundle.putString("session_id", sessionId);
        bundle.putString("camera_session_id", cameraSessionId);
        // media_source is written only for a non-null index, so a null leaves the key out of the
        // arguments instead of storing some default such as 0.
        if (mediaSourceIndex != null) {
            bundle.putInt("media_source", mediaSourceIndex);
        }
        // The fragment is named by its fully qualified class name, not a class reference, and is
        // handed over together with the filled bundle and the caller's factory.
        return ScreenFactories.create(fragmentFactory, "com.norrebex.persona.share.view.ShareFragment", bundle);
    }

    public static Fragment create(Serializable items, Bundle extras, String source, String maskName,
            String featureName, boolean withoutWatermark, boolean isDemo, Parcelable shareOption,
            String sessionId, String cameraSessionId, Integer mediaSourceIndex) {
        return create(null, items, extras, source, maskName, featureName, withoutWatermark, isDemo,
                shareOption, sessionId, cameraSessionId, mediaSourceIndex);
    }
}

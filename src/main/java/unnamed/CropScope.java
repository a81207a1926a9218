package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * The screens' router (held as router, mediaRouter or cropScope): each call posts the
 * NavigationEvent that MainActivity.handleNavigation carries out, except the paywall, which goes
 * to the app router as MainActivity's OpenSubscriptionEvent branch does.
 */
public final class CropScope {

    /** Closes the current screen. */
    public final void exit() {
        NavigationQueue.send(ExitEvent.INSTANCE);
    }

    /** Closes the face chooser once its result is back; MainActivity ignores it when none is open. */
    public final void closeDalroRia() {
        NavigationQueue.send(CloseDalroRiaEvent.INSTANCE);
    }

    /** Opens the face chooser for media; host is the screen that asked (its tag goes as the source). */
    public final void openDalroRia(Serializable media, boolean allowNoFace, Fragment host) {
        NavigationQueue.send(new OpenDalroRiaEvent(media, allowNoFace, null, null, host.getTag()));
    }

    /** Opens the photo picker (MainActivity's OpenGalleryEvent); the pick goes back to host. */
    public final void openGallery(Fragment host) {
        NavigationQueue.send(new OpenGalleryEvent(host.getTag()));
    }

    /** Opens the video picker (MainActivity's OpenVideoGalleryEvent); the pick goes back under resultKey. */
    public final void openVideoGallery(String resultKey) {
        NavigationQueue.send(new OpenVideoGalleryEvent(resultKey));
    }

    /** Opens the photo editor on data (a photo with its face box) through the loading screen. */
    public final void openPhotoEditor(Serializable data) {
        NavigationQueue.send(new OpenElreLioEvent(data, null, null, null, null, null, false));
    }

    /** Opens the photo editor on data in mode, on the mask and feature named (a gallery's OPEN_FEATURE pick). */
    public final void openEditor(Serializable data, Serializable mode, String maskName, String featureName) {
        NavigationQueue.send(new OpenElreLioEvent(data, mode, maskName, featureName, null, null, false));
    }

    /** Opens the video editor for the video at path; source is "gallery", "projects", ... */
    public final void openVideoEditor(String source, String path, Serializable mode, String maskName,
                                      String featureName, String sessionId) {
        NavigationQueue.send(new VideoEditorInfo(source, path, (EditorMode2) mode, maskName, featureName, false,
                null, null, null, sessionId));
    }

    /** A feed link's feature (MultiTaskRunner 7): no navigation event opens a feature from a link in the tree. */
    public final void openFeature(String source, String link) {
    }

    /** Slides the result preview up over the current screen for a result handed back to it. */
    public final void openResult(SerializableMarker result) {
        NavigationQueue.send(new OpenPreviewEvent(result));
    }

    /** Opens the paywall, naming the place it was opened from. */
    public final void openSubscription(ProductInfo2 source) {
        openLimit(source, null);
    }

    /**
     * Opens the paywall from a tool's limit (source), handing the screen extras such as the
     * blocked filter; CaseHolder 29 puts them under "bundle".
     */
    public final void openLimit(ProductInfo2 source, Bundle extras) {
        AppGraph.router().navigateTo(new KeyedValue("Subscription",
                new CaseHolder(29, new ScreenName(source.getName()), extras), false));
    }
}

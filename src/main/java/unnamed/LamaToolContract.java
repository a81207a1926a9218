package unnamed;

/**
 * Listener of the paywall preview the Lama tool shows over its masks (set with setListener): told
 * when the preview's show animation and its hide animation have ended.
 */
public interface LamaToolContract {
    void onShowAnimationEnd();

    void onHideAnimationEnd();
}

package unnamed;

/** Told of every layout change of the view it observes (LayoutChangeListener2 kind 3). */
public interface LayoutChangeObserver {
    void onLayoutChanged();
}

package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A mutable holder with no checks. Fields start as false, 0 or null until they are assigned.
 */
public final class ViewState {
    public boolean enabled;
    public int top;
    public int bottom;
    public int left;
    public int right;
    public boolean expanded;
    public boolean selected;
    public ViewListener listener;
    public ViewModelHolder viewModel;
    public ModelData model;
    public View contentView;
    public boolean visible;
    public ThemeContext callback;
    public boolean pending;
    public Bundle savedState;
    public View itemView;
}

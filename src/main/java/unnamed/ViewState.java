package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A mutable holder with no checks (the fields of appcompat's panel feature state: decor view,
 * menu, list presenter context). Fields start as false, 0 or null until they are assigned.
 */
public final class ViewState {
    public boolean enabled;
    public int top;
    public int bottom;
    public int left;
    public int right;
    public boolean expanded;
    public boolean selected;
    public ViewGroup listener;
    public MenuBuilder viewModel;
    public ModelData model;
    public View contentView;
    public boolean visible;
    public ContextThemeWrapper callback;
    public boolean pending;
    public Bundle savedState;
    public View itemView;
}

package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

/**
 * A row of the gallery picker's sort popup: hands its option to onSelect and closes the popup.
 * kind is the row (0 first, 1 second); both rows do the same.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    public final Function1 onSelect;
    public final Object option;
    public final PopupWindow popupWindow;
    public final int kind;

    public SortOptionClickListener(Function1 onSelect, Object option, PopupWindow popupWindow, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.popupWindow = popupWindow;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        onSelect.invoke(option);
        popupWindow.dismiss();
    }
}

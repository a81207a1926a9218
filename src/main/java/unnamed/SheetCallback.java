package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The callback of the double exposure panel's tools sheet (SyvaVexToolPanel.attach, kind 1). The
 * panel holds no method for a sheet state change or slide (hideToolsSheet sets the state itself), so
 * both pass (gap).
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final SyvaVexToolPanel panel;

    public SheetCallback(int kind, SyvaVexToolPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}

/*
 * An o73 whose q depends on classId: for 0 it clears the layout's o field, removes the end icon
 * button's long-click listener and passes the button with null to d1e.d.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate2 extends o73 {

    public final int classId;

    public EndIconDelegate2(n73 endIconLayout, int classId) {
        super(endIconLayout);
        this.classId = classId;
    }


    @Override
    public void q() {
        n73 endIconLayout;
        switch (this.classId){

            case 0:
                endIconLayout = this.b;
                endIconLayout.o = null;
                CheckableImageButton endIconView = endIconLayout.g;
                endIconView.setOnLongClickListener(null);
                d1e.d(endIconView, null);
                break;
            // Any other classId makes q a no-op.
            default:
                break;
        }
    }
}

/*
 * Handles clicks in a border editor by the action code fixed at construction: 0 resets the border,
 * 1 sets the border from a blurred copy of the fragment's original bitmap, and any other value
 * closes the host.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public final class EditorClickListener2 implements View.OnClickListener {
    public final int action;
    public final BorderToolView editor;

    public EditorClickListener2(BorderToolView borderToolView, int i) {
        action = i;
        this.editor = borderToolView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                this.editor.getBinding().borderView.resetBorder();
                break;
            }case 1: {
                BorderToolFragment borderToolFragment = this.editor.fragment;
                BorderToolView borderToolView = borderToolFragment.view;
                // The fragment's view must be set before this action runs; otherwise the Kotlin
                // uninitialized-property exception is raised, and the throw null after it is never
                // reached.
                if (borderToolView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Bitmap bitmap = borderToolFragment.blurBitmap(25.0f, borderToolFragment.originalBitmap);
                borderToolView.getBinding().borderView.setBorderWithCurrentBlurPhoto(bitmap);
                break;
            }default:{
                // Every code other than 0 or 1, negative values included, lands here and closes
                // the host.
                this.editor.host.close();
                break;
            }
        }
    }

}

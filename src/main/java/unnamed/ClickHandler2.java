/*
 * Handles a click in one of two ways chosen by kind. Kind 0 removes the attached photo at index
 * from a SettingsDialog and redraws the list. Any other kind toggles index in the video editor
 * presenter's selected face indexes and asks it to update faces. The payload's type must match
 * kind, because each branch casts it without checking.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.Collection;
import java.util.List;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int index;

    public ClickHandler2(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                SettingsDialog dialog = (SettingsDialog) payload;

                dialog.attachedPhotos.remove(index);
                dialog.renderAttachedPhotos();
                return;
            }
            default:
                MultiRoleWrapper wrapper = (MultiRoleWrapper) ((DalroRiaView) payload).listener;

                // With no listener, or with a null selection list, the click does nothing.
                if (wrapper != null) {
                    VideoEditorFragment f = (VideoEditorFragment) wrapper.target;
                    VideoEditorPresenter p = f.getPresenter();
                    List faceIndexes = p.selectedFaceIndexes;

                    if (faceIndexes != null) {
                        List updated;

                        // Toggle capped at two selections: with [0, 3] selected, clicking 3 leaves
                        // [0], while clicking 5 is ignored because two are already chosen.
                        if (faceIndexes.contains(index)) {
                            updated = ListUtils.minus((Iterable) faceIndexes, index);
                        } else if (faceIndexes.size() >= 2) {
                            return;
                        } else {
                            updated = ListUtils.plus((Collection) faceIndexes, index);
                        }

                        p.selectedFaceIndexes = updated;

                        p.updateFaces();
                    }
                }
        }
    }
}

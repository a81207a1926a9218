/*
 * Click handler for the video editor's face chooser. It reaches the editor presenter through the
 * chooser's listener and does nothing when no listener is set. Actions 0 and 1 drop the pending
 * face selection, action 2 empties it, and any other value confirms it. Confirming matches the
 * selected IDs against the detected faces, turns the matches into project faces and applies them,
 * and outside preview mode also launches a coroutine with the project store. Every action changes
 * state only while a selection is pending, meaning selectedFaceIds is non-null.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.view.View;

import com.norrebex.gradient.photo.projects.model.VideoProjectFace;
import com.norrebex.gradient.photo.projects.model.VideoProjectFaces;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VideoFaceClickListener implements View.OnClickListener {
   public final DalroRiaView chooser;
   public final int which;

   public VideoFaceClickListener(DalroRiaView chooser, int which) {
      this.which = which;
      this.chooser = chooser;
   }

   @Override
   public final void onClick(View view) {
      int which = this.which;
      DalroRiaView chooser = this.chooser;
      switch(which) {
      case 0: {
         DalroRiaListener listener = chooser.listener;
         if(listener != null) {
            // Requires the listener to be a FragmentCallback whose owner is a VideoEditorFragment;
            // other types throw ClassCastException.
            VideoEditorPresenter presenter = ((VideoEditorFragment)((FragmentCallback)listener).owner).getPresenter();
            if(presenter.selectedFaceIds != null) {
               // Guarded by the null check above, so updateFaces runs only when the value actually
               // changes.
               presenter.selectedFaceIds = null;
               presenter.updateFaces();
            }
         }
         return;
      }
      case 1: {
         DalroRiaListener listener = chooser.listener;
         if(listener != null) {
            VideoEditorPresenter presenter = ((VideoEditorFragment)((FragmentCallback)listener).owner).getPresenter();
            if(presenter.selectedFaceIds != null) {
               presenter.selectedFaceIds = null;
               presenter.updateFaces();
            }
         }
         return;
      }
      case 2: {
         DalroRiaListener listener = chooser.listener;
         if(listener != null) {
            VideoEditorPresenter presenter = ((VideoEditorFragment)((FragmentCallback)listener).owner).getPresenter();
            if(presenter.selectedFaceIds != null) {
               // An empty list, unlike null, still counts as a pending selection, but with no
               // faces in it.
               presenter.selectedFaceIds = EmptyList.INSTANCE;
               presenter.updateFaces();
            }
         }
         return;
      }
      default: {
         DalroRiaListener listener = chooser.listener;
         if(listener != null) {
            VideoEditorPresenter presenter = ((VideoEditorFragment)((FragmentCallback)listener).owner).getPresenter();
            List selectedIds = presenter.selectedFaceIds;
            if(selectedIds != null) {
               Iterable iterable = (Iterable)selectedIds;
               ArrayList faces = new ArrayList<>();
               // Each selected ID is searched for linearly in detectedFaces, and IDs with no
               // matching face are skipped. For example, a selection of 3 and 7 with detected
               // faces 3 and 5 yields one project face, for 3.
               for(Number number : (Iterable<Number>)iterable) {
                  int faceId = number.intValue();
                  Iterator iterator = ((Iterable)presenter.detectedFaces).iterator();
                  Object found;
                  // Stops at the first face whose id matches, or sets found to null once the list
                  // runs out.
                  do {
                     if(!iterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = iterator.next();
                  } while(((FaceRepresentative)found).id != faceId);

                  FaceRepresentative detectedFace = (FaceRepresentative)found;
                  VideoProjectFace face;
                  if(detectedFace != null) {
                     // Copies the embedding array into a list for the project model.
                     face = new VideoProjectFace(detectedFace.id, kotlin.collections.ArraysKt.toList(detectedFace.embedding));
                  } else {
                     face = null;
                  }

                  if(face != null) {
                     faces.add(face);
                  }
               }

               // Replaces the previous project faces rather than merging into them; an empty
               // selection yields an empty list.
               presenter.projectFaces = faces;
               // The order is: selection cleared, faces updated, faces applied, and then, outside
               // preview, the faces handed to the store.
               presenter.selectedFaceIds = null;
               presenter.updateFaces();
               presenter.applyFaces();
               // In preview mode the new faces are applied but not passed to the project store.
               if(!presenter.isPreviewMode()) {
                  VideoProjectStore useCase = presenter.projectStore();
                  // Wraps projectFaces, which at this point is the list just built.
                  VideoProjectFaces projectFaces = new VideoProjectFaces(presenter.projectFaces);
                  CoroutineLauncher2.launch(presenter, null, null, new LoadFramesCoroutine(useCase, projectFaces, null, 8), 3);
               }
            }
         }
         return;
      }
      }
   }
}

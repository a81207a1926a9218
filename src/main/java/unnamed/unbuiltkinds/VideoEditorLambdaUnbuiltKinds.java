package unnamed.unbuiltkinds;

import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlin.Unit;

import moxy.PresenterScopeKt;

import unnamed.*;

/**
 * Moved verbatim from unnamed.VideoEditorLambda (see README: unbuilt kinds): modes that no file
 * builds (VideoEditorPresenter.prepareVideo builds 0, mode 0 builds 1), whose bodies need what stands
 * nowhere under any name: ObserveStateCoroutine (3), VideoEditorPresenter.onStateChanged (4, 5),
 * EventBuilder (the default); mode 2 (the saving check's answer) is built by no file either.
 */
final class VideoEditorLambdaUnbuiltKinds {
   private VideoEditorLambdaUnbuiltKinds() {
   }

   static Object invoke(VideoEditorPresenter videoEditorPresenter, int mode, Object param) {
      VideoEditorPresenter presenter;
      switch (mode) {
         case 2: {
            presenter = videoEditorPresenter;
            Boolean available = (Boolean)param;
            boolean savingAllowed;
            // Saving is refused only when unavailable and the test is inactive. The result is
            // mirrored into the editor state.
            if (!available.booleanValue() && !RemoteConfigFlags.isFreeVideoSavingsActive(presenter.remoteConfig, presenter.jsonParser)) {
               savingAllowed = false;
            } else {
               savingAllowed = true;
            }

            presenter.savingAllowed = savingAllowed;
            presenter.editorState().savingAllowed = presenter.savingAllowed;
            return Unit.INSTANCE;
         }
         case 3: {
            // Modes 3 to 5 ignore the state argument. Mode 3 starts observing, while 4 and 5 share
            // the same handler.
            VideoEditorState state = (VideoEditorState)param;
            presenter = videoEditorPresenter;
            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new ObserveStateCoroutine(presenter, null), 3);
            return Unit.INSTANCE;
         }
         case 4: {
            VideoEditorState state = (VideoEditorState)param;
            presenter = videoEditorPresenter;
            VideoEditorPresenter.onStateChanged(presenter);
            return Unit.INSTANCE;
         }
         case 5: {
            VideoEditorState state = (VideoEditorState)param;
            presenter = videoEditorPresenter;
            VideoEditorPresenter.onStateChanged(presenter);
            return Unit.INSTANCE;
         }
         default: {
            // The bbox entry is text only when the selected item is a BoundingBoxItem, otherwise
            // it is null. The mode fields are fixed values.
            EventBuilder builder = (EventBuilder)param;
            presenter = videoEditorPresenter;
            builder.put("location", "VideoEditor");
            builder.put("path", presenter.sourcePath());
            builder.put("mode.from", "GALLERY");
            Integer modeIndex = 0;
            builder.params.put("mode.index", modeIndex);
            SerializableMarker item = presenter.launchData;
            BoundingBoxItem boundingBox;
            if (item instanceof BoundingBoxItem) {
               boundingBox = (BoundingBoxItem)item;
            } else {
               boundingBox = null;
            }

            builder.put("bbox", boundingBox != null ? java.util.Arrays.toString(boundingBox.box) : null);
            return Unit.INSTANCE;
         }
      }
   }
}

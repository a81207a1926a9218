/*
 * Carries out two steps of the video editor's startup. In mode 0, with video info in hand, it logs
 * the opening, prepares the thumbnail state and a placeholder frame strip, and starts frame and
 * metadata loading. It then seeks to the start position, asks the view for a frame through a
 * mode-1 instance, and applies the free-savings flag and any requested feature tab. In mode 1, it
 * shows the frame as the preview and sets the output size. Then it either restores a saved
 * project's faces, crop and trim, or saves a thumbnail for a new project.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import com.norrebex.gradient.photo.projects.model.VideoProjectCrop;
import com.norrebex.gradient.photo.projects.model.VideoProjectFaces;
import com.norrebex.gradient.photo.projects.model.VideoProjectMeta;
import com.norrebex.gradient.photo.projects.model.VideoProjectTrim;
import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.PresenterScopeKt;

/**
 * One Function1 class serves several callbacks. mode picks the branch, and param's type depends on
 * it: VideoInfo (0: the player is ready, the callback of the view's "prepareVideo"), Bitmap (1: the
 * player's first frame).
 */
public final class VideoEditorLambda implements Function1 {
   public final int mode;
   public final VideoEditorPresenter presenter;

   public VideoEditorLambda(VideoEditorPresenter presenter, int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   public final Object invoke(Object param) {
      int mode = this.mode;
      VideoEditorPresenter presenter;
      switch (mode) {
         case 0: {
            VideoInfo videoInfo = (VideoInfo)param;
            presenter = this.presenter;
            AnalyticsTracker2 analytics = presenter.analytics;
            Collection itemIds = (Collection)ViewIdLists.pickerItemIds;
            Pair nextStep = new Pair<>("next", "video_editor");
            // Closes the picker journey step for the picker item ids with a "next" value of
            // "video_editor".
            analytics.finishSlowestJourneyStep(itemIds, "shown", kotlin.collections.MapsKt.mapOf(nextStep));
            Pair[] pairs = new Pair[11];
            Integer width = presenter.videoSize.getWidth();
            Integer height = presenter.videoSize.getHeight();
            Float fileSizeMb = VideoFormatInfo.fileSizeMb;
            // The duration is turned from milliseconds into seconds as a float, so 12500 ms gives
            // 12.5.
            Float durationSec = videoInfo.durationMs / 1000.0F;
            Float fps = VideoFormatInfo.fps;
            Boolean isHdr = VideoFormatInfo.isHdr;
            pairs[0] = new Pair<>("media_source", presenter.mediaSource.value);
            // The camera session id is sent as null on every call.
            pairs[1] = new Pair<>("from_camera_session_id", null);
            pairs[2] = new Pair<>("width_px", width);
            pairs[3] = new Pair<>("height_px", height);
            pairs[4] = new Pair<>("format", VideoFormatInfo.format);
            pairs[5] = new Pair<>("codec", VideoFormatInfo.codec);
            pairs[6] = new Pair<>("file_size_mb", fileSizeMb);
            pairs[7] = new Pair<>("duration_sec", durationSec);
            pairs[8] = new Pair<>("fps", fps);
            pairs[9] = new Pair<>("color_space", VideoFormatInfo.colorSpace);
            pairs[10] = new Pair<>("is_hdr", isHdr);
            Map eventParams = MapFactory.mapOf(pairs);
            analytics.dispatchEvent(new AnalyticsEvent6("v1_video_editor_opened", false, eventParams, false, 24));
            PreviewImage previewImage = presenter.thumbnailState;
            String videoPath = presenter.videoPath;
            Uri uri = Uri.parse(videoPath);
            ThumbnailState thumbnailState = (ThumbnailState)previewImage;
            thumbnailState.uri = uri;
            thumbnailState.options = presenter.thumbnailOptions;
            // durationMs is stored here because mode 1 uses it as the trim end when a saved trim
            // has no end position.
            presenter.durationMs = videoInfo.durationMs;
            Bitmap source = (Bitmap)presenter.previewViewHolder.bitmap;
            Bitmap frame;
            // An existing preview bitmap is scaled down so that no side exceeds 110 dp, keeping
            // its aspect ratio; it is never scaled up, because both factors start at 1. If 110 dp
            // is 220 px, a 1920x1080 source gets scaleX 0.1146 and scaleY 0.2037, and the smaller
            // value gives 220x123.
            if (source != null) {
               int maxWidth = DensityUtils.dpToPx(110);
               int maxHeight = DensityUtils.dpToPx(110);
               float scaleY = 1.0F;
               float scaleX = 1.0F;
               if (source.getWidth() > maxWidth) {
                  scaleX = (float)maxWidth / (float)source.getWidth();
               }

               if (source.getHeight() > maxHeight) {
                  scaleY = (float)maxHeight / (float)source.getHeight();
               }

               float scale = Math.min(scaleX, scaleY);
               int targetWidth = (int)((float)source.getWidth() * scale);
               int targetHeight = (int)((float)source.getHeight() * scale);
               frame = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
            } else {
               // With no preview bitmap, a frame is pulled from the video uri within the same 110
               // dp bounds. When there is no uri, or extraction returns null, a blank 100x100 ARGB
               // bitmap is used instead.
               int maxWidth = DensityUtils.dpToPx(110);
               int maxHeight = DensityUtils.dpToPx(110);
               Uri frameUri = thumbnailState.uri;
               if (frameUri == null) {
                  frame = null;
               } else {
                  frame = new VideoFrameExtractor().extractFrame(thumbnailState.context, frameUri, 1L, maxWidth, maxHeight);
               }

               if (frame == null) {
                  frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
               }
            }

            // The strip starts with 15 references to one and the same bitmap. Each slot covers
            // durationMs / 15 using integer division, so 30000 ms gives 2000 ms per slot and 10007
            // ms gives 667.
            ArrayList frames = new ArrayList(15);
            for (int i = 0; i < 15; i++) {
               frames.add(frame);
            }

            thumbnailState.frameStrip = new FrameStrip(frames, videoInfo.durationMs / 15L, videoInfo.durationMs);
            // Frame loading runs on the presenter itself, while meta loading runs in the
            // presenter's moxy scope.
            CoroutineLauncher2.launch(presenter, null, null, new LoadFramesCoroutine(presenter, null, 7), 3);
            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new LoadMetaCoroutine(presenter, null, 0), 3);
            // This seek uses the current startPositionMs; a saved trim start set later in mode 1
            // is not part of this emission.
            presenter.seekRequests.tryEmit(new Pair<>(presenter.startPositionMs, Boolean.TRUE));
            ((VideoEditorView)presenter.getViewState()).getFrame(new VideoEditorLambda(presenter, 1));
            PrefsStore remoteConfig = presenter.remoteConfig;
            JsonParser3 jsonParser = presenter.jsonParser;
            // The flag is read, with a default of true, before putBoolean2 writes false to it.
            // Editing is enabled only if the value read was true and the A/B list contains "photo"
            // or "photo_3".
            boolean freeSavingsEnabled = PrefsStore.getBoolean(remoteConfig, "free_savings_enabled_for_photo", true, 4);
            List groups = RemoteConfigFlags.getFreeSavingsAbList(remoteConfig, jsonParser);
            remoteConfig.putBoolean2("free_savings_enabled_for_photo", false);
            freeSavingsEnabled = freeSavingsEnabled && (groups.contains("photo") || groups.contains("photo_3"));
            if (freeSavingsEnabled) {
               ((VideoEditorView)presenter.getViewState()).enableEditing();
            }

            // featureIndex returns -1 when the feature is not found. The view moves to a tab only
            // when it was opened in OPEN_FEATURE mode and the feature has an index.
            int featureIndex = presenter.featureIndex(presenter.editorState().getFeature());
            if (presenter.mode == EditorMode2.OPEN_FEATURE && featureIndex != -1) {
               ((VideoEditorView)presenter.getViewState()).setPosition(featureIndex);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            presenter = this.presenter;
            Bitmap bitmap = (Bitmap)param;
            if (bitmap.getWidth() != 1 || bitmap.getHeight() != 1) {
               Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
            }

            // previewShown makes sure only the first frame delivered becomes the preview bitmap.
            if (!presenter.previewShown) {
               ((VideoEditorView)presenter.getViewState()).setPreviewBitmap(bitmap);
               presenter.previewShown = true;
            }

            ((VideoEditorView)presenter.getViewState()).setOutputSize(presenter.geometry, presenter.videoSize);
            VideoProjectMeta meta = presenter.projectMeta;
            // projectMeta is cleared before restoring, so a saved project's faces, crop and trim
            // are applied only once even if frames keep arriving.
            if (meta != null) {
               presenter.projectMeta = null;
               VideoProjectFaces faces = meta.getFaces();
               List chosen;
               if (faces != null) {
                  chosen = faces.getChosen();
               } else {
                  chosen = null;
               }

               // Missing faces become an empty list, so the isEmpty checks below need no null
               // test.
               if (chosen == null) {
                  chosen = (List)kotlin.collections.CollectionsKt.emptyList();
               }

               presenter.chosenFaces = chosen;
               if (!((Collection)chosen).isEmpty()) {
                  presenter.updateFaces();
                  presenter.applyFaces();
               }

               VideoProjectCrop crop = meta.getCrop();
               if (crop != null) {
                  // The restored crop becomes both the current and the initial geometry. Faces are
                  // updated again for the new geometry, and the output size is set again because
                  // it was first set from the geometry before the crop.
                  presenter.geometry = crop.toGeometry();
                  presenter.initialGeometry = presenter.geometry;
                  if (!((Collection)presenter.chosenFaces).isEmpty()) {
                     presenter.updateFaces();
                  }

                  presenter.hasChanges = true;
                  ((VideoEditorView)presenter.getViewState()).setOutputSize(presenter.geometry, presenter.videoSize);
               }

               VideoProjectTrim trim = meta.getTrim();
               if (trim != null) {
                  presenter.totalLength = trim.getTotalLength();
                  presenter.startPos = trim.getStartPos();
                  presenter.endPos = trim.getEndPos();
                  presenter.trimStartPos = trim.getTrimStartPos();
                  presenter.trimEndPos = trim.getTrimEndPos();
                  long totalLength = trim.getTotalLength();
                  Long startPos = trim.getStartPos();
                  Long endPos = trim.getEndPos();
                  Float trimStartPos = trim.getTrimStartPos();
                  Float trimEndPos = trim.getTrimEndPos();
                  // trimState is a new VideoProjectTrim built from the saved trim's values.
                  presenter.trimState = new VideoProjectTrim(totalLength, startPos, endPos, trimStartPos, trimEndPos);
                  presenter.hasChanges = true;
                  // A missing start means 0 and a missing end means the full duration from mode 0;
                  // startPos null with endPos 5000 gives the range 0 to 5000.
                  Long start = trim.getStartPos();
                  long startMs;
                  if (start != null) {
                     startMs = start;
                  } else {
                     startMs = 0L;
                  }

                  Long end = trim.getEndPos();
                  long endMs;
                  if (end != null) {
                     endMs = end;
                  } else {
                     endMs = presenter.durationMs;
                  }

                  presenter.startPositionMs = startMs;
                  CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new ApplyTrimCoroutine(presenter, startMs, endMs, trim, null), 3);
               }

               // Whenever saved meta existed, this task runs on the presenter's background
               // context.
               CoroutineLauncher2.launch(presenter, presenter.backgroundContext, null, new VideoEditorPresenterLambda(presenter, null, 12), 2);
            } else if (!presenter.isExistingProject()) {
               // For a new project, the presenter's own thumbnail, if there is one, replaces the
               // delivered frame. The thumbnail is saved only when a video path is known.
               Bitmap thumbnail = presenter.thumbnail;
               if (thumbnail != null) {
                  bitmap = thumbnail;
               }

               VideoProjectStore store = presenter.projectStore();
               String videoPath = presenter.videoPath;
               if (videoPath != null) {
                  String projectId = presenter.projectId();
                  long videoDuration = presenter.durationMs;
                  CoroutineLauncher2.launch(presenter, null, null, new SaveThumbnailCoroutine(store, bitmap, videoPath, videoDuration, presenter, projectId, null), 3);
               }
            }

            return Unit.INSTANCE;
         }
         // Modes 2 to 5 and the default, which no file builds, stand in
         // unbuiltkinds/VideoEditorLambdaUnbuiltKinds.java.
         default:
            // Any mode other than 0 or 1 fails here with an IllegalStateException naming that
            // mode.
            throw new IllegalStateException("unbuilt mode " + mode);
      }
   }
}

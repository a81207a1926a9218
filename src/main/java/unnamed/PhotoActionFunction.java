/*
 * Acts as a zero-argument callback whose work depends on caseId. Case 0 applies a finished mask
 * bitmap in BeautyEditorPresenter and syncs the view's slider. Case 1 records a camera save and
 * may show a saved tooltip. Case 2 opens a gallery item from FeedFragment2, and any other value
 * opens one from CameraScreen. The three Object arguments are cast to the types the chosen case
 * expects, so a mismatch fails with ClassCastException inside invoke; every case returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableKt;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.model.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.PresenterScopeKt;

public final class PhotoActionFunction implements Function0 {

    /**
     * caseId is fixed to 1, so invoke takes the camera save branch with this uri, fragment and
     * result callback.
     */
    public PhotoActionFunction(Uri uri, CameraFragment cameraFragment, boolean flag, Function1 callback) {
        this.caseId = 1;
        this.arg1 = uri;
        this.arg2 = cameraFragment;
        this.flag = flag;
        this.arg3 = callback;
    }

    /**
     * The order of arg1 to arg3 must match the casts in the case picked by caseId; for example,
     * case 2 expects FeedFragment2, ImageView and Media.
     */
    public PhotoActionFunction(int caseId, Object arg1, Object arg2, Object arg3, boolean flag) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
    }

    /**
     * All fields are final and only read by invoke, so one instance always runs the same case with
     * the same arguments.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;

    @Override
    public final Object invoke() {

        int caseId = this.caseId;

        boolean flag = this.flag;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;

        // caseId selects which callback this instance stands for
        switch (caseId) {

            case 0: {
                Bitmap bitmap = (Bitmap) arg1;
                BeautyEditorPresenter beautyeditorpresenter = (BeautyEditorPresenter) arg2;
                // The session's feature sets the last argument of onResultReady and whether the
                // slider is offered.
                EditSession currentSession = (EditSession) beautyeditorpresenter.session;
                BaseMask baseMask = (BaseMask) arg3;

                // A null bitmap skips the whole block, so the cache, preview and view are left
                // untouched.
                if (bitmap != null) {
                    beautyeditorpresenter.drawShowcaseWatermark(bitmap);
                    LinkedHashMap<String, Float> scales = beautyeditorpresenter.scales;
                    LinkedHashMap<String, Float> defaultScales = beautyeditorpresenter.defaultScales;
                    // put(bitmap, key) is BitmapCache's order: the result goes to the presenter's BitmapCache;
                    // its bitmapCache map holds the crop previews by "CROP-scale" (BitmapLoaderTask).
                    beautyeditorpresenter.cache.put(bitmap, beautyeditorpresenter.maskKey(baseMask));
                    Rect rect = EditorBounds.bounds;
                    // The preview is the bitmap scaled to the width and height of
                    // EditorBounds.bounds.
                    beautyeditorpresenter.showPreview(BitmapScaler.scale(bitmap, rect.width(), rect.height()));
                    // flag sets the lookup order for the mask's scale: when set, the user's scales
                    // map wins over defaultScales, otherwise defaultScales wins; in both orders a
                    // missing entry falls back to 1.0.
                    if (flag) {

                        beautyeditorpresenter.selectMask(null, baseMask.getName());
                        LamaToolView lamaToolView = beautyeditorpresenter.view;

                        if (lamaToolView == null) {
                            // throw null raises NullPointerException, so a missing view aborts the
                            // update after the cache and preview have already been written.
                            throw null;
                        }
                        Object object;
                        if ((object = scales.get(baseMask.getName())) == null) {
                            if ((object = defaultScales.get(baseMask.getName())) == null) {
                                object = Float.valueOf(1.0f);
                            }
                        }
                        float floatValue = ((Number) object).floatValue();

                        // The third argument is true for every feature except ART.
                        lamaToolView.onResultReady(floatValue, bitmap, currentSession.feature != FeatureType.ART);

                        if ((object = scales.get(baseMask.getName())) == null) {
                            if ((object = defaultScales.get(baseMask.getName())) == null) {
                                object = Float.valueOf(1.0f);
                            }
                        }

                        beautyeditorpresenter.applyIntensity(((Number) object).floatValue(), false, false);
                        lamaToolView = beautyeditorpresenter.view;
                        if (lamaToolView == null) {
                            throw null;
                        }

                        if ((object = scales.get(baseMask.getName())) == null) {
                            if ((object = defaultScales.get(baseMask.getName())) == null) {
                                object = Float.valueOf(1.0f);
                            }
                        }

                        lamaToolView.setSliderProgress(((Number) object).floatValue());

                        if ((object = scales.get(baseMask.getName())) == null) {
                            if ((object = defaultScales.get(baseMask.getName())) == null) {
                                object = Float.valueOf(1.0f);
                            }
                        }
                        // The resolved scale is written back as this mask's default; for example,
                        // scales 0.6 over a default of 0.8 leaves 0.6 in defaultScales, and the
                        // re-read returns it.
                        defaultScales.put(baseMask.getName(), (Float) object);
                        object = defaultScales.get(baseMask.getName());
                        if (object == null) object = 1.0f;

                        // The scale is turned into a percentage before MathUtil.toPercent; for
                        // example, 0.5 passes 50.0.
                        beautyeditorpresenter.strengthPercent = MathUtil.toPercent(((Number) object).floatValue() * 100.0f);

                        // The slider is offered only for masks that support intensity outside the
                        // SHOWCASE feature; in every other case it is disabled.
                        if (baseMask.isSupportIntensity() && currentSession.feature != FeatureType.SHOWCASE) {
                            lamaToolView = beautyeditorpresenter.view;
                            if (lamaToolView == null) {
                                throw null;
                            }
                            lamaToolView.showSlider();
                        } else {
                            lamaToolView = beautyeditorpresenter.view;
                            if (lamaToolView == null) {
                                throw null;
                            }
                            lamaToolView.disableSlider();
                        }

                    } else {

                        // Runs the same sequence as the flag branch, but defaultScales is read
                        // first and nothing is written back to it.
                        beautyeditorpresenter.selectMask(null, baseMask.getName());
                        LamaToolView lamaToolView2 = beautyeditorpresenter.view;

                        if (lamaToolView2 == null) {
                            throw null;
                        }
                        Object scale;
                        if ((scale = defaultScales.get(baseMask.getName())) == null) {
                            if ((scale = scales.get(baseMask.getName())) == null) {
                                scale = Float.valueOf(1.0f);
                            }
                        }

                        float scaleValue = ((Number) scale).floatValue();

                        lamaToolView2.onResultReady(scaleValue, bitmap, currentSession.feature != FeatureType.ART);
                        if ((scale = defaultScales.get(baseMask.getName())) == null) {
                            if ((scale = scales.get(baseMask.getName())) == null) {
                                scale = Float.valueOf(1.0f);
                            }
                        }

                        beautyeditorpresenter.applyIntensity(((Number) scale).floatValue(), false, false);
                        LamaToolView lamaToolView3 = beautyeditorpresenter.view;

                        if (lamaToolView3 == null) {
                            throw null;
                        }
                        if ((scale = defaultScales.get(baseMask.getName())) == null) {
                            if ((scale = scales.get(baseMask.getName())) == null) {
                                scale = Float.valueOf(1.0f);
                            }
                        }
                        lamaToolView3.setSliderProgress(((Number) scale).floatValue());
                        if ((scale = defaultScales.get(baseMask.getName())) == null) {
                            if ((scale = scales.get(baseMask.getName())) == null) {
                                scale = Float.valueOf(1.0f);
                            }
                        }
                        int out = MathUtil.toPercent(((Number) scale).floatValue() * 100.0F);
                        beautyeditorpresenter.strengthPercent = out;

                        if (baseMask.isSupportIntensity() && currentSession.feature != FeatureType.SHOWCASE) {
                            lamaToolView3 = beautyeditorpresenter.view;
                            if (lamaToolView3 == null) {
                                throw null;
                            }
                            lamaToolView3.showSlider();
                        } else {
                            lamaToolView3 = beautyeditorpresenter.view;
                            if (lamaToolView3 == null) {
                                throw null;
                            }
                            lamaToolView3.disableSlider();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Uri uri = (Uri) arg1;
                CameraFragment cameraFragment = (CameraFragment) arg2;
                Function1 callback = (Function1) arg3;

                // A null uri means nothing was saved, so the screen is closed and no counter,
                // callback or tooltip is touched.
                if (uri == null) {
                    cameraFragment.finishScreen();
                } else {
                    // flag picks which per-kind counter is incremented and which event is tracked:
                    // a MultiUseHelper event when set, or a camera event carrying the selected
                    // filter id, empty when there is none, when clear.
                    if (flag) {

                        AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) cameraFragment.analyticsLazy.getValue();

                        MaskItem2 selectedFilter = cameraFragment.getCameraViewModel().selectedFilter;

                        if (selectedFilter != null) {
                            String key = selectedFilter.id;
                        }
                        analyticsTracker.track(new MultiUseHelper(7));

                        PrefsStore prefsStore = cameraFragment.getPrefs();

                        int savedPhotos = PrefsStore.readInt(prefsStore, "NUMBER_OF_SAVED_CAMERA_PHOTO", 0, 6) + 1;

                        ((EditablePrefs) prefsStore).putInt(savedPhotos, "NUMBER_OF_SAVED_CAMERA_PHOTO");
                    } else {

                        AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) cameraFragment.analyticsLazy.getValue();
                        MaskItem2 selectedFilter = cameraFragment.getCameraViewModel().selectedFilter;
                        String key = "";

                        if (selectedFilter != null && selectedFilter.id != null) {
                            key = selectedFilter.id;
                        }

                        AnalyticsParamEvent event = new AnalyticsParamEvent("camera", key);

                        analyticsTracker.track(event);

                        PrefsStore prefsStore = cameraFragment.getPrefs();
                        int savedVideos = PrefsStore.readInt(prefsStore, "NUMBER_OF_SAVED_CAMERA_VIDEO", 0, 6) + 1;
                        ((EditablePrefs) prefsStore).putInt(savedVideos, "NUMBER_OF_SAVED_CAMERA_VIDEO");
                    }

                    // Each shared counter is updated by reading its value through SaveStats and
                    // writing it back plus one; total_saves is computed only after these writes.
                    PrefsStore prefsStore2 = cameraFragment.getPrefs();
                    ((EditablePrefs) prefsStore2).putInt(SaveStats.getOtherSaves(prefsStore2) + 1, "saved_count");

                    prefsStore2 = cameraFragment.getPrefs();
                    ((EditablePrefs) prefsStore2).putInt(SaveStats.getCameraSaves(prefsStore2) + 1, "NUMBER_OF_SAVED_CAMERA");

                    prefsStore2 = cameraFragment.getPrefs();
                    ((EditablePrefs) prefsStore2).putInt(SaveStats.getFreeMonetizationSaves(prefsStore2) + 1, "saved_count_for_free_monetization");

                    prefsStore2 = cameraFragment.getPrefs();
                    SaveStats.setSessionSaves(prefsStore2, SaveStats.getSessionSaves(prefsStore2) + 1);

                    ((AnalyticsTracker2) cameraFragment.analyticsLazy.getValue()).trackCount(SaveStats.getOtherSaves(cameraFragment.getPrefs()) + SaveStats.getPhotoSaves(cameraFragment.getPrefs()), "total_saves");

                    // The caller's callback receives the uri before the gallery thumbnail is
                    // reloaded from it.
                    callback.invoke(uri);
                    cameraFragment.loadGalleryThumbnail(uri);

                    CameraFragmentBinding cameraFragmentBinding = cameraFragment.binding;
                    // Without a binding the tooltip is skipped, but the counters above have
                    // already been written.
                    if (cameraFragmentBinding != null) {
                        String tooltipKey = flag ? "camera_saved_tooltip_photo_shows" : "camera_saved_tooltip_video_shows";
                        int readInt = PrefsStore.readInt(cameraFragment.getPrefs(), tooltipKey, 0, 4);

                        // the saved tooltip is shown at most three times per kind
                        if (readInt < 3) {
                            ((EditablePrefs) cameraFragment.getPrefs()).putInt(readInt + 1, tooltipKey);
                            LinearLayout linearLayout = (LinearLayout) cameraFragmentBinding.savedTooltip;
                            // Any earlier tooltip job and animation are cancelled and the fade
                            // restarts from alpha 0 over 180 ms, so repeated saves restart the
                            // tooltip instead of stacking; the new job is kept in tooltipJob for
                            // the next cancel.
                            kotlinx.coroutines.Job job = cameraFragment.tooltipJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            linearLayout.animate().cancel();
                            linearLayout.setAlpha(0);
                            linearLayout.setVisibility(0);
                            linearLayout.animate().alpha(1).setDuration(180L).start();
                            LifecycleOwner viewLifecycleOwner = cameraFragment.getViewLifecycleOwner();
                            cameraFragment.tooltipJob = CoroutineLauncher2.launch(LifecycleScope.getLifecycleScope(viewLifecycleOwner.getLifecycle()), null, null, new CameraFragmentLambda(cameraFragment, null, 10), 3);
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 2: {

                FeedFragment2 feedFragment = (FeedFragment2) arg1;
                ImageView imageView = (ImageView) arg2;
                Media media = (Media) arg3;
                // The shared EditorArgs is marked as not coming from the camera before the
                // selection is handled.
                EditorArgs editorArgs = (EditorArgs) feedFragment.viewModels.get(new EditorArgs());

                editorArgs.params.put("from_camera", Boolean.FALSE);
                View rootView = feedFragment.getView();
                if (rootView != null) {
                    rootView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                Bitmap previewImage = null;

                // A null drawable or a failed conversion is sent to Crashlytics, and a null
                // preview is then stored under "gallery".
                try {
                    Drawable drawable = imageView.getDrawable();
                    previewImage = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                } catch (Throwable e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                ((BitmapCache) feedFragment.dispatcher).put(previewImage, "gallery");

                // selectedMedia is set to the tapped media first, and below it is swapped for the
                // list entry with the same id when one exists.
                FeedPresenter presenter = feedFragment.getPresenter();
                presenter.selectedMedia = media;

                String message = "Face Gallery: Selected media: [media = " + media + ']';
                AppLogger.init();
                AppLogger.logger.log(4, message);

                ValueHolder2 holder = new ValueHolder2();

                Media toBeCached = presenter.selectedMedia;

                if (toBeCached != null) {
                    holder.value = toBeCached;

                    ArrayList all = presenter.mediaItems;

                    Object match = null;

                    // The scan keeps the first item whose id equals the selected id, and match is
                    // reset after each miss so a scan with no hit ends at null; for example, ids
                    // [3, 7, 7] with selected id 7 pick the item at index 1.
                    int index = 0;
                    int size = all.size();

                    // look up the entry with the same id in the presenter's media list
                    while (index < size) {
                        match = all.get(index);
                        index++;
                        Media candidate = (Media) match;
                        if (candidate.getId() == ((Media) holder.value).getId()) {
                            break;
                        }
                        match = null;
                    }

                    Object chosen = match;

                    // Without a match, the selected media itself is used.
                    if (match == null) {
                        chosen = holder.value;
                    }

                    Media chosenMedia = (Media) chosen;
                    holder.value = chosenMedia;

                    // A photo with more than one face is shown directly, and a photo with fewer is
                    // loaded first. Anything else (a video) goes to the video editor (SuspendBranchLambda
                    // 28) in the presenter scope.
                    if (MediaFilter.isPhoto(chosenMedia)) {
                        if (((Media) holder.value).getFacesCount() > 1) {
                            AlbumView albumview = (AlbumView) presenter.getViewState();
                            albumview.showMedia((Media) holder.value);
                        } else {
                            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PhotoPathLoader(presenter, holder, null, 3), 3);
                        }
                    } else {
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new SuspendBranchLambda(presenter, holder, null, 28), 3);
                    }
                }

                // Only when the flag is set: log, refresh, then show at most five albums. They are
                // built from media that fail MediaFilter.isPhoto (the videos), in iteration order.
                if (flag) {
                    AnalyticsEvents.logSelected(presenter.analytics, media.getPath());
                    presenter.refresh();
                    Iterable allMedia = (Iterable) presenter.allMedia;
                    Collection arraylist = new ArrayList();
                    Iterator iterator = allMedia.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Media item = (Media) next;
                        if (!MediaFilter.isPhoto(item)) {
                            arraylist.add(next);
                        }
                    }
                    List take = ListUtils.take((List) arraylist, 5);
                    ((AlbumView) presenter.getViewState()).showAlbums(take);
                }
                return Unit.INSTANCE;
            }

            // Any caseId other than 0, 1 or 2 lands here: the same preview caching as case 2, but
            // the selection and flag are handed to the CameraScreen presenter.
            default: {
                CameraScreen cameraScreen = (CameraScreen) arg1;
                ImageView imageView = (ImageView) arg2;
                Media media = (Media) arg3;

                EditorArgs editorArgs = (EditorArgs) cameraScreen.sessionStore.get(new EditorArgs());
                editorArgs.params.put("from_camera", Boolean.FALSE);

                View rootView = cameraScreen.getView();
                if (rootView != null) {
                    rootView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }

                Bitmap previewImage = null;

                try {
                    Drawable drawable = imageView.getDrawable();
                    previewImage = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                } catch (Throwable e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                ((BitmapCache) cameraScreen.bitmapCache).put(previewImage, "gallery");

                cameraScreen.getPresenter().selectMedia(media, flag);

                return Unit.INSTANCE;
            }
        }
    }
}

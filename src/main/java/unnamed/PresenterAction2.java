/*
 * Runs one of several presenter or fragment actions when invoked as a no-argument function. caseId
 * chooses the action, target holds the object it acts on and flag is its boolean input. Two of the
 * three constructors fix caseId, to 2 and to 4. The action itself runs only at invoke time, and
 * every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The action is chosen by caseId, and target is cast to that case's type. A mismatched target
 * throws ClassCastException when invoked. Case 1 (Room's connection-pool timeout report) stands in
 * librarykinds/PresenterAction2LibraryKinds.
 */
public final class PresenterAction2 implements Function0 {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    /**
     * Uses caseId 2, with the share presenter as target and the share outcome as flag.
     */
    public PresenterAction2(ElreLioSharePresenter presenter, boolean isSharedSuccessfully, DependencyFactory dependencyFactory) {
        this(2, presenter, isSharedSuccessfully);
    }

    @Override
    public final Object invoke() {
        final int caseId = this.caseId;
        Object target = this.target;
        boolean flag = this.flag;
        switch (caseId) {
            case 0: {
                ((Function1) target).invoke(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            case 2: {
                ElreLioSharePresenter elreLioSharePresenter = (ElreLioSharePresenter) target;
                String screenName = elreLioSharePresenter.screenName;
                boolean isFaceScreen = Intrinsics.areEqual(screenName, "face_screen");
                PrefsStore prefStore = elreLioSharePresenter.prefs;
                boolean isSharedSuccessfully = flag;
                // A face-screen share that did not succeed, outside the monetization test, shows a
                // titled message. Its title is the format string filled with the FeedItems count
                // under Locale.US. Every other outcome shows only the status text.
                if (isFaceScreen && !isSharedSuccessfully && !RemoteConfigFlags.isTryMonetizationAb(prefStore)) {
                    String str1 = elreLioSharePresenter.strings.getString(StringResources2.title_share_photos_left_title);
                    String shareDialogTitle = String.format(Locale.US, str1, Arrays.copyOf(new Object[]{Integer.valueOf(FeedItems.count(prefStore))}, 1));
                    ((PhotoEditorView) elreLioSharePresenter.getViewState()).showState(new TimedMessage(elreLioSharePresenter.strings.getString(StringResources2.label_share_status_ok), shareDialogTitle));
                } else {
                    ((PhotoEditorView) elreLioSharePresenter.getViewState()).showState(new DelayedString(elreLioSharePresenter.strings.getString(StringResources2.label_share_status_ok)));
                }
                // Repeats the same three conditions to select the tab whose index equals that
                // count.
                if (!isSharedSuccessfully && Intrinsics.areEqual(screenName, "face_screen") && !RemoteConfigFlags.isTryMonetizationAb(prefStore)) {
                    ((PhotoEditorView) elreLioSharePresenter.getViewState()).setSelectedTab(FeedItems.count(prefStore));
                }
                JsonParser3 jsonParser = elreLioSharePresenter.jsonParser;
                // The flag is read with default true before it is cleared below. So the spinner
                // branch can run only on the first call after the flag is set; swapping these two
                // lines would always read false.
                boolean freeSavingsEnabled = PrefsStore.getBoolean(prefStore, "free_savings_enabled_for_video_share", true, 4);
                List list = RemoteConfigFlags.getFreeSavingsAbList(prefStore, jsonParser);
                ((EditablePrefs) prefStore).putBoolean("free_savings_enabled_for_video_share", false);
                // Either list entry qualifies, but only together with the flag value read before
                // clearing.
                if ((list.contains("video") || list.contains("video_3")) && freeSavingsEnabled) {
                    ((PhotoEditorView) elreLioSharePresenter.getViewState()).hideSpinner();
                }
                ((PhotoEditorView) elreLioSharePresenter.getViewState()).hideContent();
                return Unit.INSTANCE;
            }
            case 3: {
                FeedFragment2 faceGalleryFragment = (FeedFragment2) target;
                ArrayList pendingMedia = faceGalleryFragment.pendingMedia;
                // Keeps only views whose weak references are still live, dropping collected ones.
                ArrayList widgets = new ArrayList();

                int i = 0;
                final int size = pendingMedia.size();

                while (i < size) {
                    Object value = pendingMedia.get(i);
                    i = i + 1;
                    WeakReference it = (WeakReference) value;
                    View view = (View) it.get();
                    if (view != null) {
                        widgets.add(view);
                    }
                }

                Object galleryView = null;
                final int widgetCount = widgets.size();
                i = 0;

                // Stops at the first live view tagged with the gallery feature class; if none
                // match, galleryView stays null and nothing is updated.
                while (i < widgetCount) {
                    Object value = widgets.get(i);
                    i = i + 1;
                    if (CommonUtils.hasTagOfClass((View) value, FeedFeature.Gallery.class)) {
                        galleryView = value;
                        break;
                    }
                }

                // A matching view that is not a GalleryFeedWidget is ignored.
                GalleryFeedWidget galleryWidget = galleryView instanceof GalleryFeedWidget ? (GalleryFeedWidget) galleryView : null;
                if (galleryWidget != null) {
                    galleryWidget.updateFaceSearchProgress(flag);
                }

                return Unit.INSTANCE;
            }
            default: {
                GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) target;
                // Only a true flag changes the fragment; false leaves its content visibility as it
                // is.
                if (flag) {
                    galleryPickerFragment.applyContentVisibility(false);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the three values unchanged; nothing is checked until invoke casts target for the
     * chosen case.
     */
    public PresenterAction2(int caseId, Object target, boolean flag) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    /**
     * caseId 4 has no case of its own and is handled by the default branch.
     */
    public PresenterAction2(boolean flag, GalleryPickerFragment galleryPickerFragment) {
        this.caseId = 4;
        this.flag = flag;
        this.target = galleryPickerFragment;
    }
}

/*
 * Runs one of two coroutine bodies for FeedPresenter, chosen by caseIndex, that push media and
 * album data to the presenter's AlbumView. Case 0 shows the given list as the selection plus the
 * empty state. Case 1 hides loading, sorts the given media into the presenter's selfie and person
 * lists and shows both tabs. Both cases then refresh the albums and show a filtered, shortened
 * album list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.model.Media;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedPresenterSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the selection-and-empty-state body and any other value selects the sorting body;
     * create maps every non-zero value to 1.
     */
    public final int caseIndex;
    public final FeedPresenter presenter;
    public final ArrayList mediaList;

    public FeedPresenterSuspendLambda(FeedPresenter presenter, ArrayList mediaList, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.presenter = presenter;
        this.mediaList = mediaList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0: {
                return new FeedPresenterSuspendLambda(presenter, mediaList, completion, 0);
            }
            default: {
            }
        }
        return new FeedPresenterSuspendLambda(presenter, mediaList, (Continuation)completion, 1);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (caseIndex) {
            case 0: {
                    return ((FeedPresenterSuspendLambda)this.create(value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
                }
            default:
                return ((FeedPresenterSuspendLambda)this.create(value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // Rethrows if the coroutine resumed with a failure, before any view is touched.
                ResultChecks.throwOnFailure(result);
                ((AlbumView) this.presenter.getViewState()).showSelectedItems(this.mediaList);
                ((AlbumView) this.presenter.getViewState()).showEmptyState();
                this.presenter.updateAlbums();
                Iterable iterable = (Iterable) this.presenter.albums;
                ArrayList destination = new ArrayList();
                for (Object obj : iterable) {
                    // Entries for which MediaFilter.isPhoto is true are skipped, and the rest are
                    // cut by ListUtils.take with 5 before display.
                    if (MediaFilter.isPhoto((Media) obj)) continue;
                    destination.add(obj);
                }
                List items = ListUtils.take(destination, 5);
                ((AlbumView) this.presenter.getViewState()).showAlbums(items);
                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                ArrayList people = this.presenter.personMedia;
                AlbumView viewState = (AlbumView) this.presenter.getViewState();
                viewState.hideLoading();
                ArrayList selfies = this.presenter.selfieMedia;
                // Items are appended rather than replaced, so the presenter lists grow with every
                // run. Example: media with 2 faces lands in both lists, media with 0 faces and
                // withPerson 1 only in persons, and media with 0 faces and withPerson 0 in
                // neither.
                ArrayList selfieItems = new ArrayList();
                for (Object element : this.mediaList) {
                    if (((Media) element).getFacesCount() > 0) {
                        selfieItems.add(element);
                    }
                }
                selfies.addAll(selfieItems);
                ArrayList personItems = new ArrayList();
                for (Object element : this.mediaList) {
                    Media media = (Media) element;
                    if (media.getFacesCount() <= 0 && media.getWithPerson() != 1) {
                        continue;
                    }
                    personItems.add(element);
                }
                people.addAll(personItems);
                ((AlbumView) this.presenter.getViewState()).showMediaList(selfies, GalleryTab.SELFIES);
                ((AlbumView) this.presenter.getViewState()).showMediaList(people, GalleryTab.PERSONS);
                this.presenter.updateAlbums();
                Iterable iterable = (Iterable) this.presenter.albums;
                ArrayList destination = new ArrayList();
                for (Object obj : iterable) {
                    if (MediaFilter.isPhoto((Media) obj)) continue;
                    destination.add(obj);
                }
                List albums = ListUtils.take(destination, 5);
                ((AlbumView) this.presenter.getViewState()).showAlbums(albums);
                return Unit.INSTANCE;
            }
        }
    }
}

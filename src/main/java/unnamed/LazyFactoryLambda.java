package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import com.norrebex.gradient.photo.elrelio.model.db.PhotosDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of the screens; kind picks the value: 5 and 13 the session analytics
 * (DalnoVelDialogFragment's presenter, GalleryPickerFragment's analytics), 12 the gallery picker's
 * empty end action of a slide, 14 the coroutine dispatchers and 15 the device media store
 * (GalleryViewModel), 4 the view-model factory for ScopeHolder (FeedFragment2, FaceGalleryFragment2)
 * over the photo DAO of the one PhotosDatabase, 28 the factory of FeedFragment's activity-scoped
 * MainViewModel (built by its no-argument constructor). Kinds 10 and 11 (lazies nothing reads) are not
 * written yet; kinds 0-3 and 6-9 are built nowhere in the tree, not even by a library copy.
 */
public final class LazyFactoryLambda implements Function0 {
    public final int kind;

    public LazyFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return modelClass.cast(new ScopeHolder(photosDatabase().photoDao()));
                    }
                };
            case 5:
            case 13:
                return AppGraph.sessionAnalytics();
            case 12:
                return Unit.INSTANCE;
            case 14:
                return BitmapUtils.getNetworkClient();
            case 15:
                return new MediaManager(AppContextProvider.get());
            case 28:
                return new ViewModelProvider.NewInstanceFactory();
            default:
                throw new IllegalStateException("LazyFactoryLambda kind " + this.kind + " is not written");
        }
    }

    /** PhotosDatabase.INSTANCE, built once on the application context. The file name is my choice: the tree names none. */
    static PhotosDatabase photosDatabase() {
        PhotosDatabase db = PhotosDatabase.INSTANCE;
        if (db == null) {
            synchronized (PhotosDatabase.class) {
                db = PhotosDatabase.INSTANCE;
                if (db == null) {
                    db = Room.databaseBuilder(AppContextProvider.get(), PhotosDatabase.class, "photos.db").build();
                    PhotosDatabase.INSTANCE = db;
                }
            }
        }
        return db;
    }
}

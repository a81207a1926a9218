package photo.db;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The queries of the older photo DAO, as PhotoDaoImpl implements them.
 */
public interface PhotoDao {
    void insertExists(List<Exist> list);

    void insertPhoto(Photo photo);

    void deleteAll();

    void updatePhotos(List<Photo> list);

    Flow<List<Photo>> observePhotos();

    List<Photo> getAllPhotos();
}

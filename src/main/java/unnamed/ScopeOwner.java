package unnamed;

/**
 * The photo DAO of GalleryDatabase/PhotosDatabase (photoDao()), held by the ScopeHolder view model.
 * Its queries stand in PhotoDaoImpl (photo.db.PhotoDao); nothing in the tree calls them through
 * this type, so none is declared here yet.
 */
public interface ScopeOwner {
}

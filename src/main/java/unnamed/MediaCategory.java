package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sources the gallery picker can show, each with its chip title. Ordinals are read by the media
 * query (GalleryViewModel.queryMedia: 1 selfies, 2 favorites, 3 videos, 4 photos), the albums
 * loader (3 hidden for a photos-only picker, 5 projects) and the chip click (5 opens the projects
 * picker, 6 the album list), so the order of the constants matters; names are matched against the
 * "extra_category" argument.
 */
public enum MediaCategory {
    ALL(StringResources2.gallery_picker_category_all, DrawableRes2.ic_gallery_picker_all),
    SELFIES(StringResources2.gallery_picker_category_selfies, DrawableRes2.ic_gallery_picker_faces),
    FAVORITES(StringResources2.gallery_picker_category_favorites, DrawableRes2.ic_gallery_picker_favourites),
    VIDEOS(StringResources2.gallery_picker_category_videos, DrawableRes2.ic_gallery_picker_videos),
    PHOTOS(StringResources2.gallery_picker_category_photos, DrawableRes2.ic_gallery_picker_photos),
    PROJECTS(StringResources2.projects_title, DrawableRes2.ic_gallery_projects),
    ALBUMS(StringResources2.gallery_picker_category_albums, DrawableRes2.ic_gallery_picker_albums);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int titleRes;
    /** The chip icon. */
    public final int iconRes;

    MediaCategory(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /** PROJECTS and ALBUMS open their own lists (the chip click) instead of filtering the grid. */
    public boolean isVirtual() {
        return this == PROJECTS || this == ALBUMS;
    }
}

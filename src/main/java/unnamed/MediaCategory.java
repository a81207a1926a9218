package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sources the gallery picker can show, each with its chip title. Ordinals are read by the albums
 * loader (1 selfies, 2 favorites, 3 photos, 5 projects) and the chip click (5 opens the projects
 * picker, 6 the album list), so the order of the constants matters; names are matched against the
 * "extra_category" argument.
 */
public enum MediaCategory {
    ALL(StringResources2.gallery_picker_category_all),
    SELFIES(StringResources2.gallery_picker_category_selfies),
    FAVORITES(StringResources2.gallery_picker_category_favorites),
    PHOTOS(StringResources2.gallery_picker_category_photos),
    VIDEOS(StringResources2.gallery_picker_category_videos),
    PROJECTS(StringResources2.projects_title),
    ALBUMS(StringResources2.gallery_picker_category_albums);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int titleRes;

    MediaCategory(int titleRes) {
        this.titleRes = titleRes;
    }

    /** PROJECTS and ALBUMS open their own lists (the chip click) instead of filtering the grid. */
    public boolean isVirtual() {
        return this == PROJECTS || this == ALBUMS;
    }
}

/*
 * Two fixed lists of string ids, built once when the class loads: five main-screen ids and three
 * picker ids.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ViewIdLists
{
    public final static List mainItemIds;
    public final static List pickerItemIds;

    static {
        mainItemIds = CollectionsKt.listOf(new String[] { "main_try", "main_gallery_photo", "main_gallery_video", "main_card", "main_try_video" });
        pickerItemIds = CollectionsKt.listOf(new String[] { "picker_media", "face_chooser_face", "main_media_tile" });
    }
}

package unnamed;

import android.os.Bundle;

/**
 * The media picker: kind 0 picks photos (Gallery), 1 videos (VideoGallery). The pick is sent back
 * under resultKey, the screen that opened the picker.
 */
public final class MediaPickerScreenFactory implements Mapper3 {
    public final String resultKey;
    public final int kind;

    public MediaPickerScreenFactory(String resultKey, int kind) {
        this.resultKey = resultKey;
        this.kind = kind;
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_result_key", resultKey);
        bundle.putBoolean("extra_photos_only", kind == 0);
        bundle.putBoolean("extra_videos_only", kind == 1);
        return ScreenFactories.create(fragmentFactory, "unnamed.GalleryPickerFragment", bundle);
    }
}

/*
 * Supplies one object for the gallery picker fragment, chosen by type. Type 0 starts video or
 * image capture and returns Unit. Type 1 returns a Glide request manager for the fragment. Types 2
 * to 4 build adapters whose click callbacks are ReceiverActionFunction wrappers bound to the
 * fragment's onCategoryClicked or onMediaPicked. Any other type builds an album adapter routed to
 * the view model's openBucket and openSuggestion. invoke returns Object, so each caller must cast
 * to the type its own code yields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GalleryPickerFactory implements Function0 {

  public final int type;

  public final GalleryPickerFragment fragment;

  public GalleryPickerFactory(GalleryPickerFragment galleryPickerFragment, int i) {
    this.type = i;
    this.fragment = galleryPickerFragment;
  }

  @Override
  public final Object invoke() {
    int type = this.type;
    GalleryPickerFragment galleryPickerFragment = this.fragment;
    switch (type) {
      case 0:
        // A videos-only picker captures video; any other picker captures a still image.
        if (galleryPickerFragment.isVideosOnly()) {
          MediaPickerUtils.captureVideo(galleryPickerFragment);
        } else {
          MediaPickerUtils.captureImage(galleryPickerFragment);
        }
        return Unit.INSTANCE;
      case 1:
        // Glide.with on a fragment ties image loads to that fragment's lifecycle.
        return com.bumptech.glide.Glide.with(galleryPickerFragment);
      case 2:
        return new GalleryCategoryAdapter(new ReceiverActionFunction(1, galleryPickerFragment, GalleryPickerFragment.class, "onCategoryClicked", "onCategoryClicked(Lcom/norrebex/gradient/photo/gallery/picker/model/GalleryCategory;)V", 0, 5));
      case 3:
        return new GalleryPickerAdapter(galleryPickerFragment.getMediaLoader(), new ReceiverActionFunction(1, galleryPickerFragment, GalleryPickerFragment.class, "onMediaPicked", "onMediaPicked(Lcom/norrebex/gradient/photo/model/Media;)V", 0, 6));
      case 4:
        // Uses the same onMediaPicked callback as type 3 but builds a MediaGridAdapter, with a
        // different final ReceiverActionFunction argument.
        return new MediaGridAdapter(galleryPickerFragment.getMediaLoader(), new ReceiverActionFunction(1, galleryPickerFragment, GalleryPickerFragment.class, "onMediaPicked", "onMediaPicked(Lcom/norrebex/gradient/photo/model/Media;)V", 0, 2));
      // Covers type 5 and any other unmatched value, wiring two callbacks to the view model rather
      // than to the fragment.
      default:
        return new AlbumPickerAdapter(galleryPickerFragment.getMediaLoader(),
            new ReceiverActionFunction(1, galleryPickerFragment.getViewModel(), GalleryViewModel.class, "openBucket", "openBucket(Lcom/norrebex/gradient/photo/model/MediaBucket;)V", 0, 3),
            new ReceiverActionFunction(1, galleryPickerFragment.getViewModel(), GalleryViewModel.class, "openSuggestion", "openSuggestion(Lcom/norrebex/gradient/photo/gallery/picker/model/GallerySuggestedAlbum;)V", 0, 4));
    }
  }
}

package unnamed

/**
 * The listener FiltersTool.bindSlider hands to FilterPacksPresenter.onItemListSelected with the layer list it
 * describes, written from that caller. Its one caller only constructs it and calls no member;
 * onItemListSelected, which would call it, stands nowhere, so it holds nothing.
 */
class FadeListener<T>

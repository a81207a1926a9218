package unnamed

// A filter of the list that needs a subscription: FilterAdapter shows its imageUrl preview and the
// badge, FiltersTool scrolls to it on the first launch. Written from those readers.
open class LockedFilterItem(name: String, imageUrl: String) : FilterItem(name) {
    init {
        this.imageUrl = imageUrl
        showBadge = true
    }
}

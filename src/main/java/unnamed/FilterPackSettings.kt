package unnamed

/**
 * Marks a filter pack as seen: its "filter_pack_<name>" flag, which reads true (new) until then,
 * is stored as false (FilterPacksPresenter.markNewPacksSeen).
 */
fun markFilterPackSeen(settings: PrefsStore, name: String) {
    settings.putBoolean2("filter_pack_$name", false)
}

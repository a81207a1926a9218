/*
 * Adapts an item provider to ComposeResult for a lazy list. Counts and keys come from the
 * provider, but keyIndex can override the key for any index. Content renders each item through
 * PinnableItem, using the owner's pinned items. Equality and hash depend only on the item
 * provider.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyListItemsAdapter implements ComposeResult {

  public final ChatSession owner;
  public final LazyItemProvider itemProvider;
  public final LifecycleDispatcher2 keyIndex;

  public LazyListItemsAdapter(final ChatSession owner, final TransformedStore itemsProvider, final LifecycleDispatcher2 keyIndexMap) {
    this.owner = owner;
    this.itemProvider = itemsProvider;
    this.keyIndex = keyIndexMap;
  }

  @Override
  public int getCount() {

    return this.itemProvider.getBlocks().count;
  }

  @Override
  public Object getItem(final int i) {
    final Object o = this.keyIndex.getKey(i);
    // A non-null key from keyIndex wins; a null key falls back to the provider's key for the same
    // index.
    return (o != null) ? o : this.itemProvider.keyAt(i);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LazyListItemsAdapter)) {
      return false;
    }
    final LazyListItemsAdapter list = (LazyListItemsAdapter) o;
    // owner and keyIndex are ignored here, which keeps equality consistent with hashCode.
    return Objects2.equal(this.itemProvider, list.itemProvider);
  }

  @Override
  public int hashCode() {
    return this.itemProvider.hashCode();
  }

  @Override
  public void Content(final int i, final Object o, Composer composer, final int i2) {
    composer.startRestartGroup(-1201380429);

    // Change flags for the index, the item and this adapter
    int flags = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changed(o) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);

    // The body runs when bit 0 is set or when the masked flags differ from 0x92, the all-unchanged
    // pattern 2|16|128. Example: a changed item contributes 32 instead of 16, so bit 4 is clear
    // and the body runs.
    if (composer.shouldExecute(flags & 0x1, (flags & 0x93) != 0x92)) {
      // render takes the item first and the index second, so the item bits (16/32) shift down to
      // 2/4 and the index bits (2/4) shift up to 16/32. Example: a changed item's 32 becomes 4.
      PinnableItem.render(o, i, this.owner.pinnedItems, FlowUtils2.rememberFlow(1142237095, new ComposableLambda(this, i, 2), composer), composer, (flags >> 3 & 0xE) | 0xC00 | (flags << 3 & 0x70));
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdateScope r = composer.endRestartGroup();
    if (r != null) {

      // Registers a MultiLambda capturing the same index, item and incoming flags, for use when
      // this group restarts.
      r.updateScope(new MultiLambda(this, i, o, i2, 8));
    }
  }

  @Override
  public int getItemKey(final Object key) {
    // The index lookup goes only through keyIndex, never through the provider.
    return this.keyIndex.getIndex(key);
  }
}

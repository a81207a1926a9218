/*
 * Linked node that ties a slot in a render state to an effect source and a callback. draw turns
 * positions into a cache key and passes it to the callback only while the source's coordinator is
 * attached. The key is mapped into another coordinate space when the coordinator's cached
 * coordinates differ from the source's. unlink removes the node from either the slot's chain in
 * the render state's buffer map or the render state's source list.
 */
package unnamed;

public final class PendingDrawNode {
	public final ActionCallback2 callback;
	public final SeriesRenderState renderState;

	public PendingDrawNode next;

	public final EffectSettings source;

	public long firstKey;

	public long lastKey;

	public long lastScheduled;

	public final int slot;

	public PendingDrawNode(
		final SeriesRenderState renderState, final int slot, final EffectSettings source,
		final ActionCallback2 callback
	) {
		this.renderState = renderState;
		this.slot = slot;
		this.source = source;
		this.callback = callback;
		this.lastScheduled = Long.MIN_VALUE;
	}

	public final void draw(
		final long from, final long to, final long fromLocation,
		final long toLocation, final float[] mapScratch
	) {
		final long vp = this.renderState.packedSize;
		final EffectSettings owner = this.source;
		final LayoutCoordinates wrapped = ModifierNodeUtils.findLayoutCoordinatesAt(owner, 2);
		final LayoutAwareNodeCoordinator coord = ModifierNodeUtils.requireNodeCoordinator(owner);

		CacheKey3 result;
		if (coord.isAttached()) {
			final PreviewViewHolder outState = coord.layoutHolder;
			if ((outState.cached != wrapped)) {
				long fromR;
				// Each 32-bit half of from is read as an int, converted to float and stored as its
				// raw float bits, so halves (2, 5) repack as the bits of 2.0f and 5.0f.
				fromR = Float.floatToRawIntBits((int) (from >> 32));
				fromR = fromR << 32 | Float.floatToRawIntBits((int) (from & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
				final long localOffset = wrapped.packedOffset;
				final LayoutCoordinates in = (LayoutCoordinates) outState.cached;
				in.getClass();
				final long vpSize = in.transformBounds(wrapped, fromR);
				// With mapped halves (3, 4) and an offset of (10, 20), the key's second value
				// becomes (13, 24); each half is added as a 32-bit int and wraps on overflow.
				final long packedSize = LongPacker.pack(vpSize);
				// add the offset to both packed halves of the mapped position
				result = new CacheKey3(packedSize,
					0xFFFFFFFFL & ((int) (packedSize & 0xFFFFFFFFL) + (int) (localOffset & 0xFFFFFFFFL))
					| (long) ((int) (packedSize >> 32) + (int) (localOffset >> 32)) << 32,
					fromLocation, toLocation, vp, mapScratch, owner);
			}
			else {
				result = new CacheKey3(from, to, fromLocation, toLocation, vp, mapScratch, owner);
			}
		}
		else {
			result = null;
		}
		if (result == null) {
			return;
		}
		this.callback.invoke(result);
	}

	public final void unlink() {
		final SeriesRenderState probe = this.renderState;
		final MeasuredCache result = (MeasuredCache) probe.buffer;
		final int slot = this.slot;
		PendingDrawNode ce = (PendingDrawNode) result.getValue(slot);
		search:
		{
			if (ce != null) {
				// When another node heads the slot, that head is written back under the slot and
				// the chain after it is searched so this node can be spliced out; if the node is
				// not found there, control leaves the block and the source list is scanned
				// instead.
				if (ce != this) {
					final int head = result.indexOf(slot);
					final Object[] keys = result.keys;
					final Object previous = keys[head];
					result.hashes[head] = slot;
					keys[head] = ce;
					while (true) {
						final PendingDrawNode pe = ce.next;
						if (pe == null) {
							break search;
						}
						if ((pe == this)) {
							ce.next = this.next;
							this.next = null;

							return;
						}
						ce = pe;
					}
				}
				final PendingDrawNode next = this.next;
				this.next = null;
				// When this node heads the slot, its successor takes over the slot. Only when it
				// was the last node is the slot cleared and the coordinator's rect entry removed,
				// and the removal happens only if the coordinator needs rect updates.
				if (next != null) {
					final int head = result.indexOf(slot);
					final Object[] keys = result.keys;
					final Object previous = keys[head];
					result.hashes[head] = slot;
					keys[head] = next;
					return;
				}
				result.keys[result.indexOf(slot)] = null;
				final LayoutAwareNodeCoordinator checkNc = ModifierNodeUtils.requireNodeCoordinator(this.source.owner);
				if (checkNc.needsRectUpdate) {
					final ModifierNodeScope p = (ModifierNodeScope) NodeCasts.unwrap(checkNc);
					p.getRectManager().rects.remove(
						checkNc.id, false
					);
				}
				return;
			}
		}
		PendingDrawNode e = (PendingDrawNode) probe.source;
		if ((e == this)) {
			probe.source = e.next;
			this.next = null;
			return;
		}
		PendingDrawNode prev = null;
		// The head was already ruled out above, so the first loop pass replaces this starting prev
		// with the head before any splice happens.
		if (e != null) {
			prev = e.next;
		}
		while (e != null) {
			if (e == this) {
				if (prev != null) {
					prev.next = e.next;
				}
				this.next = null;
				return;
			}
			prev = e;
			e = e.next;
		}
	}
}

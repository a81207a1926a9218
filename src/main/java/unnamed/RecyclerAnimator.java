/*
 * Base for item animators, holding the host callback, finished listeners and the four durations
 * that subclasses use. Subclasses supply ending, running checks and change animation.
 * removeViewIfHidden, once an item's animation ends, removes its view from the RecyclerView if it
 * was hidden there and recycles the holder. It goes through the host's child tracker, whose state
 * field guards against running inside another removal.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RecyclerAnimator {

	public RecyclerCallback recyclerHost;
	public ArrayList finishedListeners;
	public long addDuration;
	public long removeDuration;
	public long moveDuration;
	public long changeDuration;

	public abstract void endAnimation(ItemHolder holder);

	public abstract boolean isRunning();

	public abstract void endAnimations();

	public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemInfo preInfo, ItemInfo postInfo);

	/**
	 * Does nothing without a host; otherwise marks the holder recyclable and drops its shadow
	 * links before deciding on removal.
	 */
	public final void removeViewIfHidden(ItemHolder holder) {
		RecyclerCallback host = recyclerHost;
		if (host != null) {
			RecyclerView view = (RecyclerView) host.recyclerView;
			boolean isRemoved = true;
			holder.setRecyclable(true);
			View itemView = holder.itemView;
			// The shadowed link is cleared only when no shadowing holder exists; the shadowing
			// link is always cleared.
			if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
				holder.shadowedHolder = null;
			}
			holder.shadowingHolder = null;
			// Removal is attempted only when flag bit 0x10 is clear.
			if ((holder.flags & 0x10) == 0) {
				ViewRecycler recycler = view.c;
				view.o0();
				ChildTracker helper = view.f;
				IndexBits bits = (IndexBits) helper.hiddenBits;
				ChildCallback callback = (ChildCallback) helper.callback;
				int state = helper.state;
				// State 1 means a removal is in progress; it is allowed only for that same view,
				// and then nothing is removed here.
				if (state != 1) {
					if (state == 2) {
						Failures.illegalState("Cannot call removeViewIfHidden within removeViewIfHidden");
						return;
					}
					removal: {
						try {
							// State 2 marks this call so a nested call fails; the finally resets
							// it to 0 even if removal throws.
							helper.state = 2;
							int indexOfChild = ((RecyclerView) callback.recyclerView).indexOfChild(itemView);
							// A view that is not a child is only unhidden, and isRemoved stays
							// true, so the holder is still recycled.
							if (indexOfChild == -1) {
								helper.unhideView(itemView);
								break removal;
							}
							if (bits.isSet(indexOfChild)) {
								bits.clear(indexOfChild);
								helper.unhideView(itemView);
								callback.removeViewAt(indexOfChild);
								break removal;
							}
						}
						finally {
							helper.state = 0;
						}
						// Reached only for a child that is not hidden, which is left in place.
						isRemoved = false;
					}
				} else {
					if ((View) helper.viewInRemoval != itemView) {
						Failures.illegalState("Cannot call removeViewIfHidden within removeView(At) for a different view");
						return;
					}
					isRemoved = false;
				}
				// A removed view's holder is unscrapped and then recycled.
				if (isRemoved) {
					ItemHolder child = RecyclerView.N(itemView);
					recycler.unscrap(child);
					recycler.recycle(child);
					if (RecyclerView.P1) {
						Objects.toString(itemView);
						view.toString();
					}
				}
				view.q0(!isRemoved);
				// A child that was kept but is temporarily detached is removed as a detached view
				// without animation.
				if (!isRemoved && holder.isTmpDetached()) {
					view.removeDetachedView(itemView, false);
					return;
				}
			}
		}
	}

	/**
	 * Refreshes the holder's position only when it is not invalid and flag bit 4 is clear;
	 * otherwise it does nothing.
	 */
	public static void recycleIfUnused(ItemHolder holder) {
		int removeFlags = holder.flags;
		if (!holder.isInvalid() && (removeFlags & 4) == 0) {
			holder.refreshPosition();
		}
	}
}

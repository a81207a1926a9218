/*
 * Base for job nodes that a bv5 job keeps either as its whole state or inside a node group, with
 * subclasses supplying isCancellable and onCancelled. The job field must be assigned before
 * getJob, getParent, completeAndNotify or toString run. completeAndNotify detaches the node
 * without locks: when the node is the job's whole state it swaps in ResultsKt.EMPTY_STATE, and
 * when the state is an IncompleteState with a parent handle it marks the node's next link as
 * removed by compare-and-swap.
 */
package unnamed;

import kotlinx.coroutines.Job;
import sun.misc.Unsafe;

public abstract class AbstractJobCallback extends LinkedNode implements ReleaseHandle, IncompleteState {
	
	public bv5 job;
	
	@Override
	public final void completeAndNotify() {
		bv5 owner = this.getJob();
		// Re-reads the state on each pass, because a failed swap means another thread changed it;
		// a state that is some other AbstractJobCallback ends the loop with nothing done.
		while (true) {
			Object state = owner.getState();
			if (!(state instanceof AbstractJobCallback)) {
				// Registered in a node group: unlink this node from it
				if (state instanceof IncompleteState && ((IncompleteState)state).getParentHandle() != null) {
					while (true) {
						// A RemovedItem here means the node is already removed, and next equal to
						// this means the node links only to itself, so either way there is nothing
						// to unlink.
						Object next = this.next();
						if (next instanceof RemovedItem) {
							return;
						}
						if (next == this) {
							LinkedNode self = (LinkedNode)next;
							return;
						}
						next.getClass();
						LinkedNode nextNode = (LinkedNode)next;
						Unsafe unsafe = UnsafeAccess.UNSAFE;
						long removedOffset = LinkedNode.REMOVED_OFFSET;
						// Each successor caches one RemovedItem wrapping it, so repeated removals
						// reuse the same marker.
						RemovedItem removed = (RemovedItem)unsafe.getObjectVolatile(nextNode, removedOffset);
						if (removed == null) {
							removed = new RemovedItem(nextNode);
							unsafe.putObjectVolatile(nextNode, removedOffset, removed);
						}
						Unsafe casUnsafe;
						long nextOffset;
						// The swap is retried only while this.next still holds the same successor;
						// if it changed, the outer loop starts over with the new value. After a
						// successful swap, fixPrevious is called on the successor.
						do {
							casUnsafe = UnsafeAccess.UNSAFE;
							nextOffset = LinkedNode.NEXT_OFFSET;
							if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
								nextNode.fixPrevious();
								return;
							}
						} while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
					}
				}
				return;
			}
			if (state != this) {
				break;
			}
			// This node is the job's only state: replace it with the empty state
			Unsafe unsafe;
			long stateOffset;
			// Retries only while the state is unchanged; once another thread has replaced it, the
			// outer loop examines the new state.
			do {
				unsafe = UnsafeAccess.UNSAFE;
				stateOffset = bv5.STATE_OFFSET;
				if (unsafe.compareAndSwapObject(owner, stateOffset, state, ResultsKt.EMPTY_STATE)) {
					return;
				}
			} while (unsafe.getObjectVolatile(owner, stateOffset) == state);
		}
	}
	
	@Override
	public final NodeGroup getParentHandle() {
		return null;
	}
	
	@Override
	public final boolean handlesException() {
		return true;
	}
	
	public abstract boolean isCancellable();
	
	public abstract void onCancelled(Throwable cause);
	
	public CoroutineJob getParent() {
		return this.getJob();
	}
	
	public final bv5 getJob() {
		bv5 job = this.job;
		if (job != null) {
			return job;
		}
		// Throws through Objects2.throwUninitialized while job is null; the throw null after it
		// runs only if that call returns.
		Objects2.throwUninitialized("job");
		throw null;
	}
	
	@Override
	public final String toString() {
		// Builds SimpleName@address[job@address], taking both addresses from
		// PointConverter.addressOf.
		StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
		builder.append('@');
		builder.append(PointConverter.addressOf(this));
		builder.append('[');
		builder.append("job@");
		builder.append(PointConverter.addressOf(this.getJob()));
		builder.append(']');
		return builder.toString();
	}
	
}

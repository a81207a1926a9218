package unnamed;

/**
 * A task due at a time (written from SortComparator2 kind 23, which orders tasks by time, earliest
 * first, and settles equal times with compareOrder; no caller shows how compareOrder ranks, so each
 * kind of task gives it).
 */
public abstract class ScheduledTask {
   public long time;

   public abstract int compareOrder(ScheduledTask other);
}

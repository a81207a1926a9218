package unnamed;

import java.util.concurrent.Executor;

/** A node in a linked list of tasks to execute. */
public final class TaskNode {
  /**
   * Shared sentinel whose task and executor are null, so it must never be run.
   */
  public static final TaskNode EMPTY = new TaskNode();
  public final Runnable task;
  public final Executor executor;

  /**
   * Mutable so that nodes can be linked after they are built.
   */
  public TaskNode next;

  /** Creates the empty node used as a sentinel. */
  public TaskNode() {
    this.task = null;
    this.executor = null;
  }

  public TaskNode(Executor executor, Runnable task) {
    this.task = task;
    this.executor = executor;
  }
}

/*
 * Names five thread states, from holding a CPU through blocking, parking and dormancy to
 * termination.
 */
package unnamed;

public enum ThreadState {
  CPU_ACQUIRED,

  BLOCKING,

  PARKING,

  DORMANT,

  TERMINATED;
}

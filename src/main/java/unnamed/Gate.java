/*
 * Contract with one query that reports whether something is open right now.
 */
package unnamed;

public interface Gate {
   
   boolean isOpen();
   
}

/*
 * Declares one operation: turning an EventInput into an EventOutput.
 */
package unnamed;

public interface EventMapper {

    public EventOutput map(EventInput InputEvent);
}

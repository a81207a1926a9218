/*
 * A mutable record of a queued request: its ItemState, a position and a done flag.
 */
package unnamed;

public final class PendingRequest extends Task2
{
    public ItemState request;
	
	public long        position;
    public boolean          done;
}

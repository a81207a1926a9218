/*
 * Checked exception that carries a message and, optionally, a cause passed straight to Exception's
 * constructors.
 */
package unnamed;

public class ChainedException extends java.lang.Exception
{

    private static final long serialVersionUID = -4062004792184145311L;

    public ChainedException(String message)
    {
        super(message);
    }

    public ChainedException(String message, Throwable cause)
    {
        super(message, cause);
    }

}

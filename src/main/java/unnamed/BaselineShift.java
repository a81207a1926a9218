/*
 * Immutable holder for one float multiplier; equality, hashing and the text form are all derived
 * from that single value.
 */
package unnamed;

public final class BaselineShift
{
    public final float multiplier;

    public BaselineShift(float multiplier)
    {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object instanceof BaselineShift)
        {
            float other = ((BaselineShift) object).multiplier;

            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches Float.hashCode, so equal objects always hash alike.
            if (Float.compare(multiplier, other) == 0)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(multiplier);
    }

    @Override
    public final String toString()
    {
        return "BaselineShift(multiplier=" + multiplier + ")";
    }
}

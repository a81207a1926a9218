/*
 * Composite cache key built from two ids, a time range, flags, an optional weight array and an
 * effect settings object. equals and hashCode use the same fields. Weights are compared by content
 * and the settings object by identity.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey3
{
    public final long sourceId;
    public final long targetId;
    public final long startTime;
    public final long endTime;
    public final long flags;
    public final float[] weights;
    public final EffectSettings filter;

    public CacheKey3 (long sourceId, long targetId, long startTime, long endTime, long flags, float[] weights, EffectSettings filter)
    {

        this.sourceId = sourceId;
        this.targetId = targetId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.weights = weights;
        this.filter = filter;

    }

    public final boolean equals (Object o)
    {

        if (this == o)
        {

            return true;

        }
        else if (o != null && CacheKey3.class == o.getClass())
        {

            CacheKey3 other = (CacheKey3) o;

            if (this.sourceId == other.sourceId && this.targetId == other.targetId && this.flags == other.flags && ObjectsUtil.areEqual(this.startTime, other.startTime) && ObjectsUtil.areEqual(this.endTime, other.endTime))
            {

                float[] otherWeights = other.weights;
                boolean weightsEqual;
                float[] weights = this.weights;

                // A null weight array equals only another null array; non-null arrays must match
                // element by element.
                if (weights == null)
                {

                    weightsEqual = otherWeights == null;

                }
                else
                {

                    weightsEqual = otherWeights != null && Arrays.equals(weights, otherWeights);
                }

                if (weightsEqual)
                {

                    // The settings are compared by reference, so two equal-looking but distinct
                    // settings objects make different keys.
                    return this.filter == other.filter;

                }
            }
        }

        return false;

    }

    public final int hashCode ()
    {

        // Folds the fields in a fixed order. Weights use Arrays.hashCode, so arrays with the same
        // content hash alike. hashCode calls filter.hashCode(), so filter is expected to be
        // non-null.
        int hash = Long.hashCode(this.sourceId);

        hash = GlHelper.combineHash(this.targetId, hash * 31, 31);
        hash = GlHelper.combineHash(this.flags, hash, 31);
        hash = GlHelper.combineHash(this.startTime, hash, 31);
        hash = GlHelper.combineHash(this.endTime, hash, 31);

        float[] weights = this.weights;
        hash = (hash + (weights != null ? Arrays.hashCode(weights) : 0)) * 31;
        hash += this.filter.hashCode();

        return hash;

    }
}

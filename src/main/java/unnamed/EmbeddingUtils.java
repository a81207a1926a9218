package unnamed;

/** Face embedding arithmetic: cosine similarity and L2 normalisation. */
public final class EmbeddingUtils {
    private EmbeddingUtils() {
    }

    public static float cosineSimilarity(float[] a, float[] b) {
        double dot = 0.0;
        double normA = 0.0;
        double normB = 0.0;
        for (int i = 0; i < a.length; i++) {
            dot += a[i] * b[i];
            normA += a[i] * a[i];
            normB += b[i] * b[i];
        }
        return (float) (dot / (Math.sqrt(normA) * Math.sqrt(normB)));
    }

    /** A copy scaled to unit length; a zero vector comes back as a zero copy. */
    public static float[] normalize(float[] v) {
        double sum = 0.0;
        for (float x : v) {
            sum += x * x;
        }
        float[] out = new float[v.length];
        if (sum == 0.0) {
            return out;
        }
        float inv = (float) (1.0 / Math.sqrt(sum));
        for (int i = 0; i < v.length; i++) {
            out[i] = v[i] * inv;
        }
        return out;
    }
}

/*
 * Generates GLSL source for a signed-distance function of a closed polygon stored in a vec2 array,
 * with the function name and the array name inserted as given.
 */
package unnamed;

public abstract class ShaderSources
{
    // Builds a GLSL signed-distance function for the polygon stored in the given array.
    public static String buildSdfShader(String functionName, String arrayName)
    {
        // The loop reads points 0 through 16, so the array needs at least 17 entries, and the
        // polygon is closed only if the last entry repeats the first. Each edge whose y-span
        // crosses p and lies to p's right flips inside, which is an even-odd test. The distance to
        // each segment uses the clamped projection of p onto it, and dot(edge, edge) is floored at
        // 1e-12 so a zero-length edge causes no division by zero. Points are multiplied by scale
        // first. The result is negative inside and positive outside. Both names must be valid GLSL
        // identifiers.
        return "\n            float " + functionName + "(vec2 p, vec2 scale) {\n" +
                "                float nearest = 1.0e9;\n" +
                "                bool inside = false;\n" +
                "                for (int i = 0; i < 16; i++) {\n" +
                "                    vec2 from = " + arrayName + "[i] * scale;\n" +
                "                    vec2 to = " + arrayName + "[i + 1] * scale;\n" +
                "                    if ((from.y > p.y) != (to.y > p.y)) {\n" +
                "                        float crossing = (to.x - from.x) * (p.y - from.y) / (to.y - from.y) + from.x;\n" +
                "                        if (p.x < crossing) {\n" +
                "                            inside = !inside;\n" +
                "                        }\n" +
                "                    }\n" +
                "                    vec2 edge = to - from;\n" +
                "                    vec2 offset = p - from;\n" +
                "                    float length2 = max(dot(edge, edge), 1.0e-12);\n" +
                "                    float along = clamp(dot(offset, edge) / length2, 0.0, 1.0);\n" +
                "                    nearest = min(nearest, length(offset - edge * along));\n" +
                "                }\n" +
                "                return inside ? -nearest : nearest;\n" +
                "            }\n" +
                "        ";
    }
}

package unnamed;

/**
 * GLSL pieces the lips shaders (LipsEffectRenderer) are assembled from.
 */
public final class LipsShaderSources {
    private LipsShaderSources() {
    }

    /** A float as a GLSL literal: 0.8 gives "0.8", 1 gives "1.0". */
    public static String floatLiteral(float value) {
        return Float.toString(value);
    }

    /**
     * {@code float name(vec2 p, vec2 scale)}: the signed distance from p to the closed outline of the 21
     * points in the uniform array, each point scaled by scale; negative inside the outline.
     */
    public static String distanceFunction(String name, String uniform) {
        return "\n            float " + name + "(vec2 p, vec2 scale) {\n"
                + "                vec2 previous = " + uniform + "[20] * scale;\n"
                + "                float nearest = 1.0e10;\n"
                + "                bool inside = false;\n"
                + "                for (int i = 0; i < 21; i++) {\n"
                + "                    vec2 point = " + uniform + "[i] * scale;\n"
                + "                    vec2 edge = previous - point;\n"
                + "                    vec2 toP = p - point;\n"
                + "                    vec2 offset = toP - edge * clamp(dot(toP, edge) / max(dot(edge, edge), 1.0e-10), 0.0, 1.0);\n"
                + "                    nearest = min(nearest, dot(offset, offset));\n"
                + "                    if ((point.y > p.y) != (previous.y > p.y)\n"
                + "                            && p.x < edge.x * (p.y - point.y) / (previous.y - point.y) + point.x) {\n"
                + "                        inside = !inside;\n"
                + "                    }\n"
                + "                    previous = point;\n"
                + "                }\n"
                + "                return inside ? -sqrt(nearest) : sqrt(nearest);\n"
                + "            }\n        ";
    }

    /**
     * {@code vec3 gaussian(vec2 uv)}: sTexture blurred with a Gaussian over radius steps of uTexel each
     * way (sigma half the radius), uTexel being the uniform it declares.
     */
    public static String gaussianFunction(int radius) {
        String r = Integer.toString(radius);
        String sigma = floatLiteral(Math.max(radius * 0.5F, 0.5F));
        return "\n            uniform vec2 uTexel;\n"
                + "            vec3 gaussian(vec2 uv) {\n"
                + "                vec3 sum = vec3(0.0);\n"
                + "                float total = 0.0;\n"
                + "                for (int x = -" + r + "; x <= " + r + "; x++) {\n"
                + "                    for (int y = -" + r + "; y <= " + r + "; y++) {\n"
                + "                        vec2 tap = vec2(float(x), float(y));\n"
                + "                        float weight = exp(-dot(tap, tap) / (2.0 * " + sigma + " * " + sigma + "));\n"
                + "                        sum += texture2D(sTexture, uv + tap * uTexel).rgb * weight;\n"
                + "                        total += weight;\n"
                + "                    }\n"
                + "                }\n"
                + "                return sum / total;\n"
                + "            }\n        ";
    }
}

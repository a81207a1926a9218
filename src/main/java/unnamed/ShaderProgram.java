package unnamed;

import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;

/**
 * A linked GL program whose attributes and uniforms are set by name: media3's GlProgram, under the
 * names its callers here use. Attribute values are four floats per vertex (x, y, z, w). Uniform and
 * attribute values are held until bindAttributesAndUniforms,
 * which sends them all before the draw. Calls need the GL context current on the calling thread;
 * a GL error in use, bind or delete is thrown as IllegalStateException.
 */
public final class ShaderProgram {
    private final GlProgram program;

    public ShaderProgram(String vertexShaderGlsl, String fragmentShaderGlsl) throws GlUtil.GlException {
        this.program = new GlProgram(vertexShaderGlsl, fragmentShaderGlsl);
    }

    // Makes the program current.

    public void use() {
        try {
            this.program.use();
        } catch (GlUtil.GlException e) {
            throw new IllegalStateException(e);
        }
    }

    // Sends the held attribute and uniform values.

    public void bindAttributesAndUniforms() {
        try {
            this.program.bindAttributesAndUniforms();
        } catch (GlUtil.GlException e) {
            throw new IllegalStateException(e);
        }
    }

    public void draw() {
        bindAttributesAndUniforms();
    }

    // Deletes the program.

    public void delete() {
        try {
            this.program.delete();
        } catch (GlUtil.GlException e) {
            throw new IllegalStateException(e);
        }
    }

    public void release() {
        delete();
    }

    // Vertex attributes, four components per vertex.

    public void setBufferAttribute(String name, float[] values) {
        this.program.setBufferAttribute(name, values, GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE);
    }

    public void setAttribute(String name, float[] values) {
        setBufferAttribute(name, values);
    }

    // Sampler uniforms: the texture goes to unit texUnitIndex.

    public void setSamplerTexIdUniform(int texId, int texUnitIndex, String name) {
        this.program.setSamplerTexIdUniform(name, texId, texUnitIndex);
    }

    public void setTexture(int texId, int texUnitIndex, String name) {
        setSamplerTexIdUniform(texId, texUnitIndex, name);
    }

    // Int uniforms.

    public void setIntUniform(int value, String name) {
        this.program.setIntUniform(name, value);
    }

    public void setUniform(String name, int value) {
        this.program.setIntUniform(name, value);
    }

    // Float uniforms.

    public void setFloatUniform(String name, float value) {
        this.program.setFloatUniform(name, value);
    }

    public void setFloat(String name, float value) {
        setFloatUniform(name, value);
    }

    public void setUniform(String name, float value) {
        setFloatUniform(name, value);
    }

    // Vector, array and matrix uniforms.

    public void setFloatsUniform(String name, float[] values) {
        this.program.setFloatsUniform(name, values);
    }

    public void setUniform(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setFloatArray(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setMatrix(String name, float[] values) {
        setFloatsUniform(name, values);
    }
}

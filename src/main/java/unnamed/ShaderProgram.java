package unnamed;

import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;

/**
 * A linked GL program whose attributes and uniforms are set by name: media3's GlProgram, under the
 * names its callers here use. Attribute values are four floats per vertex (x, y, z, w). Uniform and
 * attribute values are held until the bind call (bindAttributesAndUniforms and its other names),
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

    public void useProgram() {
        use();
    }

    public void bind() {
        use();
    }

    // Sends the held attribute and uniform values.

    public void bindAttributesAndUniforms() {
        try {
            this.program.bindAttributesAndUniforms();
        } catch (GlUtil.GlException e) {
            throw new IllegalStateException(e);
        }
    }

    public void bindAttributes() {
        bindAttributesAndUniforms();
    }

    public void unbind() {
        bindAttributesAndUniforms();
    }

    public void draw() {
        bindAttributesAndUniforms();
    }

    public void prepare() {
        bindAttributesAndUniforms();
    }

    public void prepareDraw() {
        bindAttributesAndUniforms();
    }

    public void enableAttributes() {
        bindAttributesAndUniforms();
    }

    public void setupVertexAttributes() {
        bindAttributesAndUniforms();
    }

    public void bindParameters() {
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

    public void deleteProgram() {
        delete();
    }

    public void clear() {
        delete();
    }

    // Vertex attributes, four components per vertex.

    public void setBufferAttribute(String name, float[] values) {
        this.program.setBufferAttribute(name, values, GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE);
    }

    public void setAttribute(String name, float[] values) {
        setBufferAttribute(name, values);
    }

    public void setAttributeArray(String name, float[] values) {
        setBufferAttribute(name, values);
    }

    public void setVertexAttribute(String name, float[] values) {
        setBufferAttribute(name, values);
    }

    public void setAttributeBuffer(String name, float[] values) {
        setBufferAttribute(name, values);
    }

    public void bindAttribute(String name, float[] values) {
        setBufferAttribute(name, values);
    }

    // Sampler uniforms: the texture goes to unit texUnitIndex.

    public void setSamplerTexIdUniform(int texId, int texUnitIndex, String name) {
        this.program.setSamplerTexIdUniform(name, texId, texUnitIndex);
    }

    public void bindTexture(int texId, int texUnitIndex, String name) {
        setSamplerTexIdUniform(texId, texUnitIndex, name);
    }

    public void setTexture(int texId, int texUnitIndex, String name) {
        setSamplerTexIdUniform(texId, texUnitIndex, name);
    }

    public void setSamplerTexture(int texId, int texUnitIndex, String name) {
        setSamplerTexIdUniform(texId, texUnitIndex, name);
    }

    public void setSamplerUniform(int texId, int texUnitIndex, String name) {
        setSamplerTexIdUniform(texId, texUnitIndex, name);
    }

    public void setTextureUniform(int texId, int texUnitIndex, String name) {
        setSamplerTexIdUniform(texId, texUnitIndex, name);
    }

    public void setUniformTexture(int texId, int texUnitIndex, String name) {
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

    public void setUniformFloat(String name, float value) {
        setFloatUniform(name, value);
    }

    public void setFValue(String name, float value) {
        setFloatUniform(name, value);
    }

    public void setUniform(String name, float value) {
        setFloatUniform(name, value);
    }

    public void setUniform1(String name, float value) {
        setFloatUniform(name, value);
    }

    public void setUniformValue(String name, float value) {
        setFloatUniform(name, value);
    }

    // Vector, array and matrix uniforms.

    public void setFloatsUniform(String name, float[] values) {
        this.program.setFloatsUniform(name, values);
    }

    public void setFloats(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setUniform(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setUniformArray(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setFloatArray(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setFloatArrayUniform(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setFValues(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setUniform4(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setUniformValues(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setUniformMatrix(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setVec2(String name, float[] values) {
        setFloatsUniform(name, values);
    }

    public void setMatrix(String name, float[] values) {
        setFloatsUniform(name, values);
    }
}

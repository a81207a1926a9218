/*
 * Holds one int ID per shader source, grouped by name prefix into fragment shaders, vertex shaders
 * and two insert entries.
 */
package unnamed;

/** Resource IDs for shaders. */
public abstract class ShaderResourceIds {
    /**
     * None of these fields is final, so they are not compile-time constants: each read fetches the
     * current value, and any code may reassign one, which every later reader would then see.
     */
    public static int fragment_shader_alpha_scale_es2 = 2131886091;
    public static int fragment_shader_copy_es2 = 2131886092;
    public static int fragment_shader_hdr_to_ultra_hdr_es3 = 2131886093;
    public static int fragment_shader_hsl_es2 = 2131886094;
    public static int fragment_shader_lut_es2 = 2131886095;
    public static int fragment_shader_oetf_es3 = 2131886096;
    public static int fragment_shader_separable_convolution_es2 = 2131886097;
    public static int fragment_shader_transformation_es2 = 2131886098;
    public static int fragment_shader_transformation_external_yuv_es3 = 2131886099;
    public static int fragment_shader_transformation_hdr_internal_es3 = 2131886100;
    public static int fragment_shader_transformation_sdr_external_es2 = 2131886101;
    public static int fragment_shader_transformation_sdr_internal_es2 = 2131886102;
    public static int fragment_shader_transformation_sdr_oetf_es2 = 2131886103;
    public static int fragment_shader_transformation_ultra_hdr_es3 = 2131886104;
    public static int insert_overlay_fragment_shader_methods = 2131886107;
    public static int insert_ultra_hdr = 2131886108;
    /**
     * Values rise with each listed field through the whole class, from fragment to insert to
     * vertex entries.
     */
    public static int vertex_shader_thumbnail_strip_es2 = 2131886128;
    public static int vertex_shader_transformation_es2 = 2131886129;
    public static int vertex_shader_transformation_es3 = 2131886130;
}

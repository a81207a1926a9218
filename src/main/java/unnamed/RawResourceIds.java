/*
 * Integer identifiers for raw resources such as shader sources, guides and license files, read by
 * field name. The class is abstract and declares only static fields, so it cannot be created
 * directly and has no per-instance state.
 */
package unnamed;

public abstract class RawResourceIds {
    /**
     * Values rise by one per field in alphabetical order of name. The fields are not final, so a
     * reader sees whatever value was last assigned to that field.
     */
    public static int beauty_screen = 2131886080;
    public static int bright = 2131886081;
    public static int bronze = 2131886082;
    /**
     * The billing and firebase entries share one numbering sequence with the app's own files.
     */
    public static int com_android_billingclient_heterodyne_info = 2131886083;
    public static int com_android_billingclient_registration_info = 2131886084;
    public static int depth_bg_lut = 2131886085;
    public static int depth_mask = 2131886086;
    public static int depth_person_lut = 2131886087;
    public static int eraser_tutorial = 2131886088;
    public static int firebase_common_keep = 2131886089;
    public static int firebase_crashlytics_keep = 2131886090;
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
    public static int guide_bodytoon = 2131886105;
    public static int guide_reshape = 2131886106;
    public static int insert_overlay_fragment_shader_methods = 2131886107;
    public static int insert_ultra_hdr = 2131886108;
    public static int license = 2131886109;
    public static int license_cpu_features = 2131886110;
    public static int mate = 2131886111;
    public static int mate_fix = 2131886112;
    public static int natural = 2131886113;
    /**
     * One value between natural and redness is not assigned to any field here, so the sequence has
     * a gap. Nothing in this class depends on the values being contiguous.
     */
    public static int redness = 2131886115;
    public static int soft = 2131886116;
    public static int source = 2131886117;
    public static int sub_new = 2131886118;
    public static int sunny = 2131886119;
    public static int tone_1 = 2131886120;
    public static int tone_1_fix = 2131886121;
    public static int tone_2 = 2131886122;
    public static int tone_2_fix = 2131886123;
    public static int tone_3 = 2131886124;
    public static int tone_3_fix = 2131886125;
    public static int ultraviolet = 2131886126;
    public static int vacation = 2131886127;
    public static int vertex_shader_thumbnail_strip_es2 = 2131886128;
    public static int vertex_shader_transformation_es2 = 2131886129;
    public static int vertex_shader_transformation_es3 = 2131886130;
    public static int vid1 = 2131886131;
    public static int vid2 = 2131886132;
    public static int vid3 = 2131886133;
    public static int vid4 = 2131886134;
    public static int video_editor_guide = 2131886135;
    public static int whiten = 2131886136;
    public static int whitening = 2131886137;
    public static int whitening_fix = 2131886138;
}

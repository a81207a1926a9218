/*
 * Holds integer identifiers for raw resources, with one public static int field per resource. The
 * fields hold no behaviour and no other state.
 */
package unnamed;

public abstract class RawResourceIds2 {
    /**
     * In field order, each value is exactly one more than the one before. They run from 0x7f120000
     * here to 0x7f12003a in the last field, 59 fields in all.
     */
    public static int beauty_screen = 0x7f120000;
    public static int bright = 0x7f120001;
    public static int bronze = 0x7f120002;
    public static int com_android_billingclient_heterodyne_info = 0x7f120003;
    public static int com_android_billingclient_registration_info = 0x7f120004;
    public static int depth_bg_lut = 0x7f120005;
    public static int depth_mask = 0x7f120006;
    public static int depth_person_lut = 0x7f120007;
    public static int eraser_tutorial = 0x7f120008;
    public static int firebase_common_keep = 0x7f120009;
    public static int firebase_crashlytics_keep = 0x7f12000a;
    /**
     * The fields are not final, so they are not compile-time constants. Callers read the current
     * value at run time rather than having it inlined, and any code can reassign one.
     */
    public static int fragment_shader_alpha_scale_es2 = 0x7f12000b;
    public static int fragment_shader_copy_es2 = 0x7f12000c;
    public static int fragment_shader_hdr_to_ultra_hdr_es3 = 0x7f12000d;
    public static int fragment_shader_hsl_es2 = 0x7f12000e;
    public static int fragment_shader_lut_es2 = 0x7f12000f;
    public static int fragment_shader_oetf_es3 = 0x7f120010;
    public static int fragment_shader_separable_convolution_es2 = 0x7f120011;
    public static int fragment_shader_transformation_es2 = 0x7f120012;
    public static int fragment_shader_transformation_external_yuv_es3 = 0x7f120013;
    public static int fragment_shader_transformation_hdr_internal_es3 = 0x7f120014;
    public static int fragment_shader_transformation_sdr_external_es2 = 0x7f120015;
    public static int fragment_shader_transformation_sdr_internal_es2 = 0x7f120016;
    public static int fragment_shader_transformation_sdr_oetf_es2 = 0x7f120017;
    public static int fragment_shader_transformation_ultra_hdr_es3 = 0x7f120018;
    public static int guide_bodytoon = 0x7f120019;
    public static int guide_reshape = 0x7f12001a;
    public static int insert_overlay_fragment_shader_methods = 0x7f12001b;
    public static int insert_ultra_hdr = 0x7f12001c;
    public static int license = 0x7f12001d;
    public static int license_cpu_features = 0x7f12001e;
    public static int mate = 0x7f12001f;
    public static int mate_fix = 0x7f120020;
    public static int natural = 0x7f120021;
    public static int onbo_vid = 0x7f120022;
    public static int redness = 0x7f120023;
    public static int soft = 0x7f120024;
    public static int source = 0x7f120025;
    public static int sub_new = 0x7f120026;
    public static int sunny = 0x7f120027;
    /**
     * Each of tone_1 to tone_3 is followed by a _fix field holding the next value. mate and
     * whitening follow the same pattern.
     */
    public static int tone_1 = 0x7f120028;
    public static int tone_1_fix = 0x7f120029;
    public static int tone_2 = 0x7f12002a;
    public static int tone_2_fix = 0x7f12002b;
    public static int tone_3 = 0x7f12002c;
    public static int tone_3_fix = 0x7f12002d;
    public static int ultraviolet = 0x7f12002e;
    public static int vacation = 0x7f12002f;
    public static int vertex_shader_thumbnail_strip_es2 = 0x7f120030;
    public static int vertex_shader_transformation_es2 = 0x7f120031;
    public static int vertex_shader_transformation_es3 = 0x7f120032;
    public static int vid1 = 0x7f120033;
    public static int vid2 = 0x7f120034;
    public static int vid3 = 0x7f120035;
    public static int vid4 = 0x7f120036;
    public static int video_editor_guide = 0x7f120037;
    public static int whiten = 0x7f120038;
    public static int whitening = 0x7f120039;
    /**
     * The last field, holding the highest value. Any new field would need a value that no other
     * field already uses.
     */
    public static int whitening_fix = 0x7f12003a;
}

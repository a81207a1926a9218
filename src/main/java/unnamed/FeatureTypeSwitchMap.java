package unnamed;

/**
 * The compiler's when-mapping table for EffectPipelineFactory's switch on FeatureType: entry
 * [ordinal] is the case label that builds the constant's tool, 0 (the default branch, which
 * returns null) for every constant no case names. A constant is mapped only where the case's body
 * builds the tool that names it: the FeatureType its tool model is built with, or a class or
 * editor scope name agreeing with the constant one-to-one.
 */
public final class FeatureTypeSwitchMap {
    public static final int[] featureTypeOrdinals = new int[FeatureType.values().length];

    static {
        featureTypeOrdinals[FeatureType.CROP.ordinal()] = 1; // CropPresenter
        featureTypeOrdinals[FeatureType.GARMERIX_FIX.ordinal()] = 2; // GarmerixFixToolPresenter
        featureTypeOrdinals[FeatureType.BROWS_CONTRAST.ordinal()] = 3; // EyebrowsContrastTool, its ToolBuilder type
        featureTypeOrdinals[FeatureType.BLOAT.ordinal()] = 7; // BloatToolSession, opened as "bloat"
        featureTypeOrdinals[FeatureType.SHOWCASE.ordinal()] = 10; // editor scope "showcase"
        featureTypeOrdinals[FeatureType.FACE.ordinal()] = 11; // editor scope "face"
        featureTypeOrdinals[FeatureType.EMOTIONS.ordinal()] = 12; // editor scope "emotions"
        featureTypeOrdinals[FeatureType.SKIN.ordinal()] = 13; // editor scope "skin"
        featureTypeOrdinals[FeatureType.FEATURES.ordinal()] = 14; // editor scope "features"
        featureTypeOrdinals[FeatureType.EYES_EYELIDS.ordinal()] = 15; // editor scope "eyelids"
        featureTypeOrdinals[FeatureType.EYES_EYELASHES.ordinal()] = 16; // editor scope "eyelashes_makeups_new"
        featureTypeOrdinals[FeatureType.EYES_EYESHADOW.ordinal()] = 17; // editor scope "eyeshadows"
        featureTypeOrdinals[FeatureType.HAIR_STUDIO.ordinal()] = 18; // editor scope "hair_studio"
        featureTypeOrdinals[FeatureType.HAIR_VOLUME.ordinal()] = 20; // HairVolumePresenter
        featureTypeOrdinals[FeatureType.HAIR_SATURATION.ordinal()] = 21; // MaskVariantPresenter variant 1 (its saturation label)
        featureTypeOrdinals[FeatureType.HAIR_BRIGHTNESS.ordinal()] = 22; // MaskVariantPresenter variant 0 (its brightness label)
        featureTypeOrdinals[FeatureType.HAIR_TEMPERATURE.ordinal()] = 23; // HairTemperaturePresenter, the type of its params
        featureTypeOrdinals[FeatureType.HAIR_SHINE.ordinal()] = 24; // MaskVariantPresenter variant 2 (its shine label)
        featureTypeOrdinals[FeatureType.HAIR_COLOR.ordinal()] = 25; // editor scope "hair-color"
        featureTypeOrdinals[FeatureType.ART.ordinal()] = 26; // editor scope "arts"
        featureTypeOrdinals[FeatureType.BODY_TUNE.ordinal()] = 27; // editor scope "bodytune"
        featureTypeOrdinals[FeatureType.BODY_HIPS.ordinal()] = 28; // editor scope "body-hips"
        featureTypeOrdinals[FeatureType.BODY_LEGS.ordinal()] = 29; // editor scope "body-legs"
        featureTypeOrdinals[FeatureType.BODY_ARMS.ordinal()] = 30; // editor scope "body-arms"
        featureTypeOrdinals[FeatureType.FACE_ENHANCE.ordinal()] = 32; // editor scope "face_enhance"
        featureTypeOrdinals[FeatureType.MAKEUP.ordinal()] = 35; // editor scope "makeup"
        featureTypeOrdinals[FeatureType.FUN.ordinal()] = 36; // editor scope "fun"
        featureTypeOrdinals[FeatureType.CLOTHES.ordinal()] = 41; // editor scope "clothes"
        featureTypeOrdinals[FeatureType.HAIRBANGS.ordinal()] = 42; // editor scope "hairbangs"
        featureTypeOrdinals[FeatureType.LIPS_LIPSTICK.ordinal()] = 52; // editor scope "lipstick_makeups_new2"
        featureTypeOrdinals[FeatureType.FACE_BLUSH.ordinal()] = 53; // editor scope "blush_makeups_new"
        featureTypeOrdinals[FeatureType.FACE_EYEBROWS.ordinal()] = 54; // editor scope "eyebrow_makeups_new"
        featureTypeOrdinals[FeatureType.FACE_FRECKLES.ordinal()] = 56; // editor scope "freckles_makeups_new"
        featureTypeOrdinals[FeatureType.BODY_RETOUCH.ordinal()] = 57; // editor scope "body_retouch"
        // The Foreground group's tools (ToolCatalog's FOREGROUND list), in its order: each case's ToolSpec variant
        // builds the tool item with the row's icon (and label, but for tint and details).
        featureTypeOrdinals[FeatureType.FOREGROUND_BRIGHTNESS.ordinal()] = 58; // ToolSpec variant 4
        featureTypeOrdinals[FeatureType.FOREGROUND_CONTRAST.ordinal()] = 59; // ToolSpec variant 7
        featureTypeOrdinals[FeatureType.FOREGROUND_SATURATION.ordinal()] = 60; // ToolSpec variant 11
        featureTypeOrdinals[FeatureType.FOREGROUND_COLOR_BALANCE.ordinal()] = 61; // ToolSpec variant 6
        featureTypeOrdinals[FeatureType.FOREGROUND_TINT.ordinal()] = 62; // ToolSpec variant 12 (its tint icon)
        featureTypeOrdinals[FeatureType.FOREGROUND_DETAILS.ordinal()] = 63; // ToolSpec variant 8 (its details icon)
        featureTypeOrdinals[FeatureType.FOREGROUND_CLARITY.ordinal()] = 64; // ToolSpec variant 5
        featureTypeOrdinals[FeatureType.FOREGROUND_GRAIN.ordinal()] = 65; // ToolSpec variant 10
        featureTypeOrdinals[FeatureType.FOREGROUND_FADE.ordinal()] = 66; // ToolSpec variant 9
        featureTypeOrdinals[FeatureType.BACKGROUND_BLUR.ordinal()] = 82; // MaskedBackgroundTool on EditorHub's blur role (its blur label and icon)
        featureTypeOrdinals[FeatureType.BACKGROUND_BACKDROPS.ordinal()] = 83; // MaskedBackgroundTool on BackgroundTool (its backdrops list)
        // The Background group's slider tools (ToolSpec variants 0, 1, 2 and the default), each by its label and preview
        // pass: brightness's ExposureShader; color balance's TemperatureTintFilter (the row's temperature icon; the
        // variant's label is brightness's); details; saturation.
        featureTypeOrdinals[FeatureType.BACKGROUND_BRIGHTNESS.ordinal()] = 84; // ToolSpec variant 0 (BitmapEffect type 0)
        featureTypeOrdinals[FeatureType.BACKGROUND_COLOR_BALANCE.ordinal()] = 85; // ToolSpec variant 1 (BitmapEffect type 1)
        featureTypeOrdinals[FeatureType.BACKGROUND_DETAILS.ordinal()] = 86; // ToolSpec variant 2 (its details label)
        featureTypeOrdinals[FeatureType.BACKGROUND_SATURATION.ordinal()] = 87; // ToolSpec default (its saturation label)
        featureTypeOrdinals[FeatureType.BODY_SKIN.ordinal()] = 88; // BeautyToolViewModel (its body skin label; its view lists the body skin tools)
        featureTypeOrdinals[FeatureType.BODY_TYPES.ordinal()] = 90; // BodyTypePresenter
        featureTypeOrdinals[FeatureType.FLASHES.ordinal()] = 92; // FlashesPresenter (its flashes label)
        featureTypeOrdinals[FeatureType.EFFECTS_PRESETS.ordinal()] = 93; // EffectsPresetsPresenter (the tool list's effects label and icon)
        featureTypeOrdinals[FeatureType.BODY_WAIST.ordinal()] = 94; // ShaderPipeline (its body waist label)
        featureTypeOrdinals[FeatureType.BODY_BELLY.ordinal()] = 95; // BodyShapeTool2 variant 0 (its belly label)
        featureTypeOrdinals[FeatureType.BODY_HIP.ordinal()] = 96; // BodyShapeTool2 variant 1 (its hips label)
        featureTypeOrdinals[FeatureType.BLUR.ordinal()] = 97; // BlurTool variant 0
        featureTypeOrdinals[FeatureType.CURVES.ordinal()] = 100; // CurvesTool
        featureTypeOrdinals[FeatureType.NEW_FILTERS.ordinal()] = 102; // FiltersPresenter (its filters label; it marks the new filters seen)
        featureTypeOrdinals[FeatureType.SPLIT_TONE.ordinal()] = 104; // IxdaZaEltaNixTool mode 1 (its split tone label)
        featureTypeOrdinals[FeatureType.COLOR_MIX.ordinal()] = 105; // IxdaZaEltaNixTool mode 0 (its color mix label)
        // Adjust tools by their render pass: ModeDispatcher.createRenderer keys the enum's first-commit positions to
        // the passes, and EditToolSwitchMap (this table's first-commit form, left out) keys the same positions to the
        // cases (its 16 EffectToolPresenter positions are 16 of the passes'). Each is the case at its pass's position.
        featureTypeOrdinals[FeatureType.ABERRATION.ordinal()] = 112; // 184: AberrationRenderer, aberration.glsl
        featureTypeOrdinals[FeatureType.RGB_GLITCH.ordinal()] = 115; // 168: RgbFilter, rgb.glsl
        featureTypeOrdinals[FeatureType.SHARPEN.ordinal()] = 117; // 170: CombinedEffectRenderer (uSharpness, haze)
        featureTypeOrdinals[FeatureType.LIGHT.ordinal()] = 118; // 171: LightCombinedShader, light_combined.glsl
        featureTypeOrdinals[FeatureType.FADE.ordinal()] = 122; // 175: FadeMaskProgram, fade.glsl
        featureTypeOrdinals[FeatureType.CLARITY.ordinal()] = 124; // 188: ClarityFilter
        featureTypeOrdinals[FeatureType.SHADOW_FILTER.ordinal()] = 120; // 173: highlight_shadow.glsl (highlight is case 113's FaceEffectTool)
        featureTypeOrdinals[FeatureType.FACE_RELIGHT.ordinal()] = 107; // FaceRelightPresenter (face relight label)
        featureTypeOrdinals[FeatureType.HDR.ordinal()] = 109; // FaceEffectTool variant 2 (HDR constructor)
        featureTypeOrdinals[FeatureType.GLITCH.ordinal()] = 110; // FaceEffectTool variant 1 (HDR constructor)
        featureTypeOrdinals[FeatureType.ZOOM_BLUR.ordinal()] = 111; // BlurTool variant 1
        featureTypeOrdinals[FeatureType.ENHANCE_FILTER.ordinal()] = 113; // FaceEffectTool enhance constructor
        featureTypeOrdinals[FeatureType.HIGHLIGHTS_FILTER.ordinal()] = 113; // the same tool: its title and slider are the Adjust row's highlight label
        featureTypeOrdinals[FeatureType.VHS.ordinal()] = 126; // BlurTool VHS constructor
        featureTypeOrdinals[FeatureType.KUWAHARA.ordinal()] = 127; // FaceEffectTool variant 3
        featureTypeOrdinals[FeatureType.TOON.ordinal()] = 128; // FaceEffectTool variant 5
        featureTypeOrdinals[FeatureType.POSTERIZE.ordinal()] = 129; // FaceEffectTool variant 4
        featureTypeOrdinals[FeatureType.RESHAPE.ordinal()] = 132; // ReshapeTool
        featureTypeOrdinals[FeatureType.POSITION.ordinal()] = 49; // PositionToolPresenter: the one 15-slot face tool, no layer source or ActionController
        featureTypeOrdinals[FeatureType.WAIST.ordinal()] = 133; // WaistEditorPresenter (its waist label)
        featureTypeOrdinals[FeatureType.BOOTY.ordinal()] = 134; // BootyBeautyPresenter (its booty label)
        // HEIGHT (BeautyEditor, case 135) stays unmapped: its opening stops before a view is handed (the work bitmap
        // that the height view draws on is set by nothing), which would leave the editor's tool pending.
        featureTypeOrdinals[FeatureType.TEETH_WHITEN.ordinal()] = 98; // BackgroundToolController over TeethMaskRenderer (its teeth whiten icon)
        featureTypeOrdinals[FeatureType.TEETH_STRAIGHTEN.ordinal()] = 138; // EditorPresenter variant 2 (its straighten label)
        featureTypeOrdinals[FeatureType.TEETH_STAINS.ordinal()] = 139; // EditorPresenter variant 1 (its stains label)
        featureTypeOrdinals[FeatureType.TEETH_BRACES.ordinal()] = 140; // EditorPresenter variant 0 (its braces label)
        featureTypeOrdinals[FeatureType.CONCEAL.ordinal()] = 141; // HairColorPresenter (conceal label), scope "face-conceal"
        featureTypeOrdinals[FeatureType.SMOOTH.ordinal()] = 143; // SmoothTool
        featureTypeOrdinals[FeatureType.AUTO.ordinal()] = 136; // FaceRetouchPresenter variant 0 (its auto label and icon)
        featureTypeOrdinals[FeatureType.EYES_EYEBAGS.ordinal()] = 137; // FaceRetouchPresenter variant 1 (its eye bags label and icon)
        featureTypeOrdinals[FeatureType.GLOW.ordinal()] = 166; // FaceRetouchPresenter's glow constructor (its glow label and icon)
        featureTypeOrdinals[FeatureType.FACE_BW.ordinal()] = 164; // FaceBeautyPresenter2 type 0 (its B&W label)
        featureTypeOrdinals[FeatureType.COOL_DOWN.ordinal()] = 155; // FaceBeautyToolController's cool-down constructor (its cool down label and icon)
        featureTypeOrdinals[FeatureType.FACE_TEXTURE.ordinal()] = 165; // FaceBeautyToolController's texture constructor (its texture label and icon)
        featureTypeOrdinals[FeatureType.FACE_SATURATION.ordinal()] = 153; // PhotoEnhanceTool mode 1 (its saturation label and icon)
        featureTypeOrdinals[FeatureType.WHITEN.ordinal()] = 142; // PreviewEffectProcessor (its whiten label and icon; cases 145 and 162 build it alike)
        featureTypeOrdinals[FeatureType.HDR_DETAILS.ordinal()] = 144; // PhotoEnhanceTool mode 0 (its HDR details label)
        featureTypeOrdinals[FeatureType.STRUCTURE.ordinal()] = 163; // PhotoEnhanceTool mode 2 (its structure label)
        featureTypeOrdinals[FeatureType.LAMA.ordinal()] = 167; // InpaintingPresenter (lama label)
        // The Paint group's four tools: cases 146-149 build PaintToolController alike, which takes its brush, label and
        // icon from the session's feature.
        featureTypeOrdinals[FeatureType.PAINT_BASE.ordinal()] = 146;
        featureTypeOrdinals[FeatureType.PAINT_SHADOWS.ordinal()] = 147;
        featureTypeOrdinals[FeatureType.PAINT_LINER.ordinal()] = 148;
        featureTypeOrdinals[FeatureType.PAINT_TONES.ordinal()] = 149;
    }

    private FeatureTypeSwitchMap() {}
}

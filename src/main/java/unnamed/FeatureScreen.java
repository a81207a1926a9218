/*
 * Lists the app's feature screens as constants, from photo and face editors through quizzes,
 * collages and remote features, plus a BACK entry.
 */
package unnamed;

public enum FeatureScreen {
    PHOTO_EDITOR,
    LOOK_LIKE,
    HAIR_COLLAGE,
    PORTRAITS,
    PORTRAITS_AI,
    ETHNICITY,
    ETHNICITY_FACE,
    SYMMETRY,
    ANIMALS,
    BEAUTY_INDEX,
    QUIZ,
    MEME,
    SQUID_GAME,
    PREDICTIONS,
    AI_FACE_COLLAGE,
    BEAUTIFICATION,
    REMOTE_FEATURE,
    MASK_FEATURE,
    REMOTE_FEATURE_CUSTOM,
    BIRTHDAY,
    FACE_EDITOR,
    AI_QUIZ,
    BACK,
    PARTNER_PHOTO_PICKER,
    PERSONALITY_TEST
}

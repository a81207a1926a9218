/*
 * Enum of seventeen constants, each carrying a fixed lowercase string key.
 */
package com.norrebex.gradient.photo.mirenor.model;

public enum MireNor {
    LOOKLIKE("looklike"),
    HAIR_RECOLOR("hair_recolor"),
    PORTRAIT("portrait"),
    AI_PORTRAIT("ai_portrait"),
    ETHNICITY("ethnicity"),
    SYMMETRY("symmetry"),
    ANIMALS("animals"),
    BEAUTY("beauty"),
    MEME("meme"),
    SQUIDGAME("squidgame"),
    FORTUNE("fortune"),
    AI_FACE_COLLAGE("ai_face_collage"),
    /**
     * Here the key is not the lowercased constant name: BEAUTIFICATION maps to "mrfilter", and
     * MRFILTER_AB_V4 keeps its own separate key.
     */
    BEAUTIFICATION("mrfilter"),
    FACE("face"),
    MRFILTER_AB_V4("mrfilter_ab_v4"),
    BIRTHDAY("birthday"),
    QUIZ("quiz");

    /**
     * Set once in the constructor. All seventeen keys shown are distinct.
     */
    public final String key;

    private MireNor(String str) {
        this.key = str;
    }
}

/*
 * Enumerates the persona models. Each entry pairs one or more lookup aliases with a model file
 * name, a model version, a premium flag and an optional download location, and findByAlias turns
 * an incoming alias string into the matching entry.
 */
package com.norrebex.gradient.photo.beautification.core.features


/**
 * Only YOUNG leaves downloadUrl at its null default, and only NUDE_MAKEUP sets isPremium to true;
 * every other entry has a download location and isPremium false.
 */
enum class PersonaModel(
        val aliases: List<String>,
        val fileName: String,
        val modelVersion: Int,
        val isPremium: Boolean = false,
        val downloadUrl: String? = null
) {

    YOUNG(
            aliases = listOf("m3v3"),
            fileName = "m3v3.bin",
            modelVersion = 26
    ),

    BEAUTY(
            aliases = listOf("hollywoodDuoOld", "hollywoodDuo"),
            fileName = "hw2.bin",
            modelVersion = 10,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/hw2.bin"

    ),

    KISS(
            aliases = listOf("kissOld", "kiss"),
            fileName = "kss.bin",
            modelVersion = 14,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/kss.bin"
    ),

    BRIGHT(
            aliases = listOf("shelkOld", "shelk"),
            fileName = "slk.bin",
            modelVersion = 16,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/slk.bin"
    ),

    PERFECT(
            aliases = listOf("hr4"),
            fileName = "hr4.bin",
            modelVersion = 8,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/hr4.bin"
    ),

    CELEBRITY(
            aliases = listOf("h4as"),
            fileName = "clb.bin",
            modelVersion = 6,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/clb.bin"
    ),

    NUDE_MAKEUP(
            aliases = listOf("m2d"),
            fileName = "nm.bin",
            modelVersion = 18,
            isPremium = true,
            downloadUrl = "https://cdn.example/models/android/bin/nm.bin"
    ),

    GLOSS_MAKEUP(
            aliases = listOf("mgd"),
            fileName = "gm.bin",
            modelVersion = 20,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/gm.bin"
    ),

    EVENING_MAKEUP(
            aliases = listOf("mtmd"),
            fileName = "em.bin",
            modelVersion = 22,
            isPremium = false,
            downloadUrl = "https://cdn.example/models/android/bin/em.bin"
    );

    companion object {

        /**
         * Scans the entries in declaration order and returns the first one whose aliases contain
         * the argument, ignoring case, so "HollywoodDuo" resolves to BEAUTY and "KISS" to KISS.
         * Returns null for a null argument, for an alias that no entry lists, and when any
         * exception is thrown during the scan.
         */
        fun findByAlias(alias: String?): PersonaModel? {
            try {
                if (alias == null) return null
                // If two entries ever shared an alias, the one declared earlier would win, because
                // firstOrNull stops at the first hit.
                return PersonaModel.values().firstOrNull { model ->
                    model.aliases.any { it.equals(alias, ignoreCase = true) }
                }
            } catch (e: Exception) {
            }
            return null
        }
    }
}

/*
 * Lists the fixed set of persona styles, each pairing a lookup key with a file name, a numeric
 * code, a boolean flag and an optional download address, and resolves a style from its key at
 * runtime.
 */
package com.norrebex.core.features

/**
 * Values are set only in the entries below; flag defaults to false and no entry overrides it,
 * while url defaults to null.
 */
enum class PersonaStyle private constructor(
        val key: String, val fileName: String, val code: Int, val flag: Boolean = false, val url: String? = null
) {
    /**
     * The first three entries have no url, and the rest give one; for YOUNG and TEEN the url names
     * a .bin file while fileName is a .proto file.
     */
    CARTOONS("cartoon", "61216cfc-76fc-4552-a569-50db707efc77.proto", 0),
    OLD("v4_aux_all", "a3fd1fa1-5746-4f50-b790-ffcbe9e8db3c.proto", 2),
    KISS("kiss", "44b89e76-8916-45f1-9e2d-bb023295fce5.proto", 14),
    BEAUTY("hollywoodDuo", "hw2.bin", 10, url = "https://assets.example/android/bin/hw2.bin"),
    BRIGHT("bright", "slk.bin", 16, url = "https://assets.example/android/bin/slk.bin"),
    YOUNG("m3v3", "13d8189d-83a8-4535-bc63-2ff71244eaad.proto", 26, url = "https://assets.example/android/bin/m3v3.bin"),
    TEEN("pv2", "0dd9346d-45d0-4e57-8b9f-b93991d355ea.proto", 24, url = "https://assets.example/android/bin/pv2.bin"),
    CELEBRITY("h4as", "clb.bin", 6, url = "https://assets.example/android/bin/clb.bin"),
    CLEAN("r3si2", "cln.bin", 4, url = "https://assets.example/android/bin/cln.bin"),
    PERFECT("hr4", "hr4.bin", 8, url = "https://assets.example/android/bin/hr4.bin"),
    NUDE_MAKEUP("m2d", "nm.bin", 18, url = "https://assets.example/android/bin/nm.bin"),
    GLOSS_MAKEUP("mgd", "gm.bin", 20, url = "https://assets.example/android/bin/gm.bin"),
    EVENING_MAKEUP("mtmd", "em.bin", 22, url = "https://assets.example/android/bin/em.bin");

    companion object {
        // case-insensitive lookup by key; null for a null or unknown key
        fun fromKey(key: String?): PersonaStyle? = try {
            // The keys are all distinct even when case is ignored, so at most one entry can match
            // and the order of entries does not decide the result.
            entries.firstOrNull { it.key.equals(key, ignoreCase = true) }
        } catch (e: Exception) {
            null
        }
    }
}

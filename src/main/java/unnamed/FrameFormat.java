/*
 * Three frame format kinds; UNKNOWN is declared first and so has ordinal 0.
 */
package unnamed;

public enum FrameFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}

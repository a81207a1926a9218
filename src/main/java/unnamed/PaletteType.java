package unnamed;

/**
 * The glitch effect's four palettes, one per palette circle of GlitchToolView; the glitch
 * palette param's level (1 to 4, CircleSelectListener) is the chosen one.
 */
public enum PaletteType {
    PALETTE_1,
    PALETTE_2,
    PALETTE_3,
    PALETTE_4
}

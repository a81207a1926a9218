/*
 * Lists seven named effect styles; their declaration order sets their ordinals.
 */
package unnamed;

public enum EffectStyle {
  DEPTH,
  HIGHLIGHT,
  NATURAL,
  CONTOUR,
  CLASSIC,
  GLOW,
  CANDLE;
}

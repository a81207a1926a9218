/*
 * Converts FloatBounds to IntBounds by rounding each edge separately.
 */
package unnamed;

/** {@link FloatBounds}을 {@link IntBounds}로 변환하는 유틸리티 메소드입니다. */
public abstract class RectConverter {
    /**
     * Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
     */
    public static final IntBounds toIntRect(FloatBounds $this$roundToIntRect) {
        return new IntBounds(
                Math.round($this$roundToIntRect.left),
                Math.round($this$roundToIntRect.top),
                Math.round($this$roundToIntRect.right),
                Math.round($this$roundToIntRect.bottom)
        );
    }

}

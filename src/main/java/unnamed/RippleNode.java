/*
 * Draw node that paints its content, then covers the whole draw area with the base color at alpha
 * 0.3 while pressed, or at 0.1 when only focused or hovered, and draws nothing extra otherwise.
 * The three flags are public and mutable, and onAttach starts a RippleJob in the node's coroutine
 * scope.
 */
package unnamed;

public final class RippleNode extends DrawModifierNode implements DrawModifier
{
    public final EventChannel2 interactionSource;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    @Override
    public final void draw(DrawScope2 scope)
    {
        // Content is drawn first so the tint rectangle lies on top of it.
        scope.drawContent();

        if (pressed)
        {
            DrawScope.drawRect(scope, ColorUtils2.withAlpha(0.3F, ColorUtils2.baseColor), 0L, scope.drawScope.getSize(), 0.0F, null, 122);
        }
        else if (focused || hovered)
        {
            DrawScope.drawRect(scope, ColorUtils2.withAlpha(0.1F, ColorUtils2.baseColor), 0L, scope.drawScope.getSize(), 0.0F, null, 122);
        }
    }

    @Override
    public final void onAttach()
    {
        CoroutineLauncher2.launch(getCoroutineScope(), null, null, new RippleJob(this, null, 13), 3);
    }

    public RippleNode(EventChannel2 interactionSource)
    {
        this.interactionSource = interactionSource;
    }
}

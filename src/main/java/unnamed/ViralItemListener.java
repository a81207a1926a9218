package unnamed;

/**
 * Listener a viral feed widget is given (ViralWidget.setOnViralItemWidgetListener). The widget's
 * item adapter keeps it in listenerRef and opens a tapped viral item through it (SwitchLambda,
 * kind 27); the callers use no member of it.
 */
public interface ViralItemListener {
}

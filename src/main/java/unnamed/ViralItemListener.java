package unnamed;

/**
 * The viral feed widget (ViralFeedWidget) as its item adapter sees it: the adapter keeps it weakly
 * in owner and opens a tapped viral item through the widget's ViralListener (SwitchLambda, kind
 * 27); the callers use no member of it.
 */
public interface ViralItemListener {
}

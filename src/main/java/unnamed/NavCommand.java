package unnamed;

/**
 * One step of navigation that a FragmentNavigator applies to its container: ForwardCommand,
 * ReplaceCommand, BackToCommand or BackCommand.
 */
public interface NavCommand {
}

/*
 * Enumerates three input modes; nothing here attaches fields or behavior.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}

/*
 * Holds a single static, writable log level that starts at 5.
 */
package unnamed;

public abstract class LogLevelHolder {
   public static int logLevel = 5;
}

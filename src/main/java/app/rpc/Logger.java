/*
 * An abstract logger that takes a level with either a plain or a formatted message.
 */
package app.rpc;

public abstract class Logger {
    public abstract void logFormatted(Level level, String message, Object... args);
    public abstract void log(Level level, String message);

    public enum Level {DEBUG, INFO, WARNING, ERROR}
}

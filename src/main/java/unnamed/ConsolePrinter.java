package unnamed;

import android.util.Log;

/** Prints each log line to logcat; App adds it to the logger's printers in debug builds. */
public final class ConsolePrinter implements LogPrinter {
    @Override
    public final void println(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}

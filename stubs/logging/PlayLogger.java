// Stand-in for Play's logging helper: formats a message with its tag.
package logging;

import java.util.Locale;

public final class PlayLogger {
    private PlayLogger() {
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}

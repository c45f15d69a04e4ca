// Stand-in for Play's in-app update service client: never connected here (connection stays null).
package update;

import android.os.Handler;
import android.util.Log;

public final class UpdateService {
    public static final Logger logger = new Logger("AppUpdateService");

    public final Connection connection = null;

    /** The bound service connection; this host has none. */
    public interface Connection {
        Handler handler();
    }

    public static final class Logger {
        public final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object... args) {
            Log.i("PlayCore", tag + ": " + String.format(format, args));
        }
    }
}

// Stand-in for a gRPC managed channel: its state, picker, pending-call transport and logger (TaskRunnable kind 21 and default).
package channel;

import android.util.Log;

import connectivity.CallbackQueue;

import java.text.MessageFormat;
import java.util.concurrent.Executor;

import rpc.ConnectionPicker;

public class ChannelImpl {
    public CallbackQueue stateManager = new CallbackQueue();
    public Executor executor;
    public ChannelHolder activeHolder;
    public ConnectionPicker picker;
    public DelayedTransport delayedTransport = new DelayedTransport();
    public Logger logger = new Logger();

    // Holds calls made before a picker exists; takes the latest picker.
    public static class DelayedTransport {
        public ConnectionPicker picker;

        public void updatePicker(ConnectionPicker picker) {
            this.picker = picker;
        }
    }

    // Channel logger: level 2 and above log as info, lower as debug.
    public static class Logger {
        public String last;

        public void log(int level, String format, Object... args) {
            last = MessageFormat.format(format, args);
            Log.println(level >= 2 ? Log.INFO : Log.DEBUG, "grpc", last);
        }
    }
}

package bluetooth.printer;

import android.util.Log;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Keeps the socket to a network printer; prints run one after another on its own thread. */
public final class NetPrinterAdapter {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public Socket socket;

    /** Connects to host:port; a failure is logged and reported as false. */
    public boolean connect(String host, int port) {
        try {
            socket = new Socket(host, port);
            return true;
        } catch (IOException e) {
            Log.e("RNNetPrinter", "failed to connect to " + host + ":" + port, e);
            return false;
        }
    }

    /** Writes the decoded bytes of base64Data to the socket (RunnableDispatch kind 0). */
    public Future<?> printRawData(String base64Data) {
        return worker.submit(new RunnableDispatch(this, base64Data, socket));
    }
}
